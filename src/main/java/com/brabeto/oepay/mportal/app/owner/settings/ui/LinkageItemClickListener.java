/*
 * Bridges the adapter's delink click to the fragment; the clicked AppLinkage goes to
 * showDelinkDialog through access$handleDelinkRequest, so a click only opens the confirmation
 * dialog.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui;

import com.brabeto.oepay.mportal.linkage.summary.AppLinkage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LinkageItemClickListener extends Lambda implements Function1 {

    final OwnerAppLinkageFragment fragment;

    @Override
    public Object invoke(Object p1) {
        onItemClicked((AppLinkage) p1);
        return Unit.INSTANCE;
    }

    /**
     * No view model call happens here; the list changes only after the dialog's confirm action
     * runs.
     */
    public final void onItemClicked(AppLinkage it) {
        OwnerAppLinkageFragment.access$handleDelinkRequest(fragment, it);
    }

    LinkageItemClickListener(OwnerAppLinkageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
