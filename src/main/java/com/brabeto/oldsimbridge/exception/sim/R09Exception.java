/*
 * Checked exception without extra fields, distinguished from its siblings by type alone.
 */
package com.brabeto.oldsimbridge.exception.sim;

public class R09Exception extends Exception {

}
