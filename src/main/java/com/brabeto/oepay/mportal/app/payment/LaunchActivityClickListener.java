/*
 * Click handler that restarts the payment in a new AcceptPaymentActivity built from the fragment's
 * current payment state, then finishes the host activity.
 */
package com.brabeto.oepay.mportal.app.payment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.brabeto.cardoperation.core.controller.CardOpService;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that opens {@link AcceptPaymentActivity} and finishes the current activity
 */
final class LaunchActivityClickListener implements View.OnClickListener {
    final /* synthetic */ AcceptPaymentFragment2 fragment;

    LaunchActivityClickListener(AcceptPaymentFragment2 acceptPaymentFragment2) {
        this.fragment = acceptPaymentFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AcceptPaymentActivity.Companion companion = AcceptPaymentActivity.Companion;
        Context requireContext = this.fragment.requireContext();
        // The intent fixes the application type to TYPE_1 and carries the amount, merchant
        // reference, last URI segment, and the QR and card payment info. Both require flags are
        // compared with Boolean.TRUE, so null counts as false.
        Intent intent = companion.createIntent(requireContext, CardOpService.ApplicationType.TYPE_1, AcceptPaymentFragment2.access$getAmount(this.fragment), AcceptPaymentFragment2.access$getMerchantReference(this.fragment), AcceptPaymentFragment2.access$getUriLastSegment(this.fragment), Intrinsics.areEqual(AcceptPaymentFragment2.access$getRequireQrPayment(this.fragment), Boolean.TRUE), Intrinsics.areEqual(AcceptPaymentFragment2.access$getRequireCardPayment(this.fragment), Boolean.TRUE), AcceptPaymentFragment2.access$getQrPaymentInfo(this.fragment), AcceptPaymentFragment2.access$getCardPaymentInfo(this.fragment));
        this.fragment.requireActivity().startActivity(intent);
        // The new activity is started before the current one is finished, so the new screen takes
        // the place of this one.
        this.fragment.requireActivity().finish();
        // After finishing, a coroutine in the fragment's lifecycle scope runs
        // ShowWelcomeContinuation. EmptyCoroutineContext adds nothing, so the coroutine runs in
        // the scope's own context.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new ShowWelcomeContinuation(this.fragment).invoke(c));
    }
}
