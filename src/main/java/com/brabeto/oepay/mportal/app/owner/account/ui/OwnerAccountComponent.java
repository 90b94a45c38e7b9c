/*
 * Dagger AndroidInjector for OwnerAccountFragment, with a nested factory interface that Dagger
 * uses to build the injector.
 */
package com.brabeto.oepay.mportal.app.owner.account.ui;

import dagger.android.AndroidInjector;

public interface OwnerAccountComponent extends AndroidInjector<OwnerAccountFragment> {

    public interface Builder extends AndroidInjector.Factory<OwnerAccountFragment> {
    }
}
