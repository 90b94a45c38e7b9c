/*
 * Shows the reset-password resend-email screen for a mobile number and email passed as the PHONE
 * and EMAIL intent extras, which Companion.createIntent sets. The extras are read through two
 * ArgumentDelegate.StringArgument fields, each paired with a Kotlin property reference built once
 * in the static initializer. On create the activity shows ResetPasswordResendEmailFragment for
 * those values. When the fragment reports that a code was sent, it starts
 * ResetPasswordFinalActivity with request code 1040, and any result from it is returned to this
 * activity's caller before closing.
 */
package com.brabeto.oepay.mportal.ui.resetpassowrd.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.resetpassword.ResetPasswordResendEmailFragment;
import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity;
import com.brabeto.oepay.mportal.l.a.ArgumentDelegate;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ResetPasswordResendEmailActivity extends GeneralToolbarActivity implements ResetPasswordResendEmailFragment.ResendListener {

    // Property references handed to the extra delegates
    static final KProperty[] delegatedProperties;

    public static final Companion Companion;

    /**
     * The key PHONE matches the extra written by Companion.createIntent; EMAIL below does
     * likewise.
     */
    private final ArgumentDelegate.StringArgument mobileExtra = new ArgumentDelegate.StringArgument("PHONE");

    private final ArgumentDelegate.StringArgument emailExtra = new ArgumentDelegate.StringArgument("EMAIL");

    static {
        // Index 0 holds the mobile reference and index 1 the email reference; getMobile and
        // getEmail depend on that order.
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl mobileProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResetPasswordResendEmailActivity.class), "mobile", "getMobile()Ljava/lang/String;");
        Reflection.property1(mobileProperty);
        properties[0] = mobileProperty;
        PropertyReference1Impl emailProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResetPasswordResendEmailActivity.class), "email", "getEmail()Ljava/lang/String;");
        Reflection.property1(emailProperty);
        properties[1] = emailProperty;
        delegatedProperties = properties;
        Companion = new Companion();
    }

    private String getMobile() {
        return mobileExtra.getValue(this, delegatedProperties[0]);
    }

    private String getEmail() {
        return emailExtra.getValue(this, delegatedProperties[1]);
    }

    @Override
    public String getScreenName() {
        return "ResetPasswordResendEmailActivity";
    }

    @Override
    protected String applyOrientationPolicy() {
        return getString(R.string.reset_password_mobile_page_title);
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    /**
     * Reads both extras and shows the resend fragment for them. A null from either getter throws
     * IllegalArgumentException before any fragment is shown, so onCreate fails whenever either
     * value is null.
     */
    private void sendResetEmail() {
        String mobile = getMobile();
        if (mobile == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        String email = getEmail();
        if (email == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Fragment fragment = ResetPasswordResendEmailFragment.Companion.newInstance(mobile, email);
        showFragment(fragment, false, true);
    }

    @Override
    public void onResendCodeSent(String phone, Integer resendWaitingDuration) {
        Bundle bundle = new Bundle();
        Intent i = new Intent(this, ResetPasswordFinalActivity.class);
        bundle.putString("PHONE", phone);
        // putInt takes a primitive int, so resendWaitingDuration is unboxed here, and a null value
        // throws NullPointerException.
        bundle.putInt("WAIT_BUFFER", resendWaitingDuration);
        i.putExtras(bundle);
        startActivityForResult(i, 1040);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // As in the mobile-number step, requestCode is ignored: a 1041 from the final step, or a
        // cancel, is copied to this activity's result and the activity closes, passing the result
        // one level further up.
        this.setResult(resultCode);
        this.finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        sendResetEmail();
    }

    public static final class Companion {

        private Companion() {
        }

        public final Intent createIntent(Context context, String mobile, String email) {
            Intent intent = new Intent(context, ResetPasswordResendEmailActivity.class);
            intent.putExtra("PHONE", mobile);
            intent.putExtra("EMAIL", email);

            return intent;
        }

    }
}
