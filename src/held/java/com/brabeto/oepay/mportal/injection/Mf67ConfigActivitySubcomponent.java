/*
 * Declares the Dagger Android injector for Mf67ConfigActivity and a Builder that serves as its
 * AndroidInjector.Factory.
 */
package com.brabeto.oepay.mportal.injection;

import com.brabeto.oepay.mportal.app.cashier.ui.Mf67ConfigActivity;

import dagger.android.AndroidInjector;

public interface Mf67ConfigActivitySubcomponent extends AndroidInjector<Mf67ConfigActivity> {

    interface Builder extends AndroidInjector.Factory<Mf67ConfigActivity> {

    }
}
