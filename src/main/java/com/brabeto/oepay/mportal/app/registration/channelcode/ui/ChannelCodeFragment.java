/*
 * Collects the internal channel code on its registration page and verifies it before the page can
 * finish. bindViews captures the edit text. onBundleReady, which the activity calls on next,
 * validates the text; a non-null result shows a progress dialog and goes to the registration API's
 * verifyStaffCode. ChannelCodeSubmitCallback and ChannelCodeErrorCallback receive the outcome and
 * use the static helpers to hide loading, store the code or show an error.
 */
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelCodeFragment extends RegistrationValidatedFragment {

    private HashMap viewCache;
    /**
     * Set in bindViews. onBundleReady needs it and throws an uninitialized-property exception if
     * it is called before binding.
     */
    private EditText channelCodeEditText;

    public static final Companion Companion = new Companion(null);

    /**
     * These static helpers let the callback classes reach this fragment's inherited dismiss,
     * registration data and error members.
     */
    public static final void hideLoading(ChannelCodeFragment fragment) {
        fragment.dismissProgressDialog();
    }

    public static final RegistrationData getPresenter(ChannelCodeFragment fragment) {
        return fragment.getRegistrationData();
    }

    public static final void showError(ChannelCodeFragment fragment, ApplicationError error) {
        fragment.showError(error);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_registration_channel_code;
    }

    @Override
     protected void bindViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.bindViews(view);
        View findViewById = view.findViewById(R.id.edittext_channel_code);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.edittext_channel_code)");
        channelCodeEditText = ((EditText) findViewById);
    }

    @Override
     public void onBundleReady(Function1<? super Bundle, Unit> onPageFinished) {
        Intrinsics.checkNotNullParameter(onPageFinished, "onPageFinished");
        EditText editText = channelCodeEditText;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mChannelCodeEditText");
            throw null;
        }

        // A null result means validation failed, so no request is sent and no progress dialog
        // appears.
        String channelCode = validateEditText(editText, RegistrationValidatedFragment.Companion.getNonNullValidator(), null, true, null);
        if (channelCode != null) {
            showProgressDialog(false);
            // The code read here travels with the success callback, so later edits to the field do
            // not change what gets stored.
            ServiceLocator
                    .getInstance()
                    .getRegistrationApiManager()
                    .verifyStaffCode(channelCode, new ChannelCodeSubmitCallback(this, channelCode, onPageFinished),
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
        // Clears the view cache when the view is torn down; a null cache is skipped.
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

        public static ChannelCodeFragment create() {
            return new ChannelCodeFragment();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
