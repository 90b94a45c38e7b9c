/*
 * Shows the email a reset link was sent to, and offers buttons to continue or to be emailed again.
 * The phone and email come from arguments that Companion.newInstance writes and two delegates
 * read. Network work goes through regenerateCode and requestResetPassword, each paired with a
 * success block and an error block. The static helpers let those blocks and the click listeners
 * reach private state, such as the listener, the dialog and the phone number.
 */
package com.brabeto.oepay.mportal.resetpassword;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.os.BundleKt;

import com.google.android.material.button.MaterialButton;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;
import com.brabeto.oepay.mportal.l.a.ArgumentDelegate;

import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ResetPasswordResendEmailFragment extends BaseFragment {
    public static final Companion Companion;
    /**
     * Filled in the static initializer in a fixed order: index 0 is the mobile property and index
     * 1 the email property, which getPhone and getEmail rely on.
     */
    static final KProperty[] delegatedProperties;
    private TextView emailTextView;
    private MaterialButton nextButton;
    private MaterialButton emailMeAgainButton;
    /**
     * May be null, because onAttach does not require the host to implement ResendListener.
     */
    private ResendListener listener;
    private HashMap viewCache;

    /**
     * Built with the same "PHONE" key that newInstance writes.
     */
    private final ArgumentDelegate.StringArgument phoneDelegate = new ArgumentDelegate.StringArgument("PHONE");

    /**
     * Built with the same "EMAIL" key that newInstance writes.
     */
    private final ArgumentDelegate.StringArgument emailDelegate = new ArgumentDelegate.StringArgument("EMAIL");

    private final void setupNextButton() {
        MaterialButton materialButton = this.nextButton;
        // The listener gets this fragment so it can use the static helpers below.
        materialButton.setOnClickListener(new ResendClickListener(this));
    }

    private final void setupEmailMeAgainButton() {
        MaterialButton materialButton = this.emailMeAgainButton;
        materialButton.setOnClickListener(new EmailAgainClickListener(this));
    }

    private final void setupEmailText() {
        TextView textView = this.emailTextView;
        // Shows the email passed to newInstance.
        textView.setText(getEmail());
    }

    public static final void hideLoading(ResetPasswordResendEmailFragment fragment) {
        fragment.dismissProgressDialog();
    }

    public static final ResendListener getListener(ResetPasswordResendEmailFragment fragment) {
        return fragment.listener;
    }

    public static final String getPhoneOf(ResetPasswordResendEmailFragment fragment) {
        return fragment.getPhone();
    }

    public static final void handleError(ResetPasswordResendEmailFragment fragment, ApplicationError error) {
        fragment.showError(error);
    }

    public static final void sendResetPasswordRequest(ResetPasswordResendEmailFragment fragment, String mobile) {
        fragment.requestResetPassword(mobile);
    }

    public static final void sendRegenerateRequest(ResetPasswordResendEmailFragment fragment, String mobile) {
        fragment.regenerateCode(mobile);
    }

    /**
     * Neither request method below shows the progress dialog itself, so this is the route for
     * turning it on before a request.
     */
    public static final void setLoading(ResetPasswordResendEmailFragment fragment, boolean flag) {
        fragment.showProgressDialog(flag);
    }

    private final void regenerateCode(String mobile) {
        // ResendSuccessBlock keeps the mobile so it can hand it to the listener together with the
        // next wait time.
        ServiceLocator.getInstance().getMerchantApiManager().regenResetPassword(mobile, new ResendSuccessBlock(this, mobile), new ResendErrorBlock(this));
    }

    private final void requestResetPassword(String mobile) {
        // The success block only hides loading, and the response carries nothing further to the
        // host.
        ServiceLocator.getInstance().getMerchantApiManager().requestResetPassword(mobile, new RequestResetSuccessBlock(this), new ResetPasswordErrorBlock(this));
    }

    @Override
    public String getScreenName() {
        return "ResetPasswordResendEmailFragment";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reset_password_resend_email;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        setupEmailText();
        setupNextButton();
        setupEmailMeAgainButton();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the other reset screens, this one does not throw when the host lacks the
        // interface; it leaves the listener null.
        this.listener = context instanceof ResendListener ? (ResendListener) context : null;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        View emailView = view.findViewById(R.id.textview_email);
        this.emailTextView = (TextView) emailView;
        View nextView = view.findViewById(R.id.button_next);
        this.nextButton = (MaterialButton) nextView;
        View emailAgainView = view.findViewById(R.id.button_email_again);
        this.emailMeAgainButton = (MaterialButton) emailAgainView;
    }

    private final String getEmail() {
        // Index 1 must stay the email property, or the wrong property reference is passed.
        return this.emailDelegate.getValue(this, delegatedProperties[1]);
    }

    private final String getPhone() {
        // Index 0 is the property built with the name "mobile", which here backs the phone
        // argument.
        return this.phoneDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final ResetPasswordResendEmailFragment newInstance(String mobile, String email) {
            ResetPasswordResendEmailFragment fragment = new ResetPasswordResendEmailFragment();
            // The keys must match the delegates' keys, or getPhone and getEmail will not find the
            // values.
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("PHONE", mobile), TuplesKt.to("EMAIL", email)));
            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public interface ResendListener {
        /**
         * Receives the number and the server's wait in seconds before the next request is allowed.
         */
        void onResendCodeSent(String mobile, Integer waitSec);
    }

    static {
        // Each property reference is registered through Reflection before it is stored, and the
        // array order sets the indices used by the getters.
        PropertyReference1Impl mobileProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResetPasswordResendEmailFragment.class), "mobile", "getMobile()Ljava/lang/String;");
        Reflection.property1(mobileProperty);
        PropertyReference1Impl emailProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResetPasswordResendEmailFragment.class), "email", "getEmail()Ljava/lang/String;");
        Reflection.property1(emailProperty);
        delegatedProperties = new KProperty[]{mobileProperty, emailProperty};
        // Companion is assigned here in the static initializer, after the property array.
        Companion = new Companion(null);
    }
}
