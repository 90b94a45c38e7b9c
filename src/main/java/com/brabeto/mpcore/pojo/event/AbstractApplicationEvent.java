/*
 * Base event holding an optional source object and a typed payload; both are set only through the
 * constructors, since no setters exist.
 */
package com.brabeto.mpcore.pojo.event;

public abstract class AbstractApplicationEvent<T> implements ApplicationEvent<T> {
	
	private T eventInfo;
	private Object source;
	
	public AbstractApplicationEvent() {
		
	}
	
	public T getEventInfo() {
		return eventInfo;
	}

	public Object getSource() {
		return source;
	}
	
	@Override
	public String toString() {
		return "AbstractApplicationEvent{" +
				"source=" + source +
				", eventInfo=" + eventInfo +
				'}';
	}

	/**
	 * Source stays null here, so getSource and toString report null for it.
	 */
	public AbstractApplicationEvent(T eventInfo) {
		this.eventInfo = eventInfo;
	}
	
	public AbstractApplicationEvent(Object source, T eventInfo) {
		this.source = source;
		this.eventInfo = eventInfo;
	}

}
