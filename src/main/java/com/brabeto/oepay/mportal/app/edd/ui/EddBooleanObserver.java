/*
 * Copies an observed Boolean into the owner's initial flag as true only when the value equals
 * true, so both null and false store false.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class EddBooleanObserver<T> implements Observer<Boolean> {
    final EddFormViewModel2 owner;

    @Override
    public final void onChanged(Boolean it) {
        this.owner.getInitialFlag().setValue(Boolean.valueOf(Intrinsics.areEqual(it, Boolean.valueOf(true))));
    }

    EddBooleanObserver(EddFormViewModel2 owner) {
        this.owner = owner;
    }
}
