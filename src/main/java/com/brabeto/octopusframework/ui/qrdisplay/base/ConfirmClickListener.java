/*
 * Click listener that calls restartPolling on the owning fragment's view model, whichever view was
 * clicked.
 */
package com.brabeto.octopusframework.ui.qrdisplay.base;

import android.view.View;

final class ConfirmClickListener
	implements View.OnClickListener
{
	ConfirmClickListener(BaseQrDisplayFragment baseQrDisplayFragment)
	{
		owner = baseQrDisplayFragment;
	}

	@Override
	public final void onClick(View view)
	{
		owner.getViewModel().restartPolling();
	}

	final BaseQrDisplayFragment owner;
}
