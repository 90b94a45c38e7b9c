/*
 * Dialog callback that resets the state held by the activity's view model, through clearState,
 * when the MaterialDialog fires it.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ViewModelSubmitLambda extends Lambda implements Function1 {
    final UpdateContactInfoActivity activity;

    @Override
    public Object invoke(Object o) {
        // The generic entry casts its argument, so anything other than a MaterialDialog fails with
        // ClassCastException, and a null dialog fails the check below, before clearState runs.
        invoke((MaterialDialog) o);
        return Unit.INSTANCE;
    }

    public final void invoke(MaterialDialog dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "it");
        UpdateContactInfoActivity.getActivityViewModel(this.activity).clearState();
    }

    ViewModelSubmitLambda(UpdateContactInfoActivity updateContactInfoActivity) {
        super(1);
        this.activity = updateContactInfoActivity;
    }
}
