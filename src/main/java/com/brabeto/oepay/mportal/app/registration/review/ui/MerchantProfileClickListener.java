/*
 * Click handler that opens the merchant profile registration activity in middle-page mode and
 * starts it for a result.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brabeto.oepay.mportal.app.registration.merchantprofile.ui.RegistrationMerchantActivity;
import com.brabeto.oepay.mportal.cache.PageMode;

final class MerchantProfileClickListener implements View.OnClickListener {
    final RegistrationReviewFragment this$0;

    MerchantProfileClickListener(RegistrationReviewFragment registrationReviewFragment) {
        this.this$0 = registrationReviewFragment;
    }

    @Override
    public final void onClick(View view) {
        RegistrationMerchantActivity.Companion companion = RegistrationMerchantActivity.Companion;
        // requireContext throws IllegalStateException if the fragment is detached.
        Context requireContext = this.this$0.requireContext();
        Intent createIntent = companion.createIntent(requireContext, PageMode.MiddlePage.INSTANCE);
        // The result arrives in the fragment under the merchant profile request code taken from
        // the fragment's companion.
        this.this$0.startActivityForResult(createIntent, RegistrationReviewFragment.companion.getMerchantProfileRequestCode());
    }
}
