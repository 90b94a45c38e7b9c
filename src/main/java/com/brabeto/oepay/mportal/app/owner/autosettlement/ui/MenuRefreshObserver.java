/*
 * Asks the auto-settlement activity to rebuild its options menu on each non-null Boolean emission;
 * null emissions leave the menu alone.
 */
package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import androidx.lifecycle.Observer;

final class MenuRefreshObserver<T> implements Observer<Boolean> {
    final /* synthetic */ AutoSettlementActivity activity;

    MenuRefreshObserver(AutoSettlementActivity autoSettlementActivity) {
        this.activity = autoSettlementActivity;
    }

    @Override
    public final void onChanged(Boolean bool) {
        if (bool != null) {
            this.activity.invalidateOptionsMenu();
        }
    }
}
