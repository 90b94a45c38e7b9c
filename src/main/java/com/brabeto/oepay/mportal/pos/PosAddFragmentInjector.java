/*
 * Lets Dagger's Android support inject fields into PosAddFragment; the nested Factory creates an
 * injector for a given fragment instance.
 */
package com.brabeto.oepay.mportal.pos;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for PosAddFragment members, built through its Factory.
 */
public interface PosAddFragmentInjector extends AndroidInjector<PosAddFragment> {

    interface Factory extends AndroidInjector.Factory<PosAddFragment> {

    }
}
