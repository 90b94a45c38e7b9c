package com.brabeto.oepay.mportal.app.edd.ui;

import dagger.android.AndroidInjector;

/**
 * Injector for EddInsuranceFragment, bound inside the EDD screen's subcomponent; Builder adds nothing to the
 * factory it extends.
 */
public interface EddInsuranceFragmentComponent extends AndroidInjector<EddInsuranceFragment> {

    interface Builder extends AndroidInjector.Factory<EddInsuranceFragment> {

    }
}
