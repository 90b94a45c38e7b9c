/*
 * Registration page that shows the merchant-profile introduction layout and collects no input.
 * When asked for its bundle it answers at once with an empty one. Instances come from
 * Companion.create, and the view cache is cleared each time the view is destroyed.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import android.os.Bundle;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationValidatedFragment;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MerchantProfileIntroFragment extends RegistrationValidatedFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * viewCache can still be null when clearViewCache runs, which is why that method checks it
     * first.
     */
    private HashMap viewCache;

    public static final class Companion {
        private Companion() {
        }

        public final MerchantProfileIntroFragment create() {
            return new MerchantProfileIntroFragment();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void onBundleReady(Function1<? super Bundle, Unit> onPageFinished) {
        // The callback runs synchronously with a new, empty Bundle, so this page passes no values
        // on to the next step.
        onPageFinished.invoke(new Bundle());
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_registration_merchant_profile_introduction;
    }

    @Override
    public String getScreenName() {
        // Same string as fragmentTag in MerchantProfileIntroViewModelFragment, so both variants of
        // the page report one screen name.
        return "RegistrationMerchantProfileIntroductionFragment";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
