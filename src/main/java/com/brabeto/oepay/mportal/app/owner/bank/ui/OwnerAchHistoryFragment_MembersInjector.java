/*
 * Sets the fragment's public style-resolver field; this must happen before setupViews, which hands
 * the resolver to the transaction list adapter.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import com.brabeto.oepay.mportal.achstatus.AchTransactionStatusStyleResolver;

public final class OwnerAchHistoryFragment_MembersInjector {

    public static void injectTransactionStatusViewStyleResolver(
            OwnerAchHistoryFragment instance,
            AchTransactionStatusStyleResolver transactionStatusViewStyleResolver) {
        instance.transactionStatusViewStyleResolver = transactionStatusViewStyleResolver;
    }
}
