/*
 * Restores the tap-card cancel button when a Boolean LiveData emits true: it sets the general
 * button background, makes the button clickable and sets the plain cancel label. A false emission
 * changes nothing, so this observer never disables the button.
 */
package com.brabeto.octopusframework.tapcard;

import android.widget.Button;

import androidx.lifecycle.Observer;

import com.brabeto.octopusframework.DrawableResources;
import com.brabeto.octopusframework.StringResourceIds;

public final class CancelButtonEnableObserver implements Observer<Boolean> {
    final TapCardFragment fragment;

    CancelButtonEnableObserver(TapCardFragment tapCardFragment) {
        this.fragment = tapCardFragment;
    }

    @Override
    public void onChanged(Boolean cancelButtonEnabled) {
        if (cancelButtonEnabled) {
            // Each step fetches the button again and skips itself if the button is null, so a
            // missing view leaves the others harmless.
            Button cancelButton = TapCardFragment.getCancelButton(fragment);
            if (cancelButton != null) {
                cancelButton.setBackgroundResource(DrawableResources.general_button_selector);
            }
            Button cancelButton2 = TapCardFragment.getCancelButton(fragment);
            if (cancelButton2 != null) {
                cancelButton2.setClickable(true);
            }
            Button cancelButton3 = TapCardFragment.getCancelButton(fragment);
            if (cancelButton3 != null) {
                cancelButton3.setText(StringResourceIds.payment_dialog_cancel_button);
            }
        }
    }
}
