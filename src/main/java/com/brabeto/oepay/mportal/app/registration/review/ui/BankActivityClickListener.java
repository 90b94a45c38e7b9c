/*
 * Click handler that opens the bank settlement registration activity in middle-page mode and
 * starts it for a result.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brabeto.oepay.mportal.app.registration.banksettlement.ui.RegistrationBankActivity;
import com.brabeto.oepay.mportal.cache.PageMode;

final class BankActivityClickListener implements View.OnClickListener {
    final RegistrationReviewFragment this$0;

    BankActivityClickListener(RegistrationReviewFragment registrationReviewFragment) {
        this.this$0 = registrationReviewFragment;
    }

    @Override
    public final void onClick(View view) {
        RegistrationBankActivity.Companion companion = RegistrationBankActivity.Companion;
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        Context requireContext = this.this$0.requireContext();
        Intent createIntent = companion.createIntent(requireContext, PageMode.MiddlePage.INSTANCE);
        // The result returns to the fragment tagged with the bank settlement request code from the
        // fragment's companion.
        this.this$0.startActivityForResult(createIntent, RegistrationReviewFragment.companion.getBankSettlementRequestCode());
    }
}
