/*
 * A no-argument callback, bound to an InstructionErrorObserver, that clears the fee error held by
 * the fragment's view model and then calls the fragment listener's onProceed.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ErrorDismissAction extends Lambda implements Function0 {
    final InstructionErrorObserver outer;

    @Override
    public Object invoke() {
        dismissError();
        return Unit.INSTANCE;
    }

    /**
     * The fee error LiveData is set to null before onProceed runs. With no listener attached, only
     * the clear happens.
     */
    public final void dismissError() {
        AchInstructionFragment.access$getViewModel$p(outer.fragment)
                .getFeeError()
                .setValue((ApplicationError) null);
        AchInstructionFragment.FragmentListener listener = AchInstructionFragment.getListener$p(outer.fragment);
        if (listener != null) {
            listener.onProceed();
        }
    }

    ErrorDismissAction(InstructionErrorObserver observer) {
        super(0);
        this.outer = observer;
    }
}
