/*
 * Shows the countdown on the cancel button by appending the remaining seconds in parentheses to
 * the cancel label, and shows the bare label once the count reaches zero.
 */
package com.brabeto.octopusframework.tapcard;

import android.widget.Button;

import androidx.lifecycle.Observer;

import com.brabeto.octopusframework.StringResourceIds;

public final class CountdownButtonObserver implements Observer<Long> {
    final TapCardFragment fragment;

    CountdownButtonObserver(TapCardFragment tapCardFragment) {
        this.fragment = tapCardFragment;
    }

    @Override
    public void onChanged(Long seconds) {
        // For a count of 5 the text becomes the cancel label followed by "(5)"; null also takes
        // this branch, and only exactly 0 shows the label alone.
        if (seconds == null || seconds.longValue() != 0) {
            Button cancelButton = TapCardFragment.getCancelButton(fragment);
            if (cancelButton != null) {
                cancelButton.setText(fragment.getString(StringResourceIds.payment_dialog_cancel_button) + "(" + seconds + ")");
            }
        } else {
            Button cancelButton2 = TapCardFragment.getCancelButton(fragment);
            if (cancelButton2 != null) {
                cancelButton2.setText(fragment.getString(StringResourceIds.payment_dialog_cancel_button));
            }
        }
    }
}
