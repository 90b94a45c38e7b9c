/*
 * Runnable that calls cancel on the toast it was given each time it runs; the toast must be
 * non-null.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import android.widget.Toast;

final class ToastCanceler implements Runnable {
    final Toast toast;

    ToastCanceler(Toast toast) {
        this.toast = toast;
    }

    @Override
    public final void run() {
        this.toast.cancel();
    }
}
