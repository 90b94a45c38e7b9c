/*
 * Click handler that opens a fixed PDF address through an intent built by IntentHelper and starts
 * it from the hosting fragment's activity, but only when the app language is English or Chinese;
 * any other language throws NoWhenBranchMatchedException before an intent is built.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import android.content.Intent;
import android.view.View;

import com.brabeto.oepay.mportal.core.locale.Language2;
import com.brabeto.oepay.mportal.locale.IntentHelper;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

final class AuthorisationLetterClickListener implements View.OnClickListener {
    AuthorisationLetterClickListener(DocumentProofIntroductionLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Language2 language = this.fragment.getLanguageManager().getLanguage();
        // Both accepted languages lead to the same address, so this check only rejects other
        // Language2 values and does not choose between documents.
        if (!Objects.equals(language, Language2.English.INSTANCE)
                && !Objects.equals(language, Language2.Chinese.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }

        Intent intent = IntentHelper.INSTANCE.openUrlIntent("https://www.cardservices.example/tc/document/business_authorisation_letter.pdf");
        this.fragment.requireActivity().startActivity(intent);
    }

    final DocumentProofIntroductionLiveFragment fragment;
}
