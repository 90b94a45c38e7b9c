/*
 * Hosts the registration review step. onCreate hands a fresh RegistrationReviewFragment to the
 * base class's fragment replacement. The next action asks setupFab for a validated fragment and
 * gives it a ReviewResultHandler bound to this activity. Outside code reaches the two private
 * navigation methods, to the main screen and to the result screen, through static access$ bridges,
 * and reaches the registration data the same way. Other screens open this one with the explicit
 * intent from the static launcher.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.registration.result.ui.RegistrationResultActivityV2;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationBaseActivity;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationValidatedFragment;
import com.brabeto.oepay.mportal.registration2.RegistrationData;
import com.brabeto.oepay.mportal.ui.main.activity.MainRedirectionActivity;

public final class RegistrationReviewActivity extends RegistrationBaseActivity {
    /**
     * Shared launcher; the null goes to the public constructor's marker, which is never read.
     */
    public static final IntentLauncher launcher = new IntentLauncher(null);
    private final String screenName = RegistrationReviewActivity.class.getSimpleName();

    public static final class IntentLauncher {
        private IntentLauncher() {
        }

        public IntentLauncher(kotlin.e.b.g_2 marker) {
            this();
        }

        public final Intent createIntent(Context context) {
            return new Intent(context, RegistrationReviewActivity.class);
        }
    }

    /**
     * Static bridge that returns getRegistrationData for code outside this instance; the two
     * bridges below do the same for the private navigation methods.
     */
    public static final RegistrationData access$getFlow$p(RegistrationReviewActivity registrationReviewActivity) {
        return registrationReviewActivity.getRegistrationData();
    }

    public static final void access$onMainRedirect(RegistrationReviewActivity registrationReviewActivity) {
        registrationReviewActivity.navigateToMain();
    }

    public static final void access$onResultRedirect(RegistrationReviewActivity registrationReviewActivity) {
        registrationReviewActivity.navigateToResult();
    }

    private final void navigateToMain() {
        startActivity(MainRedirectionActivity.Companion.createIntent$default(MainRedirectionActivity.Companion, this, null, 2, null));
    }

    private final void navigateToResult() {
        startActivity(RegistrationResultActivityV2.Companion.createIntent(this, true));
    }

    private final void showReviewPage() {
        RegistrationBaseActivity.replaceRegistrationFragment$default((RegistrationBaseActivity) this, RegistrationReviewFragment.Companion.newInstance(), false, false, 6, (Object) null);
    }

    @Override
    public String getScreenName() {
        return this.screenName;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so on back only onEmptyHook runs.
        onEmptyHook();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        showReviewPage();
    }

    @Override
    public void onNextClicked() {
        // When setupFab returns null the next action does nothing.
        RegistrationValidatedFragment d = setupFab();
        if (d != null) {
            d.onBundleReady(new ReviewResultHandler(this, d));
        }
    }

    @Override
    protected String applyOrientationPolicy() {
        String string = getString(R.string.registration_review_title);
        return string;
    }
}
