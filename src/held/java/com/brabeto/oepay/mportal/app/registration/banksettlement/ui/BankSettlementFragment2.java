/*
 * Backs the bank settlement introduction page of registration. It supplies that layout and a fixed
 * screen name, and it answers the finish callback with an empty Bundle. It also clears its view
 * cache whenever the view is destroyed.
 */
package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import android.os.Bundle;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationValidatedFragment;

import java.util.HashMap;

/**
 * The Bank Settlement Fragment
 */
public final class BankSettlementFragment2 extends RegistrationValidatedFragment {
    /**
     * Single Companion instance: callers get new fragments through INSTANCE.create(), since the
     * Companion constructor is private.
     */
    public static final Companion INSTANCE = new Companion();

    /**
     * Only read by clearViewCache, which tolerates it being null.
     */
    private HashMap viewCache;

    /**
     * Creates new instances of the fragment.
     */
    public static final class Companion {
        /**
         * Returns a new fragment with no arguments Bundle set, so it needs no input to start.
         */
        public final BankSettlementFragment2 create() {
            BankSettlementFragment2 fragment = new BankSettlementFragment2();
            return fragment;
        }

        private Companion() {
        }
    }

    @Override
    public void onBundleReady(kotlin.e.a.l<? super Bundle, kotlin.p> onPageFinished) {
        kotlin.e.b.m.d(onPageFinished, "onPageFinished");
        // The callback always receives a new, empty Bundle, so this page adds no values to what it
        // passes on.
        onPageFinished.a(new Bundle());
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_registration_bank_settlement_introduction;
    }

    @Override
    public String getScreenName() {
        return "RegistrationBankSettlementIntroductionFragment";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView() so the cached view entries do not outlive the destroyed
        // view.
        clearViewCache();
    }
}
