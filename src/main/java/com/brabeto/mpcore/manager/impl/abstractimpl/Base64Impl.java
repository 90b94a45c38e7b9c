/*
 * Abstract base with an empty body; subclasses provide the Base64 operations.
 */
package com.brabeto.mpcore.manager.impl.abstractimpl;

import com.brabeto.mpcore.base.Base64;

public abstract class Base64Impl
		implements
		Base64 {
}
