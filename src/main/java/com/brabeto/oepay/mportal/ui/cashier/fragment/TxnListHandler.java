/*
 * Turns a loaded wallet-transaction list into Transaction objects and opens
 * TransactionDetailListActivity with them and the merchant id. First the enquiry card's search
 * button is shown again. Then each TxnDetailVo is converted using a Hong Kong time-zone formatter,
 * and null conversions are dropped. Finally the activity is started from the cashier information
 * fragment.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import android.content.Context;
import android.content.Intent;

import com.brabeto.mpcore.pojo.merchant.TxnDetailVo;
import com.brabeto.mpcore.pojo.merchant.TxnDetailVoList;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;
import com.brabeto.oepay.mportal.cashier.data.Transaction;
import com.brabeto.oepay.mportal.ui.cashier.activity.TransactionDetailListActivity;

import org.threeten.bp.ZoneId;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TxnListHandler extends Lambda implements Function1 {
    final CashierInformationFragment outer;
    /**
     * Passed unchanged into the detail activity's intent.
     */
    final String merchantId;

    @Override
    public Object invoke(Object value) {
        onTxnListLoaded((TxnDetailVoList) value);
        return Unit.INSTANCE;
    }

    public final void onTxnListLoaded(TxnDetailVoList it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Done before the conversion, so the button comes back even when the list is empty.
        CashierInformationFragment.getTransactionEnquiryCardView(outer).showSearchButton();
        Iterable walletTxn = it.getWalletTxn();
        Intrinsics.checkExpressionValueIsNotNull(walletTxn, "it.walletTxn");
        ArrayList<Transaction> elements = new ArrayList<>();
        for (Object element : walletTxn) {
            TxnDetailVo vo = (TxnDetailVo) element;
            // A new formatter, with the "Hongkong" zone ID and a new LanguageResolver, is built
            // for each element.
            Transaction transaction = Transaction.Companion.toTransaction(
                    vo,
                    new DateTimeFormatHelper(
                            ZoneId.of("Hongkong"),
                            new LanguageResolver()
                    )
            );
            // Skips elements that toTransaction returns null for. For example, three VOs of which
            // one converts to null give two Transactions.
            if (transaction != null) {
                elements.add(transaction);
            }
        }
        TransactionDetailListActivity.Companion companion = TransactionDetailListActivity.Companion;
        Context context = outer.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        // An empty list still starts the activity; requireContext above throws if the fragment is
        // detached.
        Intent intent = companion.createIntent(context, elements, merchantId);
        outer.startActivity(intent);
    }

    TxnListHandler(CashierInformationFragment outer, String merchantId) {
        super(1);
        this.outer = outer;
        this.merchantId = merchantId;
    }
}
