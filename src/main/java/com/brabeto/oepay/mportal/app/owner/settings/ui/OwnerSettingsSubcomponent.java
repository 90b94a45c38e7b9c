/*
 * Dagger Android injector that supplies the dependencies of an OwnerSettingsFragment instance.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui;

import dagger.android.AndroidInjector;

public interface OwnerSettingsSubcomponent extends AndroidInjector<OwnerSettingsFragment> {

    /**
     * Dagger uses this factory to create the injector for one fragment instance.
     */
    public interface Builder extends AndroidInjector.Factory<OwnerSettingsFragment> {
    }
}
