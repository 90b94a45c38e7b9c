/*
 * Hosts the old-card-id tap screen. The NFC base activity sets up detection first. This class then
 * sets the shared base layout and shows TapCardFragment2 with the launching intent's extras.
 */
package com.brabeto.octopusframework.ui.cardoperation.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import octopus.card.util.AppLog;

import com.brabeto.octopusframework.LayoutRes;
import com.brabeto.octopusframework.tapcard.TapCardFragment2;

public final class GetOldCardIdActivity extends NfcActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        AppLog.info("system time oncreate=" + System.currentTimeMillis());

        setContentView(LayoutRes.base_layout);

        // The fragment is shown on first creation only; after recreation the restored fragment
        // stays and no duplicate is added.
        if (savedInstanceState == null) {
            startFragmentFlow();

        }
    }

    protected void startFragmentFlow() {
        addFragment();
    }

    protected void addFragment() {
        TapCardFragment2.Companion companion = TapCardFragment2.Companion;
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intent intent = getIntent();
        companion.show(fragmentManager, intent.getExtras());
    }
}
