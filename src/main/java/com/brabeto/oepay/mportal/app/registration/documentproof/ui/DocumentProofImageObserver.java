/*
 * Shows the chosen document photo on the proof screen as the image bytes change: bytes are loaded
 * into the image view with Glide and the placeholder is hidden, while null shows the placeholder
 * again and clears the image.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;

final class DocumentProofImageObserver<T> implements Observer<byte[]> {
    final RegistrationDocumentProofFragmentV2 this$0;

    DocumentProofImageObserver(RegistrationDocumentProofFragmentV2 registrationDocumentProofFragmentV2) {
        this.this$0 = registrationDocumentProofFragmentV2;
    }

    @Override
    public final void onChanged(byte[] bArr) {
        byte[] documentImageByteArray = bArr;
        if (documentImageByteArray == null) {
            documentImageByteArray = null;
        }
        // Returns early so that the placeholder branch below runs only for null.
        if (documentImageByteArray != null) {
            Glide.with(this.this$0).load(documentImageByteArray).into(RegistrationDocumentProofFragmentV2.getDocumentImageView(this.this$0));
            RegistrationDocumentProofFragmentV2.getPlaceholderGroup(this.this$0).setVisibility(View.GONE);
            return;
        }
        // Resetting the image keeps an earlier photo from staying on screen behind the
        // placeholder.
        RegistrationDocumentProofFragmentV2.getPlaceholderGroup(this.this$0).setVisibility(View.VISIBLE);
        // android.R.color.transparent
        RegistrationDocumentProofFragmentV2.getDocumentImageView(this.this$0).setImageResource(17170445);
    }
}
