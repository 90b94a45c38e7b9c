/*
 * Stores the suspended state of AcceptPaymentViewModel.getActivityInfoFromMotionSnapshots between
 * suspensions: the pending result, the label and the saved values snapshots, activityInfo, card
 * and oepay.
 */
package com.brabeto.oepay.mportal.cashier.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.brabeto.oepay.mportal.ui.cashier.viewmodel.AcceptPaymentViewModel",
        f = "AcceptPaymentViewModel.kt",
        l = {162},
        m = "getActivityInfoFromMotionSnapshots"
)
final class GetActivityInfoContinuation extends ContinuationImpl {
    Object result;
    int label;
    Object snapshots;
    Object activityInfo;
    Object card;
    Object oepay;
    final AcceptPaymentViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        // Re-enters the method with null for both arguments, so on resumption its state must come
        // from this object's fields.
        return this.viewModel.getActivityInfoFromMotionSnapshots(null, null, this);
    }

    GetActivityInfoContinuation(AcceptPaymentViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }
}
