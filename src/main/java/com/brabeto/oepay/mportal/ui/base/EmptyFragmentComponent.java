package com.brabeto.oepay.mportal.ui.base;

import dagger.android.AndroidInjector;

/**
 * This component injects an empty fragment.
 */
public interface EmptyFragmentComponent extends AndroidInjector<EmptyFragment> {


    /**
     * Factory used to build the injector for EmptyFragment.
     */
    interface Builder extends AndroidInjector.Factory<EmptyFragment> {}
}
