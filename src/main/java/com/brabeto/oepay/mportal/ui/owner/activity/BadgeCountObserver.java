package com.brabeto.oepay.mportal.ui.owner.activity;

import android.view.View;

import androidx.lifecycle.Observer;

final class BadgeCountObserver<T> implements Observer<Integer> {
    final OwnerMainActivity activity;

    BadgeCountObserver(OwnerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Integer badgeCount) {
        // A null count counts as 0.
        int visibility = 0;
        if (badgeCount != null) {
            visibility = badgeCount.intValue();
        }
        // A positive count shows the view; zero, a negative count or null hides it.
        visibility = (visibility > 0) ? View.VISIBLE : View.GONE;
        activity.getNoticeDotView().setVisibility(visibility);
    }
}
