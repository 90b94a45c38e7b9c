package com.brabeto.oepay.mportal.app.cashier.ui;

import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.injection.ViewModelFactory;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;

/**
 * Each setter writes one field directly. They must run before the fragment reads those fields.
 */
public final class FragmentMembersInjector implements dagger.MembersInjector<CashierCardPaymentFragment> {
    public static void injectPrimaryDependency(CashierCardPaymentFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectSecondaryDependency(CashierCardPaymentFragment instance, AppPreferences2 preferences) {
        instance.spManager = preferences;
    }

    public static void injectTertiaryDependency(CashierCardPaymentFragment instance, DialogFactory<com.afollestad.materialdialogs.MaterialDialog> factory) {
        instance.dialogManager = factory;
    }
}
