/*
 * A one-argument dialog callback, bound to an AchInstructionObserver, that drops the
 * AchInstruction held by the fragment's view model and then calls the fragment listener's
 * onCancel.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import com.brabeto.oepay.mportal.bank.data.AchInstruction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ResultAction extends Lambda implements Function1 {
    final AchInstructionObserver outer;

    @Override
    public Object invoke(Object dialog) {
        onResult((com.afollestad.materialdialogs.MaterialDialog) dialog);
        return Unit.INSTANCE;
    }

    /**
     * The AchInstruction LiveData is set to null before onCancel runs, so the listener sees it
     * already cleared. With no listener attached, only that clear happens.
     */
    public final void onResult(com.afollestad.materialdialogs.MaterialDialog dialog) {
        AchInstructionFragment.access$getViewModel$p(this.outer.fragment).getAchInstruction().setValue((AchInstruction) null);
        AchInstructionFragment.FragmentListener listener = AchInstructionFragment.getListener$p(this.outer.fragment);
        if (listener != null) listener.onCancel();

    }

    ResultAction(AchInstructionObserver observer) {
        super(1);
        this.outer = observer;
    }
}
