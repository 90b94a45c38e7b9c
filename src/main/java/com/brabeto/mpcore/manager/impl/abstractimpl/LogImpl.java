/*
 * Abstract Log base with no members; subclasses provide every logging method.
 */
package com.brabeto.mpcore.manager.impl.abstractimpl;

import com.brabeto.mpcore.base.Log;

public abstract class LogImpl
		implements
		Log {
}
