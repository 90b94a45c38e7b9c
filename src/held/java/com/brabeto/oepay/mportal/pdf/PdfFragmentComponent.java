package com.brabeto.oepay.mportal.pdf;

import dagger.android.b_2;

/**
 * PdfFragment DI binding Component
 */
public interface PdfFragmentComponent extends b_2<PdfFragment> {

   /**
    * Declares no members of its own; everything comes from the inherited type.
    */
   public interface Builder extends b_2.a_2<PdfFragment> {
   }
}
