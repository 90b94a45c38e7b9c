package com.brabeto.oepay.mportal.app.edd.ui;

final class InverseBooleanObserver<T> implements androidx.lifecycle.W<Boolean> {
    @Override
    public final void a(Boolean t) {
        // source.b(false) is called only when t and source.a() both equal true; null, false or any
        // other combination leaves source untouched.
        if (t != null) {
            t.booleanValue();
            Boolean b;
            if (kotlin.e.b.m.a(t, Boolean.valueOf(true)) && kotlin.e.b.m.a((Boolean) source.a(), Boolean.valueOf(true))) {
                b = true;
            } else {
                b = null;
            }
            // Both values are true: switch the source off
            if (b != null) {
                source.b(!b.booleanValue());
            }
        }
    }

    final androidx.lifecycle.V source;

    InverseBooleanObserver(androidx.lifecycle.V source) {
        this.source = source;
    }
}
