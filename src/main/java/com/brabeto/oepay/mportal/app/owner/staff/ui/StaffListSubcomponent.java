/*
 * Dagger subcomponent whose generated injector supplies StaffListFragment's injected members; the
 * nested factory builds that injector for each fragment instance.
 */
package com.brabeto.oepay.mportal.app.owner.staff.ui;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * {@link AndroidInjector} for {@link StaffListFragment}.
 */
@Subcomponent
public interface StaffListSubcomponent extends AndroidInjector<StaffListFragment> {
  @Subcomponent.Factory
  interface Builder extends AndroidInjector.Factory<StaffListFragment> {
  }
}
