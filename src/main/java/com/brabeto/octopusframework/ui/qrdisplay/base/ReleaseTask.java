/*
 * Runnable that logs, then releases the owning fragment's media player if one exists. Any
 * Exception thrown during release is printed and not rethrown, so the task does not fail its
 * caller.
 */
package com.brabeto.octopusframework.ui.qrdisplay.base;

import octopus.card.util.AppLog;

final class ReleaseTask
	implements Runnable
{
	ReleaseTask(BaseQrDisplayFragment baseQrDisplayFragment)
	{
		owner = baseQrDisplayFragment;
	}

	@Override
	public final void run()
	{
		try
		{
			AppLog.info("online payment release");
			if (BaseQrDisplayFragment.getMediaPlayer(owner) != null)
			{
				BaseQrDisplayFragment.getMediaPlayer(owner).release();
			}
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
		}
	}

	final BaseQrDisplayFragment owner;
}
