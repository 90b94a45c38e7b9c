package com.brabeto.oepay.mportal.merchant.profile.data;

import com.brabeto.mpcore.pojo.merchant.profile.UpdateContactProfileStatus;
import com.brabeto.oepay.mportal.app.owner.accterm.model.SubmitAccountTerminationParams;
import com.brabeto.oepay.mportal.app.owner.accterm.model.SubmitAccountTerminationResponse;
import com.brabeto.oepay.mportal.app.owner.accterm.model.AccountTerminationAvailability;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Callback form of suspending calls. Each method takes a Continuation and returns either the
 * result or a suspension marker, and the ApiResult is delivered through that continuation.
 */
public interface MerchantRepository {

  @Nullable Object activateAccount(@NotNull Continuation<? super ApiResult<Unit>> $completion);
  /**
   * The only method that accepts a nullable id. All the others take a primitive long, so null
   * cannot be passed to them.
   */
  @Nullable Object bindMerchantId(@Nullable Long i, @NotNull Continuation<? super ApiResult<Unit>> $completion);
  @Nullable Object cancelRequest(long id, @NotNull Continuation<? super ApiResult<UpdateContactInfoStatus>> $completion);
  @Nullable Object checkMerchant(long id, @NotNull Continuation<? super ApiResult<UpdateContactInfoStatus>> $completion);
  /**
   * The wildcard lets an implementation deliver any subtype of UpdateContactProfileStatus.
   */
  @Nullable Object getContactProfileStatus(@NotNull Continuation<? super ApiResult<? extends UpdateContactProfileStatus>> $completion);
  @Nullable Object getMerchantId(@NotNull Continuation<? super ApiResult<Long>> $completion);
  @Nullable Object loadAccountLevel(long id, @NotNull Continuation<? super ApiResult<UpdateContactInfoStatus>> $completion);
  /**
   * The only method here whose result type is AccountProfile.
   */
  @Nullable Object loadAccountProfile(@NotNull Continuation<? super ApiResult<AccountProfile>> $completion);
  @Nullable Object loadAccountProfileById(long id, @NotNull Continuation<? super ApiResult<UpdateContactInfoStatus>> $completion);
  @Nullable Object loadAccountTermList(@NotNull Continuation<? super ApiResult<AccountTerminationAvailability>> $completion);
  @Nullable Object logout(@NotNull Continuation<? super ApiResult<UpdateContactInfoStatus>> $completion);
  @Nullable Object refreshMerchant(long id, @NotNull Continuation<? super ApiResult<UpdateContactInfoStatus>> $completion);
  @Nullable Object removeMerchant(long id, @NotNull Continuation<? super ApiResult<UpdateContactInfoStatus>> $completion);
  @Nullable Object requestSmsCode(@NotNull String phone, @NotNull Continuation<? super ApiResult<UpdateContactInfoStatus>> $completion);
  @Nullable Object submitAccountTerm(@NotNull SubmitAccountTerminationParams param, @NotNull Continuation<? super ApiResult<SubmitAccountTerminationResponse>> $completion);
  @Nullable Object updateContactProfile(@NotNull UpdateContactProfileStatus status, @NotNull Continuation<? super ApiResult<Unit>> $completion);
  @Nullable Object updateEmail(@NotNull String email, @NotNull Continuation<? super ApiResult<UpdateContactInfoStatus>> $completion);
  @Nullable Object updateProfilePicture(@NotNull String code, long id, @NotNull Continuation<? super ApiResult<UpdateContactInfoStatus>> $completion);
  @Nullable Object verifyPasswordForMerchant(@NotNull String code, long id, @NotNull Continuation<? super ApiResult<UpdateContactInfoStatus>> $completion);
}
