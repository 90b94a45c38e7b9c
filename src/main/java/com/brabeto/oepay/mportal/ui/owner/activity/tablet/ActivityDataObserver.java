package com.brabeto.oepay.mportal.ui.owner.activity.tablet;

import androidx.lifecycle.Observer;

import kotlin.Unit;

/**
 * The Unit payload carries no data; each emission only triggers onDataUpdated. T is unused.
 */
final class ActivityDataObserver<T> implements Observer<Unit> {

    @Override
    public final void onChanged(Unit data) {
        OwnerMainTabletActivity.onDataUpdated(this.activity);
    }

    final OwnerMainTabletActivity activity;

    ActivityDataObserver(OwnerMainTabletActivity activity) {
        this.activity = activity;
    }
}
