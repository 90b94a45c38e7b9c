/*
 * Reacts to a Unit completion signal for an EddActivity by reading the current EddMode from the
 * activity view model. It then either shows a thank-you dialog, which finishes the activity later,
 * or finishes the activity right away.
 */
package com.brabeto.oepay.mportal.app.edd.ui;


import android.app.Activity;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.app.edd.data.EddMode;

import kotlin.Unit;

final class EddThankYouObserver<T> implements androidx.lifecycle.Observer<Unit> {
    EddThankYouObserver(EddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Unit it) {
        // Only ThirdMode shows a thank-you dialog, and its general_ok action runs
        // FinishWithOkAction. Every other mode finishes at once with RESULT_OK.
        if (kotlin.jvm.internal.Intrinsics.areEqual(EddActivity.getActivityViewModel(this.activity).getEddMode(), EddMode.ThirdMode.INSTANCE)) {
            // The dialog is built through the activity's DialogFactory.
            DialogFactory dialogFactory = this.activity.getDialogManager();
            // Only the message, the button text and FinishWithOkAction are supplied; every other
            // argument is passed as null or false, along with the final integer.
            DialogFactory.DefaultArgs.createBasicDialog$default(dialogFactory, null, null, null, Integer.valueOf(R.string.edd_tm_thank_you_message), null, Integer.valueOf(R.string.general_ok), new FinishWithOkAction(this), null, null, null, null, null, null, false, false, false, null, null, false, 524183, null);
        } else {
            // RESULT_OK is set before finish so that the caller receives it.
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
        }

    }

    final EddActivity activity;
}
