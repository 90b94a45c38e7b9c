/*
 * Root Dagger Android injector for AndroidApplication, whose builder takes the application and a
 * PreferenceModule before build() produces the component.
 */
package com.brabeto.oepay.mportal.injection;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.preferences.PreferenceModule;

import dagger.android.AndroidInjector;

public interface AndroidAppComponent extends AndroidInjector<AndroidApplication> {

    interface Builder {
        Builder setApplication(AndroidApplication application);
        Builder setModule(PreferenceModule module);
        AndroidAppComponent build();
    }
}
