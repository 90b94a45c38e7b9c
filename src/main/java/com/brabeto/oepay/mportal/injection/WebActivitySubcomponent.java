/*
 * Dagger Android injector for WebActivity; its Builder is the AndroidInjector.Factory for that
 * type.
 */
package com.brabeto.oepay.mportal.injection;

import com.brabeto.oepay.mportal.ui.web.activity.WebActivity;

import dagger.android.AndroidInjector;

public interface WebActivitySubcomponent  extends AndroidInjector<WebActivity> {

    interface Builder extends AndroidInjector.Factory<WebActivity> {

    }
}
