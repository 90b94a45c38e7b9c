/*
 * Holds the paused state of AcceptPaymentFragmentViewModel.collectMotionSnapshots between
 * resumptions: the value handed back on resume, a label, four saved values and the view model.
 * Each resume calls that method again with this object as its continuation.
 */
package com.brabeto.oepay.mportal.app.payment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.app.payment.AcceptPaymentFragmentViewModel", f = "AcceptPaymentFragmentViewModel.kt", l = { 775, 777 }, m = "collectMotionSnapshots")
final class CollectMotionSnapshotsContinuation extends ContinuationImpl {

    // Set from the argument of every invokeSuspend call before collectMotionSnapshots is
    // re-entered, so that call can read what the resumed step produced.
    Object result;
    int label;
    Object stateFirst;
    Object stateSecond;
    Object stateThird;
    Object stateFourth;
    final AcceptPaymentFragmentViewModel viewModel;

    CollectMotionSnapshotsContinuation(AcceptPaymentFragmentViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // -2147483648 is Integer.MIN_VALUE, so this OR sets only the sign bit of label and leaves
        // its other bits as they were.
        label |= -2147483648;
        return viewModel.collectMotionSnapshots(this);
    }
}
