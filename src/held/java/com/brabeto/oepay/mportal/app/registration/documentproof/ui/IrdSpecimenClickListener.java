/*
 * Click listener that picks the English or Chinese specimen PDF link from the language the
 * fragment's language manager resolves, then opens it through IntentHelper from the host activity.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import android.view.View;

import com.brabeto.oepay.mportal.core.language.Language;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

final class IrdSpecimenClickListener implements View.OnClickListener {
    final DocumentProofIntroductionLiveFragment fragment;

    @Override
    public final void onClick(View view) {
        final String url;
        final Language resolveLanguage;
        resolveLanguage = this.fragment.getLanguageManager().resolveLanguage();
        String specimenUrl;
        // Intrinsics.areEqual is null-safe, so a null language matches neither branch and falls
        // through to the exception below.
        if (Intrinsics.areEqual(resolveLanguage, (Object) Language.English.INSTANCE)) {
            specimenUrl = "https://www.ird.gov.hk/eng/pdf/br_ei_specimen.pdf";
        } else {
            // Only the two known languages are accepted; any other Language value throws
            // NoWhenBranchMatchedException instead of opening a link.
            if (!Intrinsics.areEqual(resolveLanguage, (Object) Language.Chinese.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            specimenUrl = "https://www.ird.gov.hk/chi/pdf/br_ei_specimen.pdf";
        }
        url = specimenUrl;
        this.fragment.requireActivity().startActivity(com.brabeto.oepay.mportal.locale.IntentHelper.INSTANCE.openUrlIntent(url));
    }

    IrdSpecimenClickListener(final DocumentProofIntroductionLiveFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
