/*
 * Dagger Android injector for PosListFragment, with a factory interface that creates it.
 */
package com.brabeto.oepay.mportal.pos;

import dagger.android.AndroidInjector;

public interface PosListFragmentInjector extends AndroidInjector<PosListFragment> {

    interface Factory extends AndroidInjector.Factory<PosListFragment> {

    }
}
