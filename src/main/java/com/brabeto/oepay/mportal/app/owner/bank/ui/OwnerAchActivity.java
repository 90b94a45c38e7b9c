/*
 * Hosts the phone flow for ACH transfers. The summary fragment is the root page. The fee, transfer
 * and history pages are pushed on top of it through showFragment, and the activity answers the
 * listener calls from both fragments. An intent built with openTransfer true pushes the transfer
 * page over the summary on first creation.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity;

/**
 * Transfers to the owner's bank account on a phone: the transfer summary first (balance, the
 * latest transfers, the transfer button), then the transfer page, the full history or the
 * auto-settlement screen it leads to. The tablet shows the same pages in its own hub.
 */
public final class OwnerAchActivity extends GeneralToolbarActivity
        implements OwnerAchSummaryFragment.FragmentListener, AchInstructionFragment.FragmentListener {

    public static final Companion Companion = new Companion();

    /**
     * This is the intent extra that onCreate reads and createIntent writes.
     */
    private static final String EXTRA_OPEN_TRANSFER = "OPEN_TRANSFER";

    @Override
    public String getScreenName() {
        return "OwnerAchActivity";
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.owner_ach_activity_title);
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // pages itself, so adding them again would stack duplicates.
        if (savedInstanceState == null) {
            showFragment(new OwnerAchSummaryFragment(), false, true);
            // The summary goes in first, so the transfer page lands above it and popping it
            // returns to the summary.
            if (getIntent().getBooleanExtra(EXTRA_OPEN_TRANSFER, false)) {
                onTransferSubmitted();
            }
        }
    }

    /** The summary's "Fee details" (the tablet hub answers it with the same fee page). */
    @Override
    public void onAutoSettlementRequested() {
        showFragment(new OwnerAchMerchantFeeFragment(), true, true);
    }

    @Override
    public void onTransferSubmitted() {
        showFragment(new AchInstructionFragment(), true, true);
    }

    @Override
    public void onViewAllRequested() {
        showFragment(new OwnerAchHistoryFragment(), true, true);
    }

    /** Leaving the transfer page, sent or not, returns to the summary. */
    @Override
    public void onCancel() {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onProceed() {
        getSupportFragmentManager().popBackStack();
    }

    public static final class Companion {

        /**
         * The constructor is private, so the static Companion field is the only instance.
         */
        private Companion() {
        }

        /** openTransfer: start on the transfer page, over the summary. */
        public static Intent createIntent(Context context, boolean openTransfer) {
            // The extra is always written, including when it is false.
            return new Intent(context, OwnerAchActivity.class).putExtra(EXTRA_OPEN_TRANSFER, openTransfer);
        }

        // Default-argument bridge: bit 2 of mask leaves openTransfer false.
        public static Intent createIntent$default(Companion companion, Context context, boolean openTransfer, int mask, Object marker) {
            return createIntent(context, (mask & 2) != 0 ? false : openTransfer);
        }
    }
}
