/*
 * Injects the ACH transaction status style resolver by writing it straight into the fragment's
 * field, so it must run before the fragment first uses that resolver.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import com.brabeto.oepay.mportal.achstatus.AchTransactionStatusStyleResolver;

public final class BankFragmentMembersInjector {
    public static void injectAchTransactionStatusViewStyleResolver(OwnerAchSummaryFragment ownerAchSummaryFragment,
                                AchTransactionStatusStyleResolver achTransactionStatusStyleResolver) {
        ownerAchSummaryFragment.achTransactionStatusViewStyleResolver = achTransactionStatusStyleResolver;
    }
}
