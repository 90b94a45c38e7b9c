/*
 * Writes each countdown value, formatted by SoundUtil.formatTime, into the fragment's timer text
 * view; a null value throws NullPointerException rather than clearing the text.
 */
package com.brabeto.octopusframework.ui.qrdisplay.base;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.brabeto.octopusframework.util.SoundUtil;

final class TimeObserver
	implements Observer<Long>
{
	TimeObserver(BaseQrDisplayFragment baseQrDisplayFragment)
	{
		owner = baseQrDisplayFragment;
	}

	@Override
	public final void onChanged(Long t)
	{
		final TextView timerTextView = owner.getTimerTextView();
		if (t != null)
		{
			timerTextView.setText(SoundUtil.formatTime(t.longValue()));
			return;
		}
		else
		{
			throw new NullPointerException();
		}
	}

	final BaseQrDisplayFragment owner;
}
