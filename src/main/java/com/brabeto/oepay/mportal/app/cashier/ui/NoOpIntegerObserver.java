/*
 * Shared single instance whose onChanged ignores each Integer value, including null, and does
 * nothing.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import androidx.lifecycle.Observer;

final class NoOpIntegerObserver<T> implements Observer<Integer> {
    public static final NoOpIntegerObserver INSTANCE = new NoOpIntegerObserver<>();

    @Override
    public final void onChanged(Integer value) {
    }
}
