/*
 * Dagger Android injector for MainFragmentV2, with a nested factory type that builds that
 * injector.
 */
package com.brabeto.oepay.mportal.ui.component;

import com.brabeto.oepay.mportal.app.main.ui.MainFragmentV2;

import dagger.android.AndroidInjector;

/**
 * This component injects the main fragment.
 */
public interface MainFragmentComponent extends AndroidInjector<MainFragmentV2> {

    interface Builder extends AndroidInjector.Factory<MainFragmentV2> {
    }
}
