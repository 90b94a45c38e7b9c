/*
 * Dagger Android injector for ReviewFragment, with a Builder that serves as its factory.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import dagger.android.AndroidInjector;

public interface ReviewFragmentSubcomponent2 extends AndroidInjector<ReviewFragment> {

    interface Builder extends AndroidInjector.Factory<ReviewFragment> {
    }
}
