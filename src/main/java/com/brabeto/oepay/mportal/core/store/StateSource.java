/*
 * Exposes the current state as a StateFlow, which always holds a value.
 */
package com.brabeto.oepay.mportal.core.store;

public interface StateSource<S extends State> {
    kotlinx.coroutines.flow.StateFlow<S> getState();
}
