/*
 * Bridges a stream of Unit events on the tablet owner screen to
 * OwnerMainTabletActivity.openSummaryFragment, calling it with the held activity on every
 * emission.
 */
package com.brabeto.oepay.mportal.ui.owner.activity.tablet;

import androidx.lifecycle.Observer;

import kotlin.Unit;

/**
 * The Unit payload carries no data; each emission only triggers openSummaryFragment. T is unused.
 */
final class ShowSummaryObserver<T> implements Observer<Unit> {

    @Override
    public final void onChanged(Unit data) {
        OwnerMainTabletActivity.openSummaryFragment(this.activity);
    }

    final OwnerMainTabletActivity activity;

    ShowSummaryObserver(OwnerMainTabletActivity activity) {
        this.activity = activity;
    }
}
