/*
 * Event with a Void payload, so it signals only that something happened; the entity argument can
 * only ever be null, and each constructor forwards to its superclass.
 */
package com.brabeto.mpcore.pojo.authenticate.event;

import com.brabeto.mpcore.pojo.event.AbstractApplicationEvent;
import com.brabeto.mpcore.pojo.event.ApplicationEvent;

public class UserDidOperateEvent extends AbstractApplicationEvent<Void> implements ApplicationEvent<Void> {

	public UserDidOperateEvent() {
		super();
	}

	public UserDidOperateEvent(Void entity) {
		super(entity);
	}

	public UserDidOperateEvent(Object source, Void entity) {
		super(source, entity);
	}

}
