/*
 * Dagger Android injector interface and its factory for OepayServicesEddFragment; it adds no
 * members of its own.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import dagger.android.AndroidInjector;

public interface EddSubcomponent extends AndroidInjector<OepayServicesEddFragment> {
  interface Builder extends AndroidInjector.Factory<OepayServicesEddFragment> {
  }
}
