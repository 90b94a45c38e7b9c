/*
 * Dagger Android injector for CameraFragment, plus the factory interface that creates one for each
 * fragment instance.
 */
package com.brabeto.oepay.mportal.camera;

import dagger.android.AndroidInjector;

public interface CameraFragmentSubcomponent extends AndroidInjector<CameraFragment> {
    interface CameraFragmentSubcomponentBuilder extends AndroidInjector.Factory<CameraFragment> { }
}
