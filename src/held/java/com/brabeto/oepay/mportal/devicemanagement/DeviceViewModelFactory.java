package com.brabeto.oepay.mportal.devicemanagement;

import androidx.lifecycle.la;

import com.brabeto.oepay.mportal.devicemanagement.data.DeviceRepository;

/**
 * Builds the device view model through ViewModelModule from the repository provider.
 */
public final class DeviceViewModelFactory implements d.a.c_2<la> {
    private final DeviceModule.ViewModelModule module;

    private final g.a.a_2<DeviceRepository> repositoryProvider;

    public DeviceViewModelFactory(DeviceModule.ViewModelModule module,
        g.a.a_2<DeviceRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public la get() {
        // Each call builds a new DeviceViewModel; nothing is cached here.
        return proxyProvideViewModel(module, repositoryProvider.get());
    }

    public static DeviceViewModelFactory create(DeviceModule.ViewModelModule module,
        g.a.a_2<DeviceRepository> repositoryProvider) {
        return new DeviceViewModelFactory(module, repositoryProvider);
    }

    public static la proxyProvideViewModel(DeviceModule.ViewModelModule instance,
        DeviceRepository repository) {
        // The result is checked before it is returned, as in the other provides methods.
        la viewModel = instance.provideViewModel(repository);
        d.a.f_2.a(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return viewModel;
    }
}
