/*
 * Observer that copies each non-null Boolean from LiveData onto a CompoundButton's checked state;
 * null values are ignored.
 */
package com.brabeto.oepay.mportal.app.ui;

import android.widget.CompoundButton;

import androidx.lifecycle.Observer;

final class CheckedStateBinder<T> implements Observer<Boolean> {
    final CompoundButton button;

    @Override
    public final void onChanged(final Boolean checked) {
        if (checked != null) {
            boolean isChecked = checked;
            // When the button already shows the observed state, setChecked is not called at all.
            if (button.isChecked() == isChecked) {
                return;
            }

            button.setChecked(isChecked);
        }
    }

    CheckedStateBinder(final CompoundButton button) {
        this.button = button;
    }
}
