package com.brabeto.oepay.mportal.injection;

import com.brabeto.oepay.mportal.TestActivity;

import dagger.android.AndroidInjector;

public interface TestActivitySubcomponent extends AndroidInjector<TestActivity> {
    /**
     * Takes the TestActivity through the inherited create method, as TestActivityProviderFactory hands it out.
     */
    interface Builder extends AndroidInjector.Factory<TestActivity> {
    }
}
