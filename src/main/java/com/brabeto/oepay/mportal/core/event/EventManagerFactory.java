package com.brabeto.oepay.mportal.core.event;

/**
 * Provides the application event manager.
 */
public final class EventManagerFactory {

    /**
     * Each call returns a new manager with no listeners registered.
     */
    public final ApplicationEventManagerImpl createEventManager() {
        return new ApplicationEventManagerImpl();
    }
}
