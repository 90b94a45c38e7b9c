/*
 * First step of the reset flow: the user enters a phone number and requests a password reset.
 * SubmitButtonClickListener reads the field and calls submitPhoneNumber. The request then goes out
 * with MobileSuccessCallback and MobileErrorCallback, and those report back to the host activity
 * through MobileNumberListener. The static accessors give those separate classes access to the
 * private listener, the field and the dialog.
 */
package com.brabeto.oepay.mportal.resetpassword;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResetPasswordMobileNumberFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Set in onAttach from the context; onAttach throws when the context does not implement the
     * interface.
     */
    private MobileNumberListener listener;
    private TextInputEditText phoneEditText;
    private Button nextButton;
    private HashMap viewCache;

    private void requestResetPassword(final String mobile) {
        // Both callbacks hide this dialog through hideLoading, on success and on error.
        showProgressDialog(false);
        // The same mobile string goes into both callbacks, so the listener is told which number
        // the result belongs to.
        ServiceLocator.getInstance().getMerchantApiManager().requestPasswordReset(mobile, new MobileSuccessCallback(this, mobile), new MobileErrorCallback(this, mobile));
    }

    private void setupNextButton() {
        Button button = this.nextButton;
        button.setOnClickListener(new SubmitButtonClickListener(this));
    }

    public static final void hideLoading(ResetPasswordMobileNumberFragment fragment) {
        fragment.dismissProgressDialog();
    }

    public static final MobileNumberListener getListener(ResetPasswordMobileNumberFragment fragment) {
        return fragment.listener;
    }

    public static final TextInputEditText getPhoneNumberEditText(ResetPasswordMobileNumberFragment fragment) {
        return fragment.phoneEditText;
    }

    public static final void submitPhoneNumber(ResetPasswordMobileNumberFragment fragment, String mobile) {
        fragment.requestResetPassword(mobile);
    }

    @Override
    public String getScreenName() {
        return "ResetPasswordMobileNumberFragment";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reset_password_input_mobile_num;
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        setupNextButton();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The instanceof test gives null instead of a ClassCastException for a wrong host, and the
        // null is then turned into an IllegalStateException.
        MobileNumberListener contextListener = context instanceof MobileNumberListener ? (MobileNumberListener) context : null;
        this.listener = contextListener;
        if (contextListener == null) {
            throw new IllegalStateException((getActivity() + " must implement FragmentListener").toString());
        }
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        View phoneView = view.findViewById(R.id.edittext_phone);
        this.phoneEditText = (TextInputEditText) phoneView;
        View nextView = view.findViewById(R.id.button_next);
        this.nextButton = (Button) nextView;
    }

    @Override
    public void clearViewCache() {
        // The cache is only cleared when present; onDestroyView calls this after the superclass
        // has torn the view down.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Creates the fragment with no arguments; this screen reads none.
         */
        public final ResetPasswordMobileNumberFragment create() {
            return new ResetPasswordMobileNumberFragment();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public interface MobileNumberListener {
        /**
         * Called with the requested number and the email from the response, or an empty string
         * when the response has none.
         */
        void onPhoneAndEmailReceived(String mobile, String email);

        /**
         * Called when the server reports that a reset is already running for this number.
         */
        void onResetAlreadyInProgress(String mobile);
    }
}
