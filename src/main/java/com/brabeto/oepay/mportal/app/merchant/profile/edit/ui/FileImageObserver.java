package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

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
            // Non-null bytes are loaded into the document image view and the placeholder is hidden
            // (8 is View.GONE).
            com.bumptech.glide.Glide.with(this.fragment).load(bytes).into(this.fragment.getDocumentImageView());
            this.fragment.getPlaceholderGroup().setVisibility(8);
            return;
        }
        // The image view is left untouched here. Only the placeholder is shown again (0 is
        // View.VISIBLE).
        this.fragment.getPlaceholderGroup().setVisibility(0);
    }

    FileImageObserver(MerchantDocumentUploadFragment merchantDocumentUploadFragment) {
        this.fragment = merchantDocumentUploadFragment;
    }
}
