package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.oepay.mportal.core.dialog.DialogFactory;

public final class CashierSignInFragmentMembersInjector implements d.b_2<CashierSignInFragment> {

    /**
     * Assigns deviceCallback directly, so that field must stay visible within this package.
     */
    public static void injectCallback(CashierSignInFragment instance, DialogFactory<c.a.a.c_2> deviceCallback) {
        instance.deviceCallback = deviceCallback;
    }
}
