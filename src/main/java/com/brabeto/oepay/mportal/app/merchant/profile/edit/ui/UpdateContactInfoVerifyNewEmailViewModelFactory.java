package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.merchant.profile.data.AccountTermRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds UpdateContactInfoVerifyNewEmailViewModel from coroutine contexts and
 * an account term repository, each supplied by a Provider.
 */
public final class UpdateContactInfoVerifyNewEmailViewModelFactory implements Factory<UpdateContactInfoVerifyNewEmailViewModel> {
   private final Provider<CoroutineContexts> coroutineContextsProvider;
   private final Provider<AccountTermRepository> repositoryProvider;

   /**
    * Providers are kept as given; nothing is resolved until get runs.
    */
   public UpdateContactInfoVerifyNewEmailViewModelFactory(Provider<CoroutineContexts> coroutineContextsProvider, Provider<AccountTermRepository> repositoryProvider) {
      this.coroutineContextsProvider = coroutineContextsProvider;
      this.repositoryProvider = repositoryProvider;
   }

   /**
    * Static creator equivalent to calling the constructor.
    */
   public static UpdateContactInfoVerifyNewEmailViewModelFactory create(Provider<CoroutineContexts> coroutineContextsProvider, Provider<AccountTermRepository> repositoryProvider) {
      return new UpdateContactInfoVerifyNewEmailViewModelFactory(coroutineContextsProvider, repositoryProvider);
   }

   @Override
   public UpdateContactInfoVerifyNewEmailViewModel get() {
      // Every call returns a new view model, pulling both dependencies from their providers again.
      return new UpdateContactInfoVerifyNewEmailViewModel(this.coroutineContextsProvider.get(), this.repositoryProvider.get());
   }
}
