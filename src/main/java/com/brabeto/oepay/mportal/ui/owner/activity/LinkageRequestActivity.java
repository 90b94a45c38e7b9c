/*
 * Opens the partner linkage page from a requestlinkage deep link. Companion.createIntent stores
 * the link's path remainder as an extra. onCreate reads it back and hands it to
 * LinkageRequestFragment, on first creation only.
 */
package com.brabeto.oepay.mportal.ui.owner.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.deeplink.DeepLink;
import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity;
import com.brabeto.oepay.mportal.ui.owner.fragment.LinkageRequestFragment;

/**
 * Hosts the partner app's linkage request page for a requestlinkage deep link: the link from its
 * action onwards ("requestlinkage?token=…") is the request the page asks the back-end about.
 */
public final class LinkageRequestActivity extends GeneralToolbarActivity {

    /**
     * A single static instance stands in for a Kotlin companion, so callers write
     * LinkageRequestActivity.Companion.createIntent.
     */
    public static final Companion Companion = new Companion();

    /**
     * The one key that both createIntent and onCreate use; changing it on one side only loses the
     * URI.
     */
    private static final String EXTRA_REQUEST_LINKAGE_URI = "requestLinkageUri";

    @Override
    public String getScreenName() {
        return "LinkageRequestActivity";
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.settings_app_linkage_title);
    }

    @Override
    protected boolean showHomeAsUp() {
        return false;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // After recreation the fragment manager restores the fragment itself, so one is added only
        // on a fresh start.
        if (bundle == null) {
            String uri = getIntent().getStringExtra(EXTRA_REQUEST_LINKAGE_URI);
            // An intent without the extra passes an empty string instead of null.
            showFragment(LinkageRequestFragment.Companion.newInstance(uri == null ? "" : uri), false, false);
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public final Intent createIntent(Context context, DeepLink.RequestLinkageDeepLink deepLink) {
            Intent intent = new Intent(context, LinkageRequestActivity.class);
            intent.putExtra(EXTRA_REQUEST_LINKAGE_URI, deepLink.getPathRemainder());
            return intent;
        }
    }
}
