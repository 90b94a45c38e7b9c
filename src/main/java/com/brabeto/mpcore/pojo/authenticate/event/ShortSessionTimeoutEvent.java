/*
 * Event type carrying a Session, whose three constructors only forward to the matching
 * AbstractApplicationEvent constructors: no arguments, a session, or a source plus a session.
 */
package com.brabeto.mpcore.pojo.authenticate.event;

import com.brabeto.mpcore.pojo.authenticate.Session;
import com.brabeto.mpcore.pojo.event.AbstractApplicationEvent;
import com.brabeto.mpcore.pojo.event.ApplicationEvent;

public class ShortSessionTimeoutEvent extends AbstractApplicationEvent<Session> implements ApplicationEvent<Session> {

	public ShortSessionTimeoutEvent() {
		super();
	}

	public ShortSessionTimeoutEvent(Session session) {
		super(session);
	}

	public ShortSessionTimeoutEvent(Object source, Session session) {
		super(source, session);
	}
	


}
