package com.brabeto.oepay.mportal.core.device;

import d.a.f_2;

public final class FactoryProvider implements d.a.c_2<DeviceInfo> {
    private final FactoryModule module;

    public FactoryProvider(FactoryModule module) {
        this.module = module;
    }

    public static FactoryProvider create(FactoryModule module) {
        return new FactoryProvider(module);
    }

    public static DeviceInfo provideInstance(FactoryModule module) {
        return f_2.a(module.provideInstance(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DeviceInfo get() {
        // No caching: each get() goes through the module and so yields a new DeviceInfo.
        return provideInstance(this.module);
    }
}
