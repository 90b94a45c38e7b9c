/*
 * Opens the full-screen image viewer for the bank statement document, in middle-page mode, when
 * the bound view is clicked.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import android.content.Context;
import android.view.View;

import com.brabeto.oepay.mportal.cache.PageMode;
import com.brabeto.oepay.mportal.registration2.DocumentType;

final class BankStatementViewListener implements View.OnClickListener {
    final RegistrationReviewFragment this$0;

    BankStatementViewListener(RegistrationReviewFragment registrationReviewFragment) {
        this.this$0 = registrationReviewFragment;
    }

    @Override
    public final void onClick(View view) {
        RegistrationReviewFragment registrationReviewFragment = this.this$0;
        FullscreenImageActivity.Launcher launcher = FullscreenImageActivity.launcher;
        // The context comes from requireContext, which throws IllegalStateException if the
        // fragment has been detached.
        Context requireContext = registrationReviewFragment.requireContext();
        // This is a plain startActivity call, so no result is delivered back to the fragment.
        registrationReviewFragment.startActivity(launcher.createIntent(requireContext, DocumentType.BANK_STATEMENT, PageMode.MiddlePage.INSTANCE));
    }
}
