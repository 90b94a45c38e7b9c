/*
 * Click handler that logs the current shareholder count and opens the shareholders activity in
 * middle-page mode for the next shareholder. The activity is started for a result under the same
 * shareholder request code the edit buttons use.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brabeto.oepay.mportal.app.registration.shareholder.ui.RegistrationShareholdersActivity;
import com.brabeto.oepay.mportal.cache.PageMode;

final class ShareholderCountClickListener implements View.OnClickListener {
    final RegistrationReviewFragment this$0;

    ShareholderCountClickListener(RegistrationReviewFragment registrationReviewFragment) {
        this.this$0 = registrationReviewFragment;
    }

    @Override
    public final void onClick(View view) {
        // The count may be null; string concatenation then logs it as the text null.
        Integer shareholderCount = this.this$0.getViewModel().getAmountCount().getValue();
        this.this$0.getLogManager().debug("Shareholder count = " + shareholderCount);
        RegistrationShareholdersActivity.Companion companion = RegistrationShareholdersActivity.Companion;
        Context requireContext = this.this$0.requireContext();
        // The new shareholder takes the next number after the current count.
        Intent intent = companion.createIntent(requireContext, PageMode.MiddlePage.INSTANCE, shareholderCount != null ? Integer.valueOf(shareholderCount.intValue() + 1) : null);
        // With a count of 2 the activity receives 3; with a null count it receives null instead of
        // a number.
        this.this$0.startActivityForResult(intent, RegistrationReviewFragment.companion.getShareholderRequestCode());
    }
}
