/*
 * Shows the cashier credential sign-in screen. bindViews looks up the merchant name, username and
 * password fields, the sign-in button and the forget-device link. setupViews then fills in the
 * merchant name from the current session and attaches the two click listeners. The host activity
 * must implement SignInListener; it is cast in onAttach and cleared in onDetach. deauthorize shows
 * a progress dialog and asks the authenticate API to deauthorize the device, routing success to
 * SignOutBlock and failure to SignInFailureBlock.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;
import com.brabeto.oepay.mportal.ui.general.view.OctopusTextInputLayout;

public class CashierSignInFragment extends BaseFragment {
    private TextView merchantNameView;
    /**
     * Package-visible, unlike the other views, so other classes in this package can reach the
     * credential fields.
     */
    OctopusTextInputLayout usernameLayout;
    OctopusTextInputLayout passwordLayout;
    private Button signInButton;
    private TextView forgetDeviceView;
    /**
     * Null before onAttach and again after onDetach.
     */
    SignInListener listener;
    /**
     * Set from outside by CashierSignInFragmentMembersInjector.injectCallback rather than in this
     * class.
     */
    DialogFactory<com.afollestad.materialdialogs.MaterialDialog> deviceCallback;

    public static CashierSignInFragment newInstance() {

        // The arguments bundle is empty; nothing is read from it in this class.
        Bundle args = new Bundle();

        CashierSignInFragment fragment = new CashierSignInFragment();
        fragment.setArguments(args);
        return fragment;
    }

    final void deauthorize() {
        showProgressDialog(false);
        ServiceLocator.getInstance()
                .getAuthenticateApiManager()
                .deauthorizeDevice(new SignOutBlock(this), new SignInFailureBlock(this));
    }

    private final void bindForgetDevice() {
        forgetDeviceView.setOnClickListener(new ForgetDeviceClickListener(this));
    }

    private final void bindSignIn() {
        signInButton.setOnClickListener(new SignInClickListener(this));
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // Relies on bindViews having run first, since merchantNameView is null until it is
        // assigned there.
        merchantNameView.setText(
                ServiceLocator.getInstance()
                        .getCurrentSession()
                        .getMerchantName());
        bindSignIn();
        this.bindForgetDevice();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement SignInListener fails here, and the rethrown
            // ClassCastException names that host.
            listener = (SignInListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    getActivity().toString() + " must implement FragmentListener"
            );
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment keeps no reference to an activity it has been detached from.
        listener = null;
    }

    public interface SignInListener {
        void onSignIn();

        void onForgetDevice();
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        merchantNameView = view.findViewById(R.id.merchant_name_textview);
        usernameLayout = view.findViewById(R.id.textinputlayout_username);
        passwordLayout = view.findViewById(R.id.textinputlayout_password);
        signInButton = view.findViewById(R.id.button_sign_in);
        forgetDeviceView = view.findViewById(R.id.button_forget_device);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cashier_sign_in_credentials;
    }

    @Override
    public String getScreenName() {
        return "CashierSignInCredentialsFragment";
    }
}
