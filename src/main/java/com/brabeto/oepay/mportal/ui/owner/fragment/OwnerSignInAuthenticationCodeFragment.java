/*
 * Screen where the owner completes a device sign-in or registration activation by entering a code.
 * The code is sent as a fixed prefix, taken from the arguments, followed by the typed digits.
 * setupViews must read the arguments before the views use them. It shows the prefix, leaves the
 * activate button disabled and starts a countdown that keeps the resend button disabled for the
 * given number of seconds. sendActivationCode2 and authorizeDevice2 send the combined code to
 * different APIs, while requestAuthCode2 asks for a new code. The hosting activity must implement
 * FragmentListener. The listener and the timer are released in onDetach.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brabeto.mpcore.base.error.payload.TwoFactorAuthRequiredErrorPayload;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;
import com.brabeto.oepay.mportal.locale.DeviceUtil;
import com.brabeto.oepay.mportal.locale.Logger2;

/**
 * Device sign in authentication code
 */
public class OwnerSignInAuthenticationCodeFragment extends BaseFragment {

    private EditText authCodeInput;
    /**
     * The authCodePrefix.
     */
    private String authCodePrefix;
    /**
     * newInstance never sets "isRegistrationActivation", so this stays false unless the caller
     * adds that key to the arguments.
     */
    boolean registrationActivation = false;
    TextView authCodePrefixView;
    Button activateButton;
    Button resendButton;
    /**
     * Length of the initial resend lockout, taken from "DEVICE_AUTH_REQUEST_WAIT_SEC".
     */
    int waitSeconds;
    private CountDownTimer countDownTimer;
    private boolean canRequest = true;
    /**
     * The prefix and the wait seconds are stored under the keys that readArguments reads back.
     */
    public static OwnerSignInAuthenticationCodeFragment newInstance(String verificationCodePrefix, int seconds) {
        Bundle args = new Bundle();
        OwnerSignInAuthenticationCodeFragment fragment = new OwnerSignInAuthenticationCodeFragment();
        args.putString("DEVICE_AUTH_CODE_PREFIX", verificationCodePrefix);
        args.putInt("DEVICE_AUTH_REQUEST_WAIT_SEC", seconds);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * The handler.
     */
    private Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_owner_authentication_code;
    }

    @Override
    public String getScreenName() {
        return "OwnerSignInAuthenticationCodeFragment";
    }

    @Override
    protected void onArguments(Bundle args) {
        super.onArguments(args);
        // Bundle.getBoolean returns false when the key is absent.
        registrationActivation = args.getBoolean("isRegistrationActivation");
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        authCodePrefixView = view.findViewById(R.id.textview_activation_code_prefix);
        authCodeInput = view.findViewById(R.id.edittext_activation_code_number);
        activateButton = view.findViewById(R.id.button_activate);
        resendButton = view.findViewById(R.id.button_resend_activation_code);
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // Must run before setupCodePrefix and setupResendButton, since both use the fields it
        // sets.
        readArguments();
        setupCodePrefix();
        setupActivateButton();
        setupResendButton();
    }

    private void setupResendButton() {
        resendButton.setOnClickListener(new ResendCodeClickListener(this));
        // start countdown
        startResendCountdown(waitSeconds);
    }

    private void setupCodePrefix() {
        authCodePrefixView.setText(authCodePrefix);
        // The watcher is added before showAuthCodePrefix clears the input, so it also sees that
        // reset.
        authCodeInput.addTextChangedListener(new ActivationCodeWatcher(this));

        // Sets the same text again, stores the prefix, clears the input and sets the hint.
        showAuthCodePrefix(authCodePrefix);
    }

    private void showAuthCodePrefix(String authCodePrefix) {
        this.authCodePrefix = authCodePrefix;
        authCodePrefixView.setText(authCodePrefix);
        authCodeInput.setText("");
        authCodeInput.setHint(R.string.owner_new_device_sign_in_activation_code_resend_activation_code_number_hint);
    }

    private void setupActivateButton() {
        activateButton.setOnClickListener(new ActivationSubmitClickListener(this));
        // Starts disabled, so the code cannot be submitted until something enables the button.
        activateButton.setEnabled(false);
    }

    private void readArguments() {
        // Requires arguments, so the fragment must be created through newInstance. A missing key
        // yields a null prefix or 0 seconds.
        authCodePrefix = getArguments().getString("DEVICE_AUTH_CODE_PREFIX");
        waitSeconds = getArguments().getInt("DEVICE_AUTH_REQUEST_WAIT_SEC");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement FragmentListener fails during attach, with a message
            // naming the activity.
            listener = (FragmentListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must implement FragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The timer is cancelled so it does not keep ticking against a detached fragment.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        listener = null;
    }

    // Lets the callback classes restart the resend countdown
    static void restartResendCountdown(OwnerSignInAuthenticationCodeFragment fragment, int seconds) {
        fragment.startResendCountdown(seconds);
    }

    /**
     * For example, 60 seconds gives 60000 ms with a tick every 1000 ms. The resend button stays
     * disabled while the timer runs.
     */
    void startResendCountdown(int seconds) {
        resendButton.setEnabled(false);
        long ms = seconds * 1000;
        // Any running timer is cancelled first, so only one countdown is active at a time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new ResendCountDownTimer(this, ms, 1000L).start();
    }

    final void sendActivationCode2() {
        // Prefix followed by the typed digits. For example, "AB" and "1234" become "AB1234".
        CharSequence authCode = TextUtils.concat(authCodePrefixView.getText(), authCodeInput.getText());
        // Empty input returns without a request or a progress dialog.
        if (TextUtils.isEmpty(authCodeInput.getText())) {
            return;
        }
        if (TextUtils.isEmpty(authCode)) {
            return;
        }
        // Logs only the literal word, not the code itself.
        Logger2.logDebug("authCode");
        showProgressDialog(false);
        // The current device language is sent with the code. RegistrationPreparationBlock handles
        // success, and HideProgressErrorBlock handles errors.
        ServiceLocator.getInstance().getRegistrationApiManager().sendActivationCode(DeviceUtil.getCurrentLanguage(), authCode.toString(), new RegistrationPreparationBlock(this), new HideProgressErrorBlock(this));
    }

    final void requestAuthCode2() {
        showProgressDialog(false);
        // No input is needed here. DeviceAuthCodeBlock handles success, and ErrorBlock handles
        // errors.
        ServiceLocator.getInstance().getMerchantApiManager().requestAuthCode(new DeviceAuthCodeBlock(this), new ErrorBlock(this));
    }

    final void authorizeDevice2() {
        // Same prefix-and-input rule as sendActivationCode2, but the code is sent to the merchant
        // device authorization instead.
        CharSequence authCode = TextUtils.concat(authCodePrefixView.getText(), authCodeInput.getText());
        if (TextUtils.isEmpty(authCodeInput.getText())) {
            return;
        }
        if (TextUtils.isEmpty(authCode)) {
            return;
        }
        Logger2.logDebug("authCode");
        showProgressDialog(false);
        ServiceLocator.getInstance().getMerchantApiManager().authorizeDevice(authCode.toString(),
                new SubmitAuthCodeBlock(this),
                new TwoFactorAuthErrorBlock(this));
    }

    /**
     * Callbacks to the hosting activity for a newly requested code and for a required second
     * factor.
     */
    public interface FragmentListener {
        void onAuthCodeRequested();

        void onTwoFactorRequired(TwoFactorAuthRequiredErrorPayload payload);
    }

    /**
     * The interface for callback(s).
     */
    FragmentListener listener;
}
