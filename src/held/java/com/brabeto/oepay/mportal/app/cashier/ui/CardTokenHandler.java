/*
 * Reacts to a card payment token received for the current payment by branching on its status.
 * INITIAL switches the connection mode to CARD_OR_OEPAY. If both token and ticket are present, it
 * also fills in the fragment details, stores the OEM reference number, restarts motion detection,
 * launches the location job and records the transaction id as the view model timestamp. RETRY or
 * FAIL shows the network-failure dialog, whose RetryPaymentAction resubmits using the amount and
 * transaction id captured here. Any other status falls back to OEPAY_ONLY.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import com.brabeto.mpcore.pojo.card.CardPaymentStatus;
import com.brabeto.mpcore.pojo.card.CardPaymentTokenVo;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.cardpayment.CardPaymentToken;
import com.brabeto.oepay.mportal.cardpayment.ConnectionMode;
import com.brabeto.oepay.mportal.cashier.viewmodel.CashierLocationViewModel;
import com.brabeto.oepay.mportal.extensions.EnumExtensionsKt;

import java.math.BigDecimal;

final class CardTokenHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final CashierAcceptPaymentWithCardFragment fragment;
    final BigDecimal amount;
    final String transactionId;

    @Override
    public Object a(Object obj) {
        onTokenReceived((CardPaymentTokenVo) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void onTokenReceived(CardPaymentTokenVo cardPaymentTokenVo) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardPaymentTokenVo, "cardPaymentTokenVo");
        // The view object is converted to a CardPaymentToken first, so status, token, ticket and
        // ids are all read through one type.
        CardPaymentToken paymentToken = CardPaymentToken.Companion.from(cardPaymentTokenVo);
        if (EnumExtensionsKt.contains(paymentToken.getPaymentStatus(), new CardPaymentStatus[]{CardPaymentStatus.INITIAL})) {
            CashierAcceptPaymentWithCardFragment.getViewModel(this.fragment).getConnectionMode().b(ConnectionMode.CARD_OR_OEPAY);
            String token = paymentToken.getToken();
            // The mode switch above happens even when token or ticket is null; in that case the
            // handler stops here and does not update details or the timestamp.
            if (token != null) {
                String ticket = paymentToken.getTicket();
                if (ticket != null) {
                    CashierAcceptPaymentWithCardFragment.updateDetailsOf(this.fragment, token, ticket);
                    this.fragment.getActivityViewModel().setOemRefNum(paymentToken.getOemRefNum());
                    CashierAcceptPaymentWithCardFragment.restartMotionDetectorOf(this.fragment);
                    CashierAcceptPaymentWithCardFragment.launchLocationJobOf(this.fragment);
                    CashierLocationViewModel viewModel = CashierAcceptPaymentWithCardFragment.getViewModel(this.fragment);
                    Long txnId = paymentToken.getTxnId();
                    // A missing txnId throws IllegalArgumentException, but only after details,
                    // reference number, motion detector and location job have already been
                    // updated.
                    if (txnId == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    viewModel.setTimestamp(txnId.longValue());
                }
            }
        } else if (EnumExtensionsKt.contains(paymentToken.getPaymentStatus(), new CardPaymentStatus[]{CardPaymentStatus.RETRY, CardPaymentStatus.FAIL})) {
            // Without a context getString cannot resolve the message, so no dialog is shown and no
            // retry is offered.
            if (this.fragment.getContext() != null) {
                String string = this.fragment.getString(R.string.cashier_accept_payment_retry_dialog_content_network_fail);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object) string, "getString(R.string.cashi\u2026log_content_network_fail)");
                CashierAcceptPaymentWithCardFragment.showDialog(this.fragment, string, new RetryPaymentAction(this));
            }
        } else {
            CashierAcceptPaymentWithCardFragment.getViewModel(this.fragment).getConnectionMode().b(ConnectionMode.OEPAY_ONLY);
        }
    }

    CardTokenHandler(CashierAcceptPaymentWithCardFragment cashierAcceptPaymentWithCardFragment, BigDecimal bigDecimal, String str) {
        super(1);
        this.fragment = cashierAcceptPaymentWithCardFragment;
        this.amount = bigDecimal;
        this.transactionId = str;
    }
}
