/*
 * Lets Dagger's Android support inject fields into PosEditFragment; the nested Factory creates an
 * injector for a given fragment instance.
 */
package com.brabeto.oepay.mportal.pos;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for PosEditFragment members, built through its Factory.
 */
public interface PosEditFragmentInjector extends AndroidInjector<PosEditFragment> {

    interface Factory extends AndroidInjector.Factory<PosEditFragment> {

    }
}
