/*
 * Dagger Android injector for PdfFragment, built through an AndroidInjector.Factory builder.
 */
package com.brabeto.oepay.mportal.pdf;

import dagger.android.AndroidInjector;

/**
 * PdfFragment DI binding Component
 */
public interface PdfFragmentComponent extends AndroidInjector<PdfFragment> {

   public interface Builder extends AndroidInjector.Factory<PdfFragment> {
   }
}
