/*
 * Click listener that forwards every click, whichever view it came from, to the owning fragment's
 * onPollingPrepare.
 */
package com.brabeto.octopusframework.ui.qrdisplay.base;

import android.view.View;

final class BackClickListener
	implements View.OnClickListener
{
	BackClickListener(BaseQrDisplayFragment baseQrDisplayFragment)
	{
		owner = baseQrDisplayFragment;
	}

	@Override
	public final void onClick(View view)
	{
		owner.onPollingPrepare();
	}

	final BaseQrDisplayFragment owner;
}
