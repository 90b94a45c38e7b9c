/*
 * Observer for the main store's state LiveData. Each value is cast to State and then MainMviState,
 * so a null or other type throws, and nothing else happens.
 */
package com.brabeto.oepay.mportal.app.main.ui;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.core.store.State;

import kotlin.jvm.internal.Intrinsics;

public final class MainStateObserver<T> implements Observer {

    public final void handleState(State it) {
        Intrinsics.checkNotNullExpressionValue(it, "it");
        MainMviState mainState = (MainMviState)it;
    }

    @Override
    public void onChanged(Object value) {
        handleState((State) value);
    }

}
