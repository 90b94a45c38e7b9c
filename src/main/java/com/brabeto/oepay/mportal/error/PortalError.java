/*
 * Application error that carries an optional message; the marker constructor passes null instead
 * of the message when the lowest mask bit is set.
 */
package com.brabeto.oepay.mportal.error;

import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PortalError extends ApplicationError {

    public PortalError(String message) {
        super(message);
    }

    public PortalError(String message, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : message);
    }
}
