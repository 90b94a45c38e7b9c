/*
 * Declares dagger.android binding types for BankSettlementFragment2 with a nested Builder.
 */
package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

public interface BaseCashierFragment extends dagger.android.b_2<BankSettlementFragment2> {
    public interface Builder extends dagger.android.b_2.a_2<BankSettlementFragment2> {
    }
}
