/*
 * Click handler for one shareholder edit button that opens the shareholders activity in
 * middle-page mode for the shareholder matching that button. The number sent is worked out at
 * click time from the button's place in the fragment's list of edit buttons.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.brabeto.oepay.mportal.app.registration.shareholder.ui.RegistrationShareholdersActivity;
import com.brabeto.oepay.mportal.cache.PageMode;

final class ShareholderButtonListener implements View.OnClickListener {
    final MaterialButton $button;
    final RegistrationReviewFragment this$0;

    ShareholderButtonListener(MaterialButton materialButton, RegistrationReviewFragment registrationReviewFragment) {
        this.$button = materialButton;
        this.this$0 = registrationReviewFragment;
    }

    @Override
    public final void onClick(View view) {
        RegistrationShareholdersActivity.Companion companion = RegistrationShareholdersActivity.Companion;
        Context requireContext = this.this$0.requireContext();
        // Shareholder numbers shown to the user start at 1.
        Intent intent = companion.createIntent(requireContext, PageMode.MiddlePage.INSTANCE, Integer.valueOf(this.this$0.getShareholderEditButtons().indexOf(this.$button) + 1));
        // For example, the third button, at index 2, opens shareholder 3. A button not in the list
        // gives indexOf -1 and so sends 0.
        this.this$0.startActivityForResult(intent, RegistrationReviewFragment.companion.getShareholderRequestCode());
    }
}
