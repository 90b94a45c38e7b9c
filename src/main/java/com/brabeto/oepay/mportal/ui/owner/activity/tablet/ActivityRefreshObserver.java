package com.brabeto.oepay.mportal.ui.owner.activity.tablet;

import androidx.lifecycle.Observer;

import kotlin.Unit;

/**
 * The Unit payload carries no data; each emission only triggers refreshContent. T is unused.
 */
final class ActivityRefreshObserver<T> implements Observer<Unit> {

    @Override
    public final void onChanged(Unit data) {
        OwnerMainTabletActivity.refreshContent(this.activity);
    }

    final OwnerMainTabletActivity activity;

    ActivityRefreshObserver(OwnerMainTabletActivity activity) {
        this.activity = activity;
    }
}
