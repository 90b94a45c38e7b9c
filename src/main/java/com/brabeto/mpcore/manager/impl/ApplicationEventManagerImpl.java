/*
 * Routes each fired event to the listeners registered for its exact runtime class, looked up by
 * canonical class name, so a listener registered for a superclass is not called. All three public
 * methods synchronize on the manager, and listeners run on the firing thread while that lock is
 * held.
 */
package com.brabeto.mpcore.manager.impl;

import com.brabeto.mpcore.manager.ApplicationEventManager;
import com.brabeto.mpcore.pojo.event.ApplicationEvent;
import com.brabeto.mpcore.pojo.event.ApplicationEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class ApplicationEventManagerImpl implements ApplicationEventManager {

	/**
	 * Maps a canonical event class name to its listener set. getListenersForEvent creates sets on
	 * demand, even while firing or unregistering.
	 */
	private Map<String, Set<ApplicationEventListener>> listeners;
	
	public ApplicationEventManagerImpl () {
		listeners = new HashMap<String, Set<ApplicationEventListener>>();
	}
	
	private Map<String, Set<ApplicationEventListener>> getListeners () {
		return listeners;
	}
	
	private Set<ApplicationEventListener> getListenersForEvent(Class<? extends ApplicationEvent> event) {
		String key = event.getCanonicalName();
		Set<ApplicationEventListener> listeners = getListeners().get(key);
		if (listeners == null) {
			// The set is backed by a WeakHashMap, so a listener with no other strong reference can
			// be dropped without being unregistered.
			listeners = Collections.newSetFromMap(new WeakHashMap<ApplicationEventListener, Boolean>());
			getListeners().put(key, listeners);
		}
		return listeners;
	}
	
	@Override
	synchronized public void fireApplicationEvent(ApplicationEvent event) {
		Set<ApplicationEventListener> listeners = getListenersForEvent(event.getClass());
		// Iterate over a snapshot, so a listener that registers or unregisters for this same
		// event inside its callback only affects later events.
		for (ApplicationEventListener listener : new ArrayList<ApplicationEventListener>(listeners)) {
			listener.applicationEventFired(event);
		}
	}

	@Override
	synchronized public <T extends ApplicationEvent> void registerApplicationEventListener(Class<T> event, ApplicationEventListener listener) {
		getListenersForEvent(event).add(listener);
	}

	@Override
	synchronized public <T extends ApplicationEvent> void unregisterApplicationEventListener(Class<T> event, ApplicationEventListener listener) {
		getListenersForEvent(event).remove(listener);
	}

}
