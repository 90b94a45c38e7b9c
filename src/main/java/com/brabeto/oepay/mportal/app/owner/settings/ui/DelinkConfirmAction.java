/*
 * Runs when the user confirms the delink dialog built by OwnerAppLinkageFragment.showDelinkDialog,
 * and hands the linkage captured when the dialog was built to the view model's selectAppLinkage.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui;

import com.afollestad.materialdialogs.MaterialDialog;

import com.brabeto.oepay.mportal.linkage.summary.AppLinkage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DelinkConfirmAction extends Lambda implements Function1 {

    final OwnerAppLinkageFragment fragment;

    final AppLinkage item;

    @Override
    public Object invoke(Object p1) {
        onConfirmed((MaterialDialog) p1);
        return Unit.INSTANCE;
    }

    /**
     * The dialog argument is not used; the view model is read through the access bridge at confirm
     * time, so the instance set by initViewModel is used.
     */
    public final void onConfirmed(MaterialDialog it) {
        OwnerAppLinkageFragment.access$getViewModel$p(fragment).selectAppLinkage(item);
    }

    DelinkConfirmAction(OwnerAppLinkageFragment fragment, AppLinkage item) {
        super(1);
        this.fragment = fragment;
        this.item = item;
    }
}
