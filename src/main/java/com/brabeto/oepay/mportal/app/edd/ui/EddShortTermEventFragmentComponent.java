/*
 * Dagger Android builds this injector through Builder's create, which takes the fragment instance;
 * its inject then fills the fragment's injected fields.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import dagger.android.AndroidInjector;

/**
 * Injector for EddShortTermEventFragment, bound inside the EDD screen's subcomponent; Builder adds nothing to the
 * factory it extends.
 */
public interface EddShortTermEventFragmentComponent extends AndroidInjector<EddShortTermEventFragment> {

    interface Builder extends AndroidInjector.Factory<EddShortTermEventFragment> {

    }
}
