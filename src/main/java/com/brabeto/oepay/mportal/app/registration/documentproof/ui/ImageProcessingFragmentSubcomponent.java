/*
 * Dagger Android injector for DocumentProofImageProcessingFragment, with a Builder acting as its
 * AndroidInjector.Factory.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import dagger.android.AndroidInjector;

public interface ImageProcessingFragmentSubcomponent
extends AndroidInjector<DocumentProofImageProcessingFragment> {
    interface Builder
    extends AndroidInjector.Factory<DocumentProofImageProcessingFragment> {
    }

}
