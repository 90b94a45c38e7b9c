package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.merchant.profile.data.AccountTermRepository;

import d.a.c_2;
import g.a.a_2;

/**
 * Builds UpdateContactInfoVerifyNewEmailViewModel from two providers. Each get() makes a new view
 * model from the providers' current values, and nothing is cached here.
 */
public final class UpdateContactInfoVerifyNewEmailViewModelFactory implements c_2<UpdateContactInfoVerifyNewEmailViewModel> {
   private final a_2<CoroutineContexts> coroutineContextsProvider;
   private final a_2<AccountTermRepository> repositoryProvider;

   public UpdateContactInfoVerifyNewEmailViewModelFactory(a_2<CoroutineContexts> coroutineContextsProvider, a_2<AccountTermRepository> repositoryProvider) {
      this.coroutineContextsProvider = coroutineContextsProvider;
      this.repositoryProvider = repositoryProvider;
   }

   /**
    * Static entry point that does the same as the constructor.
    */
   public static UpdateContactInfoVerifyNewEmailViewModelFactory create(a_2<CoroutineContexts> coroutineContextsProvider, a_2<AccountTermRepository> repositoryProvider) {
      return new UpdateContactInfoVerifyNewEmailViewModelFactory(coroutineContextsProvider, repositoryProvider);
   }

   @Override
   public UpdateContactInfoVerifyNewEmailViewModel get() {
      return new UpdateContactInfoVerifyNewEmailViewModel(this.coroutineContextsProvider.get(), this.repositoryProvider.get());
   }
}
