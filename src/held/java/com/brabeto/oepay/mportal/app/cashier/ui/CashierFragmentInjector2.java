/*
 * Fills the card-payment fragment's spManager and dataManager fields from two Dagger providers.
 * injectMembers calls each provider once and sets spManager before dataManager; the static setters
 * can also be called on their own.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import com.brabeto.oepay.mportal.core.logging.CompositeLogger;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;
import javax.inject.Provider;

public final class CashierFragmentInjector2 implements dagger.MembersInjector<CashierAcceptPaymentWithCardFragment> {
    private final Provider<AppPreferences2> spManagerProvider;
    private final Provider<CompositeLogger> dataManagerProvider;

    public CashierFragmentInjector2(Provider<AppPreferences2> spManagerProvider, Provider<CompositeLogger> dataManagerProvider) {
        this.spManagerProvider = spManagerProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public void injectMembers(CashierAcceptPaymentWithCardFragment instance) {
        // Each injection calls get() anew, so whether fragments share one instance or receive
        // fresh ones depends on how each provider's binding is scoped.
        injectSpManager(instance, spManagerProvider.get());
        injectDataManager(instance, dataManagerProvider.get());
    }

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
