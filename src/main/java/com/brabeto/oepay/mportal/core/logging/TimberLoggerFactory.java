/*
 * Stateless factory shared through one static instance; each get call still creates a new
 * TimberLogger.
 */
package com.brabeto.oepay.mportal.core.logging;

public final class TimberLoggerFactory implements dagger.internal.Factory<TimberLogger> {
    private static final TimberLoggerFactory INSTANCE = new TimberLoggerFactory();

    public static TimberLoggerFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public TimberLogger get() {
        return new TimberLogger();
    }
}
