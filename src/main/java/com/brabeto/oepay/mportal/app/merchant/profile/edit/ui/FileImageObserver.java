package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import android.view.View;

import androidx.lifecycle.Observer;

final class FileImageObserver implements Observer<byte[]> {
    final MerchantDocumentUploadFragment fragment;

    @Override
    public final void onChanged(byte[] data) {
        byte[] bytes = null;
        if (data != null) {
            bytes = data;
        }
        if (bytes != null) {
            // Non-null bytes are loaded into the document image view and the placeholder is hidden.
            com.bumptech.glide.Glide.with(this.fragment).load(bytes).into(this.fragment.getDocumentImageView());
            this.fragment.getPlaceholderGroup().setVisibility(View.GONE);
            return;
        }
        // The image view is left untouched here. Only the placeholder is shown again.
        this.fragment.getPlaceholderGroup().setVisibility(View.VISIBLE);
    }

    FileImageObserver(MerchantDocumentUploadFragment merchantDocumentUploadFragment) {
        this.fragment = merchantDocumentUploadFragment;
    }
}
