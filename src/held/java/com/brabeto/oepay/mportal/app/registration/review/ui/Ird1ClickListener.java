package com.brabeto.oepay.mportal.app.registration.review.ui;

import android.content.Context;
import android.view.View;

import com.brabeto.oepay.mportal.cache.PageMode;
import com.brabeto.oepay.mportal.registration2.DocumentType;

/**
 * Opens IRD page 1 full screen in middle-page mode. requireContext throws IllegalStateException if
 * the click arrives after the fragment has detached.
 */
final class Ird1ClickListener implements View.OnClickListener {
    final RegistrationReviewFragmentV2 this$0;

    @Override
    public final void onClick(View view) {
        RegistrationReviewFragmentV2 registrationReviewFragment = this.this$0;
        FullscreenImageActivity.Companion companion = FullscreenImageActivity.Companion;
        Context requireContext = registrationReviewFragment.requireContext();
        registrationReviewFragment.startActivity(companion.createIntent(requireContext, DocumentType.IRD_PAGE1, PageMode.MiddlePage.INSTANCE));
    }

    Ird1ClickListener(RegistrationReviewFragmentV2 fragment) {
        this.this$0 = fragment;
    }
}
