/*
 * Dagger factory that builds a ControlFlagRepository from a local and a remote flag source, each
 * taken from its own provider.
 */
package com.brabeto.oepay.mportal.controlflag;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ControlFlagRepositoryFactory implements Factory<ControlFlagRepository> {

	private final Provider<LocalControlFlagSource> localSourceProvider;
	private final Provider<RemoteControlFlagSource> remoteSourceProvider;

	public ControlFlagRepositoryFactory(Provider<LocalControlFlagSource> localSourceProvider,
			Provider<RemoteControlFlagSource> remoteSourceProvider) {
		this.localSourceProvider = localSourceProvider;
		this.remoteSourceProvider = remoteSourceProvider;
	}

	public static ControlFlagRepositoryFactory create(
			Provider<LocalControlFlagSource> localSourceProvider,
			Provider<RemoteControlFlagSource> remoteSourceProvider) {
		return new ControlFlagRepositoryFactory(localSourceProvider,
				remoteSourceProvider);
	}

	@Override
	public ControlFlagRepository get() {
		// Every get() makes a new repository and asks both providers again; whether the two
		// sources are shared depends on how those providers are scoped.
		return new ControlFlagRepository(
				localSourceProvider.get(),
				remoteSourceProvider.get());
	}
}
