package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.merchant.profile.data.AccountTermRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds UpdateContactInfoInputNewEmailFragmentViewModel from coroutine
 * contexts and an account term repository, each supplied by a Provider.
 */
public final class UpdateContactInfoInputNewEmailFragmentViewModelFactory implements Factory<UpdateContactInfoInputNewEmailFragmentViewModel> {
   private final Provider<CoroutineContexts> coroutineContextsProvider;
   private final Provider<AccountTermRepository> repositoryProvider;

   /**
    * Providers are stored, not resolved; their values are fetched only when get runs.
    */
   public UpdateContactInfoInputNewEmailFragmentViewModelFactory(Provider<CoroutineContexts> coroutineContextsProvider, Provider<AccountTermRepository> repositoryProvider) {
      this.coroutineContextsProvider = coroutineContextsProvider;
      this.repositoryProvider = repositoryProvider;
   }

   /**
    * Static creator equivalent to calling the constructor.
    */
   public static UpdateContactInfoInputNewEmailFragmentViewModelFactory create(Provider<CoroutineContexts> coroutineContextsProvider, Provider<AccountTermRepository> repositoryProvider) {
      return new UpdateContactInfoInputNewEmailFragmentViewModelFactory(coroutineContextsProvider, repositoryProvider);
   }

   @Override
   public UpdateContactInfoInputNewEmailFragmentViewModel get() {
      // Each call builds a new view model and asks both providers again, so whether instances are
      // shared is up to the providers.
      return new UpdateContactInfoInputNewEmailFragmentViewModel(this.coroutineContextsProvider.get(), this.repositoryProvider.get());
   }
}
