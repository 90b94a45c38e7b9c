package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import androidx.lifecycle.Observer;

final class FileImageObserver<T> implements Observer<byte[]> {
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
            com.bumptech.glide.c_2.a(this.fragment).a(bytes).a(MerchantDocumentUploadFragment.getDocumentImageView(this.fragment));
            MerchantDocumentUploadFragment.getPlaceholderGroup(this.fragment).setVisibility(8);
            return;
        }
        // The image view is left untouched here. Only the placeholder is shown again (0 is
        // View.VISIBLE).
        MerchantDocumentUploadFragment.getPlaceholderGroup(this.fragment).setVisibility(0);
    }

    FileImageObserver(MerchantDocumentUploadFragment merchantDocumentUploadFragment) {
        this.fragment = merchantDocumentUploadFragment;
    }
}
