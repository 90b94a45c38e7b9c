package com.brabeto.oepay.mportal.ui.owner.activity;

import android.os.Bundle;

import com.brabeto.mpcore.pojo.event.ApplicationEvent;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.model.PosTxnSummary;
import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity;
import com.brabeto.oepay.mportal.ui.owner.fragment.OwnerPosStatusListFragment;

import java.util.List;

/**
 * Lists today's POS transaction summaries that the owner's main screen passes in its extras.
 */
public class OwnerPosStatusListActivity extends GeneralToolbarActivity {
    @Override
    protected String getToolbarTitle() {
        return getString(R.string.owner_pos_status_title);
    }

    private void loadPosStatus() {
        // Read once when the activity is created from the list its starter put in the extras, and
        // the fragment receives the list as it is at that moment.
        List<PosTxnSummary> posTxnSummary = getIntent().getParcelableArrayListExtra("POS_TXN_SUMMARY_LIST");
        showPosStatusFragment(posTxnSummary);
    }

    private void showPosStatusFragment(List<PosTxnSummary> posTxnSummary) {
        showFragment(OwnerPosStatusListFragment.newInstance(posTxnSummary), false, true);
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadPosStatus();
    }

    @Override
    public void applicationEventFired(ApplicationEvent event) {
        // Only delegates to the base class; this screen adds no event handling of its own.
        super.applicationEventFired(event);
    }

    @Override
    public String getScreenName() {
        return "OwnerPosStatusListActivity";
    }
}
