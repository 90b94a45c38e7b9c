/*
 * An ApplicationError that carries an optional message.
 */
package com.brabeto.oepay.mportal.core.error;

import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ApplicationFailure extends ApplicationError {
    public ApplicationFailure(String message) {
        super(message);
    }

    // Default-argument bridge: bit 0 of the mask drops the message
    public ApplicationFailure(String message, int mask, DefaultConstructorMarker marker) {
        // With mask 1 the message becomes null whatever was passed; with mask 0 the given message
        // is kept.
        this((mask & 1) != 0 ? null : message);
    }
}
