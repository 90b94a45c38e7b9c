/*
 * Forwards the refresh and delink clicks of a linkage row to the optional callbacks stored on the
 * owning OwnerAppLinkageAdapter, and does nothing when a callback is not set.
 */
package com.brabeto.oepay.mportal.achstatus.history;

import com.brabeto.oepay.mportal.linkage.summary.AppLinkage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AchDetailLinkageListener implements OwnerAppLinkageAdapter.ActionListener {
    final OwnerAppLinkageAdapter outer;

    AchDetailLinkageListener(OwnerAppLinkageAdapter ownerAppLinkageAdapter) {
        this.outer = ownerAppLinkageAdapter;
    }

    @Override
    public void onRefreshClick() {
        // The callback is read at click time, so one assigned after this listener was created is
        // still used.
        Function0<Unit> onRefreshLinkageTokenClick = OwnerAppLinkageAdapter.getOnRefreshLinkageTokenClick(this.outer);
        if (onRefreshLinkageTokenClick != null) {
            onRefreshLinkageTokenClick.invoke();
        }
    }

    @Override
    public void onDelinkClick(AppLinkage appLinkage) {
        Function1<? super AppLinkage, Unit> onDelinkClick = OwnerAppLinkageAdapter.getOnDelinkClick(this.outer);
        if (onDelinkClick != null) {
            onDelinkClick.invoke(appLinkage);
        }
    }
}
