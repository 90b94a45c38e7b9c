package com.brabeto.oepay.mportal.app.payment;

import android.view.View;

import androidx.lifecycle.Observer;

import com.brabeto.mpcore.base.helper.FormatHelper;

import java.math.BigDecimal;

/**
 * Observer that updates the amount in the headers
 */
final class AmountObserver<T> implements Observer<BigDecimal> {
    final /* synthetic */ AcceptPaymentFragment2 fragment;

    AmountObserver(AcceptPaymentFragment2 acceptPaymentFragment2) {
        this.fragment = acceptPaymentFragment2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(BigDecimal bigDecimal) {
        this.fragment.amountTextView.setText(FormatHelper.formatDecimal(bigDecimal));
        // Exactly one of the two headers is visible. A null amount shows the header without an
        // amount, and View.GONE removes the other header from the layout.
        this.fragment.headerWithAmountViewGroup.setVisibility(bigDecimal != null ? View.VISIBLE : View.GONE);
        this.fragment.headerWithoutAmountViewGroup.setVisibility(bigDecimal != null ? View.GONE : View.VISIBLE);
    }
}
