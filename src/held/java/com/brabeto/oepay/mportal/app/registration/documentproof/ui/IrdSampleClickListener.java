/*
 * Opens the English or Chinese specimen PDF when the ird sample button of
 * DocumentProofIntroductionFragment is tapped. The version is picked from the language the
 * fragment's LanguageResolver reports at click time.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import android.content.Intent;
import android.view.View;

import com.brabeto.oepay.mportal.core.locale.Language2;
import com.brabeto.oepay.mportal.locale.IntentHelper;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

final class IrdSampleClickListener implements  View.OnClickListener {
    final DocumentProofIntroductionFragment fragment;

    @Override
    public final void onClick(View view) {
        // getLanguageManager throws UninitializedPropertyAccessException if the fragment was never
        // injected.
        Language2 language = fragment.getLanguageManager().resolveLanguage();
        String url;
        if (Intrinsics.areEqual(language, Language2.English.INSTANCE)) {
            url = "https://www.ird.gov.hk/eng/pdf/br_ei_specimen.pdf";
        } else if (Intrinsics.areEqual(language, Language2.Chinese.INSTANCE)) {
            url = "https://www.ird.gov.hk/chi/pdf/br_ei_specimen.pdf";
        } else {
            // Any other Language2 value, or null, throws NoWhenBranchMatchedException, so adding a
            // language means adding a branch here.
            throw new NoWhenBranchMatchedException();
        }
        Intent intent = IntentHelper.INSTANCE.openUrlIntent(url);
        // requireActivity throws IllegalStateException when the fragment is detached.
        // startActivity throws ActivityNotFoundException if no activity handles the intent.
        fragment.requireActivity().startActivity(intent);
    }

    IrdSampleClickListener(DocumentProofIntroductionFragment fragment) {
        this.fragment = fragment;
    }
}
