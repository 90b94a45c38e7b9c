/*
 * Observer that reacts to a successful termination submission by showing a basic dialog with the
 * success message and an OK button. The response content is ignored, and pressing OK returns
 * RESULT_OK to the caller and closes the hosting activity.
 */
package com.brabeto.oepay.mportal.app.owner.accterm;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.owner.accterm.model.SubmitAccountTerminationResponse;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Show dialog indicating request success
 */
/* package */ final class SuccessDialogObserver<T> implements Observer<SubmitAccountTerminationResponse> {

    final AccountTerminationFragment owner;

    SuccessDialogObserver(AccountTerminationFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(SubmitAccountTerminationResponse ignored) {
        DialogFactory dialogManager = owner.getDialogManager();
        DialogFactory.DefaultArgs.createBasicDialog$default(
                dialogManager,
                null,
                null,
                null,
                R.string.settings_account_termination_success_message,
                null,
                R.string.general_ok,
                it -> {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The result is set before finish so that the activity which started this one
                    // receives RESULT_OK; a result set after finish would come too late to be
                    // delivered.
                    owner.requireActivity().setResult(Activity.RESULT_OK);
                    owner.requireActivity().finish();
                    return Unit.INSTANCE;
                },
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                false,
                524183,
                null
        );
    }

}
