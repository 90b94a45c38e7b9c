/*
 * Hosts the bank settlement step. On creation it places BankSettlementFragment, and back closes
 * the activity with result 0. Next asks the current validated fragment for its bundle, and
 * ResultOkCallback closes the activity once that bundle arrives.
 */
package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationBaseActivity;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationValidatedFragment;

import kotlin.e.b.m;

public final class RegistrationBankSettlementActivity extends RegistrationBaseActivity {
    public static final Companion Companion = new Companion((kotlin.e.b.g_2)null);

    private final String screenTag = "RegistrationBankSettlementActivity";

    @Override
    protected String getToolbarTitle() {
        String title = this.getString(R.string.registration_bank_settlement_title);
        return title;
    }

    @Override
    public String getScreenName() {
        return this.screenTag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the base activity is set up before the fragment is placed.
        RegistrationBaseActivity.replaceRegistrationFragment$default(this, BankSettlementFragment.Companion.newInstance(), false, false, 6, (Object)null);
    }

    @Override
    public void onBackClicked() {
        // Result code 0 is Activity.RESULT_CANCELED, telling the caller the step was abandoned.
        this.setResult(0);
        this.finish();
    }

    @Override
    public void onNextClicked() {
        // setupFab may yield null; then next does nothing and the activity stays open.
        RegistrationValidatedFragment fragment = this.setupFab();
        if (fragment != null) {
            fragment.onBundleReady(new ResultOkCallback(this));
        }

    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Builds an explicit intent with no extras, so the caller only needs a context.
         */
        public final Intent createIntent(Context context) {
            m.d(context, "context");
            return new Intent(context, RegistrationBankSettlementActivity.class);
        }

        public Companion(kotlin.e.b.g_2 constructorMarker) {
            this();
        }
    }
}
