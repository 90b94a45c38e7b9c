/*
 * Handles a document-proof deep link for a shop owner by opening MerchantDocumentUploadActivity
 * and finishing the entrance activity; the link's contents are not used.
 */
package com.brabeto.oepay.mportal.ui.main.activity;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.MerchantDocumentUploadActivity;
import com.brabeto.oepay.mportal.deeplink.DeepLink;

final class MerchantDocumentUploadObserver<T> implements Observer<DeepLink.DocumentProofDeepLink> {

    final DeepLinkEntranceActivity activity;

    @Override
    public final void onChanged(DeepLink.DocumentProofDeepLink proofDeepLink) {

        // Only the context is passed to the builder, so every such link opens the same upload
        // screen.
        Intent intent = MerchantDocumentUploadActivity.IntentBuilder.createIntent(activity);

        activity.startActivity(intent);
        activity.finish();

    }

    MerchantDocumentUploadObserver(DeepLinkEntranceActivity deepLinkEntranceActivity) {
        this.activity = deepLinkEntranceActivity;
    }

}
