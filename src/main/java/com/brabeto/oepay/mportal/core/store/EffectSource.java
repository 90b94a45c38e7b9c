/*
 * Exposes a store's effects as a channel to receive from.
 */
package com.brabeto.oepay.mportal.core.store;

import kotlinx.coroutines.channels.ReceiveChannel;

public interface EffectSource<E extends Effect> {
    ReceiveChannel<E> getEffects();
}
