package com.brabeto.octopusframework.ui.qrdisplay.base;

import common.nfc.callback.DispatchCallbacks;

// No-op listener handed to the foreground dispatch executor
final class EmptyCallback
	implements DispatchCallbacks.Listener
{
	/**
	 * Events are dropped, so nothing from dispatch reaches the activity.
	 */
	@Override
	public final void onEvent(Object obj)
	{
	}

	public static final EmptyCallback INSTANCE = new EmptyCallback();
}
