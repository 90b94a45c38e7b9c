/*
 * Observer for Unit events that ignores every value it receives; it holds no state, so the one
 * INSTANCE can be reused.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import androidx.lifecycle.Observer;

import kotlin.Unit;

final class NoOpEventObserver<T> implements Observer<Unit> {
    public static final NoOpEventObserver INSTANCE = new NoOpEventObserver<>();

    @Override
    public final void onChanged(Unit unit) {
    }
}
