/*
 * Contract for the state values a BaseStore holds, each describable as text.
 */
package com.brabeto.oepay.mportal.core.store;

public interface State {
    String getDescription();
}
