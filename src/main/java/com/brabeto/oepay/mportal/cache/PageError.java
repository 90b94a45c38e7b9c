package com.brabeto.oepay.mportal.cache;

import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PageError extends ApplicationError {

    /**
     * errorMessage may be null; PageHolder creates an error that way when no value was ever set.
     */
    public PageError(String errorMessage) {
        super(errorMessage);
    }

    // Synthetic constructor for the default argument: bit 0 of mask means "no message".
    public PageError(String errorMessage, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : errorMessage);
    }
}
