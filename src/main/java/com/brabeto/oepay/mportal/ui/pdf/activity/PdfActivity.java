/*
 * Shows a PDF in a PdfFragment, taking its URL from an intent extra that Companion.createIntent
 * writes under the key held in hasSearchView. The toolbar shows the fixed title PDF with an up
 * button, and the screen name is the tag field.
 */
package com.brabeto.oepay.mportal.ui.pdf.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.brabeto.mpcore.pojo.webservice.ProgressCallback;
import com.brabeto.oepay.mportal.pdf.PdfFragment;
import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity;

import java.util.LinkedHashMap;

public final class PdfActivity extends GeneralToolbarActivity {

    public static final Companion Companion = new Companion();

    @Override
    public String getScreenName() {
        return this.tag;
    }

    @Override
    protected String getToolbarTitle() {
        return "PDF";
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    private final String tag = "PdfActivity";

    // Intent extra key holding the PDF url
    private static String hasSearchView = "url";

    public static final class Companion {

        private Companion() {
        }

        public final Intent createIntent(Context context, String url) {
            Intent intent = new Intent(context, PdfActivity.class);
            intent.putExtra(hasSearchView, url);
            return intent;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        new LinkedHashMap<>();
        new LinkedHashMap<>();

        ProgressCallback onProgress = NoOpProgressCallback.INSTANCE;
        String url = getIntent().getStringExtra(hasSearchView);

        // A missing extra gives a null url, which is replaced with an empty string before the
        // fragment is built.
        Fragment fragment = PdfFragment.factory.newInstance(url == null ? "" : url);
        // The fragment is shown only when there is no saved state; on recreation the fragment
        // manager restores the one already shown.
        if (bundle == null) {
            this.showFragment(fragment, false, true);
        }
    }
}
