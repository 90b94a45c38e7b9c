/*
 * Dagger factory for LocalControlFlagSource: it holds providers for the coroutine contexts and the
 * preferences store, and each get() pulls one value from each to build a new source.
 */
package com.brabeto.oepay.mportal.controlflag;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalControlFlagSourceFactory implements Factory<LocalControlFlagSource> {

	private final Provider<CoroutineContexts> appExecutorsProvider;
	private final Provider<AppPreferences2> spManagerProvider;

	public LocalControlFlagSourceFactory(Provider<CoroutineContexts> appExecutorsProvider,
			Provider<AppPreferences2> spManagerProvider) {
		this.appExecutorsProvider = appExecutorsProvider;
		this.spManagerProvider = spManagerProvider;
	}

	/**
	 * Only wraps the two providers; nothing is fetched from them until get() is called.
	 */
	public static LocalControlFlagSourceFactory create(
			Provider<CoroutineContexts> appExecutorsProvider,
			Provider<AppPreferences2> spManagerProvider) {
		return new LocalControlFlagSourceFactory(appExecutorsProvider,
				spManagerProvider);
	}

	@Override
	public LocalControlFlagSource get() {
		return new LocalControlFlagSource(
				appExecutorsProvider.get(),
				spManagerProvider.get());
	}
}
