/*
 * Final step of the deprecated reset flow: the user enters the SMS code and a new password, then
 * logs in. Arguments give the phone number and the first resend wait. The views and state are
 * package-private, and several helper classes share them: InputTextWatcher enables the login
 * button, SubmitClickListener validates and starts the login, RequestAgainClickListener
 * regenerates the code, and ResendCountDownTimer paces the resend button. Each network call gets a
 * pair of success and error blocks that close the progress dialog.
 */
package com.brabeto.oepay.mportal.resetpassword;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;
import com.brabeto.mpcore.base.helper.StringRule;
import com.brabeto.mpcore.base.helper.ValidationHelper;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;
import com.brabeto.oepay.mportal.ui.general.view.OctopusTextInputLayout;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ResetPasswordFinalFragment extends BaseFragment {

    /**
     * Argument key for the phone number; callers must build the bundle with the same literal key,
     * since this constant is private.
     */
    private final static String PHONE = "PHONE";

    /**
     * Argument key for the first resend wait, in seconds.
     */
    private final static String WAIT_BUFFER = "WAIT_BUFFER";

    TextInputEditText smsEditText;

    TextInputEditText passwordEditText;

    TextInputEditText rePasswordEditText;

    OctopusTextInputLayout smsInputLayout;

    OctopusTextInputLayout passwordInputLayout;

    OctopusTextInputLayout rePasswordInputLayout;

    Button resendButton;

    Button loginButton;

    /**
     * The host activity, cast in onAttach and cleared in onDetach; LoginSuccessBlock calls it.
     */
    FragmentListener listener;

    /**
     * The single active resend timer; startCountDown cancels the previous one before replacing it.
     */
    private CountDownTimer countDownTimer;

    String phone;

    /**
     * Seconds to wait before resend is allowed, first read from the arguments and then updated by
     * RegenSuccessBlock.
     */
    Integer waitBufferSec;

    /**
     * Read by SubmitClickListener to skip validation and a new login; LoginSuccessBlock and
     * LoginErrorBlock reset it to false.
     */
    boolean loggingIn;

    StringRule passwordRule = ValidationHelper.getPasswordRule();

    StringRule smsRule = ValidationHelper.getLongSMSRule();

    /**
     * The latest validation results, written by SubmitClickListener on each tap.
     */
    List<StringRule.Error> passwordErrors = new ArrayList<>();

    List<StringRule.Error> smsErrors = new ArrayList<>();

    public static ResetPasswordFinalFragment newInstance(Bundle b) {
        // The bundle is stored as given; it must carry the PHONE and WAIT_BUFFER entries that
        // readArguments reads.
        ResetPasswordFinalFragment f = new ResetPasswordFinalFragment();
        f.setArguments(b);
        return f;
    }

    private void readArguments() {
        // This needs the arguments set through newInstance; with no arguments, getString would be
        // called on null.
        Bundle bundle = getArguments();
        phone = bundle.getString(PHONE);
        // Bundle.getInt returns 0 for a missing key, so a missing wait gives an immediate
        // countdown finish.
        waitBufferSec = bundle.getInt(WAIT_BUFFER);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the activity does not implement FragmentListener, the cast fails, and the
            // exception is rethrown with a clearer message.
            listener = (FragmentListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must implement FragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cancelling here stops more ticks and the finish from touching the resend button after
        // detach.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        listener = null;
    }

    @Override
    public String getScreenName() {
        return "ResetPasswordFinalFragment";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reset_password_final;
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // Arguments must be read before setupResendButton, because the first countdown uses
        // waitBufferSec.
        readArguments();
        setupResendButton();
        setupLoginButton();
        setupTextWatchers();

        // initially, make the buttons disabled
        resendButton.setEnabled(false);
        loginButton.setEnabled(false);
    }

    private void setupResendButton() {
        resendButton.setOnClickListener(new RequestAgainClickListener(this));

        // The countdown starts as soon as the views are set up, so the resend button stays locked
        // for the first wait.
        startCountDown(waitBufferSec);
    }

    void startCountDown(int waitBufferSec) {
        this.resendButton.setEnabled(false);
        // The product is computed as an int before widening, so for example 60 seconds gives 60000
        // ms; values above 2147483 seconds would not fit.
        long millisInFuture = waitBufferSec * 1000;
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        // The tick interval is one second, matching the whole-second label that
        // ResendCountDownTimer shows.
        this.countDownTimer = new ResendCountDownTimer(this, millisInFuture, 1000).start();
    }

    private void setupLoginButton() {
        loginButton.setOnClickListener(new SubmitClickListener(this));
    }

    private void setupTextWatchers() {
        // One shared watcher, because its check always reads all three fields no matter which one
        // changed.
        InputTextWatcher textWatcher = new InputTextWatcher(this);
        smsEditText.addTextChangedListener(textWatcher);
        passwordEditText.addTextChangedListener(textWatcher);
        rePasswordEditText.addTextChangedListener(textWatcher);
    }

    final void regenerateResetPassword() {
        // RegenSuccessBlock and RegenErrorBlock both close this dialog.
        showProgressDialog(false);

        ServiceLocator.getInstance().getMerchantApiManager().regenResetPassword(phone, new RegenSuccessBlock(this), new RegenErrorBlock(this));
    }

    /**
     * No dialog is shown here; SubmitClickListener shows it before calling, and the login blocks
     * close it.
     */
    final void loginWithNewDevice(String sms, String password, String mobile) {
        ServiceLocator.getInstance().getMerchantApiManager().loginWithResetPasswordNewDevice(
                sms, password, mobile, new LoginSuccessBlock(this), new LoginErrorBlock(this)
        );
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        smsEditText = (TextInputEditText) view.findViewById(R.id.edittext_sms);
        passwordEditText = (TextInputEditText) view.findViewById(R.id.edittext_password);
        rePasswordEditText = (TextInputEditText) view.findViewById(R.id.edittext_re_enter_password);
        smsInputLayout = (OctopusTextInputLayout) view.findViewById(R.id.textinputlayout_sms);
        passwordInputLayout = (OctopusTextInputLayout) view.findViewById(R.id.textinputlayout_password);
        rePasswordInputLayout = (OctopusTextInputLayout) view.findViewById(R.id.textinputlayout_re_enter_password);
        resendButton = (Button) view.findViewById(R.id.button_request_again);
        loginButton = (Button) view.findViewById(R.id.login_button);
    }

    /**
     * Implemented by the host activity to move on after a successful login.
     */
    public interface FragmentListener {

        void onLoginSuccess();
    }
}
