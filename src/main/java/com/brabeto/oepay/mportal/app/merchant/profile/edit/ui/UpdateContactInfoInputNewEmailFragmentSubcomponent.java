package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for NewEmailInputFragment, with a nested Factory that builds one per
 * fragment instance.
 */
public interface UpdateContactInfoInputNewEmailFragmentSubcomponent extends AndroidInjector<NewEmailInputFragment> {
   interface Factory extends AndroidInjector.Factory<NewEmailInputFragment> {
   }
}
