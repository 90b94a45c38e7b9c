package com.brabeto.oepay.mportal.ui.owner.fragment.home;

import android.view.View;

import androidx.lifecycle.Observer;

/**
 * Shows the notice dot for a positive count and hides it otherwise.
 */
class NoticeCountObserver
implements Observer<Integer> {
    final OwnerTabletHomeFragment fragment;

    NoticeCountObserver(OwnerTabletHomeFragment ownerTabletHomeFragment) {
        this.fragment = ownerTabletHomeFragment;
    }

    @Override
    public void onChanged(Integer count) {
        // The dot is only bound once the options menu is created, which then shows the count
        // that came earlier.
        if (this.fragment.noticeDotImageView == null) return;
        // A null or zero count hides the dot.
        if (count != null && count > 0) {
            this.fragment.noticeDotImageView.setVisibility(View.VISIBLE);
            return;
        }
        this.fragment.noticeDotImageView.setVisibility(View.GONE);
    }
}
