/*
 * Keeps the document upload screen's title in step with a LiveData of LocalizableString,
 * translating each new value through the fragment's language manager.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.localization.LocalizableString;

final class DocumentTypeObserver implements Observer<LocalizableString> {
    final MerchantDocumentUploadFragment fragment;

    @Override
    public final void onChanged(LocalizableString description) {
        // A null description leaves the previous title text in place; it is not cleared.
        if (description != null) {
            this.fragment.getTitleTextView().setText(this.fragment.getAppLanguageManager().localize(description));
        }
    }

    DocumentTypeObserver(MerchantDocumentUploadFragment merchantDocumentUploadFragment) {
        this.fragment = merchantDocumentUploadFragment;
    }
}
