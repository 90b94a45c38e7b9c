/*
 * Dagger subcomponent whose factory builds an injector that supplies the dependencies of an
 * AccountTerminationFragment instance.
 */
package com.brabeto.oepay.mportal.app.owner.accterm;

import dagger.android.AndroidInjector;

@dagger.Subcomponent
public interface AccountTerminationSubcomponent extends AndroidInjector<AccountTerminationFragment> {

    @dagger.Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<AccountTerminationFragment> {}

}
