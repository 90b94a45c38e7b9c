/*
 * Read-only contract for an event: a typed payload and a source object.
 */
package com.brabeto.mpcore.pojo.event;

public interface ApplicationEvent<T> {
	
	public T getEventInfo();
	
	public Object getSource();

}
