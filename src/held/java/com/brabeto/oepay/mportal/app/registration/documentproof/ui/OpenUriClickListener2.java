/*
 * Click listener that takes the Uri held by the fragment's uri manager, turns it into an opening
 * intent through IntentHelper, and starts it from the fragment.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brabeto.oepay.mportal.locale.IntentHelper;

import kotlin.jvm.internal.Intrinsics;

final class OpenUriClickListener2 implements View.OnClickListener {
    final RegistrationDocumentProofFragment fragment;

    @Override
    public final void onClick(View view) {
        Uri uri = this.fragment.getUriManager().getUri();
        IntentHelper intentHelper = IntentHelper.INSTANCE;
        String uriString = uri.toString();
        // Throws if toString yields null; getUri itself must not return null, since toString is
        // called on it directly.
        Intrinsics.checkExpressionValueIsNotNull(uriString, "uri.toString()");
        Intent intent = intentHelper.openUrlIntent(uriString);
        // When IntentHelper returns no intent, the click does nothing.
        if (intent != null) {
            this.fragment.startActivity(intent);
        }
    }

    OpenUriClickListener2(final RegistrationDocumentProofFragment fragment) {
        this.fragment = fragment;
    }

}
