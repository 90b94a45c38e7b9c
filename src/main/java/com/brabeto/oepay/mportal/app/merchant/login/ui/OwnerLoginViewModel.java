/*
 * Holds the owner login view state: an AuthRepository and three SingleLiveEvent streams whose
 * value types match this package's observers for registration status, navigation and errors.
 * loginWithPassword and forgetDevice each launch a coroutine on the main dispatcher and return its
 * Job. The work is done in OwnerLoginCoroutineKt.performLogin and in DeauthorizeDeviceCoroutine.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.octopusframework.cardenquiry.SingleLiveEvent;
import com.brabeto.oepay.mportal.app.ui.BaseViewModel;
import com.brabeto.oepay.mportal.app.callback.AuthRepository;
import com.brabeto.oepay.mportal.app.callback.LoginOwnerResponse;

import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class OwnerLoginViewModel extends BaseViewModel {
   private final AuthRepository loginRepository;
   private final SingleLiveEvent<Unit> successEvent;
   private final SingleLiveEvent<ApplicationError> errorEvent;
   private final SingleLiveEvent<LoginOwnerResponse> statusLiveData;

   public OwnerLoginViewModel(AuthRepository loginRepository) {
      super();
      this.loginRepository = loginRepository;
      this.statusLiveData = new SingleLiveEvent<>();
      this.successEvent = new SingleLiveEvent<>();
      this.errorEvent = new SingleLiveEvent<>();
   }

   /**
    * Read by the coroutine classes of this view model.
    */
   public final AuthRepository getLoginRepository() {
      return this.loginRepository;
   }

   public final Job forgetDevice() {
      // The coroutine is launched in GlobalScope, so it is not cancelled when this view model is
      // cleared; only the returned Job can stop it.
      return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, c) -> new DeauthorizeDeviceCoroutine(this).deauthorizeDevice(c));
   }

   public final SingleLiveEvent<ApplicationError> getErrorEvent() {
      return this.errorEvent;
   }

   public final SingleLiveEvent<LoginOwnerResponse> getStatusLiveData() {
      return this.statusLiveData;
   }

   public final SingleLiveEvent<Unit> getSuccessEvent() {
      return this.successEvent;
   }

   public final Job loginWithPassword(String password) {
      // The password string is captured by the coroutine lambda and passed to performLogin
      // together with this view model.
      return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, c) -> OwnerLoginCoroutineKt.performLogin(this, password, c));
   }
}
