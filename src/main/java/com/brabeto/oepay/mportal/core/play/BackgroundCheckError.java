/*
 * Application error for the background check. The extra constructor uses a null message when bit 1
 * of mask is set and the given one otherwise.
 */
package com.brabeto.oepay.mportal.core.play;

import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BackgroundCheckError
extends ApplicationError {
    public BackgroundCheckError(String message) {
        super(message);
    }

    public BackgroundCheckError(String message, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : message);
    }
}
