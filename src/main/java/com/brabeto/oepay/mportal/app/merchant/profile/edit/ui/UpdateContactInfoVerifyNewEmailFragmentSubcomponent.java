/*
 * Dagger Android injector for UpdateContactInfoVerifyNewEmailFragment; its nested Factory creates
 * one for a given fragment instance.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import dagger.android.AndroidInjector;

public interface UpdateContactInfoVerifyNewEmailFragmentSubcomponent extends AndroidInjector<UpdateContactInfoVerifyNewEmailFragment> {

    interface Factory extends AndroidInjector.Factory<UpdateContactInfoVerifyNewEmailFragment> {
    }
}
