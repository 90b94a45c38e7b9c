/*
 * Hosts DormancyReactivationFragment with a fixed bank two-factor payload, under the toolbar title
 * "Test" with up navigation enabled.
 */
package com.brabeto.oepay.mportal;

import android.os.Bundle;

import com.brabeto.mpcore.base.error.payload.TwoFactorAuthRequiredErrorPayload;
import com.brabeto.mpcore.base.error.payload.TwoFactorAuthType;
import com.brabeto.oepay.mportal.app.merchant.login.ui.DormancyReactivationFragment;
import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity;

public final class TestActivity extends GeneralToolbarActivity {

    public static final Companion Companion = new Companion(null);
    /**
     * Returned as the screen name by getScreenName.
     */
    private final String tag = "TestActivity";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The sample payload is built on every creation but passed to the fragment only on the
        // first one.
        TwoFactorAuthRequiredErrorPayload twoFactorAuthRequiredErrorPayload = new TwoFactorAuthRequiredErrorPayload();
        twoFactorAuthRequiredErrorPayload.setAuthType(TwoFactorAuthType.BANK);
        twoFactorAuthRequiredErrorPayload.setSeqNo(10L);
        twoFactorAuthRequiredErrorPayload.setPlaceholder("**?*?****??*");
        twoFactorAuthRequiredErrorPayload.setAdditionalDisplayText("(123)");
        // The bundle is null only on first creation. On recreation the fragment manager restores
        // the existing fragment, so showing it again would add a second copy.
        if (bundle == null) {
            showFragment(DormancyReactivationFragment.Companion.newInstance(twoFactorAuthRequiredErrorPayload), false, true);
        }
    }

    @Override
    public String getScreenName() {
        return this.tag;
    }

    @Override
    protected String getToolbarTitle() {
        return "Test";
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
