/*
 * Hosts the last reset-password step. On create it places a ResetPasswordFinalFragment, built from
 * this activity's intent extras, into the framelayout_container view, and shows the reset-password
 * page title with an up button. When the fragment reports a successful login, the activity returns
 * result 1041 to the activity that started it and closes.
 */
package com.brabeto.oepay.mportal.ui.resetpassowrd.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.brabeto.mpcore.pojo.event.ApplicationEvent;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.resetpassword.ResetPasswordFinalFragment;
import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity;

@Deprecated
public class ResetPasswordFinalActivity extends GeneralToolbarActivity implements ResetPasswordFinalFragment.FragmentListener {

    public ResetPasswordFinalActivity() {
        super();
    }

    private void showInitialFragment() {
        final FragmentTransaction transaction = getSupportFragmentManager().b();
        // The whole extras bundle is forwarded, so the PHONE and WAIT_BUFFER values set by the
        // starting activity reach the fragment unchanged.
        transaction.a(R.id.framelayout_container, ResetPasswordFinalFragment.newInstance(getIntent().getExtras()));
        transaction.a();
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected String applyOrientationPolicy() {
        return getString(R.string.reset_password_mobile_page_title);
    }

    @Override
    public void onLoginSuccess() {
        setResult(1041);
        finish();
    }

    @Override
    public void applicationEventFired(ApplicationEvent applicationEvent) {
        super.applicationEventFired(applicationEvent);
    }

    @Override
    public String getScreenName() {
        return "ResetPasswordFinalActivity";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showInitialFragment();
    }
}
