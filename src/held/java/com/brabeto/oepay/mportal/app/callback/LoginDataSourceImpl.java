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

/**
 * Runs every login and password call on the network context of appExecutors, so callers may
 * suspend from any thread.
 */
public final class LoginDataSourceImpl
implements LoginDataSource {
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

   // Accessors used by the coroutine blocks of this data source
   public static final AuthenticateApiManager getAuthApiManager(LoginDataSourceImpl dataSource) {
      return dataSource.authApiManager;
   }

   /**
    * Static so the separate coroutine and callback classes can read this private field, as
    * LoginOwnerResultCallback does.
    */
   public static final DateTimeFormatHelper getDateTimeParser(LoginDataSourceImpl dataSource) {
      return dataSource.dateTimeParser;
   }

   public static final MerchantApiManager getMerchantApiManager(LoginDataSourceImpl dataSource) {
      return dataSource.merchantApiManager;
   }

   /**
    * The return type is Object because a suspend call yields either the result or the suspension
    * marker. The coroutine takes activationCode, password, username in that order, the reverse of
    * this method's parameters, so keep both sides aligned when editing either.
    */
   public Object loginWithCredentials(String username, String password, String activationCode, Continuation<? super ApiResult<? extends AppResultPojo>> continuation) {
      return BuildersKt.withContext(this.appExecutors.getNetworkContext(), new LoginWithCredentialsCoroutine(this, activationCode, password, username, null), continuation);
   }

   public Object loginOwner(String username, Continuation<? super ApiResult<LoginOwnerResponse>> continuation) {
      return BuildersKt.withContext(this.appExecutors.getNetworkContext(), new LoginOwnerCoroutine(this, username, null), continuation);
   }

   public Object requestResetPassword(String username, Continuation<? super ApiResult<? extends ResetPasswordPojo>> continuation) {
      return BuildersKt.withContext(this.appExecutors.getNetworkContext(), new RequestResetPasswordCoroutine(this, username, null), continuation);
   }

   public Object submitResetPassword(String username, Continuation<? super ApiResult<? extends ResetPasswordPojo>> continuation) {
      return BuildersKt.withContext(this.appExecutors.getNetworkContext(), new SubmitResetPasswordCoroutine(this, username, null), continuation);
   }

   public Object sendResetPasswordActivationCode(String username, Continuation<? super ApiResult<? extends ResetPasswordActivationCodePojo>> continuation) {
      return BuildersKt.withContext(this.appExecutors.getNetworkContext(), new SendResetPasswordActivationCodeCoroutine(this, username, null), continuation);
   }

   public Object resendResetPasswordActivationCode(String username, Continuation<? super ApiResult<? extends ResetPasswordActivationCodePojo>> continuation) {
      return BuildersKt.withContext(this.appExecutors.getNetworkContext(), new ResendResetPasswordActivationCodeCoroutine(this, username, null), continuation);
   }

   /**
    * oldPassword goes before newPassword; both are strings, so a swap compiles and sends the
    * passwords reversed.
    */
   public Object setPassword(String oldPassword, String newPassword, Continuation<? super ApiResult<Unit>> continuation) {
      return BuildersKt.withContext(this.appExecutors.getNetworkContext(), new SetPasswordCoroutine(this, oldPassword, newPassword, null), continuation);
   }

   public Object logout(Continuation<? super ApiResult<Unit>> continuation) {
      return BuildersKt.withContext(this.appExecutors.getNetworkContext(), new LogoutCoroutine(this, null), continuation);
   }
}
