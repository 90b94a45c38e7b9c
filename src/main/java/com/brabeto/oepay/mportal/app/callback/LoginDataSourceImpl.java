/*
 * Runs login and password operations as suspending calls. Each public method uses withContext to
 * switch to the network context from CoroutineContexts. There it invokes a coroutine object built
 * from this instance and the method's arguments, and returns that coroutine's ApiResult to the
 * caller. The coroutines reach the merchant and authentication API managers and the date parser
 * through the getters. The instance keeps no state beyond its four constructor dependencies.
 */
package com.brabeto.oepay.mportal.app.callback;

import com.brabeto.mpcore.manager.AuthenticateApiManager;
import com.brabeto.mpcore.manager.MerchantApiManager;
import com.brabeto.mpcore.pojo.authenticate.AppResultPojo;
import com.brabeto.mpcore.pojo.authenticate.ResetPasswordActivationCodePojo;
import com.brabeto.mpcore.pojo.authenticate.ResetPasswordPojo;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;

public final class LoginDataSourceImpl
implements LoginDataSource {
   /**
    * Supplies the network coroutine context that every operation below switches to.
    */
   private final CoroutineContexts appExecutors;
   private final MerchantApiManager merchantApiManager;
   private final AuthenticateApiManager authApiManager;
   private final DateTimeFormatHelper dateTimeParser;

   public LoginDataSourceImpl(CoroutineContexts appExecutors, MerchantApiManager merchantApiManager, AuthenticateApiManager authApiManager, DateTimeFormatHelper dateTimeParser) {
      this.appExecutors = appExecutors;
      this.merchantApiManager = merchantApiManager;
      this.authApiManager = authApiManager;
      this.dateTimeParser = dateTimeParser;
   }

   // Read by the coroutine blocks and callbacks of this data source
   public final AuthenticateApiManager getAuthApiManager() {
      return this.authApiManager;
   }

   public final DateTimeFormatHelper getDateTimeParser() {
      return this.dateTimeParser;
   }

   public final MerchantApiManager getMerchantApiManager() {
      return this.merchantApiManager;
   }

   /**
    * Runs ResetPasswordLoginOwnerCoroutine with all three strings on the network context and
    * suspends until it yields an ApiResult of AppResultPojo.
    */
   public Object loginWithCredentials(String username, String password, String activationCode, Continuation<? super ApiResult<AppResultPojo>> continuation) {
      return BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> new ResetPasswordLoginOwnerCoroutine(this, username, password, activationCode).invoke(c), continuation);
   }

   /**
    * Runs LoginOwnerCoroutine; its result is an ApiResult of LoginOwnerResponse rather than the
    * raw AppResultPojo.
    */
   public Object loginOwner(String username, Continuation<? super ApiResult<LoginOwnerResponse>> continuation) {
      return BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> new LoginOwnerCoroutine(this, username).invoke(c), continuation);
   }

   /**
    * Runs ResetPasswordRequestCoroutine with the username on the network context.
    */
   public Object requestResetPassword(String username, Continuation<? super ApiResult<ResetPasswordPojo>> continuation) {
      return BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> new ResetPasswordRequestCoroutine(this, username).invoke(c), continuation);
   }

   /**
    * The work is done by ResetPasswordResendEmailCoroutine with the username; the result type is
    * ApiResult of ResetPasswordPojo.
    */
   public Object submitResetPassword(String username, Continuation<? super ApiResult<ResetPasswordPojo>> continuation) {
      return BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> new ResetPasswordResendEmailCoroutine(this, username).invoke(c), continuation);
   }

   /**
    * The work is done by ResetPasswordResendOtpCoroutine, yielding an ApiResult of
    * ResetPasswordActivationCodePojo.
    */
   public Object sendResetPasswordActivationCode(String username, Continuation<? super ApiResult<ResetPasswordActivationCodePojo>> continuation) {
      return BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> new ResetPasswordResendOtpCoroutine(this, username).invoke(c), continuation);
   }

   /**
    * The work is done by ResetPasswordVerifyEmailCoroutine with the username.
    */
   public Object resendResetPasswordActivationCode(String username, Continuation<? super ApiResult<ResetPasswordActivationCodePojo>> continuation) {
      return BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> new ResetPasswordVerifyEmailCoroutine(this, username).invoke(c), continuation);
   }

   /**
    * Runs ChangePasswordCoroutine with the old and new passwords; success carries only Unit.
    */
   public Object setPassword(String oldPassword, String newPassword, Continuation<? super ApiResult<Unit>> continuation) {
      return BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> new ChangePasswordCoroutine(this, oldPassword, newPassword).invoke(c), continuation);
   }

   /**
    * Runs DeauthorizeDeviceCoroutine, which needs no argument beyond this data source; success
    * carries only Unit.
    */
   public Object logout(Continuation<? super ApiResult<Unit>> continuation) {
      return BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> new DeauthorizeDeviceCoroutine(this).invoke(c), continuation);
   }
}
