/*
 * Opens the link Uri of the fragment's current page state in another app when the view is clicked,
 * with IntentHelper building the intent.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brabeto.oepay.mportal.locale.IntentHelper;

import kotlin.jvm.internal.Intrinsics;

final class OpenUriClickListener implements View.OnClickListener {
    final RegistrationDocumentProofFragmentV2 fragment;

    OpenUriClickListener(RegistrationDocumentProofFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Uri uri = fragment.getPageState().getLinkUri();
        IntentHelper intentHelper = IntentHelper.INSTANCE;
        String uriString = uri.toString();
        Intrinsics.checkExpressionValueIsNotNull(uriString, "it.toString()");
        Intent intent = intentHelper.openUrlIntent(uriString);
        // A null intent from openUrlIntent means nothing starts; getLinkUri must not return null,
        // since toString is called on it.
        if (intent != null) {
            fragment.startActivity(intent);
        }
    }
}
