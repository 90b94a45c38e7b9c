package com.brabeto.oepay.mportal.ui.owner.activity.tablet;

import androidx.lifecycle.Observer;

import kotlin.Unit;

/**
 * The Unit payload carries no data; each emission only triggers onStateChanged. T is unused.
 */
final class ActivityStateObserver<T> implements Observer<Unit> {

    @Override
    public final void onChanged(Unit data) {
        OwnerMainTabletActivity.onStateChanged(this.activity);
    }

    final OwnerMainTabletActivity activity;

    ActivityStateObserver(OwnerMainTabletActivity activity) {
        this.activity = activity;
    }
}
