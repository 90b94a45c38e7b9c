/*
 * Dialog callback that appends an add-shareholder event to the view model's item list, numbered
 * one after the index it was built with.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AddShareholderStepAction extends Lambda<kotlin.Unit> implements Function1<com.afollestad.materialdialogs.MaterialDialog, Unit> {

    final RegistrationShareholdersActivity activity;

    final int index;

    @Override
    public Unit invoke(com.afollestad.materialdialogs.MaterialDialog it) {
        // Example: built with index 2, it adds an event whose value is 3. The dialog argument is
        // unused.
        activity.getViewModel().getItems().add(new ShareholderActivityViewModel.ShareholderPageEvent.AddShareholderEvent(this.index + 1));
        return Unit.INSTANCE;
    }

    AddShareholderStepAction(RegistrationShareholdersActivity activity, int index) {
        super(1);
        this.activity = activity;
        this.index = index;
    }
}
