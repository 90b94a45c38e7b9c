/*
 * Opens a PDF address when the authorization letter download button of
 * DocumentProofIntroductionFragment is tapped. It picks the address from the Language2 value that
 * the fragment's LanguageResolver reports at the moment of the click.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import android.content.Intent;
import android.view.View;

import com.brabeto.oepay.mportal.core.locale.Language2;
import com.brabeto.oepay.mportal.locale.IntentHelper;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

final class AuthorizationLetterClickListener implements  View.OnClickListener {
    /**
     * Strong reference to the owning fragment. The listener needs it for the resolver and for
     * requireActivity.
     */
    final DocumentProofIntroductionFragment fragment;

    @Override
    public final void onClick(View view) {
        // The language is resolved on every click, not once at construction. The address therefore
        // follows whatever the resolver returns when the button is tapped, and getLanguageManager
        // throws if injection has not happened yet.
        Language2 language = fragment.getLanguageManager().resolveLanguage();
        String url;
        if (Intrinsics.areEqual(language, Language2.English.INSTANCE)) {
            url = "https://www.company.example/tc/document/business_authorisation_letter.pdf";
        } else if (Intrinsics.areEqual(language, Language2.Chinese.INSTANCE)) {
            url = "https://www.company.example/tc/document/business_authorisation_letter.pdf";
        } else {
            // Any other Language2 value, or a null one, ends here with
            // NoWhenBranchMatchedException. A new language needs its own branch above.
            throw new NoWhenBranchMatchedException();
        }
        Intent intent = IntentHelper.INSTANCE.openUrlIntent(url);
        // requireActivity throws IllegalStateException if the fragment is detached when the click
        // arrives. startActivity throws ActivityNotFoundException if nothing can handle the
        // intent.
        fragment.requireActivity().startActivity(intent);
    }

    AuthorizationLetterClickListener(DocumentProofIntroductionFragment fragment) {
        this.fragment = fragment;
    }
}
