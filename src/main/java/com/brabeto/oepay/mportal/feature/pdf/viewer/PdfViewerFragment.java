/*
 * Fragment that displays a PDF by relying on PdfFragment, configured only through arguments set in
 * Factory.newInstance. The cache map is cleared after the parent tears down its view, and
 * newInstance is the way the shown code creates the fragment.
 */
package com.brabeto.oepay.mportal.feature.pdf.viewer;

import android.os.Bundle;

import com.brabeto.oepay.mportal.pdf.PdfFragment;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PdfViewerFragment extends PdfFragment {

    public static final Factory Companion = new Factory((DefaultConstructorMarker)null);
    private HashMap cache;

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.cache;
        if(viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        // The parent's teardown runs first, then the cache is cleared.
        super.onDestroyView();
        this.clearViewCache();
    }

    public static final class Factory {
        private Factory() {
        }

        public final PdfViewerFragment newInstance(String pdfUrl) {
            Intrinsics.checkNotNullParameter(pdfUrl, "pdfUrl");
            // The URL is stored in the fragment's arguments under the key "url" rather than in a
            // field.
            Bundle args = new Bundle();
            args.putString("url", pdfUrl);
            PdfViewerFragment fragment = new PdfViewerFragment();
            fragment.setArguments(args);
            return fragment;
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
