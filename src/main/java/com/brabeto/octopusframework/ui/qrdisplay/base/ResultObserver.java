/*
 * Forces a timeout from a Boolean signal. When true arrives and the payment state is not already
 * final, it stops the fragment's countdown, cancels the view model's job and fires the Timeout
 * trigger.
 */
package com.brabeto.octopusframework.ui.qrdisplay.base;

import androidx.lifecycle.Observer;

import com.brabeto.octopusframework.ui.qrdisplay.base.BaseQrDisplayViewModel.PaymentStateMachine.PaymentState;

import java.util.Objects;

final class ResultObserver
	implements Observer<Boolean>
{
	ResultObserver(BaseQrDisplayFragment baseQrDisplayFragment)
	{
		owner = baseQrDisplayFragment;
	}

	@Override
	public final void onChanged(Boolean n)
	{
		final PaymentState state = owner.getViewModel().getStateMachine().getStateLiveData().getValue();
		if (n != null)
		{
			// Final states are DisplayResult, Finish, CancellingPayment, Cancelled and Dead. For
			// example, true during GetPaymentResult times out, true during Cancelled does nothing,
			// and false never acts. A null current state matches none of them, so it also times
			// out.
			if (n && !Objects.equals(state, BaseQrDisplayViewModel.PaymentStateMachine.PaymentState.DisplayResult.INSTANCE) && !Objects.equals(state, BaseQrDisplayViewModel.PaymentStateMachine.PaymentState.Finish.INSTANCE) && !Objects.equals(state, BaseQrDisplayViewModel.PaymentStateMachine.PaymentState.CancellingPayment.INSTANCE) && !Objects.equals(state, BaseQrDisplayViewModel.PaymentStateMachine.PaymentState.Cancelled.INSTANCE) && !Objects.equals(state, BaseQrDisplayViewModel.PaymentStateMachine.PaymentState.Dead.INSTANCE))
			{
				owner.getPaymentCounterHelper().stopCountdown();
				owner.getViewModel().cancelJob();
				owner.getViewModel().getStateMachine().handleEvent(BaseQrDisplayViewModel.PaymentStateMachine.PaymentTrigger.Timeout.INSTANCE);
			}
			return;
		}
		else
		{
			throw new NullPointerException();
		}
	}

	final BaseQrDisplayFragment owner;
}
