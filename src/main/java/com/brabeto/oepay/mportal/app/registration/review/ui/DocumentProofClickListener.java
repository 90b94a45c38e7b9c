/*
 * Click handler that opens the document proof screen in middle-page mode from the review fragment.
 * It waits for the result under the fragment's document proof request code.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brabeto.oepay.mportal.app.registration.documentproof.ui.RegistrationDocumentProofActivityV2;
import com.brabeto.oepay.mportal.cache.PageMode;

import kotlin.jvm.internal.Intrinsics;

final class DocumentProofClickListener implements View.OnClickListener {
    final RegistrationReviewFragment fragment;

    @Override
    public final void onClick(View it) {
        RegistrationDocumentProofActivityV2.Companion companion = RegistrationDocumentProofActivityV2.companion;
        // requireContext throws IllegalStateException when the fragment is not attached, so a
        // click after detach fails here.
        Context context = fragment.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        Intent intent = companion.createIntent(context, PageMode.MiddlePage.INSTANCE);
        // The request code lets the fragment pick out this result in onActivityResult.
        fragment.startActivityForResult(intent, RegistrationReviewFragment.companion.getDocumentProofRequestCode());
    }

    DocumentProofClickListener(RegistrationReviewFragment registrationReviewFragment) {
        this.fragment = registrationReviewFragment;
    }
}
