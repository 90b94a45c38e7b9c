/*
 * Any new String value, whatever it is, makes the fragment refresh its state and then rebind its
 * observers.
 */
package com.brabeto.octopusframework.tapcard;

public final class StatusObserver implements androidx.lifecycle.Observer<String> {
    final TapCardFragment controller;

    @Override
    public void onChanged(String it) {
        this.controller.refreshState();
        this.controller.bindObservers();
    }

    StatusObserver(TapCardFragment controller) {
        this.controller = controller;
    }
}
