/*
 * Contract for effects a BaseStore emits, each able to describe itself as text.
 */
package com.brabeto.oepay.mportal.core.store;

public interface Effect {
    String getDescription();
}
