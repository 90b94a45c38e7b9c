/*
 * Dagger factory that gets DeviceInfo from FactoryModule.provideInstance and fails on a null
 * result.
 */
package com.brabeto.oepay.mportal.core.device;

import dagger.internal.Preconditions;

public final class DeviceInfoFactory implements dagger.internal.Factory<DeviceInfo> {
    private final FactoryModule module;

    public DeviceInfoFactory(FactoryModule module) {
        this.module = module;
    }

    public static DeviceInfoFactory create(FactoryModule module) {
        return new DeviceInfoFactory(module);
    }

    public static DeviceInfo provideInstance(FactoryModule module) {
        // Static path for callers that hold the module; it throws NullPointerException with this
        // message when the module returns null.
        return Preconditions.checkNotNull(module.provideInstance(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DeviceInfo get() {
        // No caching: each get() goes through the module and so yields a new DeviceInfo.
        return provideInstance(this.module);
    }
}
