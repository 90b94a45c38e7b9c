/*
 * Switches the linkage screen between its loading and content states as the view model's loading
 * LiveData changes, coordinating the swipe layout, progress bar and list.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.extensions.ViewAnimationsKt;

final class LoadingStateObserver<T> implements Observer<Boolean> {

    final OwnerAppLinkageFragment fragment;

    @Override
    public final void onChanged(Boolean it) {
        // Null counts as false here, because Boolean.TRUE.equals(null) is false, so a missing
        // value shows the content state.
        if (Boolean.TRUE.equals(it)) {
            // A pull gesture already shows the swipe spinner, so the full-screen progress bar and
            // hidden list are used only for loads that the user did not pull for.
            if (!OwnerAppLinkageFragment.access$getRefreshLayout$p(fragment).isRefreshing()) {
                OwnerAppLinkageFragment.access$getRefreshLayout$p(fragment).setEnabled(false);
                ViewAnimationsKt.appear(OwnerAppLinkageFragment.access$getLoadingIndicator$p(fragment), true);
                ViewAnimationsKt.disappear(OwnerAppLinkageFragment.access$getRecyclerView$p(fragment), true, true);
            }
        } else {
            // Re-enables pulling and stops any spinner before the list fades back in, so the next
            // pull can start a fresh reload.
            OwnerAppLinkageFragment.access$getRefreshLayout$p(fragment).setEnabled(true);
            OwnerAppLinkageFragment.access$getRefreshLayout$p(fragment).setRefreshing(false);
            ViewAnimationsKt.appear(OwnerAppLinkageFragment.access$getRecyclerView$p(fragment), true);
            ViewAnimationsKt.disappear(OwnerAppLinkageFragment.access$getLoadingIndicator$p(fragment), true, true);
        }
    }

    LoadingStateObserver(OwnerAppLinkageFragment fragment) {
        this.fragment = fragment;
    }
}
