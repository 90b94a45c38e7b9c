/*
 * Observer forwarding every value, null included, to one Kotlin Function1 callback; the callback's
 * return value is dropped.
 */
package com.brabeto.oepay.mportal.ui.base;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

final class CallbackObserver<T> implements Observer<T> {
    final Function1 callback;

    @Override
    public final void onChanged(T it) {
        callback.invoke(it);
    }

    CallbackObserver(Function1 callback) {
        this.callback = callback;
    }
}
