/*
 * Success handler for the transaction-details request. It restores the search button and converts
 * each returned wallet transaction into a Transaction using a formatter set to the "Hongkong"
 * zone. It then opens the transaction list screen with the results and the searched account id.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import android.content.Intent;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.TxnDetailVo;
import com.brabeto.mpcore.pojo.merchant.TxnDetailVoList;
import com.brabeto.oepay.mportal.cashier.data.Transaction;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;
import com.brabeto.oepay.mportal.ui.cashier.activity.TransactionDetailListActivity;

import org.threeten.bp.ZoneId;

import java.util.ArrayList;

class TransactionListCallback extends CodeBlock<TxnDetailVoList> {
    final String accountId;
    final OwnerTransactionEnquiryFragment owner;

    TransactionListCallback(OwnerTransactionEnquiryFragment ownerTransactionEnquiryFragment, String str) {
        this.owner = ownerTransactionEnquiryFragment;
        this.accountId = str;
    }

    @Override
    public void run(TxnDetailVoList txnDetailVoList) {
        this.owner.cardView.showSearchButton();
        ArrayList<Transaction> arrayList = new ArrayList<>();
        // An empty wallet list still opens the list screen, just with no rows.
        for (TxnDetailVo txnDetailVo : txnDetailVoList.getWalletTxn()) {
            // A new zone and formatter are built for every transaction; all of them use the same
            // "Hongkong" zone id.
            ZoneId of = ZoneId.of("Hongkong");
            arrayList.add(Transaction.Companion.toTransaction(txnDetailVo, new DateTimeFormatHelper(of, new LanguageResolver())));
        }
        // accountId is the string the user searched for, passed through unchanged from onSearch.
        Intent intent = TransactionDetailListActivity.Companion.createIntent(this.owner.getContext(), arrayList, this.accountId);
        this.owner.startActivity(intent);
    }
}
