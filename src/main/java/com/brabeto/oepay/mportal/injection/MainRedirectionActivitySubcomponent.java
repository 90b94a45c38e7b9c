/*
 * Dagger Android injector for MainRedirectionActivity: the nested factory creates a subcomponent
 * for one activity instance, and its inherited inject method fills that activity's fields.
 */
package com.brabeto.oepay.mportal.injection;

import com.brabeto.oepay.mportal.ui.main.activity.MainRedirectionActivity;

import dagger.android.AndroidInjector;

public interface MainRedirectionActivitySubcomponent extends AndroidInjector<MainRedirectionActivity> {

    /**
     * Takes the MainRedirectionActivity through the inherited create method, as
     * MainRedirectionProviderFactory hands it out.
     */
    interface Builder extends AndroidInjector.Factory<MainRedirectionActivity> {

    }
}
