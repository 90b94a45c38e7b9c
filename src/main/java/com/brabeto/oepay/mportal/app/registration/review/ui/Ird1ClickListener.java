/*
 * On click, opens FullscreenImageActivity for the first IRD page image in MiddlePage mode,
 * building the intent from the owning fragment's required context.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import android.content.Context;
import android.view.View;

import com.brabeto.oepay.mportal.cache.PageMode;
import com.brabeto.oepay.mportal.registration2.DocumentType;

final class Ird1ClickListener implements View.OnClickListener {
    final RegistrationReviewFragment this$0;

    @Override
    public final void onClick(View view) {
        RegistrationReviewFragment registrationReviewFragment = this.this$0;
        FullscreenImageActivity.Launcher companion = FullscreenImageActivity.launcher;
        Context requireContext = registrationReviewFragment.requireContext();
        // The clicked view is not used; only the fixed document type picks the image that is
        // shown.
        registrationReviewFragment.startActivity(companion.createIntent(requireContext, DocumentType.IRD_PAGE1, PageMode.MiddlePage.INSTANCE));
    }

    Ird1ClickListener(RegistrationReviewFragment fragment) {
        this.this$0 = fragment;
    }
}
