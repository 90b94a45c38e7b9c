/*
 * Screen that hosts the owner's refund-password fragment. It closes itself once the fragment calls
 * onPasswordChanged2.
 */
package com.brabeto.oepay.mportal.ui.owner.activity;

import android.os.Bundle;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.owner.settings.ui.OwnerSetRefundPasswordFragment;
import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity;

public final class OwnerSetRefundPasswordActivity extends GeneralToolbarActivity implements OwnerSetRefundPasswordFragment.FragmentListener {
    private final String screenName = "OwnerSetRefundPasswordActivity";

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.owner_set_refund_password_title);
    }

    /**
     * Finishing returns the user to the screen that started this one.
     */
    @Override
    public void onPasswordChanged2() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation. After recreation the fragment manager restores the existing
        // fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            showRefundPasswordFragment();
        }
    }

    private final void showRefundPasswordFragment() {
        showFragment(OwnerSetRefundPasswordFragment.Companion.newInstance(), false, true);
    }

    @Override
    public String getScreenName() {
        return this.screenName;
    }
}
