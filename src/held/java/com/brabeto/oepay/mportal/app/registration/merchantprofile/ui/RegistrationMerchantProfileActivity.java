/*
 * Hosts the merchant profile registration screen on top of RegistrationBaseActivity. onCreate
 * shows MerchantProfileFragment first. bindFragmentCallback attaches a RegistrationResultCallback
 * to the current validated fragment, which lets that callback swap in
 * MerchantProfileResultFragment through access$showProfilePage. Back presses go through
 * onBackClicked, which marks the result cancelled only when leaving from the first page. Other
 * screens open this activity with the intent built by Companion.createIntent.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationBaseActivity;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationValidatedFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationMerchantProfileActivity extends RegistrationBaseActivity {

    public static final Companion Companion = new Companion(null);
    private final String logTag = "RegistrationMerchantProfileActivity";

    // Lets the result callback open the profile page.
    public static final void access$showProfilePage(RegistrationMerchantProfileActivity activity) {
        activity.showProfilePage();
    }

    private final void showProfilePage() {
        MerchantProfileResultFragment fragment = MerchantProfileResultFragment.factory.newInstance();
        // Mask 6 flags the second and third parameters as unset, so both false values are ignored
        // and showFragment's own defaults apply; the same holds in showInitialPage.
        RegistrationBaseActivity.showFragment$default(this, fragment, false, false, 6, null);
    }

    private final void showInitialPage() {
        MerchantProfileFragment fragment = MerchantProfileFragment.Companion.newInstance();
        RegistrationBaseActivity.showFragment$default(this, fragment, false, false, 6, null);
    }

    @Override
    public void bindFragmentCallback() {
        RegistrationValidatedFragment setupFab = setupFab();
        if (setupFab != null) {
            setupFab.setResultCallback(new RegistrationResultCallback(this, setupFab));
        }
    }

    @Override
    public String getScreenName() {
        return this.logTag;
    }

    @Override
    protected String getToolbarTitle() {
        String string = getString(R.string.registration_merchant_profile_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.regis…n_merchant_profile_title)");
        return string;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs on every creation, including re-creation with a saved bundle, so the first page is
        // shown again each time.
        showInitialPage();
    }

    @Override
    public void onBackClicked() {
        // With no current validated fragment the back press is ignored entirely.
        RegistrationValidatedFragment setupFab = setupFab();
        if (setupFab != null) {
            // setResult(0) is RESULT_CANCELED, and it is set only when backing out of the first
            // page; from any other page the back press just steps back.
            if (setupFab instanceof MerchantProfileFragment) {
                setResult(0);
            }
            onBackPressed();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * checkNotNullParameter throws NullPointerException for a null context, and the returned
         * intent carries no extras.
         */
        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, RegistrationMerchantProfileActivity.class);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
