/*
 * On click, opens FullscreenImageActivity for the hawker assistant authorisation document in
 * MiddlePage mode, building the intent from the owning fragment's required context.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import android.view.View;

import com.brabeto.oepay.mportal.cache.PageMode;
import com.brabeto.oepay.mportal.registration2.DocumentType;

final class HawkerAssistantClickListener implements View.OnClickListener {

    final RegistrationReviewFragment fragment;

    @Override
    public final void onClick(View view) {
        // The clicked view is not read.
        this.fragment.startActivity(FullscreenImageActivity.launcher.createIntent(this.fragment.requireContext(), DocumentType.HAWKER_ASSISTANT_AUTHORISATION, PageMode.MiddlePage.INSTANCE));
    }

    HawkerAssistantClickListener(RegistrationReviewFragment fragment) {
        this.fragment = fragment;
    }
}
