/*
 * Dagger members injector that fills four fields of AcceptPaymentActivity: coroutine contexts,
 * device info, the Bluetooth reader controller and the language resolver. injectMembers takes one
 * value from each stored provider and writes it through the matching static inject method, which
 * does a plain field assignment. The static methods are public, so a single field can be set
 * without running the whole injector.
 */
package com.brabeto.oepay.mportal.app.payment;

import com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderController;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.device.DeviceInfo;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcceptPaymentActivity_MembersInjector implements MembersInjector<AcceptPaymentActivity> {
    @Override
    public void injectMembers(AcceptPaymentActivity instance) {
        // Each provider is called once per injection, in this fixed order, and a provider that
        // throws leaves the later fields unset.
        injectAppExecutors(instance, appExecutorsProvider.get());
        injectDeviceManager(instance, deviceManagerProvider.get());
        injectBluetoothReaderController(instance, bluetoothReaderControllerProvider.get());
        injectAppLanguageManager(instance, appLanguageManagerProvider.get());
    }

    /**
     * Providers are stored without being called, so no dependency is resolved until injectMembers
     * runs.
     */
    public AcceptPaymentActivity_MembersInjector(Provider<CoroutineContexts> appExecutorsProvider,
            Provider<DeviceInfo> deviceManagerProvider,
            Provider<BluetoothReaderController> bluetoothReaderControllerProvider,
            Provider<LanguageResolver> appLanguageManagerProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.deviceManagerProvider = deviceManagerProvider;
        this.bluetoothReaderControllerProvider = bluetoothReaderControllerProvider;
        this.appLanguageManagerProvider = appLanguageManagerProvider;
    }

    private final Provider<CoroutineContexts> appExecutorsProvider;

    private final Provider<DeviceInfo> deviceManagerProvider;

    private final Provider<BluetoothReaderController> bluetoothReaderControllerProvider;

    private final Provider<LanguageResolver> appLanguageManagerProvider;

    /**
     * Direct assignment with no null check. The activity field must not be private for this class
     * to write it.
     */
    public static void injectAppExecutors(AcceptPaymentActivity instance,
            CoroutineContexts appExecutors) {
        instance.appExecutors = appExecutors;
    }

    public static void injectDeviceManager(AcceptPaymentActivity instance,
            DeviceInfo deviceManager) {
        instance.deviceManager = deviceManager;
    }

    public static void injectBluetoothReaderController(AcceptPaymentActivity instance,
            BluetoothReaderController bluetoothReaderController) {
        instance.bluetoothReaderController = bluetoothReaderController;
    }

    public static void injectAppLanguageManager(AcceptPaymentActivity instance,
            LanguageResolver appLanguageManager) {
        instance.appLanguageManager = appLanguageManager;
    }
}
