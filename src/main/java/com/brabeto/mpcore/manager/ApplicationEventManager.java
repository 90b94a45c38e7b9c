package com.brabeto.mpcore.manager;

import com.brabeto.mpcore.pojo.event.ApplicationEvent;
import com.brabeto.mpcore.pojo.event.ApplicationEventListener;

/**
 * The application event manager interface
 */
public interface ApplicationEventManager {

	/**
	 * Register an application event listener
	 * 
	 * @param eventClass
	 *            the event class
	 * @param listener
	 *            the listener
	 */
	public <T extends ApplicationEvent> void registerApplicationEventListener(
			final Class<T> eventClass, final ApplicationEventListener listener);

	/**
	 * Unregister an application event listener
	 * 
	 * @param eventClass
	 *            the event class
	 * @param listener
	 *            the listener
	 */
	public <T extends ApplicationEvent> void unregisterApplicationEventListener(
			final Class<T> eventClass, final ApplicationEventListener listener);

	/**
	 * Fire an application event
	 * 
	 * @param event
	 *            the event
	 */
	public void fireApplicationEvent(final ApplicationEvent event);

}
