/*
 * Contract for inputs a BaseStore accepts through send, each describable as text.
 */
package com.brabeto.oepay.mportal.core.store;

public interface Intention {
    String getDescription();
}
