/*
 * Click listener that calls abandonPayment on the owning fragment's view model, whichever view was
 * clicked.
 */
package com.brabeto.octopusframework.ui.qrdisplay.base;

import android.view.View;

final class CancelClickListener
	implements View.OnClickListener
{
	CancelClickListener(BaseQrDisplayFragment baseQrDisplayFragment)
	{
		owner = baseQrDisplayFragment;
	}

	@Override
	public final void onClick(View view)
	{
		owner.getViewModel().abandonPayment();
	}

	final BaseQrDisplayFragment owner;
}
