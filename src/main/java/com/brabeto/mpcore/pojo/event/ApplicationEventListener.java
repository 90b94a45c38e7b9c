/*
 * Callback contract that receives events of any payload type through one method.
 */
package com.brabeto.mpcore.pojo.event;

public interface ApplicationEventListener {
	
	public void applicationEventFired(ApplicationEvent<?> applicationEvent);

}
