/*
 * Abstract base adding no code; subclasses supply all ApplicationEventListener behaviour.
 */
package com.brabeto.mpcore.manager.impl.abstractimpl;

import com.brabeto.mpcore.pojo.event.ApplicationEventListener;

public abstract class ApplicationEventListenerImpl
		implements
		ApplicationEventListener {
}
