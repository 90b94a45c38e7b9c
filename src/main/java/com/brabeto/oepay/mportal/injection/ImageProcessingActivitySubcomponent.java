/*
 * Dagger Android wiring for ImageProcessingActivity, made of the injector and its nested factory.
 */
package com.brabeto.oepay.mportal.injection;

import com.brabeto.oepay.mportal.app.registration.ui.ImageProcessingActivity;

import dagger.android.AndroidInjector;

/**
 * Injects ImageProcessingActivity; its Builder is what ImageProcessingProviderFactory hands out.
 */
public interface ImageProcessingActivitySubcomponent extends AndroidInjector<ImageProcessingActivity> {

    /**
     * create takes the activity and returns the subcomponent whose inject fills that activity's
     * fields.
     */
    interface Builder extends AndroidInjector.Factory<ImageProcessingActivity> {
    }
}
