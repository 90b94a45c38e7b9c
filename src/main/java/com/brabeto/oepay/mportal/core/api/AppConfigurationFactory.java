/*
 * Supplies AppConfiguration to Dagger by handing a ProductFlavor, DeviceInfo, PackagingManager and
 * AppPreferences2 to ServiceModule.provideAppConfiguration. The factory keeps the module and one
 * Provider per input. Its get() resolves every provider and goes through the static
 * provideAppConfiguration, which calls the module and rejects a null result. Callers that already
 * hold the four values can call the static method directly and skip the providers.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.oepay.mportal.core.device.DeviceInfo;
import com.brabeto.oepay.mportal.core.build.ProductFlavor;
import com.brabeto.oepay.mportal.core.packaging.PackagingManager;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for AppConfiguration. It holds no cached value, so every get() call asks the
 * module to build a new configuration.
 */
public final class AppConfigurationFactory implements Factory<AppConfiguration> {
    /**
     * The module whose provideAppConfiguration does the actual building; every get() on this
     * factory shares it.
     */
    private final ServiceModule module;
    private final Provider<ProductFlavor> productFlavorProvider;
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final Provider<PackagingManager> packagingManagerProvider;
    private final Provider<AppPreferences2> appPreferences2Provider;

    /**
     * Stores the providers without calling them, so none of the inputs is created until get()
     * runs.
     */
    public AppConfigurationFactory(ServiceModule serviceModule, Provider<ProductFlavor> productFlavor, Provider<DeviceInfo> deviceInfo, Provider<PackagingManager> packagingManager, Provider<AppPreferences2> appPreferences2) {
        this.module = serviceModule;
        this.productFlavorProvider = productFlavor;
        this.deviceInfoProvider = deviceInfo;
        this.packagingManagerProvider = packagingManager;
        this.appPreferences2Provider = appPreferences2;
    }

    /**
     * Static creation hook with the same argument order as the constructor; it adds nothing beyond
     * new.
     */
    public static AppConfigurationFactory create(ServiceModule serviceModule, Provider<ProductFlavor> productFlavor, Provider<DeviceInfo> deviceInfo, Provider<PackagingManager> packagingManager, Provider<AppPreferences2> appPreferences2) {
        return new AppConfigurationFactory(serviceModule, productFlavor, deviceInfo, packagingManager, appPreferences2);
    }

    /**
     * Static entry point that lets a caller build the configuration from plain values without
     * creating a factory.
     */
    public static AppConfiguration provideAppConfiguration(ServiceModule serviceModule, ProductFlavor productFlavor, DeviceInfo deviceInfo, PackagingManager packagingManager, AppPreferences2 appPreferences2) {
        // The four values are passed straight through in parameter order, with no null check on
        // them here; only the result is checked.
        AppConfiguration appConfiguration = serviceModule.provideAppConfiguration(productFlavor, deviceInfo, packagingManager, appPreferences2);
        // The module method is not @Nullable, so a null result fails here with this message
        // instead of reaching consumers.
        Preconditions.checkNotNull(appConfiguration, "Cannot return null from a non-@Nullable @Provides method");
        return appConfiguration;
    }

    @Override
    public AppConfiguration get() {
        // Each call reads all four providers in parameter order, so any reuse or scoping comes
        // from those providers, not from this class.
        return AppConfigurationFactory.provideAppConfiguration(this.module, (ProductFlavor) this.productFlavorProvider.get(), (DeviceInfo) this.deviceInfoProvider.get(), (PackagingManager) this.packagingManagerProvider.get(), (AppPreferences2) this.appPreferences2Provider.get());
    }
}
