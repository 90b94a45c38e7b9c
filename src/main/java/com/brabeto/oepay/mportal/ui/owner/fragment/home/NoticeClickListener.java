/*
 * Forwards a tap on the tablet home's notice view to the fragment's listener. The listener field
 * is read at click time, not when this handler is built.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment.home;

import android.view.View;

class NoticeClickListener
implements View.OnClickListener {
    final OwnerTabletHomeFragment fragment;

    NoticeClickListener(OwnerTabletHomeFragment ownerTabletHomeFragment) {
        this.fragment = ownerTabletHomeFragment;
    }

    @Override
    public void onClick(View view) {
        // The notice tap is forwarded as is, so the fragment's listener must be set.
        this.fragment.listener.onNoticeClicked();
    }
}
