/*
 * Returns a newly constructed DeviceInfo on every call, taking no arguments.
 */
package com.brabeto.oepay.mportal.core.device;

public final class FactoryModule {

    public final DeviceInfo provideInstance() {
        return new DeviceInfo();
    }

}
