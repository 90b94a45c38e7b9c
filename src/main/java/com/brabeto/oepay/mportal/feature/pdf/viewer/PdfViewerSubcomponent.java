/*
 * Dagger Android injector subcomponent, with its factory, for PdfViewerFragment.
 */
package com.brabeto.oepay.mportal.feature.pdf.viewer;

import dagger.android.AndroidInjector;

public interface PdfViewerSubcomponent extends AndroidInjector<PdfViewerFragment> {
    interface Builder extends AndroidInjector.Factory<PdfViewerFragment> {}
}
