package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.merchant.profile.data.AccountTermRepository;

import d.a.c_2;
import g.a.a_2;

/**
 * Builds UpdateContactInfoInputNewEmailFragmentViewModel from two providers. Each get() makes a
 * new view model, and nothing is cached here.
 */
public final class UpdateContactInfoInputNewEmailFragmentViewModelFactory implements c_2<UpdateContactInfoInputNewEmailFragmentViewModel> {
   private final a_2<CoroutineContexts> coroutineContextsProvider;
   private final a_2<AccountTermRepository> repositoryProvider;

   public UpdateContactInfoInputNewEmailFragmentViewModelFactory(a_2<CoroutineContexts> coroutineContextsProvider, a_2<AccountTermRepository> repositoryProvider) {
      this.coroutineContextsProvider = coroutineContextsProvider;
      this.repositoryProvider = repositoryProvider;
   }

   /**
    * Static entry point that does the same as the constructor.
    */
   public static UpdateContactInfoInputNewEmailFragmentViewModelFactory create(a_2<CoroutineContexts> coroutineContextsProvider, a_2<AccountTermRepository> repositoryProvider) {
      return new UpdateContactInfoInputNewEmailFragmentViewModelFactory(coroutineContextsProvider, repositoryProvider);
   }

   @Override
   public UpdateContactInfoInputNewEmailFragmentViewModel get() {
      return new UpdateContactInfoInputNewEmailFragmentViewModel(this.coroutineContextsProvider.get(), this.repositoryProvider.get());
   }
}
