/*
 * Dagger factory for RemoteControlFlagSource: it keeps providers for the coroutine contexts and
 * the ControlFlagApiManager, and every get() asks each for an instance and builds a new source.
 */
package com.brabeto.oepay.mportal.controlflag;

import com.brabeto.mpcore.manager.ControlFlagApiManager;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteControlFlagSourceFactory implements Factory<RemoteControlFlagSource> {

	private final Provider<CoroutineContexts> appExecutorsProvider;
	private final Provider<ControlFlagApiManager> controlFlagApiManagerProvider;

	public RemoteControlFlagSourceFactory(Provider<CoroutineContexts> appExecutorsProvider,
			Provider<ControlFlagApiManager> controlFlagApiManagerProvider) {
		this.appExecutorsProvider = appExecutorsProvider;
		this.controlFlagApiManagerProvider = controlFlagApiManagerProvider;
	}

	public static RemoteControlFlagSourceFactory create(
			Provider<CoroutineContexts> appExecutorsProvider,
			Provider<ControlFlagApiManager> controlFlagApiManagerProvider) {
		return new RemoteControlFlagSourceFactory(appExecutorsProvider,
				controlFlagApiManagerProvider);
	}

	@Override
	public RemoteControlFlagSource get() {
		// The providers are queried here, not in create, so each get() receives whatever instances
		// they supply at that moment, shared or new.
		return new RemoteControlFlagSource(
				appExecutorsProvider.get(),
				controlFlagApiManagerProvider.get());
	}
}
