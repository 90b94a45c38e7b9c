/*
 * Updates two parts of the summary fragment from an AccountProfile: the formatted balance text,
 * and the profile image loaded by Glide with the fragment's Glide options.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import android.util.Base64;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.brabeto.oepay.mportal.extensions.BigDecimalFormatKt;
import com.brabeto.oepay.mportal.merchant.profile.data.AccountProfile;

/**
 * Shows the merchant's balance and profile picture once the profile has loaded; null leaves them.
 */
final class AccountProfileObserver<T> implements Observer<AccountProfile> {
    final OwnerAchSummaryFragment fragment;

    AccountProfileObserver(OwnerAchSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(AccountProfile profile) {
        if (profile != null) {
            OwnerAchSummaryFragment.getBalanceValueTextView(fragment).setText(BigDecimalFormatKt.toHkdDecimal(profile.getBalanceAmount(), true));
            // Without a picture, the previous image stays in place.
            if (profile.getPictureBase64() != null) {
                // The picture arrives as Base64 text and is decoded to bytes first.
                // Glide.with(fragment) ties the load to the fragment's lifecycle.
                Glide.with(fragment).load(Base64.decode(profile.getPictureBase64(), Base64.DEFAULT))
                        .apply(OwnerAchSummaryFragment.getGlideOptions(fragment))
                        .into(OwnerAchSummaryFragment.getMerchantProfileImageView(fragment));
            }
        }
    }
}
