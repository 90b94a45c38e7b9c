/*
 * Implements MerchantRepository by running each operation that does work on the network context
 * and handing that work to a helper from this package. Each helper is either a class built with
 * this repository and its arguments and then invoked with the continuation, or a top-level suspend
 * function that takes the repository first. The helpers reach the three API managers through the
 * protected getters rather than being handed them directly. A fresh helper is created on every
 * call, so no request state is kept between calls.
 */
package com.brabeto.oepay.mportal.merchant.profile.data;

import com.brabeto.mpcore.manager.AuthenticateApiManager;
import com.brabeto.mpcore.manager.MerchantApiManager;
import com.brabeto.mpcore.manager.UpdateProfileApiManager;
import com.brabeto.mpcore.pojo.merchant.profile.UpdateContactProfileStatus;
import com.brabeto.oepay.mportal.app.owner.accterm.model.AccountTerminationAvailability;
import com.brabeto.oepay.mportal.app.owner.accterm.model.SubmitAccountTerminationParams;
import com.brabeto.oepay.mportal.app.owner.accterm.model.SubmitAccountTerminationResponse;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every call that does work here switches to appExecutors.getNetworkContext() through withContext. It
 * suspends the caller until the block finishes and hands back the block's ApiResult, so callers
 * may start on any dispatcher. Cancelling the caller also cancels the block.
 */
public class MerchantRepositoryImpl implements MerchantRepository {
  /**
   * Supplies the coroutine context that each operation runs on; only getNetworkContext is read
   * here.
   */
  private final CoroutineContexts            appExecutors;
  /**
   * The three managers are not called in this class; they are kept for the helpers, which read
   * them through the getters below.
   */
  private final MerchantApiManager           merchantApiManager;
  private final AuthenticateApiManager       authApiManager;
  private final UpdateProfileApiManager updateProfileApiManager;

  /**
   * Stores all four collaborators with no null checks; because the fields are final, they stay
   * fixed for the repository's lifetime.
   */
  public MerchantRepositoryImpl(@NotNull CoroutineContexts appExecutors, @NotNull MerchantApiManager merchantApiManager, @NotNull AuthenticateApiManager authApiManager, @NotNull UpdateProfileApiManager updateProfileApiApiManager) {
    this.appExecutors = appExecutors;
    this.merchantApiManager = merchantApiManager;
    this.authApiManager = authApiManager;
    this.updateProfileApiManager = updateProfileApiApiManager;
  }

  /**
   * Protected also grants package access, so the helpers, which sit in this package because they
   * are used without imports, can read the managers; final stops subclasses from overriding the
   * getter to return a different manager.
   */
  protected final AuthenticateApiManager getAuthApiManager() {
    return this.authApiManager;
  }

  protected final MerchantApiManager getMerchantApiManager() {
    return this.merchantApiManager;
  }

  protected final UpdateProfileApiManager getUpdateProfileApiManager() {
    return this.updateProfileApiManager;
  }

  @Nullable
  @Override
  public Object loadAccountProfileById(long merchantId, @NotNull Continuation<? super ApiResult<UpdateContactInfoStatus>> $completion) {
    // The lambda becomes the block that withContext runs, and the raw Continuation cast only
    // satisfies Java generics. The Object return is either the finished ApiResult or the coroutine
    // suspended marker, as with any suspend function seen from Java, which is why it is declared
    // as a nullable Object.
    return BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> new RequestEmailUpdate(this, merchantId).invoke(c), (Continuation) $completion);
  }

  @Nullable
  @Override
  public Object updateContactProfile(@NotNull UpdateContactProfileStatus status, @NotNull Continuation<? super ApiResult<Unit>> $completion) {
    throw new UnsupportedOperationException();
  }

  @Nullable
  @Override
  public Object submitAccountTerm(@NotNull SubmitAccountTerminationParams param, @NotNull Continuation<? super ApiResult<SubmitAccountTerminationResponse>> $completion) {
    // The termination parameters pass to the helper unchanged, captured by the lambda.
    return BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> new SubmitAccountTermination(this, param).invoke(c), (Continuation) $completion);
  }

  @Nullable
  @Override
  public Object bindMerchantId(@Nullable Long i, @NotNull Continuation<? super ApiResult<Unit>> $completion) {
    throw new UnsupportedOperationException();
  }

  @Nullable
  @Override
  public Object updateProfilePicture(@NotNull String inputState, long otpId, @NotNull Continuation<? super ApiResult<UpdateContactInfoStatus>> $completion) {
    // The helper takes otpId before inputState, the reverse of this method's parameter order; both
    // values are captured when the lambda is created.
    return BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> new AuthorizePhoneByPassword(this, otpId, inputState).invoke(c), (Continuation) $completion);
  }

  @Nullable
  @Override
  public Object updateEmail(@NotNull String phone, @NotNull Continuation<? super ApiResult<UpdateContactInfoStatus>> $completion) {
    // Top-level helper form: the repository comes first, then the phone text, then the
    // continuation supplied by withContext.
    return BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> RequestUpdateMobileKt.requestUpdateMobile(this, phone, c), (Continuation) $completion);
  }

  @Nullable
  @Override
  public Object loadAccountProfile(@NotNull Continuation<? super ApiResult<AccountProfile>> $completion) {
    // The helper receives only the repository; this class keeps no profile or cache of its own, so
    // every call returns whatever the helper produces.
    return BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> GetAccountProfileKt.getAccountProfile(this, c), (Continuation) $completion);
  }

  @Nullable
  @Override
  public Object removeMerchant(long otpId, @NotNull Continuation<? super ApiResult<UpdateContactInfoStatus>> $completion) {
    // otpId is the helper's only input besides the repository, captured as a primitive long.
    return BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> new EnquireOldEmailStatus(this, otpId).invoke(c), (Continuation) $completion);
  }

  @Nullable
  @Override
  public Object verifyPasswordForMerchant(@NotNull String phone, long otpId, @NotNull Continuation<? super ApiResult<UpdateContactInfoStatus>> $completion) {
    // The argument order is reversed here too: otpId first, then the phone text.
    return BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> new AuthorizePhoneNewMobile(this, otpId, phone).invoke(c), (Continuation) $completion);
  }

  @Nullable
  @Override
  public Object requestSmsCode(@NotNull String email, @NotNull Continuation<? super ApiResult<UpdateContactInfoStatus>> $completion) {
    // Passes the email text to the top-level helper between the repository and the continuation.
    return BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> RequestUpdateEmailKt.requestUpdateEmail(this, email, c), (Continuation) $completion);
  }

  @Nullable
  @Override
  public Object logout(@NotNull Continuation<? super ApiResult<UpdateContactInfoStatus>> $completion) {
    // The helper takes no argument but the repository, since this class stores no per-request
    // state to hand it.
    return BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> new ResumeContactInfoUpdate(this).invoke(c), (Continuation) $completion);
  }

  @Nullable
  @Override
  public Object refreshMerchant(long id, @NotNull Continuation<? super ApiResult<UpdateContactInfoStatus>> $completion) {
    // The id is passed as the helper's only argument after the repository.
    return BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> new RequestMobileEmailUpdate(this, id).invoke(c), (Continuation) $completion);
  }

  @Nullable
  @Override
  public Object loadAccountTermList(@NotNull Continuation<? super ApiResult<AccountTerminationAvailability>> $completion) {
    // The helper gets only the repository, and its outcome comes back wrapped as an ApiResult of
    // AccountTerminationAvailability.
    return BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> GetAccountTerminationAvailabilityKt.getAccountTerminationAvailability(this, c), (Continuation) $completion);
  }

  @Nullable
  @Override
  public Object checkMerchant(long requestId, @NotNull Continuation<? super ApiResult<UpdateContactInfoStatus>> $completion) {
    // requestId flows to the top-level helper between the repository and the continuation.
    return BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> DiscardUpdateContactInfoKt.discardUpdateContactInfo(this, requestId, c), (Continuation) $completion);
  }

  @Nullable
  @Override
  public Object getMerchantId(@NotNull Continuation<? super ApiResult<Long>> $completion) {
    throw new UnsupportedOperationException();
  }

  @Nullable
  @Override
  public Object loadAccountLevel(long otpId, @NotNull Continuation<? super ApiResult<UpdateContactInfoStatus>> $completion) {
    // otpId is the helper's only input besides the repository.
    return BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> new RequestAdditionalActivationCode(this, otpId).invoke(c), (Continuation) $completion);
  }

  @Nullable
  @Override
  public Object getContactProfileStatus(@NotNull Continuation<? super ApiResult<? extends UpdateContactProfileStatus>> $completion) {
    throw new UnsupportedOperationException();
  }

  @Nullable
  @Override
  public Object cancelRequest(long requestId, @NotNull Continuation<? super ApiResult<UpdateContactInfoStatus>> $completion) {
    // requestId is handed to the helper unchanged as its only argument.
    return BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> new EnquireEmailStatus(this, requestId).invoke(c), (Continuation) $completion);
  }

  @Nullable
  @Override
  public Object activateAccount(@NotNull Continuation<? super ApiResult<Unit>> $completion) {
    // Returns an ApiResult of Unit, so success carries no data; the helper receives only the
    // repository.
    return BuildersKt.withContext(this.appExecutors.getNetworkContext(), (scope, c) -> new DeauthorizeDevice(this).invoke(c), (Continuation) $completion);
  }
}
