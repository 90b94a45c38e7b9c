/*
 * LiveData observer of a seconds count that controls one button, the cancel button passed in by
 * IncompleteDialogInitializer.
 */
package com.brabeto.oepay.mportal.app.payment;

import android.view.View;
import android.widget.Button;

import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;

/**
 * Observer that shows the button only when the countdown is zero.
 */
final class CountdownVisibilityObserver<T> implements Observer<Long> {
    final /* synthetic */ MaterialButton button;

    CountdownVisibilityObserver(MaterialButton materialButton) {
        this.button = materialButton;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Long l) {
        Button button = this.button;
        // The button comes from a lookup that can yield null; with no button, every update is
        // ignored.
        if (button != null) {
            // Null or any nonzero value hides the button with GONE, and only exactly 0 shows it.
            // Example: 3 hides it, 0 shows it.
            button.setVisibility((l == null || l.longValue() != 0) ? View.GONE : View.VISIBLE);
        }
    }
}
