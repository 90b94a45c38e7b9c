/*
 * Dagger members injector for AcceptPaymentFragment2 that sets seven fields: the view model
 * factory, coroutine contexts, Bluetooth reader controller, language resolver, composite logger, a
 * MaterialDialog dialog factory and the permission gate. The constructor only keeps the providers.
 * injectMembers resolves each provider once and passes the value to the matching static inject
 * method, which assigns the field directly. Those methods are public, so one field can be set on
 * its own.
 */
package com.brabeto.oepay.mportal.app.payment;

import com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderController;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;
import com.brabeto.oepay.mportal.core.logging.CompositeLogger;
import com.brabeto.oepay.mportal.core.permission.PermissionGate;
import com.brabeto.oepay.mportal.injection.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcceptPaymentFragment2_MembersInjector implements MembersInjector<AcceptPaymentFragment2> {
    @Override
    public void injectMembers(AcceptPaymentFragment2 instance) {
        // Fields are set in this order with one provider call each. If a provider throws, the
        // remaining fields stay unset.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAppExecutors(instance, appExecutorsProvider.get());
        injectBluetoothReaderController(instance, bluetoothReaderControllerProvider.get());
        injectAppLanguageManager(instance, appLanguageManagerProvider.get());
        injectLogManager(instance, logManagerProvider.get());
        injectDialogManager(instance, dialogManagerProvider.get());
        injectPermissionManager(instance, permissionManagerProvider.get());
    }

    /**
     * Providers are kept without being called, so building this injector creates no dependency.
     */
    public AcceptPaymentFragment2_MembersInjector(
            Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<CoroutineContexts> appExecutorsProvider,
            Provider<BluetoothReaderController> bluetoothReaderControllerProvider,
            Provider<LanguageResolver> appLanguageManagerProvider,
            Provider<CompositeLogger> logManagerProvider,
            Provider<DialogFactory<com.afollestad.materialdialogs.MaterialDialog>> dialogManagerProvider,
            Provider<PermissionGate> permissionManagerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appExecutorsProvider = appExecutorsProvider;
        this.bluetoothReaderControllerProvider = bluetoothReaderControllerProvider;
        this.appLanguageManagerProvider = appLanguageManagerProvider;
        this.logManagerProvider = logManagerProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.permissionManagerProvider = permissionManagerProvider;
    }

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    private final Provider<CoroutineContexts> appExecutorsProvider;

    private final Provider<BluetoothReaderController> bluetoothReaderControllerProvider;

    private final Provider<LanguageResolver> appLanguageManagerProvider;

    private final Provider<CompositeLogger> logManagerProvider;

    /**
     * The dialog factory is typed to MaterialDialog, so the fragment receives dialogs of that
     * library type.
     */
    private final Provider<DialogFactory<com.afollestad.materialdialogs.MaterialDialog>> dialogManagerProvider;

    private final Provider<PermissionGate> permissionManagerProvider;

    /**
     * Plain assignment with no null check. The fragment field must not be private for this class
     * to write it.
     */
    public static void injectViewModelFactory(AcceptPaymentFragment2 instance,
            ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAppExecutors(AcceptPaymentFragment2 instance,
            CoroutineContexts appExecutors) {
        instance.appExecutors = appExecutors;
    }

    public static void injectBluetoothReaderController(AcceptPaymentFragment2 instance,
            BluetoothReaderController bluetoothReaderController) {
        instance.bluetoothReaderController = bluetoothReaderController;
    }

    public static void injectAppLanguageManager(AcceptPaymentFragment2 instance,
            LanguageResolver appLanguageManager) {
        instance.appLanguageManager = appLanguageManager;
    }

    public static void injectLogManager(AcceptPaymentFragment2 instance,
            CompositeLogger logManager) {
        instance.logManager = logManager;
    }

    public static void injectDialogManager(AcceptPaymentFragment2 instance,
            DialogFactory<com.afollestad.materialdialogs.MaterialDialog> dialogManager) {
        instance.dialogManager = dialogManager;
    }

    public static void injectPermissionManager(AcceptPaymentFragment2 instance,
            PermissionGate permissionManager) {
        instance.permissionManager = permissionManager;
    }
}
