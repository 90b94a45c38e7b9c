package com.brabeto.oepay.mportal.app.cashier.ui;

import com.brabeto.oepay.mportal.core.logging.CompositeLogger;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;

public final class CashierFragmentInjector2 implements dagger.MembersInjector<CashierAcceptPaymentWithCardFragment> {
    public static void injectSpManager(CashierAcceptPaymentWithCardFragment fragment, AppPreferences2 spManager) {
        fragment.spManager = spManager;
    }

    /**
     * The dataManager field receives a CompositeLogger instance.
     */
    public static void injectDataManager(CashierAcceptPaymentWithCardFragment fragment, CompositeLogger compositeLogger) {
        fragment.dataManager = compositeLogger;
    }
}
