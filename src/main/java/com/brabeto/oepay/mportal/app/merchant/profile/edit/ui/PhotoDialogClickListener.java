/*
 * Holds its fragment and, on each tap, starts the image-picker intent built by IntentHelper and
 * waits for a result.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import android.view.View;

import com.brabeto.oepay.mportal.locale.IntentHelper;

/**
 * A tap on the document's image opens the picker for a photo of it; the picked photo comes back to
 * the fragment's onActivityResult under request code 6712.
 */
final class PhotoDialogClickListener implements View.OnClickListener {
    final MerchantDocumentUploadFragment fragment;

    PhotoDialogClickListener(MerchantDocumentUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // requireContext throws IllegalStateException when the fragment is not attached, and the
        // fragment's result check must use the same 6712.
        this.fragment.startActivityForResult(IntentHelper.INSTANCE.createPickImageIntent(this.fragment.requireContext()), 6712);
    }
}
