/*
 * Supplies MerchantProfileRepository instances for injection: each get call takes one
 * MerchantRepository from each stored provider and passes both to a new repository.
 */
package com.brabeto.oepay.mportal.merchant.profile.data;

import com.brabeto.oepay.mportal.merchant.profile.data.Factory;
import javax.inject.Provider;

public final class MerchantProfileRepositoryFactory implements Factory<MerchantProfileRepository> {
	/**
	 * Builds a fresh repository on every call instead of caching one, and asks the source provider
	 * before the remote provider.
	 */
	@Override
	public final MerchantProfileRepository get() {
		return new MerchantProfileRepository(this.sourceProvider.get(), this.remoteProvider.get());
	}
	
	public static final MerchantProfileRepositoryFactory create(Provider<MerchantRepository> sourceProvider, Provider<MerchantRepository> remoteProvider) {
		return new MerchantProfileRepositoryFactory(sourceProvider, remoteProvider);
	}
	
	/**
	 * Both providers have the same type, so only the argument order keeps source and remote apart,
	 * and swapped arguments still compile.
	 */
	public MerchantProfileRepositoryFactory(Provider<MerchantRepository> sourceProvider, Provider<MerchantRepository> remoteProvider) {
		this.sourceProvider = sourceProvider;
		this.remoteProvider = remoteProvider;
	}
	
	private final Provider<MerchantRepository> sourceProvider;
	
	private final Provider<MerchantRepository> remoteProvider;
}
