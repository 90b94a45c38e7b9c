/*
 * Dagger Android injector for DeviceManagementActivity: the nested factory builds one subcomponent
 * per activity instance, and that subcomponent's inherited inject method then fills the activity's
 * fields.
 */
package com.brabeto.oepay.mportal.injection;

import com.brabeto.oepay.mportal.app.owner.device.ui.DeviceManagementActivity;

import dagger.android.AndroidInjector;

public interface DeviceManagementActivitySubcomponent extends AndroidInjector<DeviceManagementActivity> {

    /**
     * Takes the DeviceManagementActivity through the inherited create method, as DeviceManagementProviderFactory hands it out.
     */
    interface Builder extends AndroidInjector.Factory<DeviceManagementActivity> {

    }
}
