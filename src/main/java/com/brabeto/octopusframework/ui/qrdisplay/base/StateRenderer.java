/*
 * Fragment-side state callback that updates views for each payment state. GetPaymentInfo refreshes
 * the amount and merchant name and releases the postponed transition, GetPaymentResult refreshes
 * the QR image, Cancelled sets the cancelled result and finishes, and DisplayResult shows the
 * no-network dialog. After that, for every state, views come from bindObservers and are split
 * between dispatchPollClick and dispatchQrClick.
 */
package com.brabeto.octopusframework.ui.qrdisplay.base;

import android.view.View;


import com.brabeto.octopusframework.b.PrefKeys;
import com.brabeto.octopusframework.ui.qrdisplay.base.BaseQrDisplayViewModel.PaymentStateMachine.PaymentState;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StateRenderer extends Lambda
	implements Function1
{
	StateRenderer(BaseQrDisplayFragment baseQrDisplayFragment)
	{
		super(1);
		owner = baseQrDisplayFragment;
	}

	@Override
	public Object invoke(Object state)
	{
		renderState((PaymentState) state);
		return Unit.INSTANCE;
	}

	public final void renderState(PaymentState paymentState)
	{
		if (Objects.equals(paymentState, BaseQrDisplayViewModel.PaymentStateMachine.PaymentState.CheckSession.INSTANCE))
		{
			// nothing to render while the session is checked
		}
		else
		if (Objects.equals(paymentState, BaseQrDisplayViewModel.PaymentStateMachine.PaymentState.GetPaymentInfo.INSTANCE))
		{
			BaseQrDisplayFragment.refreshAmount(owner);
			BaseQrDisplayFragment.refreshMerchantName(owner);
			// Pairs with postponeEnterTransition in the activity's onCreate. requireActivity
			// throws if the fragment is no longer attached.
			androidx.core.app.ActivityCompat.startPostponedEnterTransition(owner.requireActivity());
		}
		else
		if (Objects.equals(paymentState, BaseQrDisplayViewModel.PaymentStateMachine.PaymentState.GetPaymentResult.INSTANCE))
		{
			BaseQrDisplayFragment.refreshQrImage(owner);
		}
		else
		if (Objects.equals(paymentState, BaseQrDisplayViewModel.PaymentStateMachine.PaymentState.Cancelled.INSTANCE))
		{
			owner.requireActivity().setResult(PrefKeys.helper.getCancelledResultCode());
			owner.requireActivity().finish();
		}
		else
		if (Objects.equals(paymentState, BaseQrDisplayViewModel.PaymentStateMachine.PaymentState.DisplayResult.INSTANCE))
		{
			BaseQrDisplayFragment.showNoNetworkDialogFor(owner);
		}
		final List bindObservers = CollectionsKt.toMutableList(owner.bindObservers());
		final List views = CollectionsKt.toMutableList(owner.getViewsForState(paymentState));
		// minus keeps the bindObservers entries not found in views. With bindObservers [a, b, c]
		// and views [b], b goes to dispatchPollClick while a and c go to dispatchQrClick.
		final List otherViews = CollectionsKt.minus(bindObservers, views);
		for (final Object n : views)
		{
			BaseQrDisplayFragment.dispatchPollClick(owner, (View)n);
		}
		for (final Object n2 : otherViews)
		{
			BaseQrDisplayFragment.dispatchQrClick(owner, (View)n2);
		}
	}

	final BaseQrDisplayFragment owner;
}
