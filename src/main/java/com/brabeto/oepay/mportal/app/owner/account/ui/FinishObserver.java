/*
 * On each finish event, sets result code 5888 on the host activity and then finishes it, so
 * whoever started that activity for a result receives 5888.
 */
package com.brabeto.oepay.mportal.app.owner.account.ui;

import androidx.lifecycle.Observer;

import kotlin.Unit;

final class FinishObserver implements Observer<Unit> {
    final OwnerAccountFragment fragment;

    @Override
    public final void onChanged(Unit unit) {
        this.fragment.requireActivity().setResult(5888);
        this.fragment.requireActivity().finish();
    }

    FinishObserver(OwnerAccountFragment fragment) {
        this.fragment = fragment;
    }
}
