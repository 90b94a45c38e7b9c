/*
 * Lets Dagger inject LinkageRequestFragment. Dagger supplies the implementation, which fills the
 * fragment's injected members once Builder has created it for that instance.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for LinkageRequestFragment; Builder is its factory.
 */
public interface LinkageRequestFragmentSubcomponent
extends AndroidInjector<LinkageRequestFragment> {
    public static interface Builder
    extends AndroidInjector.Factory<LinkageRequestFragment> {
    }

}
