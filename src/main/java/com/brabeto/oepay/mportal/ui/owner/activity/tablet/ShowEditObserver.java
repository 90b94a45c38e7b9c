/*
 * Bridges a stream of Unit events on the tablet owner screen to
 * OwnerMainTabletActivity.openEditFragment, calling it with the held activity on every emission.
 */
package com.brabeto.oepay.mportal.ui.owner.activity.tablet;

import androidx.lifecycle.Observer;

import kotlin.Unit;

/**
 * The Unit payload carries no data; each emission only triggers openEditFragment. T is unused.
 */
final class ShowEditObserver<T> implements Observer<Unit> {

    @Override
    public final void onChanged(Unit data) {
        OwnerMainTabletActivity.openEditFragment(this.activity);
    }

    final OwnerMainTabletActivity activity;

    ShowEditObserver(OwnerMainTabletActivity activity) {
        this.activity = activity;
    }
}
