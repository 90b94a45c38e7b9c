/*
 * Dagger Android injector that supplies the dependencies of an OwnerAppLinkageFragment instance.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui;

import dagger.android.AndroidInjector;

public interface OwnerAppLinkageSubcomponent extends AndroidInjector<OwnerAppLinkageFragment> {

    /**
     * Dagger uses this factory to create the injector for one fragment instance.
     */
    public interface Builder extends AndroidInjector.Factory<OwnerAppLinkageFragment> {
    }
}
