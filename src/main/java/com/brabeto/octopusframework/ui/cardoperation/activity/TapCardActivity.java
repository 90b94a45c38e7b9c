/*
 * Main card-tap screen built on the NFC base activity. It sets the shared base layout and, on
 * first creation only, launches TapCardFragment with the intent's extras. It replaces back-key
 * handling so that a shown PaymentSuccessFragment is refreshed, and it logs timestamps at creation
 * and destruction.
 */
package com.brabeto.octopusframework.ui.cardoperation.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import octopus.card.util.AppLog;

import com.brabeto.octopusframework.LayoutRes;
import com.brabeto.octopusframework.ViewResourceIds;
import com.brabeto.octopusframework.tapcard.PaymentSuccessFragment;
import com.brabeto.octopusframework.tapcard.TapCardFragment;

public class TapCardActivity extends NfcActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        AppLog.info("system time oncreate=" + System.currentTimeMillis());

        setContentView(LayoutRes.base_layout);

        AppLog.info("Start tracing" + System.currentTimeMillis());

        // Skipped on recreation, where the fragment manager has already restored the fragment.
        if (savedInstanceState == null) {
            startFragmentFlow();

        }
    }

    /**
     * super.onBackPressed is not called, so the back key does not finish the activity or pop
     * fragments. Its only effect is refreshing a PaymentSuccessFragment when one occupies
     * fragment_container; otherwise nothing happens.
     */
    @Override
    public void onBackPressed() {
        AppLog.info("onbackPressed");
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragmentPay = fragmentManager.findFragmentById(ViewResourceIds.fragment_container);
        PaymentSuccessFragment paymentFragment = (fragmentPay instanceof PaymentSuccessFragment) ? (PaymentSuccessFragment) fragmentPay : null;
        if (paymentFragment != null) {
            paymentFragment.refreshPaymentState();
        }
    }

    protected void startFragmentFlow() {
        addFragment();
    }

    protected void addFragment() {
        TapCardFragment.Companion companion = TapCardFragment.Companion;
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intent intent = getIntent();
        companion.launch(fragmentManager, intent.getExtras());
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        AppLog.info("Stopped tracing" + System.currentTimeMillis());
    }
}
