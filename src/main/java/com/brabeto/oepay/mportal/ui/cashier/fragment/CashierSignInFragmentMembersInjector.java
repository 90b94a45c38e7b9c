/*
 * Writes the given dialog factory into a CashierSignInFragment's deviceCallback field, replacing
 * any earlier value.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.oepay.mportal.core.dialog.DialogFactory;

public final class CashierSignInFragmentMembersInjector {

    public static void injectCallback(CashierSignInFragment instance, DialogFactory<com.afollestad.materialdialogs.MaterialDialog> deviceCallback) {
        instance.deviceCallback = deviceCallback;
    }
}
