/*
 * Checked exception that can optionally wrap an underlying cause for the failure.
 */
package com.brabeto.oldsimbridge.exception.sim;

public class NoOctopusSimException extends Exception {

    public NoOctopusSimException() {
        super();
    }

    public NoOctopusSimException(final Throwable cause) {
        super(cause);
    }
}
