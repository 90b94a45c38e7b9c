/*
 * Hosts the bank registration screen behind a loader view model. initViews obtains
 * BankSettlementLoaderViewModel from the activity's factory and starts it, and showPage reacts to
 * its states by placing RegistrationBankFragment. Callers open it with createIntent, which records
 * the page mode as an extra.
 */
package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import android.content.Context;
import android.content.Intent;


import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationActivity;
import com.brabeto.oepay.mportal.cache.PageMode;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.ViewModelProvider;

public final class RegistrationBankActivity extends RegistrationActivity<BankSettlementLoaderViewModel.LoaderState, BankSettlementLoaderViewModel> {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    private final String screenTag = "RegistrationBankActivity";

    @Override
    public String getScreenName() {
        return this.screenTag;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The provider is scoped to this activity, so the same loader view model is returned
        // across configuration changes.
        ViewModelProvider provider = new ViewModelProvider(this, getViewModelFactory());
        BankSettlementLoaderViewModel loaderViewModel = provider.get(BankSettlementLoaderViewModel.class);
        this.setViewModel(loaderViewModel);
        // start runs only after setViewModel, because getViewModel reads back the instance just
        // stored.
        this.getViewModel().start();
    }

    @Override
    protected String getToolbarTitle() {
        return this.getString(R.string.registration_bank_settlement_title);
    }

    @Override
    public void showPage(BankSettlementLoaderViewModel.LoaderState page) {
        Intrinsics.checkNotNullParameter(page, "page");
        // Idle is the only state handled; any other state throws NoWhenBranchMatchedException.
        if (!Intrinsics.areEqual(page, BankSettlementLoaderViewModel.LoaderState.Idle.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        this.showFragment(RegistrationBankFragment.Companion.newInstance(), true, true);
    }

    public static final class Companion {

        private Companion() {
        }

        public final Intent createIntent(Context context, PageMode pageMode) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(pageMode, "pageMode");
            Intent intent = new Intent(context, RegistrationBankActivity.class);
            // Only the page mode's code is stored, under the key pageMode; the receiving side must
            // read it with the same key.
            intent.putExtra("pageMode", pageMode.getCode());
            return intent;
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
