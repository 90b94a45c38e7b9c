/*
 * Dagger Android injector for OwnerSignInAuthenticationCodeFragment. Its Factory creates one
 * injector for each fragment instance.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import dagger.android.AndroidInjector;

public interface OwnerSignInAuthenticationCodeFragmentInjector extends AndroidInjector<OwnerSignInAuthenticationCodeFragment> {
    interface Factory extends AndroidInjector.Factory<OwnerSignInAuthenticationCodeFragment> {}
}
