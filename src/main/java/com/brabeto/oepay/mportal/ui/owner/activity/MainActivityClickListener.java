/*
 * Click listener that forwards any click on its view to OwnerMainActivity.onNoticeClicked, passing
 * the activity it was built with.
 */
package com.brabeto.oepay.mportal.ui.owner.activity;

import android.view.View;

final class MainActivityClickListener implements View.OnClickListener {
    final OwnerMainActivity activity;

    MainActivityClickListener(OwnerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OwnerMainActivity.onNoticeClicked(activity);
    }
}
