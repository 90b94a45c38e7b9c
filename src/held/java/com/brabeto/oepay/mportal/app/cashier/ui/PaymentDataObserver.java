/*
 * Handles each non-null QR payment info. It dismisses the fragment's progress dialog, writes the
 * amount formatted by toDecimal into the amount text view, and seeds the QR code view with the
 * info's code. It then calls fadeIn on the amount group and the logo. A null amount sets the text
 * to null rather than skipping the update, and null info does nothing.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.extensions.BigDecimalFormatKt;
import com.brabeto.oepay.mportal.extensions.ViewAnimationsKt;
import com.brabeto.oepay.mportal.qrpayment.model.QrPaymentInfo;

import java.math.BigDecimal;

final class PaymentDataObserver<T> implements Observer<QrPaymentInfo> {
    final CashierCardPaymentFragment fragment;

    PaymentDataObserver(CashierCardPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(QrPaymentInfo info) {
        if(info != null) {
            // Dismissed first, before any view is filled.
            this.fragment.dismissProgressDialog();
            TextView amountView = CashierCardPaymentFragment.access$getPaymentAmountTextView$p(this.fragment);
            BigDecimal amount = info.getAmount();
            amountView.setText(amount != null?BigDecimalFormatKt.toDecimal(amount):null);
            CashierCardPaymentFragment.access$getQrCodeImageView$p(this.fragment).setQrCodeSeed(info.getCode());
            // The amount group fades in before the logo.
            ViewAnimationsKt.fadeIn(CashierCardPaymentFragment.access$getPaymentAmountViewGroup$p(this.fragment));
            ViewAnimationsKt.fadeIn(CashierCardPaymentFragment.access$getOctopusLogoImageView$p(this.fragment));
        }
    }
}
