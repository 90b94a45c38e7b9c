/*
 * Declares an AndroidInjector for PdfActivity, with a Builder that inherits create(activity) from
 * AndroidInjector.Factory.
 */
package com.brabeto.oepay.mportal.injection;

public interface PdfSubcomponent extends dagger.android.AndroidInjector<com.brabeto.oepay
    .mportal.ui.pdf.activity.PdfActivity> {


    interface Builder extends dagger.android.AndroidInjector.Factory<com.brabeto.oepay.mportal.ui.pdf.activity.PdfActivity> {

    }


}
