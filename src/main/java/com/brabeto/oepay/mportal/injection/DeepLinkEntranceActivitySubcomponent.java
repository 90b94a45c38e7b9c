/*
 * Dagger Android injector for DeepLinkEntranceActivity; the nested factory's create takes the
 * activity instance and returns the subcomponent whose inject call fills that activity's fields.
 */
package com.brabeto.oepay.mportal.injection;

import com.brabeto.oepay.mportal.ui.main.activity.DeepLinkEntranceActivity;

import dagger.android.AndroidInjector;

public interface DeepLinkEntranceActivitySubcomponent extends AndroidInjector<DeepLinkEntranceActivity> {
    /**
     * Takes the DeepLinkEntranceActivity through the inherited create method, as
     * DeepLinkEntranceProviderFactory hands it out.
     */
    interface Builder extends AndroidInjector.Factory<DeepLinkEntranceActivity> {
    }
}
