/*
 * Hosts the channel code registration step. onCreate places a new ChannelCodeFragment. A next
 * click then asks the current validated fragment to finish its page. ChannelCodeFinishCallback
 * then starts the preparation screen and closes this activity.
 */
package com.brabeto.oepay.mportal.app.registration.channelcode.ui;

import android.os.Bundle;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.registration.preparation.ui.RegistrationPreparationActivity;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationBaseActivity;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationValidatedFragment;

import kotlin.e.b.m;

public final class RegistrationChannelCodeActivity extends RegistrationBaseActivity {

    private final String screenName = "RegistrationChannelCodeActivity";

    @Override
     public String getScreenName() {
        return screenName;
    }

    @Override
     public void onNextClicked() {
        RegistrationValidatedFragment it = setupFab();
        // setupFab can return null, and in that case the click does nothing.
        if (it != null) {
            it.onBundleReady(new ChannelCodeFinishCallback(this));
        }
    }

    /**
     * A static bridge, so that ChannelCodeFinishCallback can reach the private startPreparation.
     */
    public static final void openPreparation(RegistrationChannelCodeActivity activity) {
        activity.startPreparation();
    }

    private final void startPreparation() {
        startActivity(RegistrationPreparationActivity.launcher.newIntent(
                this));
    }

    @Override
     protected String applyOrientationPolicy() {
        // Returns the localized channel code title text to the base activity.
        String string = getString(R.string.registration_internal_channel_code_title);
        m.a(string, "getString(R.string.regis…ernal_channel_code_title)");
        return string;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RegistrationBaseActivity.replaceRegistrationFragment(
                this,
                ChannelCodeFragment.Companion.create(), false, false, 6, null);
    }
}
