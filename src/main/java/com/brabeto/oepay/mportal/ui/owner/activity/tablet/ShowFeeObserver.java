/*
 * Bridges a stream of Unit events on the tablet owner screen to
 * OwnerMainTabletActivity.openFeeFragment, calling it with the held activity on every emission.
 */
package com.brabeto.oepay.mportal.ui.owner.activity.tablet;

import androidx.lifecycle.Observer;

import kotlin.Unit;

/**
 * The Unit payload carries no data; each emission only triggers openFeeFragment. T is unused.
 */
final class ShowFeeObserver<T> implements Observer<Unit> {

    @Override
    public final void onChanged(Unit data) {
        OwnerMainTabletActivity.openFeeFragment(this.activity);
    }

    final OwnerMainTabletActivity activity;

    ShowFeeObserver(OwnerMainTabletActivity activity) {
        this.activity = activity;
    }
}
