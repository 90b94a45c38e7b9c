/*
 * Activity-side state callback, registered in observeViewModel, that turns payment states into
 * navigation or an activity result. DisplayResult shows the root fragment, Finish calls
 * onPaymentFinished, and Abandoned finishes without setting a result. TimedOut finishes with the
 * timeout result code; any other state is ignored here.
 */
package com.brabeto.octopusframework.ui.qrdisplay.base;

import com.brabeto.octopusframework.b.PrefKeys;
import com.brabeto.octopusframework.ui.qrdisplay.base.BaseQrDisplayViewModel.PaymentStateMachine.PaymentState;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StateHandler extends Lambda
	implements Function1
{
	StateHandler(BaseQrDisplayPaymentActivity baseQrDisplayPaymentActivity)
	{
		super(1);
		activity = baseQrDisplayPaymentActivity;
	}

	@Override
	public Object invoke(Object state)
	{
		// A non-PaymentState argument fails the cast with ClassCastException; Unit is returned to
		// satisfy Kotlin's Function1.
		handleState((PaymentState) state);
		return Unit.INSTANCE;
	}

	public final void handleState(PaymentState state)
	{
		if (Objects.equals(state, BaseQrDisplayViewModel.PaymentStateMachine.PaymentState.DisplayResult.INSTANCE))
		{
			activity.showRootFragment();
		}
		else
		if (Objects.equals(state, BaseQrDisplayViewModel.PaymentStateMachine.PaymentState.Finish.INSTANCE))
		{
			activity.onPaymentFinished();
		}
		else
		if (Objects.equals(state, BaseQrDisplayViewModel.PaymentStateMachine.PaymentState.Abandoned.INSTANCE))
		{
			BaseQrDisplayPaymentActivity.finishActivity(activity);
		}
		else
		if (Objects.equals(state, BaseQrDisplayViewModel.PaymentStateMachine.PaymentState.HandlePaymentInfo.INSTANCE))
		{
			// The success result is set before PaymentInfoHandled is fired, so it is in place
			// whatever the machine does next. createResultIntent throws unless the subclass
			// overrides it.
			activity.setResult(PrefKeys.helper.getSuccessResultCode(), activity.createResultIntent());
			activity.getViewModel().getStateMachine().handleEvent(BaseQrDisplayViewModel.PaymentStateMachine.PaymentTrigger.PaymentInfoHandled.INSTANCE);
		}
		else
		if (Objects.equals(state, BaseQrDisplayViewModel.PaymentStateMachine.PaymentState.TimedOut.INSTANCE))
		{
			BaseQrDisplayPaymentActivity.finishWithResultActivity(activity);
		}
	}

	final BaseQrDisplayPaymentActivity activity;
}
