package com.brabeto.oepay.mportal.app.merchant.login.ui;

import com.brabeto.oepay.mportal.app.callback.AuthRepository;

public final class OwnerLoginViewModelFactory implements d.a.c_2<OwnerLoginViewModel> {
   private final g.a.a_2<AuthRepository> loginRepositoryProvider;

   public OwnerLoginViewModelFactory(g.a.a_2<AuthRepository> loginRepositoryProvider) {
      this.loginRepositoryProvider = loginRepositoryProvider;
   }

   public static OwnerLoginViewModelFactory create(g.a.a_2<AuthRepository> loginRepositoryProvider) {
      return new OwnerLoginViewModelFactory(loginRepositoryProvider);
   }

   @Override
   public OwnerLoginViewModel get() {
      return new OwnerLoginViewModel(this.loginRepositoryProvider.get());
   }
}
