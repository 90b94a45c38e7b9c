/*
 * Observes a Boolean and either shows the termination fragment's scroll view or removes it from
 * layout.
 */
package com.brabeto.oepay.mportal.app.owner.accterm;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the scroll view while the value is true
 */
/* package */ final class ContentVisibilityObserver<T> implements Observer<Boolean> {

    final AccountTerminationFragment owner;

    ContentVisibilityObserver(AccountTerminationFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Boolean load) {
        // The view is looked up through the fragment on every change instead of being held here.
        NestedScrollView nestedScrollView = AccountTerminationFragment.getNestedScrollView(owner);
        // Only an exact true shows the scroll view. False and null both remove it from layout with
        // GONE.
        nestedScrollView.setVisibility(Intrinsics.areEqual(load, true) ? View.VISIBLE : View.GONE);
    }

}
