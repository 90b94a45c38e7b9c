/*
 * Success callback for the transaction details request: it dismisses the progress dialog, converts
 * each wallet transaction to a Transaction using the Hongkong zone and a LanguageResolver, and
 * replaces the adapter's list with the results.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.TxnDetailVo;
import com.brabeto.mpcore.pojo.merchant.TxnDetailVoList;
import com.brabeto.oepay.mportal.cashier.data.Transaction;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;

import org.threeten.bp.ZoneId;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TxnDetailsLoadedBlock extends CodeBlock<TxnDetailVoList> {

    @Override
    public void run(TxnDetailVoList arg) {
        Intrinsics.checkNotNullParameter(arg, "arg");

        TransactionListFragment.reloadData(this.fragment);
        ArrayList<Transaction> result =
            new ArrayList<>();
        // The wallet list must be non-null, or this check throws before anything is converted.
        Iterable walletTxn = arg.getWalletTxn();
        Intrinsics.checkNotNullExpressionValue(walletTxn, "arg.walletTxn");
        for (TxnDetailVo it : (Iterable<TxnDetailVo>) walletTxn) {
            Transaction.Companion companion = Transaction.Companion;
            Intrinsics.checkNotNullExpressionValue(it, "it");

            // ZoneId.of throws if the zone id is not known to the time-zone rules in use; the
            // zone, resolver and helper are built again for each item.
            ZoneId zoneId = ZoneId.of("Hongkong");
            Intrinsics.areEqual(zoneId, "ZoneId.of(\"Hongkong\")");
            LanguageResolver languageResolver = new LanguageResolver();

            Transaction transaction = companion.toTransaction(it, new DateTimeFormatHelper(zoneId, languageResolver));
            // Items that toTransaction maps to null are dropped, so 5 wallet items with 1 null
            // give 4 rows.
            if (transaction != null) {
                result.add(transaction);
            }
        }
        // The adapter gets the new list while the fragment's argument list stays as it was.
        TransactionListFragment.getAdapter(this.fragment).setTransactions(result);
    }

    TxnDetailsLoadedBlock(TransactionListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    private final TransactionListFragment fragment;
}
