/*
 * Hosts the enquiry card-tap screen. The NFC base activity sets up detection first. This class
 * then sets the shared base layout and shows EnquiryTapCardFragment with the launching intent's
 * extras.
 */
package com.brabeto.octopusframework.ui.cardoperation.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import octopus.card.util.AppLog;

import com.brabeto.octopusframework.LayoutRes;
import com.brabeto.octopusframework.tapcard.EnquiryTapCardFragment;

public class EnquiryCardActivity extends NfcActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        AppLog.info("system time oncreate=" + System.currentTimeMillis());

        setContentView(LayoutRes.base_layout);

        // A non-null state means the activity is being recreated and the fragment manager restores
        // the fragment, so showing it again would add a second copy.
        if (savedInstanceState == null) {
            startFragmentFlow();

        }
    }

    protected void startFragmentFlow() {
        addFragment();
    }

    protected void addFragment() {
        EnquiryTapCardFragment.Companion companion = EnquiryTapCardFragment.Companion;
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intent intent = getIntent();
        companion.show(fragmentManager, intent.getExtras());
    }

}
