/*
 * Dagger members injector for the card payment fragment that takes a view model factory, the app
 * preferences and a MaterialDialog factory from three providers and stores them in the fragment.
 * injectMembers fetches each one and hands it to its matching static setter.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.injection.ViewModelFactory;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;
import javax.inject.Provider;

/**
 * Each setter writes one field directly. They must run before the fragment reads those fields.
 */
public final class FragmentMembersInjector implements dagger.MembersInjector<CashierCardPaymentFragment> {
    /**
     * Providers are only held here, and each get() happens during injectMembers rather than at
     * construction.
     */
    private final Provider<ViewModelFactory> viewModelFactoryProvider;
    private final Provider<AppPreferences2> preferencesProvider;
    private final Provider<DialogFactory<com.afollestad.materialdialogs.MaterialDialog>> dialogFactoryProvider;

    public FragmentMembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppPreferences2> preferencesProvider,
            Provider<DialogFactory<com.afollestad.materialdialogs.MaterialDialog>> dialogFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.dialogFactoryProvider = dialogFactoryProvider;
    }

    @Override
    public void injectMembers(CashierCardPaymentFragment instance) {
        // The three setters write separate fields, so their order changes only the order of the
        // provider calls.
        injectPrimaryDependency(instance, viewModelFactoryProvider.get());
        injectSecondaryDependency(instance, preferencesProvider.get());
        injectTertiaryDependency(instance, dialogFactoryProvider.get());
    }

    public static void injectPrimaryDependency(CashierCardPaymentFragment instance, ViewModelFactory viewModelFactory) {
        // The "primary" dependency is the view model factory.
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectSecondaryDependency(CashierCardPaymentFragment instance, AppPreferences2 preferences) {
        // The preferences are stored in the field named spManager.
        instance.spManager = preferences;
    }

    public static void injectTertiaryDependency(CashierCardPaymentFragment instance, DialogFactory<com.afollestad.materialdialogs.MaterialDialog> factory) {
        // The dialog factory is stored in the field named dialogManager.
        instance.dialogManager = factory;
    }
}
