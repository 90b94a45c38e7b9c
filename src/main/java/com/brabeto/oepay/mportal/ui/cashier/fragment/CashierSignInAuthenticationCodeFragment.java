/*
 * Activation screen where a cashier enters an authentication code to register this device.
 * setupViews attaches a text watcher to the code field and wires the activate button, which starts
 * disabled. submitAuthCode sends the code together with the device type, FCM token, description,
 * hardware id, app version and OS version to the cashier device authorization call, under a
 * progress dialog. The host activity must implement FragmentListener, which onAttach enforces, and
 * the reference is dropped on detach.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;
import com.brabeto.oepay.mportal.config.AppConfiguration;

public class CashierSignInAuthenticationCodeFragment extends BaseFragment {
    private EditText authCodeField;
    Button activateButton;

    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is not
     * attached.
     */
    CashierSignInAuthenticationCodeFragment.FragmentListener listener;

    public interface FragmentListener {
        void onAuthenticated();
    }

    /**
     * The argument bundle is empty; the fragment needs no arguments.
     */
    public static CashierSignInAuthenticationCodeFragment newInstance() {
        Bundle args = new Bundle();
        CashierSignInAuthenticationCodeFragment fragment = new CashierSignInAuthenticationCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private void setupActivateButton() {
        activateButton.setOnClickListener(new ActivateClickListener(this));
        // The button starts disabled, so it stays inactive until other code enables it.
        activateButton.setEnabled(false);
    }

    private void setupCodeWatcher() {
        authCodeField.addTextChangedListener(new OemTextWatcher(this));
    }

    final void submitAuthCode() {
        String authCode = authCodeField.getText().toString();
        // An empty code returns early, before any progress dialog or request.
        if (authCode.length() == 0) return;

        // The FCM token from shared preferences is sent as the device id.
        String deviceId = getSpManager().getFcmToken();
        AppConfiguration appConfig = new AppConfiguration();

        // The progress dialog opens before the request. SetupNewDeviceCallback and ErrorCallback
        // both receive this fragment.
        showProgressDialog(false);
        ServiceLocator.getInstance().getAuthenticateApiManager().webAuthenticateCashierAuthorizeDevice(
                AppConfiguration.getClientDeviceTypeName(),
                deviceId,
                appConfig.getDeviceDescription(),
                appConfig.getHardwareId(),
                appConfig.getAppVersion(),
                appConfig.getOsVersion(),
                authCode,
                new SetupNewDeviceCallback(this),
                new ErrorCallback(this));
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        setupCodeWatcher();
        setupActivateButton();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A null activity casts to a null listener without error. A host that does not
            // implement FragmentListener fails here with a message naming the activity.
            listener = (CashierSignInAuthenticationCodeFragment.FragmentListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must implement FragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Dropping the reference means the fragment does not keep the detached activity alive.
        listener = null;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);

        authCodeField = (EditText) view.findViewById(R.id.edittext_authentication_code);
        activateButton = (Button) view.findViewById(R.id.button_activate);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cashier_sign_in_authentication_code;
    }

    @Override
    public String getScreenName() {
        return "CashierSignInAuthenticationCodeFragment";
    }

}
