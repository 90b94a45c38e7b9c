/*
 * Loads each drawable emitted by the view model into the NFC tips image view through Glide, which
 * ties the request to the fragment's lifecycle.
 */
package com.brabeto.oepay.mportal.cardtap.tutorial;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;

/**
 * Loads the observed image into the fragment's image view.
 */
final class NfcImageObserver implements Observer<Drawable> {
    final CardTapTutorialNfcTipsFragment fragment;

    NfcImageObserver(final CardTapTutorialNfcTipsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Drawable drawable) {
        Glide.with(this.fragment).load(drawable).into(CardTapTutorialNfcTipsFragment.getImageView(this.fragment));
    }
}
