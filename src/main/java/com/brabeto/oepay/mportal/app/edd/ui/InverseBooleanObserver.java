/*
 * Stops the observed value and source from both staying true. A null or false change does nothing,
 * and so does a true change while source is not true. A true change while source is already true
 * sets source to false through setValue.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

final class InverseBooleanObserver<T> implements androidx.lifecycle.Observer<Boolean> {
    @Override
    public final void onChanged(Boolean t) {
        if (t != null) {
            t.booleanValue();
            Boolean b;
            if (kotlin.jvm.internal.Intrinsics.areEqual(t, Boolean.valueOf(true)) && kotlin.jvm.internal.Intrinsics.areEqual((Boolean) source.getValue(), Boolean.valueOf(true))) {
                b = true;
            } else {
                b = null;
            }
            // Both values are true: switch the source off
            if (b != null) {
                source.setValue(!b.booleanValue());
            }
        }
    }

    final androidx.lifecycle.MutableLiveData source;

    InverseBooleanObserver(androidx.lifecycle.MutableLiveData source) {
        this.source = source;
    }
}
