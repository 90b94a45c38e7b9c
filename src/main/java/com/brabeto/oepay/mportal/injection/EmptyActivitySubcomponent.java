/*
 * Dagger Android injector for EmptyActivity: the nested factory builds it from the activity, and
 * inject then fills that activity's fields.
 */
package com.brabeto.oepay.mportal.injection;

import com.brabeto.oepay.mportal.app.misc.EmptyActivity;

import dagger.android.AndroidInjector;

public interface EmptyActivitySubcomponent extends AndroidInjector<EmptyActivity> {
    /**
     * Takes the EmptyActivity through the inherited create method, as EmptyActivityProviderFactory hands it out.
     */
    interface Builder extends AndroidInjector.Factory<EmptyActivity> {
    }
}
