package com.brabeto.mpcore.manager.impl.abstractimpl;

import com.brabeto.mpcore.manager.crypto.CryptoManager;

/**
 * Declares no members; concrete subclasses must supply every CryptoManager method.
 */
public abstract class CryptoManagerImpl
		implements
		CryptoManager {
}
