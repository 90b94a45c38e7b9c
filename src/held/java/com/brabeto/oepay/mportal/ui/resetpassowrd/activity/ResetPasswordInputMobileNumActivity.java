/*
 * Hosts the reset-password step that collects the mobile number by showing
 * ResetPasswordMobileNumberFragment, and reacts to that fragment's two outcomes. When the fragment
 * returns a mobile and email, it opens ResetPasswordResendEmailActivity. When a reset is already
 * in progress, it goes straight to ResetPasswordFinalActivity with the phone and a wait buffer.
 * Both are started with request code 1040, and the result that comes back is passed on to this
 * activity's caller before it closes.
 */
package com.brabeto.oepay.mportal.ui.resetpassowrd.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.brabeto.mpcore.pojo.event.ApplicationEvent;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.resetpassword.ResetPasswordMobileNumberFragment;
import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity;

@Deprecated
public class ResetPasswordInputMobileNumActivity extends GeneralToolbarActivity implements ResetPasswordMobileNumberFragment.MobileNumberListener {


    public ResetPasswordInputMobileNumActivity() {
        super();
    }

    private void showInitialFragment() {
        final FragmentTransaction transaction = getSupportFragmentManager().b();
        transaction.a(R.id.framelayout_container, ResetPasswordMobileNumberFragment.Companion.newInstance());
        transaction.a();
    }

    @Override
    protected String applyOrientationPolicy() {
        return getString(R.string.reset_password_mobile_page_title);
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    public String getScreenName() {
        return "ResetPasswordInputMobileNumActivity";
    }

    @Override
    public void onPhoneAndEmailReceived(String mobile, String email) {
        startActivityForResult(ResetPasswordResendEmailActivity.Companion.createIntent(this, mobile, email), 1040);
    }

    @Override
    public void applicationEventFired(ApplicationEvent applicationEvent) {
        super.applicationEventFired(applicationEvent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showInitialFragment();
    }

    @Override
    public void onResetAlreadyInProgress(String mobile) {
        Bundle bundle = new Bundle();
        Intent changePasswordIntent = new Intent(this, ResetPasswordFinalActivity.class);
        bundle.putString("PHONE", mobile);
        // A fixed 30 is used here, whereas the resend path passes the duration the fragment
        // reports.
        bundle.putInt("WAIT_BUFFER", 30);
        changePasswordIntent.putExtras(bundle);
        startActivityForResult(changePasswordIntent, 1040);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any child result, including a cancel from pressing back,
        // is forwarded unchanged and ends this step too; for example, a 1041 from the final step
        // becomes this activity's result.
        setResult(resultCode);
        finish();

    }
}
