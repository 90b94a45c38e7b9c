/*
 * Routes application events to listeners keyed by the canonical name of an event class.
 * Registering adds a listener to a weak-keyed set for that name, and the set is created on first
 * use. Firing looks up the set by the event's runtime class name and calls each listener in turn;
 * unregistering removes the listener from the set. Because the sets hold listeners weakly, a
 * listener that nothing else references can drop out without being unregistered. Names must match
 * exactly, so firing a subclass event does not reach listeners registered for its parent class.
 */
package com.brabeto.oepay.mportal.core.event;

import com.brabeto.mpcore.manager.ApplicationEventManager;
import com.brabeto.mpcore.pojo.event.ApplicationEvent;
import com.brabeto.mpcore.pojo.event.ApplicationEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps weakly referenced listeners per event class name.
 */
public final class ApplicationEventManagerImpl implements ApplicationEventManager {

    /**
     * Maps the canonical class name to its listener set. The map holds the names strongly, so an
     * entry stays even after its set has become empty.
     */
    private final Map<String, Set<ApplicationEventListener>> listenersByEvent = new LinkedHashMap<String, Set<ApplicationEventListener>>();

    @Override
    public void fireApplicationEvent(ApplicationEvent event) {
        // A null event, or a class without a canonical name, is dropped silently without notifying
        // anyone.
        if (event != null) {
            Class eventClass;
            if ((eventClass = event.getClass()) != null) {
                String eventName;
                // getCanonicalName returns null for anonymous and local classes, so events of
                // those classes never reach a listener.
                if ((eventName = eventClass.getCanonicalName()) != null) {
                    Set listeners;
                    if ((listeners = this.listenersByEvent.get(eventName)) != null) {
                        // Listeners run one after another on the calling thread, over a copy of
                        // the set, so one that registers or unregisters for the same event while
                        // being notified only changes later events.
                        Iterator listenerIterator = new ArrayList(listeners).iterator();

                        while (listenerIterator.hasNext()) {
                            ApplicationEventListener el = (ApplicationEventListener) listenerIterator.next();
                            // There is no catch around this call, so an exception from a listener
                            // reaches the caller and skips the listeners after it.
                            el.applicationEventFired(event);
                        }
                    }
                }
            }
        }

    }

    @Override
    public <T extends ApplicationEvent> void registerApplicationEventListener(Class<T> eventType, ApplicationEventListener listener) {
        // A null type, a null listener or a type without a canonical name makes registration do
        // nothing.
        if (eventType != null) {
            if (listener != null) {
                String eventName;
                if ((eventName = eventType.getCanonicalName()) != null) {
                    // This empty weak set is built on every call, but it is stored only when no
                    // set exists yet for the name.
                    Set<ApplicationEventListener> listeners = Collections.newSetFromMap(new WeakHashMap<ApplicationEventListener, Boolean>());

                    Set<ApplicationEventListener> existing = this.listenersByEvent.get(eventName);
                    if (existing == null) {
                        Intrinsics.checkNotNullExpressionValue(listeners, "default");
                        listenersByEvent.put(eventName, listeners);
                    } else {
                        listeners = existing;
                    }

                    // Set semantics: registering the same listener twice keeps one entry, and a
                    // single unregister removes it.
                    listeners.add(listener);
                }
            }
        }

    }

    @Override
    public <T extends ApplicationEvent> void unregisterApplicationEventListener(Class<T> eventType, ApplicationEventListener listener) {
        if (eventType != null) {
            if (listener != null) {
                String eventName;
                if ((eventName = eventType.getCanonicalName()) != null) {
                    Set listeners;
                    // Unregistering for a name that was never registered does nothing.
                    if ((listeners = this.listenersByEvent.get(eventName)) != null) {
                        listeners.remove(listener);
                    }
                }
            }
        }

    }


}
