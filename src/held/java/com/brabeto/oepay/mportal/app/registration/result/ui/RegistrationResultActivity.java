/*
 * Hosts RegistrationResultFragment in the older registration activity base. onCreate reads the
 * isJustSubmitted intent flag and installs the fragment with it. When next is clicked, the current
 * fragment gets a ResultNavigator, which picks the destination from the registration stage. The
 * back button on the object returned by hasSearchView is turned off during layout setup.
 */
package com.brabeto.oepay.mportal.app.registration.result.ui;

import android.os.Bundle;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationBaseActivity;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationBaseFragment;
import com.brabeto.oepay.mportal.registration2.RegistrationData;

public final class RegistrationResultActivity extends RegistrationBaseActivity {
    public static final Companion companion = new Companion();
    /**
     * Intent extra key for the just-submitted flag; when the extra is absent, onCreate treats the
     * flag as false.
     */
    private static String extraKey = "isJustSubmitted";
    private final String tag = "RegistrationResultActivity";

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.e.b.g_2 marker) {
            this();
        }
    }

    @Override
    public String getScreenName() {
        return this.tag;
    }

    @Override
    protected String applyOrientationPolicy() {
        // Although the method is named applyOrientationPolicy, it only returns the registration
        // result title string.
        String string = getString(R.string.registration_result_title);
        kotlin.e.b.m.a((Object) string, "getString(R.string.registration_result_title)");
        return string;
    }

    @Override
    protected void setupLayout() {
        super.setupLayout();
        hasSearchView().setBackButtonEnabled(false);
    }

    @Override
    public void onNextClicked() {
        // setupFab supplies the current registration fragment here; it may be null, and then the
        // click does nothing.
        RegistrationBaseFragment fragment = setupFab();
        if (fragment != null) {
            fragment.onBundleReady(new ResultNavigator(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result fragment receives the isJustSubmitted flag from the launching intent, which
        // defaults to false.
        replaceRegistrationFragment$default(this, RegistrationResultFragment.Companion.newInstance(getIntent().getBooleanExtra(extraKey, false)), false, false, 6, null);
    }

    /**
     * Lets ResultNavigator reach the registration data; despite its name, it returns
     * getRegistrationData().
     */
    public static final RegistrationData access$getViewModel$p(RegistrationResultActivity registrationResultActivity) {
        return registrationResultActivity.getRegistrationData();
    }
}
