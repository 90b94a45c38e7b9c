/*
 * Toolbar screen with its own layout that hosts the owner's transaction enquiry fragment. It adds
 * the fragment once and forwards application events to the base class unchanged.
 */
package com.brabeto.oepay.mportal.ui.owner.activity;

import android.os.Bundle;

import com.brabeto.mpcore.pojo.event.ApplicationEvent;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity;
import com.brabeto.oepay.mportal.ui.owner.fragment.OwnerTransactionEnquiryFragment;

public class OwnerTransactionEnquiryActivity extends GeneralToolbarActivity {
    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.owner_transaction_enquiry_title);
    }

    private void showEnquiryFragment() {
        showFragment(OwnerTransactionEnquiryFragment.newInstance(), false, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation, where the fragment manager restores the existing fragment.
        if (savedInstanceState == null) {
            showEnquiryFragment();
        }
    }

    @Override
    public void applicationEventFired(ApplicationEvent event) {
        super.applicationEventFired(event);
    }

    /**
     * This screen's own layout replaces the base class's choice.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_owner_transaction_enquiry;
    }

    @Override
    public String getScreenName() {
        return "OwnerTransactionEnquiryActivity";
    }
}
