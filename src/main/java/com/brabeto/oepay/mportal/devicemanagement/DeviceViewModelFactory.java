/*
 * Dagger factory that produces the device screen's ViewModel through DeviceModule.ViewModelModule.
 * Each get() obtains a repository from its provider and builds a new DeviceViewModel from it. The
 * static proxy method checks that the module did not return null.
 */
package com.brabeto.oepay.mportal.devicemanagement;

import androidx.lifecycle.ViewModel;

import com.brabeto.oepay.mportal.devicemanagement.data.DeviceRepository;

public final class DeviceViewModelFactory implements dagger.internal.Factory<ViewModel> {
    private final DeviceModule.ViewModelModule module;

    /**
     * Resolved on each get(), so every ViewModel built here gets whatever repository the provider
     * hands out at that moment.
     */
    private final javax.inject.Provider<DeviceRepository> repositoryProvider;

    public DeviceViewModelFactory(DeviceModule.ViewModelModule module,
        javax.inject.Provider<DeviceRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ViewModel get() {
        return proxyProvideViewModel(module, repositoryProvider.get());
    }

    public static DeviceViewModelFactory create(DeviceModule.ViewModelModule module,
        javax.inject.Provider<DeviceRepository> repositoryProvider) {
        return new DeviceViewModelFactory(module, repositoryProvider);
    }

    public static ViewModel proxyProvideViewModel(DeviceModule.ViewModelModule instance,
        DeviceRepository repository) {
        ViewModel viewModel = instance.provideViewModel(repository);
        // Turns a null from the module into an immediate NullPointerException.
        dagger.internal.Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
