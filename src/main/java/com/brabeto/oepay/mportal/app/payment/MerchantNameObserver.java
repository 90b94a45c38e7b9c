/*
 * Observer that copies each merchant name value into the fragment's merchant name TextView.
 */
package com.brabeto.oepay.mportal.app.payment;

import android.widget.TextView;

import androidx.lifecycle.Observer;

/**
 * Observer that updates the merchant name TextViews
 */
final class MerchantNameObserver<T> implements Observer<String> {
    final /* synthetic */ AcceptPaymentFragment2 fragment;

    MerchantNameObserver(AcceptPaymentFragment2 acceptPaymentFragment2) {
        this.fragment = acceptPaymentFragment2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(String it) {
        TextView merchantNameTextViewOf = this.fragment.merchantNameTextView;
        if (it == null) {
            it = null;
        }
        // A null name reaches setText as null, which TextView shows as empty text.
        merchantNameTextViewOf.setText(it);
    }
}
