/*
 * Wraps a contact-info refresh as a Kotlin one-argument function: invoke casts its argument to
 * MaterialDialog, null-checks it, then has the owning fragment's activity view model refresh
 * contact info and returns Unit.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ContactInfoRefreshObserver extends Lambda implements Function1 {
    final MerchantProfileReviewFragment owner;

    /**
     * The dialog argument is otherwise unused. This only asks the activity-level view model to
     * refresh contact info.
     */
    public final void refresh(com.afollestad.materialdialogs.MaterialDialog dialog) {
        // A null dialog throws here before any refresh, even though the dialog is never read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "it");
        MerchantProfileReviewFragment.getActivityViewModel(this.owner).refreshContactInfo();
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a MaterialDialog fails this cast with ClassCastException.
        refresh((com.afollestad.materialdialogs.MaterialDialog) obj);
        return Unit.INSTANCE;
    }

    ContactInfoRefreshObserver(MerchantProfileReviewFragment merchantProfileReviewFragment) {
        super(1);
        this.owner = merchantProfileReviewFragment;
    }
}
