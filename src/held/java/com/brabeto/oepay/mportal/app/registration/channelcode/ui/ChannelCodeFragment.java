package com.brabeto.oepay.mportal.app.registration.channelcode.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationValidatedFragment;
import com.brabeto.oepay.mportal.registration2.RegistrationData;

import java.util.HashMap;

import kotlin.e.a.l;
import kotlin.e.b.g_2;
import kotlin.e.b.m;
import kotlin.p;

/**
 * Form that validates the channel code and submits it. The code is stored in the registration data
 * only after the submission succeeds.
 */
public final class ChannelCodeFragment extends RegistrationValidatedFragment {

    private HashMap viewCache;
    private EditText channelCodeEditText;

    public static final Companion Companion = new Companion(null);

    /**
     * This and the next two static bridges let the result callbacks reach this fragment's
     * inherited members.
     */
    public static final void hideLoading(ChannelCodeFragment fragment) {
        fragment.hideProgressDialog();
    }

    public static final RegistrationData getPresenter(ChannelCodeFragment fragment) {
        return fragment.getRegistrationData();
    }

    public static final void showError(ChannelCodeFragment fragment, ApplicationError error) {
        fragment.showApplicationError(error);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_registration_channel_code;
    }

    @Override
     protected void bindViews(View view) {
        m.d(view, "view");
        super.bindViews(view);
        View findViewById = view.findViewById(R.id.edittext_channel_code);
        m.a(findViewById, "view.findViewById(R.id.edittext_channel_code)");
        channelCodeEditText = ((EditText) findViewById);
    }

    @Override
     public void onBundleReady(l<? super Bundle, p> onPageFinished) {
        m.d(onPageFinished, "onPageFinished");
        EditText editText = channelCodeEditText;
        // If bindViews has not run, this throws instead of submitting.
        if (editText == null) {
            m.b("mChannelCodeEditText");
            throw null;
        }

        // On a null result nothing is submitted and no progress dialog appears.
        String channelCode = validateEditText(this,
                editText, RegistrationValidatedFragment.Companion.getChannelCodeFormat(), null, false, null, 28, null);
        if (channelCode != null) {
            // Both the success and the error callback hide this dialog again.
            showProgressDialog(false);
            ServiceLocator
                    .getInstance()
                    .getRegistrationApiManager()
                    .submitChannelCode(channelCode, new ChannelCodeSubmitCallback(this, channelCode, onPageFinished),
                            new ChannelCodeErrorCallback(this));
        }
    }

    @Override
     public String getScreenName() {
        return "RegistrationChannelCodeFragment";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view cache is emptied once the view is destroyed, so no view is held past
        // onDestroyView.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }


    public static final class Companion {

        private Companion() {}

        /**
         * Always returns a new fragment with no arguments.
         */
        public static ChannelCodeFragment create() {
            return new ChannelCodeFragment();
        }

        public Companion(g_2 marker) {
            this();
        }
    }
}
