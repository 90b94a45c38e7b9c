/*
 * Event type carrying a Session; it declares no constructors, so only the implicit no-argument one
 * exists, and it calls the superclass no-argument constructor.
 */
package com.brabeto.mpcore.pojo.authenticate.event;

import com.brabeto.mpcore.pojo.authenticate.Session;
import com.brabeto.mpcore.pojo.event.AbstractApplicationEvent;
import com.brabeto.mpcore.pojo.event.ApplicationEvent;

public class LongSessionTimeoutEvent extends AbstractApplicationEvent<Session> implements ApplicationEvent<Session> {
}
