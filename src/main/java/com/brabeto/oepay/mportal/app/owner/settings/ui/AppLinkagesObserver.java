/*
 * Raw Observer that casts each emitted value to a List and passes it to updateList, which sets the
 * list on the fragment's OwnerAppLinkageAdapter and redraws it.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui;

import androidx.lifecycle.Observer;

import java.util.List;

import com.brabeto.oepay.mportal.linkage.summary.AppLinkage;
import com.brabeto.oepay.mportal.achstatus.history.OwnerAppLinkageAdapter;

final class AppLinkagesObserver<T> implements Observer {

    final OwnerAppLinkageFragment fragment;

    @Override
    public void onChanged(Object t) {
        // Unchecked cast: an emission that is not a List throws ClassCastException here, while
        // null passes the cast and reaches the adapter.
        List appLinkages = (List) t;
        updateList(appLinkages);
    }

    /**
     * Replaces the whole list, and a null list is passed on as is. Every row is then redrawn,
     * because there are no per-item change notifications.
     */
    public final void updateList(List<AppLinkage> it) {
        OwnerAppLinkageAdapter adapter = OwnerAppLinkageFragment.access$getAdapter$p(fragment);
        adapter.setAppLinkages(it);
        // The adapter is looked up again through the accessor instead of reusing the local, and
        // both lookups read the same fragment field.
        OwnerAppLinkageFragment.access$getAdapter$p(fragment).notifyDataSetChanged();
    }

    AppLinkagesObserver(OwnerAppLinkageFragment fragment) {
        this.fragment = fragment;
    }
}
