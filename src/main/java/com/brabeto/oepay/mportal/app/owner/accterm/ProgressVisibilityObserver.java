/*
 * Observer that toggles the fragment's progress bar from a Boolean loading flag.
 */
package com.brabeto.oepay.mportal.app.owner.accterm;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the progress bar while the value is true
 */
/* package */ final class ProgressVisibilityObserver<T> implements Observer<Boolean> {

    final AccountTerminationFragment owner;

    ProgressVisibilityObserver(AccountTerminationFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Boolean load) {
        ProgressBar progressBar = AccountTerminationFragment.getProgressBar(owner);
        // Anything but an exact true, including null, hides the bar with GONE, so it also gives up
        // its layout space.
        progressBar.setVisibility(Intrinsics.areEqual(load, true) ? View.VISIBLE : View.GONE);
    }

}
