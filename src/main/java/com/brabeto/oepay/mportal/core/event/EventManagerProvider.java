/*
 * Dagger factory for the event manager. Each get() calls createEventManager, which returns a new
 * ApplicationEventManagerImpl, so every result has its own listener map. A listener registered on
 * one instance does not hear events fired on another. A null result is rejected.
 */
package com.brabeto.oepay.mportal.core.event;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventManagerProvider implements Factory<ApplicationEventManagerImpl> {

    private final EventManagerFactory module;

    public EventManagerProvider(EventManagerFactory module) {
        this.module = module;
    }

    @Override
    public ApplicationEventManagerImpl get() {
        return provideEventManager(module);
    }

    public static EventManagerProvider create(EventManagerFactory module) {
        return new EventManagerProvider(module);
    }

    public static ApplicationEventManagerImpl provideEventManager(EventManagerFactory instance) {
        return Preconditions.checkNotNull(instance.createEventManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
