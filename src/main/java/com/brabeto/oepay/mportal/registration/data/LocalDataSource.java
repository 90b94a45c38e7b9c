/*
 * Keeps a merchant registration draft in the process-wide AppCache singleton so it can be written,
 * read back and discarded without a network call. Most setters put one value, or a fresh copy of
 * an option list, into one cache holder and return ApiResult.Success with Unit. Most getters
 * return that holder's toResult(), while option-list getters build Failure(null, 1, null)
 * themselves when the list is null. Per-person fields use a 1-based position checked against 1 to
 * 4, and supporting-document bytes use slots 1 to 3. The remaining operations throw
 * UnsupportedOperationException; no method suspends or uses its continuation, so setter and getter
 * pairs are found by the holder they share, not by their names.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.pojo.merchant.DocInfo;
import com.brabeto.mpcore.util.constantsmap.ShopMode;
import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.ApplicationData;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.cache.AppCache;
import com.brabeto.oepay.mportal.cache.PageHolder;
import com.brabeto.oepay.mportal.enums.RegistrationMerchantProfile;
import com.brabeto.oepay.mportal.merchant.profile.edit.data.EditMerchantProfileStatusResult;
import com.brabeto.oepay.mportal.merchant.profile.edit.data.MerchantRegistrationProfile;
import com.brabeto.oepay.mportal.merchant.profile.edit.data.UploadMerchantDocumentResponse;
import com.brabeto.oepay.mportal.registration.ContactInfoParams;
import com.brabeto.oepay.mportal.registration.SubmitRegistrationResponse;
import com.brabeto.oepay.mportal.classification.AccountType;
import com.brabeto.oepay.mportal.classification.CompanyType;
import com.brabeto.oepay.mportal.classification.Gender;
import com.brabeto.oepay.mportal.classification.HawkerRole;
import com.brabeto.oepay.mportal.option.Option;
import com.brabeto.oepay.mportal.option.Option.AccountTypeOption;
import com.brabeto.oepay.mportal.option.Option.NormalOption;
import com.brabeto.oepay.mportal.option.OptionData;
import com.brabeto.oepay.mportal.result.ApiResult;
import com.brabeto.oepay.mportal.registration2.RegistrationStage;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.LocalDate;

/**
 * Serves registration data from the in-memory cache; operations that need the server are unsupported here.
 */
public final class LocalDataSource implements PortalApi {
  /**
   * Stored at construction; the methods below keep no state on this object and read and write
   * AppCache.INSTANCE instead, so every instance sees the same draft.
   */
  private final AndroidApplication application;
  private final CoroutineContexts appExecutors;

  /**
   * Only stores its two arguments; nothing in the cache is created or reset here, so a new
   * instance sees whatever AppCache already holds.
   */
  public LocalDataSource(AndroidApplication app, CoroutineContexts appExecutors) {
    this.application = app;
    this.appExecutors = appExecutors;
  }

  /**
   * Stores the name in the CiNumber holder, the same holder fetchSessionToken reads, then returns
   * Success directly; the continuation is never touched because nothing here waits.
   */
  @Override
  public Object setAccountAlias(String merchantName, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getCiNumber().setValue(merchantName);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Reads the completed-items list that submitListJ writes; a null list becomes Failure(null, 1,
   * null) rather than an empty Success, so callers can tell "never set" from "set to empty".
   */
  @Override
  public Object fetchCardList(Continuation<? super ApiResult<? extends List<NormalOption>>> continuation) {
    List<Option.NormalOption> options = AppCache.INSTANCE.getCompletedItems();
    return options != null
        ? new ApiResult.Success<>(options)
        : new ApiResult.Failure(null, 1, null);
  }

  /**
   * Overwrites the BrNumber holder, which fetchRegion returns; the previous value is simply
   * replaced.
   */
  @Override
  public Object setDeviceName(String merchantChineseName, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getBrNumber().setValue(merchantChineseName);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Returns the BusinessNameEn holder as a result; submitTextT is the method that fills it.
   */
  @Override
  public Object fetchDeviceName(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getBusinessNameEn().toResult();
  }

  /**
   * Returns the RenewalDate holder, which submitDate fills.
   */
  @Override
  public Object fetchLastSyncTime(Continuation<? super ApiResult<LocalDate>> continuation) {
    return AppCache.INSTANCE.getRenewalDate().toResult();
  }

  /**
   * Returns CiNumber, the holder setAccountAlias writes.
   */
  @Override
  public Object fetchSessionToken(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getCiNumber().toResult();
  }

  /**
   * Overwrites BusinessNameZh; fetchTextSs reads it back.
   */
  @Override
  public Object setNickname(String companyRegistrationNumber, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getBusinessNameZh().setValue(companyRegistrationNumber);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Returns BrNumber, filled by setDeviceName.
   */
  @Override
  public Object fetchRegion(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getBrNumber().toResult();
  }

  /**
   * Applies the same null-to-Failure rule as fetchCardList to the synced-items list that
   * submitListF replaces.
   */
  @Override
  public Object fetchDocumentList(Continuation<? super ApiResult<? extends List<NormalOption>>> continuation) {
    List<Option.NormalOption> options = AppCache.INSTANCE.getSyncedItems();
    return options != null
        ? new ApiResult.Success<>(options)
        : new ApiResult.Failure(null, 1, null);
  }

  /**
   * Returns the FileData8 bytes stored by submitBytes.
   */
  @Override
  public Object fetchAvatarBytes(Continuation<? super ApiResult<byte[]>> continuation) {
    return AppCache.INSTANCE.getFileData8().toResult();
  }

  /**
   * Returns the FileData3 bytes stored by submitBytesB.
   */
  @Override
  public Object fetchImageBytes(Continuation<? super ApiResult<byte[]>> continuation) {
    return AppCache.INSTANCE.getFileData3().toResult();
  }

  /**
   * Returns ReferenceCode, written by submitTextW.
   */
  @Override
  public Object fetchAddress(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getReferenceCode().toResult();
  }

  /**
   * Returns the pinned-items list from submitListE, with a null list turned into Failure.
   */
  @Override
  public Object fetchMerchantList(Continuation<? super ApiResult<? extends List<NormalOption>>> continuation) {
    List<Option.NormalOption> options = AppCache.INSTANCE.getPinnedItems();
    return options != null
        ? new ApiResult.Success<>(options)
        : new ApiResult.Failure(null, 1, null);
  }

  /**
   * Throws UnsupportedOperationException instead of returning a Failure, so a caller gets an
   * exception and not an ApiResult.
   */
  @Override
  public Object fetchFormQ(Continuation<? super ApiResult<RegistrationBankInfo>> continuation) {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns CachedLongValue, which submitAmountF writes.
   */
  @Override
  public Object fetchBalance(Continuation<? super ApiResult<Long>> continuation) {
    return AppCache.INSTANCE.getCachedLongValue().toResult();
  }

  /**
   * Returns PrimaryName; submitTextP is its writer.
   */
  @Override
  public Object fetchEmailAddress(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getPrimaryName().toResult();
  }

  /**
   * Returns ContactName, set by submitTextO.
   */
  @Override
  public Object fetchLocale(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getContactName().toResult();
  }

  /**
   * Returns BusinessDescription, set by submitTextX.
   */
  @Override
  public Object fetchCountryCode(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getBusinessDescription().toResult();
  }

  /**
   * Returns the MerchantCategory holder that submitItemsB fills.
   */
  @Override
  public Object fetchShopInfo(Continuation<? super ApiResult<? extends MerchantCategory>> continuation) {
    return AppCache.INSTANCE.getMerchantCategory().toResult();
  }

  /**
   * Returns ShopMode, stored by updateShopMode.
   */
  @Override
  public Object fetchShopMode(Continuation<? super ApiResult<? extends ShopMode>> continuation) {
    return AppCache.INSTANCE.getShopMode().toResult();
  }

  /**
   * Returns the AccountType holder, stored by setAccountType.
   */
  @Override
  public Object fetchSettings(Continuation<? super ApiResult<? extends AccountType>> continuation) {
    return AppCache.INSTANCE.getAccountType().toResult();
  }

  /**
   * Returns ContactPhone, written by submitTextK.
   */
  @Override
  public Object fetchTitle(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getContactPhone().toResult();
  }

  /**
   * Returns the draft-items list from submitListB; a null list gives Failure.
   */
  @Override
  public Object fetchTransactionList(Continuation<? super ApiResult<? extends List<NormalOption>>> continuation) {
    List<Option.NormalOption> options = AppCache.INSTANCE.getDraftItems();
    return options != null
        ? new ApiResult.Success<>(options)
        : new ApiResult.Failure(null, 1, null);
  }

  /**
   * Returns the FileData11 bytes written by submitBytesC.
   */
  @Override
  public Object fetchReceiptBytes(Continuation<? super ApiResult<byte[]>> continuation) {
    return AppCache.INSTANCE.getFileData11().toResult();
  }

  /**
   * Returns SyncId, written by submitAmountJ.
   */
  @Override
  public Object fetchTimestamp(Continuation<? super ApiResult<Long>> continuation) {
    return AppCache.INSTANCE.getSyncId().toResult();
  }

  /**
   * Returns the cached-items list from submitListC; a null list gives Failure.
   */
  @Override
  public Object fetchPromotionList(Continuation<? super ApiResult<? extends List<NormalOption>>> continuation) {
    List<Option.NormalOption> options = AppCache.INSTANCE.getCachedItems();
    return options != null
        ? new ApiResult.Success<>(options)
        : new ApiResult.Failure(null, 1, null);
  }

  /**
   * Returns ContactEmail, written by submitTextH.
   */
  @Override
  public Object fetchDisplayName(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getContactEmail().toResult();
  }

  /**
   * Returns the FileData9 bytes from submitBytesH.
   */
  @Override
  public Object fetchBytes(Continuation<? super ApiResult<byte[]>> continuation) {
    return AppCache.INSTANCE.getFileData9().toResult();
  }

  /**
   * Returns BranchName, written by submitTextM.
   */
  @Override
  public Object fetchStatusText(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getBranchName().toResult();
  }

  /**
   * Returns the archived-items list from submitListL; a null list gives Failure.
   */
  @Override
  public Object fetchCategoryList(Continuation<? super ApiResult<? extends List<NormalOption>>> continuation) {
    List<Option.NormalOption> options = AppCache.INSTANCE.getArchivedItems();
    return options != null
        ? new ApiResult.Success<>(options)
        : new ApiResult.Failure(null, 1, null);
  }

  /**
   * Returns the HawkerRole holder, written by submitHawkerRole.
   */
  @Override
  public Object fetchProfile(Continuation<? super ApiResult<? extends HawkerRole>> continuation) {
    return AppCache.INSTANCE.getHawkerRole().toResult();
  }

  /**
   * Returns the BusinessType holder, written by submitBusinessType.
   */
  @Override
  public Object fetchPaymentMethod(Continuation<? super ApiResult<? extends BusinessType>> continuation) {
    return AppCache.INSTANCE.getBusinessType().toResult();
  }

  /**
   * Throws UnsupportedOperationException; nothing in the cache backs this result type.
   */
  @Override
  public Object fetchQrCode(Continuation<? super ApiResult<RequestActivationEmailResult>> continuation) {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns RegistrationDate, an OffsetDateTime set by submitTime.
   */
  @Override
  public Object fetchDate(Continuation<? super ApiResult<OffsetDateTime>> continuation) {
    return AppCache.INSTANCE.getRegistrationDate().toResult();
  }

  /**
   * Returns the ActivationCode holder set through submitActivationCode; fetchTextVa, which has the
   * same result type, throws instead.
   */
  @Override
  public Object fetchProductInfo(Continuation<? super ApiResult<RegistrationActivationCode>> continuation) {
    return AppCache.INSTANCE.getActivationCode().toResult();
  }

  /**
   * Throws UnsupportedOperationException; callers get an exception, not a Failure.
   */
  @Override
  public Object fetchAccountStatus(Continuation<? super ApiResult<EditMerchantProfileStatusResult>> continuation) {
    throw new UnsupportedOperationException();
  }

  /**
   * Throws before parentId is looked at, so every parentId gives the same exception.
   */
  @Override
  public Object fetchItemsByTime(long parentId, Continuation<? super ApiResult<? extends List<NormalOption>>> continuation) {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns TransactionNote, set by submitTextR.
   */
  @Override
  public Object fetchText(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getTransactionNote().toResult();
  }

  /**
   * Stores a new mutable copy of the options as the pending items, so later edits to the caller's
   * list do not reach the cache; fetchListZ reads it back.
   */
  @Override
  public Object submitList(List<NormalOption> options, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.setPendingItems(CollectionsKt.toMutableList(options));
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Returns ExpiryDate, set by submitDateB.
   */
  @Override
  public Object fetchDateBa(Continuation<? super ApiResult<LocalDate>> continuation) {
    return AppCache.INSTANCE.getExpiryDate().toResult();
  }

  /**
   * Replaces the draft items, which fetchTransactionList reads, with a copy of the options.
   */
  @Override
  public Object submitListB(List<NormalOption> options, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.setDraftItems(CollectionsKt.toMutableList(options));
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Returns ReviewId, set by submitAmountD.
   */
  @Override
  public Object fetchLongCa(Continuation<? super ApiResult<Long>> continuation) {
    return AppCache.INSTANCE.getReviewId().toResult();
  }

  /**
   * Replaces the cached items, which fetchPromotionList reads, with a copy of the options.
   */
  @Override
  public Object submitListC(List<NormalOption> options, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.setCachedItems(CollectionsKt.toMutableList(options));
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Returns the FileData6 bytes, set by submitBytesF.
   */
  @Override
  public Object fetchBytesDa(Continuation<? super ApiResult<byte[]>> continuation) {
    return AppCache.INSTANCE.getFileData6().toResult();
  }

  /**
   * Replaces the queued items, which fetchListY reads, with a copy of the options.
   */
  @Override
  public Object submitListD(List<NormalOption> options, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.setQueuedItems(CollectionsKt.toMutableList(options));
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Throws UnsupportedOperationException rather than returning a Boolean result.
   */
  @Override
  public Object fetchFlagEa(Continuation<? super ApiResult<Boolean>> continuation) {
    throw new UnsupportedOperationException();
  }

  /**
   * Replaces the pinned items, which fetchMerchantList reads, with a copy of the options.
   */
  @Override
  public Object submitListE(List<NormalOption> options, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.setPinnedItems(CollectionsKt.toMutableList(options));
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Returns the CompanyType holder, set by submitCompanyType.
   */
  @Override
  public Object fetchDeviceFa(Continuation<? super ApiResult<? extends CompanyType>> continuation) {
    return AppCache.INSTANCE.getCompanyType().toResult();
  }

  /**
   * Replaces the synced items, which fetchDocumentList reads, with a copy of the options.
   */
  @Override
  public Object submitListF(List<NormalOption> options, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.setSyncedItems(CollectionsKt.toMutableList(options));
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Returns ShopName, set by submitTextD.
   */
  @Override
  public Object fetchTextD(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getShopName().toResult();
  }

  /**
   * Throws UnsupportedOperationException; no OptionData is kept in the cache.
   */
  @Override
  public Object fetchStatusH(Continuation<? super ApiResult<OptionData>> continuation) {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns TaxId, set by submitAmountE.
   */
  @Override
  public Object fetchLongHa(Continuation<? super ApiResult<Long>> continuation) {
    return AppCache.INSTANCE.getTaxId().toResult();
  }

  /**
   * Replaces the recent items with a copy of the options; like the other list setters it swaps in
   * the whole list rather than appending to it.
   */
  @Override
  public Object submitListG(List<NormalOption> options, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.setRecentItems(CollectionsKt.toMutableList(options));
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Returns TransactionRef, set by submitTextE.
   */
  @Override
  public Object fetchTextF(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getTransactionRef().toResult();
  }

  /**
   * Replaces the history items, which fetchListJa reads, with a copy of the options.
   */
  @Override
  public Object submitListI(List<NormalOption> options, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.setHistoryItems(CollectionsKt.toMutableList(options));
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Returns the expired-items list from submitListM; a null list gives Failure.
   */
  @Override
  public Object fetchListG(Continuation<? super ApiResult<? extends List<NormalOption>>> continuation) {
    List<Option.NormalOption> options = AppCache.INSTANCE.getExpiredItems();
    return options != null
        ? new ApiResult.Success<>(options)
        : new ApiResult.Failure(null, 1, null);
  }

  /**
   * Replaces the completed items, which fetchCardList reads, with a copy of the options.
   */
  @Override
  public Object submitListJ(List<NormalOption> options, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.setCompletedItems(CollectionsKt.toMutableList(options));
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Returns the FileData1 bytes, set by submitBytesD.
   */
  @Override
  public Object fetchBytesKa(Continuation<? super ApiResult<byte[]>> continuation) {
    return AppCache.INSTANCE.getFileData1().toResult();
  }

  /**
   * Replaces the failed items, which fetchListP reads, with a copy of the options.
   */
  @Override
  public Object submitListK(List<NormalOption> options, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.setFailedItems(CollectionsKt.toMutableList(options));
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Throws UnsupportedOperationException; submitQaInfo throws as well, so this result type is
   * neither stored nor read here.
   */
  @Override
  public Object fetchItemV(Continuation<? super ApiResult<RegistrationQaInfo>> continuation) {
    throw new UnsupportedOperationException();
  }

  /**
   * Replaces the archived items, which fetchCategoryList reads, with a copy of the options.
   */
  @Override
  public Object submitListL(List<NormalOption> options, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.setArchivedItems(CollectionsKt.toMutableList(options));
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Throws UnsupportedOperationException, as setReferral does for the same result type.
   */
  @Override
  public Object fetchRegistrationResult(Continuation<? super ApiResult<RegistrationResult>> continuation) {
    throw new UnsupportedOperationException();
  }

  /**
   * Throws without storing referralCode anywhere, so the cache is unchanged.
   */
  @Override
  public Object submitTextN(String referralCode, Continuation<? super ApiResult<RegistrationActivationCodeResponse>> continuation) {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns CompanyId, set by submitAmountH.
   */
  @Override
  public Object fetchAmountNa(Continuation<? super ApiResult<Long>> continuation) {
    return AppCache.INSTANCE.getCompanyId().toResult();
  }

  /**
   * Overwrites ShopAddress, which fetchTextL reads back.
   */
  @Override
  public Object submitTextB(String shopAddress, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getShopAddress().setValue(shopAddress);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Returns OtpCode, set by submitTextU.
   */
  @Override
  public Object fetchTextGa(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getOtpCode().toResult();
  }

  /**
   * Returns the history-items list from submitListI; a null list gives Failure.
   */
  @Override
  public Object fetchListJa(Continuation<? super ApiResult<? extends List<NormalOption>>> continuation) {
    List<Option.NormalOption> options = AppCache.INSTANCE.getHistoryItems();
    return options != null
        ? new ApiResult.Success<>(options)
        : new ApiResult.Failure(null, 1, null);
  }

  /**
   * Returns NatureOfBusiness, set by submitTextY.
   */
  @Override
  public Object fetchTextIa(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getNatureOfBusiness().toResult();
  }

  /**
   * Overwrites AddressLine3, which fetchTextYa reads.
   */
  @Override
  public Object submitTextC(String bankBranchCode, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getAddressLine3().setValue(bankBranchCode);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Returns BankAccountNumber, set by submitTextZ.
   */
  @Override
  public Object fetchTextJk(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getBankAccountNumber().toResult();
  }

  /**
   * Returns ShopAddress, set by submitTextB.
   */
  @Override
  public Object fetchTextL(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getShopAddress().toResult();
  }

  /**
   * Returns PendingId, set by submitAmount.
   */
  @Override
  public Object fetchAmountRa(Continuation<? super ApiResult<Long>> continuation) {
    return AppCache.INSTANCE.getPendingId().toResult();
  }

  /**
   * Returns BankAccountName, set by submitTextV.
   */
  @Override
  public Object fetchTextMm(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getBankAccountName().toResult();
  }

  /**
   * Returns the FileData10 bytes, set by submitBytesE.
   */
  @Override
  public Object fetchBytesSa(Continuation<? super ApiResult<byte[]>> continuation) {
    return AppCache.INSTANCE.getFileData10().toResult();
  }

  /**
   * Overwrites ShopName, which fetchTextD reads.
   */
  @Override
  public Object submitTextD(String shopName, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getShopName().setValue(shopName);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Returns SubmissionId, set by submitAmountC.
   */
  @Override
  public Object fetchAmountT(Continuation<? super ApiResult<Long>> continuation) {
    return AppCache.INSTANCE.getSubmissionId().toResult();
  }

  /**
   * Throws UnsupportedOperationException, matching submitListedCompanyInfo for the same type.
   */
  @Override
  public Object fetchItemU(Continuation<? super ApiResult<RegistrationListedCompanyInfo>> continuation) {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns MerchantId, set by submitAmountG.
   */
  @Override
  public Object fetchAmountTa(Continuation<? super ApiResult<Long>> continuation) {
    return AppCache.INSTANCE.getMerchantId().toResult();
  }

  /**
   * Throws UnsupportedOperationException; no business info object is held in the cache.
   */
  @Override
  public Object fetchOfferInfo(Continuation<? super ApiResult<RegistrationBusinessInfo>> continuation) {
    throw new UnsupportedOperationException();
  }

  /**
   * Throws even though fetchProductInfo returns the same result type from ActivationCode.
   */
  @Override
  public Object fetchTextVa(Continuation<? super ApiResult<RegistrationActivationCode>> continuation) {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns Remark, set by submitText.
   */
  @Override
  public Object fetchTextAa(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getRemark().toResult();
  }

  /**
   * Returns the FileData2 bytes, set by submitBytesG.
   */
  @Override
  public Object fetchBytesWa(Continuation<? super ApiResult<byte[]>> continuation) {
    return AppCache.INSTANCE.getFileData2().toResult();
  }

  /**
   * Overwrites TransactionRef, which fetchTextF reads.
   */
  @Override
  public Object submitTextE(String shopChineseName, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getTransactionRef().setValue(shopChineseName);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Returns TransactionId, set by submitAmountI.
   */
  @Override
  public Object fetchAmountUa(Continuation<? super ApiResult<Long>> continuation) {
    return AppCache.INSTANCE.getTransactionId().toResult();
  }

  /**
   * Returns the failed-items list from submitListK; a null list gives Failure.
   */
  @Override
  public Object fetchListP(Continuation<? super ApiResult<? extends List<NormalOption>>> continuation) {
    List<Option.NormalOption> options = AppCache.INSTANCE.getFailedItems();
    return options != null
        ? new ApiResult.Success<>(options)
        : new ApiResult.Failure(null, 1, null);
  }

  /**
   * Returns ContactNumber, set by submitTextL.
   */
  @Override
  public Object fetchTextN(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getContactNumber().toResult();
  }

  /**
   * Returns the queued-items list from submitListD; a null list gives Failure.
   */
  @Override
  public Object fetchListY(Continuation<? super ApiResult<? extends List<NormalOption>>> continuation) {
    List<Option.NormalOption> options = AppCache.INSTANCE.getQueuedItems();
    return options != null
        ? new ApiResult.Success<>(options)
        : new ApiResult.Failure(null, 1, null);
  }

  /**
   * Returns the Confirmed flag, set by submitFlagB.
   */
  @Override
  public Object fetchFlagI(Continuation<? super ApiResult<Boolean>> continuation) {
    return AppCache.INSTANCE.getConfirmed().toResult();
  }

  /**
   * Overwrites ErrorMessage, which fetchTextR reads.
   */
  @Override
  public Object submitTextF(String businessNature, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getErrorMessage().setValue(businessNature);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Overwrites ApplicationNumber, which fetchTextOa reads.
   */
  @Override
  public Object submitTextG(String otherBusinessNature, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getApplicationNumber().setValue(otherBusinessNature);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Throws UnsupportedOperationException without touching the cache.
   */
  @Override
  public Object setReferral(String text, Continuation<? super ApiResult<RegistrationResult>> continuation) {
    throw new UnsupportedOperationException();
  }

  /**
   * Replaces the expired items, which fetchListG reads, with a copy of the options.
   */
  @Override
  public Object submitListM(List<NormalOption> options, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.setExpiredItems(CollectionsKt.toMutableList(options));
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Stores the bytes in FileData11, which fetchReceiptBytes returns.
   */
  @Override
  public Object submitBytesC(byte[] data, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getFileData11().setValue(data);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Positions outside 1 to 4 throw IllegalStateException with "Check failed."; position 2, for
   * example, reads index 1 of the gender list, the entry updateItemStatus writes.
   */
  @Override
  public Object fetchItemN(int position, Continuation<? super ApiResult<? extends Gender>> continuation) {
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    return AppCache.INSTANCE.getGenderValues().get(position - 1).toResult();
  }

  /**
   * Overwrites ContactEmail, which fetchDisplayName reads.
   */
  @Override
  public Object submitTextH(String contactEmail, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getContactEmail().setValue(contactEmail);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Position-checked read of IdValues at index position - 1; updateItemAmount writes the same
   * entry.
   */
  @Override
  public Object fetchItemLongC(int position, Continuation<? super ApiResult<Long>> continuation) {
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    return AppCache.INSTANCE.getIdValues().get(position - 1).toResult();
  }

  /**
   * Overwrites BankName, which fetchTextW reads.
   */
  @Override
  public Object submitTextI(String industryCode, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getBankName().setValue(industryCode);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Overwrites SecondaryName, which fetchTextQa reads.
   */
  @Override
  public Object submitTextJ(String remarks, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getSecondaryName().setValue(remarks);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Overwrites ContactPhone, which fetchTitle reads.
   */
  @Override
  public Object submitTextK(String contactPhone, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getContactPhone().setValue(contactPhone);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Overwrites ContactNumber, which fetchTextN reads.
   */
  @Override
  public Object submitTextL(String promotionCode, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getContactNumber().setValue(promotionCode);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Overwrites BranchName, which fetchStatusText reads.
   */
  @Override
  public Object submitTextM(String faxNumber, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getBranchName().setValue(faxNumber);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Overwrites ContactName, which fetchLocale reads.
   */
  @Override
  public Object submitTextO(String contactName, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getContactName().setValue(contactName);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Throws UnsupportedOperationException; no submission response is kept in the cache.
   */
  @Override
  public Object fetchDetailLa(Continuation<? super ApiResult<SubmitRegistrationResponse>> continuation) {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns TertiaryName, set by submitTextQ.
   */
  @Override
  public Object fetchTextO(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getTertiaryName().toResult();
  }

  /**
   * Returns SupportEmail, set by setEmailAddress.
   */
  @Override
  public Object fetchMessage(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getSupportEmail().toResult();
  }

  /**
   * Overwrites MerchantCategory, which fetchShopInfo reads.
   */
  @Override
  public Object submitItemsB(MerchantCategory merchantType, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getMerchantCategory().setValue(merchantType);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Stores the bytes in FileData9, which fetchBytes returns.
   */
  @Override
  public Object submitBytesH(byte[] data, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getFileData9().setValue(data);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Stores the bytes in FileData8, which fetchAvatarBytes returns.
   */
  @Override
  public Object submitBytes(byte[] data, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getFileData8().setValue(data);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Stores the bytes in FileData10, which fetchBytesSa returns.
   */
  @Override
  public Object submitBytesE(byte[] data, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getFileData10().setValue(data);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Stores the bytes in FileData3, which fetchImageBytes returns.
   */
  @Override
  public Object submitBytesB(byte[] data, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getFileData3().setValue(data);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Returns the pending-items list from submitList; a null list gives Failure.
   */
  @Override
  public Object fetchListZ(Continuation<? super ApiResult<? extends List<NormalOption>>> continuation) {
    List<Option.NormalOption> options = AppCache.INSTANCE.getPendingItems();
    return options != null
        ? new ApiResult.Success<>(options)
        : new ApiResult.Failure(null, 1, null);
  }

  /**
   * Returns CachedBooleanValue, set by submitFlag.
   */
  @Override
  public Object fetchFlagZa(Continuation<? super ApiResult<Boolean>> continuation) {
    return AppCache.INSTANCE.getCachedBooleanValue().toResult();
  }

  /**
   * Overwrites PrimaryName, which fetchEmailAddress reads.
   */
  @Override
  public Object submitTextP(String correspondenceAddress, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getPrimaryName().setValue(correspondenceAddress);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Overwrites Remark, which fetchTextAa reads.
   */
  @Override
  public Object submitText(String referralCode, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getRemark().setValue(referralCode);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Returns ApplicationNumber, set by submitTextG.
   */
  @Override
  public Object fetchTextOa(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getApplicationNumber().toResult();
  }

  /**
   * Returns AddressLine1, set by submitTextS.
   */
  @Override
  public Object fetchTextPa(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getAddressLine1().toResult();
  }

  /**
   * Returns SecondaryName, set by submitTextJ.
   */
  @Override
  public Object fetchTextQa(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getSecondaryName().toResult();
  }

  /**
   * Position-checked read of CountValues, the entry updateItemAmountB writes.
   */
  @Override
  public Object fetchItemLongD(int position, Continuation<? super ApiResult<Long>> continuation) {
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    return AppCache.INSTANCE.getCountValues().get(position - 1).toResult();
  }

  /**
   * Returns OwnerId, set by submitAmountB.
   */
  @Override
  public Object fetchAmountXa(Continuation<? super ApiResult<Long>> continuation) {
    return AppCache.INSTANCE.getOwnerId().toResult();
  }

  /**
   * Returns IssueDate, set by submitDateD.
   */
  @Override
  public Object fetchDateC(Continuation<? super ApiResult<LocalDate>> continuation) {
    return AppCache.INSTANCE.getIssueDate().toResult();
  }

  /**
   * Throws for every accountType, so the options cannot be listed from the cache.
   */
  @Override
  public Object fetchAccountOptions(AccountType accountType, Continuation<? super ApiResult<? extends List<AccountTypeOption>>> continuation) {
    throw new UnsupportedOperationException();
  }

  /**
   * Stores the bytes in FileData1, which fetchBytesKa returns.
   */
  @Override
  public Object submitBytesD(byte[] data, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getFileData1().setValue(data);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Overwrites TertiaryName, which fetchTextO reads.
   */
  @Override
  public Object submitTextQ(String registrationReference, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getTertiaryName().setValue(registrationReference);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Overwrites PendingId, which fetchAmountRa reads.
   */
  @Override
  public Object submitAmount(Long registrationId, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getPendingId().setValue(registrationId);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Overwrites AddressLine2, which fetchUserId reads.
   */
  @Override
  public Object setContactPhone(String applicantPhone, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getAddressLine2().setValue(applicantPhone);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Position-checked read of DescriptionValues, the entry updateItemTextF writes.
   */
  @Override
  public Object fetchItemText(int position, Continuation<? super ApiResult<String>> continuation) {
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    return AppCache.INSTANCE.getDescriptionValues().get(position - 1).toResult();
  }

  /**
   * Returns ErrorMessage, set by submitTextF.
   */
  @Override
  public Object fetchTextR(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getErrorMessage().toResult();
  }

  // Clears every cached field of the person at the given 1-based position.
  @Override
  public Object submitIntO(int position, Continuation<? super ApiResult<Unit>> continuation) {
    // Unlike the other per-position methods there is no 1 to 4 check here, so a bad position is
    // rejected only by List.get with IndexOutOfBoundsException; position 1 clears index 0 of each
    // of the 18 per-position lists that the other position methods use.
    List<PageHolder<Long>> personIds = AppCache.INSTANCE.getTimestampValues();
    int index = position - 1;
    personIds.get(index).clear();
    AppCache.INSTANCE.getNameValues().get(index).clear();
    AppCache.INSTANCE.getExpiryValues().get(index).clear();
    AppCache.INSTANCE.getCodeValues().get(index).clear();
    AppCache.INSTANCE.getTitleValues().get(index).clear();
    AppCache.INSTANCE.getAddressValues().get(index).clear();
    AppCache.INSTANCE.getStringValues().get(index).clear();
    AppCache.INSTANCE.getGenderValues().get(index).clear();
    AppCache.INSTANCE.getCountValues().get(index).clear();
    AppCache.INSTANCE.getIdValues().get(index).clear();
    AppCache.INSTANCE.getExtraStringValues().get(index).clear();
    AppCache.INSTANCE.getLabelValues().get(index).clear();
    AppCache.INSTANCE.getDateValues().get(index).clear();
    AppCache.INSTANCE.getAltStringValues().get(index).clear();
    AppCache.INSTANCE.getRemarkValues().get(index).clear();
    AppCache.INSTANCE.getDescriptionValues().get(index).clear();
    AppCache.INSTANCE.getLongValues().get(index).clear();
    AppCache.INSTANCE.getBooleanValues().get(index).clear();
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object fetchFlagP(int position, Continuation<? super ApiResult<Boolean>> continuation) {
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    return AppCache.INSTANCE.getBooleanValues().get(position - 1).toResult();
  }

  @Override
  public Object submitTextR(String websiteUrl, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getTransactionNote().setValue(websiteUrl);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object fetchItemTextB(int position, Continuation<? super ApiResult<String>> continuation) {
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    return AppCache.INSTANCE.getAddressValues().get(position - 1).toResult();
  }

  @Override
  public Object fetchItemTextE(int position, Continuation<? super ApiResult<String>> continuation) {
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    return AppCache.INSTANCE.getStringValues().get(position - 1).toResult();
  }

  @Override
  public Object saveShareholder(RegistrationShareholder businessInfo, Continuation<? super ApiResult<Unit>> continuation) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object setAccountType(AccountType accountType, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getAccountType().setValue(accountType);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object submitDate(LocalDate date, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getRenewalDate().setValue(date);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object fetchTextSs(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getBusinessNameZh().toResult();
  }

  @Override
  public Object submitTextS(String applicantName, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getAddressLine1().setValue(applicantName);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  // Only slots 1 to 3 exist for supporting documents.
  @Override
  public Object fetchBytesF(int slot, Continuation<? super ApiResult<byte[]>> continuation) {
    // Slot 1 reads FileData4, slot 2 FileData5 and slot 3 FileData7, the holders submitBytesAt
    // writes; any other slot throws IllegalArgumentException, not the IllegalStateException the
    // position methods use.
    ApiResult result;
    if (slot != 1) {
      if (slot != 2) {
        if (slot != 3) {
          throw new IllegalArgumentException();
        }
        result = AppCache.INSTANCE.getFileData7().toResult();
      } else {
        result = AppCache.INSTANCE.getFileData5().toResult();
      }
    } else {
      result = AppCache.INSTANCE.getFileData4().toResult();
    }
    return result;
  }

  /**
   * Returns BankName, set by submitTextI.
   */
  @Override
  public Object fetchTextW(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getBankName().toResult();
  }

  /**
   * Position-checked read of DateValues, the entry updateItemDate writes.
   */
  @Override
  public Object fetchDateK(int position, Continuation<? super ApiResult<LocalDate>> continuation) {
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    return AppCache.INSTANCE.getDateValues().get(position - 1).toResult();
  }

  /**
   * Throws UnsupportedOperationException; no profile is cached.
   */
  @Override
  public Object fetchOrderDetail(Continuation<? super ApiResult<MerchantRegistrationProfile>> continuation) {
    throw new UnsupportedOperationException();
  }

  /**
   * Overwrites ActivationCode, which fetchProductInfo reads.
   */
  @Override
  public Object submitActivationCode(RegistrationActivationCode activationCode, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getActivationCode().setValue(activationCode);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Overwrites ExpiryDate, which fetchDateBa reads.
   */
  @Override
  public Object submitDateB(LocalDate date, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getExpiryDate().setValue(date);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Overwrites OwnerId, which fetchAmountXa reads.
   */
  @Override
  public Object submitAmountB(Long draftVersion, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getOwnerId().setValue(draftVersion);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Overwrites SubmissionId, which fetchAmountT reads.
   */
  @Override
  public Object submitAmountC(Long applicationId, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getSubmissionId().setValue(applicationId);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Overwrites BusinessNameEn, which fetchDeviceName reads.
   */
  @Override
  public Object submitTextT(String businessRegistrationNumber, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getBusinessNameEn().setValue(businessRegistrationNumber);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * After the 1 to 4 check, writes CodeValues at position - 1; fetchTextI reads that entry.
   */
  @Override
  public Object updateItemName(int position, String givenName, Continuation<? super ApiResult<Unit>> continuation) {
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    AppCache.INSTANCE.getCodeValues().get(position - 1).setValue(givenName);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Position-checked read of ExpiryValues, the entry updateItemDateB writes.
   */
  @Override
  public Object fetchDateL(int position, Continuation<? super ApiResult<LocalDate>> continuation) {
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    return AppCache.INSTANCE.getExpiryValues().get(position - 1).toResult();
  }

  /**
   * Overwrites OtpCode, which fetchTextGa reads.
   */
  @Override
  public Object submitTextU(String shopDistrict, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getOtpCode().setValue(shopDistrict);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Stores the bytes in FileData2, which fetchBytesWa returns.
   */
  @Override
  public Object submitBytesG(byte[] data, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getFileData2().setValue(data);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Returns CommencementDate, set by submitDateC.
   */
  @Override
  public Object fetchDateX(Continuation<? super ApiResult<LocalDate>> continuation) {
    return AppCache.INSTANCE.getCommencementDate().toResult();
  }

  /**
   * Overwrites ReviewId, which fetchLongCa reads.
   */
  @Override
  public Object submitAmountD(Long employeeCount, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getReviewId().setValue(employeeCount);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  // Drops the signed-in session, the app token and its keys, then empties the cache.
  @Override
  public Object submitEmptyK(Continuation<? super ApiResult<Unit>> continuation) {
    // ServiceLocator.getInstance() is called again for each step, so each reset acts on the
    // session current at that moment; clearAll runs last, so if an earlier call throws, the cached
    // draft is left in place.
    ApplicationData applicationData = ApplicationData.getInstance();
    applicationData.setUserProfile(null);
    ServiceLocator.getInstance().getCurrentSession().setAppToken(null);
    ServiceLocator.getInstance().getCurrentSession().setAppTokenId(null);
    ServiceLocator.getInstance().getCurrentSession().setAppTokenVerified(null);
    ServiceLocator.getInstance().getCurrentSession().invalidateShortAndLongKeys();
    AppCache.INSTANCE.clearAll();
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Overwrites BusinessType, which fetchPaymentMethod reads.
   */
  @Override
  public Object submitBusinessType(BusinessType businessType, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getBusinessType().setValue(businessType);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Overwrites BankAccountName, which fetchTextMm reads.
   */
  @Override
  public Object submitTextV(String bankAccountName, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getBankAccountName().setValue(bankAccountName);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Overwrites TaxId, which fetchLongHa reads.
   */
  @Override
  public Object submitAmountE(Long shopCount, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getTaxId().setValue(shopCount);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Overwrites ReferenceCode, which fetchAddress reads.
   */
  @Override
  public Object submitTextW(String businessAddress, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getReferenceCode().setValue(businessAddress);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Position-checked read of TitleValues, the entry updateItemTextD writes.
   */
  @Override
  public Object fetchTextG(int position, Continuation<? super ApiResult<String>> continuation) {
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    return AppCache.INSTANCE.getTitleValues().get(position - 1).toResult();
  }

  /**
   * Position-checked read of NameValues, the entry updateItemTextH writes.
   */
  @Override
  public Object fetchTextH(int position, Continuation<? super ApiResult<String>> continuation) {
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    return AppCache.INSTANCE.getNameValues().get(position - 1).toResult();
  }

  /**
   * Overwrites CachedLongValue, which fetchBalance reads.
   */
  @Override
  public Object submitAmountF(Long monthlyTurnover, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getCachedLongValue().setValue(monthlyTurnover);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Position-checked read of CodeValues, the entry updateItemName writes.
   */
  @Override
  public Object fetchTextI(int position, Continuation<? super ApiResult<String>> continuation) {
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    return AppCache.INSTANCE.getCodeValues().get(position - 1).toResult();
  }

  /**
   * Returns AddressLine2, set by setContactPhone.
   */
  @Override
  public Object fetchUserId(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getAddressLine2().toResult();
  }

  /**
   * Position-checked read of LabelValues, the entry updateItemTextB writes.
   */
  @Override
  public Object fetchTextJ(int position, Continuation<? super ApiResult<String>> continuation) {
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    return AppCache.INSTANCE.getLabelValues().get(position - 1).toResult();
  }

  /**
   * Overwrites CompanyType, which fetchDeviceFa reads.
   */
  @Override
  public Object submitCompanyType(CompanyType companyType, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getCompanyType().setValue(companyType);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Overwrites MerchantId, which fetchAmountTa reads.
   */
  @Override
  public Object submitAmountG(Long merchantId, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getMerchantId().setValue(merchantId);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Writes IdValues at position - 1, which fetchItemLongC reads; position 4 replaces the entry at
   * index 3.
   */
  @Override
  public Object updateItemAmount(int position, Long roleId, Continuation<? super ApiResult<Unit>> continuation) {
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    AppCache.INSTANCE.getIdValues().get(position - 1).setValue(roleId);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Overwrites BusinessDescription, which fetchCountryCode reads.
   */
  @Override
  public Object submitTextX(String contactTitle, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getBusinessDescription().setValue(contactTitle);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Writes the LabelValues entry, which fetchTextJ reads.
   */
  @Override
  public Object updateItemTextB(int position, String phoneNumber, Continuation<? super ApiResult<Unit>> continuation) {
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    AppCache.INSTANCE.getLabelValues().get(position - 1).setValue(phoneNumber);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Writes the RemarkValues entry, which fetchTextM reads.
   */
  @Override
  public Object updateItemTextC(int position, String address, Continuation<? super ApiResult<Unit>> continuation) {
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    AppCache.INSTANCE.getRemarkValues().get(position - 1).setValue(address);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Writes the TitleValues entry, which fetchTextG reads.
   */
  @Override
  public Object updateItemTextD(int position, String chineseName, Continuation<? super ApiResult<Unit>> continuation) {
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    AppCache.INSTANCE.getTitleValues().get(position - 1).setValue(chineseName);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Overwrites NatureOfBusiness, which fetchTextIa reads.
   */
  @Override
  public Object submitTextY(String bankCode, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getNatureOfBusiness().setValue(bankCode);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Writes the ExtraStringValues entry, which fetchTextT reads.
   */
  @Override
  public Object updateItemTextE(int position, String jobPosition, Continuation<? super ApiResult<Unit>> continuation) {
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    AppCache.INSTANCE.getExtraStringValues().get(position - 1).setValue(jobPosition);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Overwrites CompanyId, which fetchAmountNa reads.
   */
  @Override
  public Object submitAmountH(Long businessYears, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getCompanyId().setValue(businessYears);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Overwrites HawkerRole, which fetchProfile reads.
   */
  @Override
  public Object submitHawkerRole(HawkerRole hawkerRole, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getHawkerRole().setValue(hawkerRole);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Position-checked read of TimestampValues, written by updateItemAmountD and the first list
   * cleared by submitIntO.
   */
  @Override
  public Object fetchAmountQ(int position, Continuation<? super ApiResult<Long>> continuation) {
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    return AppCache.INSTANCE.getTimestampValues().get(position - 1).toResult();
  }

  /**
   * Overwrites TransactionId, which fetchAmountUa reads.
   */
  @Override
  public Object submitAmountI(Long shopId, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getTransactionId().setValue(shopId);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Overwrites CachedBooleanValue, which fetchFlagZa reads.
   */
  @Override
  public Object submitFlag(Boolean marketingConsent, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getCachedBooleanValue().setValue(marketingConsent);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Writes the DescriptionValues entry, which fetchItemText reads.
   */
  @Override
  public Object updateItemTextF(int position, String countryCode, Continuation<? super ApiResult<Unit>> continuation) {
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    AppCache.INSTANCE.getDescriptionValues().get(position - 1).setValue(countryCode);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Position-checked read of RemarkValues, the entry updateItemTextC writes.
   */
  @Override
  public Object fetchTextM(int position, Continuation<? super ApiResult<String>> continuation) {
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    return AppCache.INSTANCE.getRemarkValues().get(position - 1).toResult();
  }

  @Override
  public Object submitListH(List<String> codes, Continuation<? super ApiResult<Unit>> continuation) {
    // Changes the contents of the list getMessages returns instead of storing a new list; a null
    // argument empties it, and A, B, A leaves exactly A, B, A because duplicates are kept.
    List<String> selectedCodes = AppCache.INSTANCE.getMessages();
    // The codes are copied before the clear, so passing the cached list itself keeps its contents.
    List<String> newCodes = codes == null ? CollectionsKt.<String>emptyList() : CollectionsKt.toList(codes);
    selectedCodes.clear();
    selectedCodes.addAll(newCodes);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Throws before any of the three strings or the type are used.
   */
  @Override
  public Object createItem(int type, String first, String second, String third, Continuation<? super ApiResult<RegistrationActivationCode>> continuation) {
    throw new UnsupportedOperationException();
  }

  /**
   * Writes the AddressValues entry, which fetchItemTextB reads.
   */
  @Override
  public Object updateItemTextG(int position, String idNumber, Continuation<? super ApiResult<Unit>> continuation) {
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    AppCache.INSTANCE.getAddressValues().get(position - 1).setValue(idNumber);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Returns RegistrationStage, set by submitTransfer.
   */
  @Override
  public Object fetchHandleE(Continuation<? super ApiResult<? extends RegistrationStage>> continuation) {
    return AppCache.INSTANCE.getRegistrationStage().toResult();
  }

  /**
   * Writes the NameValues entry, which fetchTextH reads.
   */
  @Override
  public Object updateItemTextH(int position, String surname, Continuation<? super ApiResult<Unit>> continuation) {
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    AppCache.INSTANCE.getNameValues().get(position - 1).setValue(surname);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Overwrites RegistrationDate, which fetchDate reads.
   */
  @Override
  public Object submitTime(OffsetDateTime submittedAt, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getRegistrationDate().setValue(submittedAt);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Overwrites CommencementDate, which fetchDateX reads.
   */
  @Override
  public Object submitDateC(LocalDate date, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getCommencementDate().setValue(date);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Position-checked read of LongValues, the entry updateItemAmountC writes.
   */
  @Override
  public Object fetchAmountR(int position, Continuation<? super ApiResult<Long>> continuation) {
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    return AppCache.INSTANCE.getLongValues().get(position - 1).toResult();
  }

  /**
   * Throws for every merchantType; no scanned documents are cached.
   */
  @Override
  public Object fetchItemsFor(MerchantCategory merchantType, Continuation<? super ApiResult<RegistrationScannedDocuments>> continuation) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object fetchItemsByTimeB(long id, Continuation<? super ApiResult<Unit>> continuation) {
    throw new UnsupportedOperationException();
  }

  /**
   * Writes the CountValues entry, which fetchItemLongD reads.
   */
  @Override
  public Object updateItemAmountB(int position, Long idTypeId, Continuation<? super ApiResult<Unit>> continuation) {
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    AppCache.INSTANCE.getCountValues().get(position - 1).setValue(idTypeId);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Stores the bytes in FileData6, which fetchBytesDa returns.
   */
  @Override
  public Object submitBytesF(byte[] data, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getFileData6().setValue(data);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object submitQaInfo(RegistrationQaInfo draft, Continuation<? super ApiResult<Unit>> continuation) {
    throw new UnsupportedOperationException();
  }

  /**
   * Overwrites SupportEmail, which fetchMessage reads.
   */
  @Override
  public Object setEmailAddress(String applicantEmail, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getSupportEmail().setValue(applicantEmail);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Writes the DateValues entry, which fetchDateK reads.
   */
  @Override
  public Object updateItemDate(int position, LocalDate date, Continuation<? super ApiResult<Unit>> continuation) {
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    AppCache.INSTANCE.getDateValues().get(position - 1).setValue(date);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  // Only slots 1 to 3 exist for supporting documents.
  @Override
  public Object submitBytesAt(byte[] data, int slot, Continuation<? super ApiResult<Unit>> continuation) {
    // Slot 1 writes FileData4, slot 2 FileData5 and slot 3 FileData7, matching fetchBytesF; any
    // other slot throws IllegalArgumentException before anything is stored, so no holder changes.
    ApiResult.Success result;
    if (slot != 1) {
      if (slot != 2) {
        if (slot != 3) {
          throw new IllegalArgumentException();
        }
        AppCache.INSTANCE.getFileData7().setValue(data);
        result = new ApiResult.Success<>(Unit.INSTANCE);
      } else {
        AppCache.INSTANCE.getFileData5().setValue(data);
        result = new ApiResult.Success<>(Unit.INSTANCE);
      }
    } else {
      AppCache.INSTANCE.getFileData4().setValue(data);
      result = new ApiResult.Success<>(Unit.INSTANCE);
    }
    return result;
  }

  /**
   * Position-checked read of AltStringValues, the entry updateItemTextI writes.
   */
  @Override
  public Object fetchTextS(int position, Continuation<? super ApiResult<String>> continuation) {
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    return AppCache.INSTANCE.getAltStringValues().get(position - 1).toResult();
  }

  /**
   * Writes the AltStringValues entry, which fetchTextS reads.
   */
  @Override
  public Object updateItemTextI(int position, String email, Continuation<? super ApiResult<Unit>> continuation) {
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    AppCache.INSTANCE.getAltStringValues().get(position - 1).setValue(email);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object createRegistrationMerchantProfile(MerchantCategory merchantType, BusinessType businessType, String text, Continuation<? super ApiResult<RegistrationMerchantProfile>> continuation) {
    throw new UnsupportedOperationException();
  }

  /**
   * Writes the LongValues entry, which fetchAmountR reads.
   */
  @Override
  public Object updateItemAmountC(int position, Long shareholding, Continuation<? super ApiResult<Unit>> continuation) {
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    AppCache.INSTANCE.getLongValues().get(position - 1).setValue(shareholding);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object submitRequest(RegistrationMerchantProfile request, MerchantCategory merchantType, BusinessType businessType, Continuation<? super ApiResult<Unit>> continuation) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object submitListedCompanyInfo(RegistrationListedCompanyInfo listedCompanyInfo, Continuation<? super ApiResult<Unit>> continuation) {
    throw new UnsupportedOperationException();
  }

  /**
   * Overwrites SyncId, which fetchTimestamp reads.
   */
  @Override
  public Object submitAmountJ(Long averageTransactionAmount, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getSyncId().setValue(averageTransactionAmount);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Wraps the messages list in Success with no null check, unlike the option-list getters; its
   * contents are whatever submitListH last put there.
   */
  @Override
  public Object fetchTextListB(Continuation<? super ApiResult<? extends List<String>>> continuation) {
    return new ApiResult.Success<>(AppCache.INSTANCE.getMessages());
  }

  /**
   * Overwrites ShopMode, which fetchShopMode reads.
   */
  @Override
  public Object updateShopMode(ShopMode mode, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getShopMode().setValue(mode);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Returns AddressLine3, set by submitTextC.
   */
  @Override
  public Object fetchTextYa(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getAddressLine3().toResult();
  }

  /**
   * Overwrites IssueDate, which fetchDateC reads.
   */
  @Override
  public Object submitDateD(LocalDate date, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getIssueDate().setValue(date);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object submitShareholder(RegistrationShareholder draft, Continuation<? super ApiResult<RegistrationShareholder>> continuation) {
    throw new UnsupportedOperationException();
  }

  /**
   * Writes the TimestampValues entry, which fetchAmountQ reads.
   */
  @Override
  public Object updateItemAmountD(int position, Long personId, Continuation<? super ApiResult<Unit>> continuation) {
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    AppCache.INSTANCE.getTimestampValues().get(position - 1).setValue(personId);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Writes the ExpiryValues entry, which fetchDateL reads.
   */
  @Override
  public Object updateItemDateB(int position, LocalDate date, Continuation<? super ApiResult<Unit>> continuation) {
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    AppCache.INSTANCE.getExpiryValues().get(position - 1).setValue(date);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Writes the StringValues entry, which fetchItemTextE reads.
   */
  @Override
  public Object updateItemTextJ(int position, String nationality, Continuation<? super ApiResult<Unit>> continuation) {
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    AppCache.INSTANCE.getStringValues().get(position - 1).setValue(nationality);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Position-checked read of ExtraStringValues, the entry updateItemTextE writes.
   */
  @Override
  public Object fetchTextT(int position, Continuation<? super ApiResult<String>> continuation) {
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    return AppCache.INSTANCE.getExtraStringValues().get(position - 1).toResult();
  }

  /**
   * Writes the BooleanValues entry, which fetchFlagP reads.
   */
  @Override
  public Object updateItemFlag(int position, Boolean flag, Continuation<? super ApiResult<Unit>> continuation) {
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    AppCache.INSTANCE.getBooleanValues().get(position - 1).setValue(flag);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Writes the GenderValues entry, which fetchItemN reads.
   */
  @Override
  public Object updateItemStatus(int position, Gender gender, Continuation<? super ApiResult<Unit>> continuation) {
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    AppCache.INSTANCE.getGenderValues().get(position - 1).setValue(gender);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Throws UnsupportedOperationException; the contact parameters are not split into cache holders.
   */
  @Override
  public Object submitContactParams(ContactInfoParams profile, Continuation<? super ApiResult<Unit>> continuation) {
    throw new UnsupportedOperationException();
  }

  /**
   * Overwrites BankAccountNumber, which fetchTextJk reads.
   */
  @Override
  public Object submitTextZ(String bankAccountNumber, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getBankAccountNumber().setValue(bankAccountNumber);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  /**
   * Throws, matching fetchFormQ, so bank info as one object is neither stored nor read here.
   */
  @Override
  public Object submitBankInfo(RegistrationBankInfo request, Continuation<? super ApiResult<Unit>> continuation) {
    throw new UnsupportedOperationException();
  }

  /**
   * Overwrites Confirmed, which fetchFlagI reads.
   */
  @Override
  public Object submitFlagB(Boolean termsAccepted, Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getConfirmed().setValue(termsAccepted);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object submitTransfer(RegistrationStage stage, Continuation<? super ApiResult<Unit>> continuation) {
    // The stage is written to the same holder that fetchHandleE reads.
    AppCache.INSTANCE.getRegistrationStage().setValue(stage);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object fetchDocInfoList(MerchantRegistrationProfile query, Continuation<? super ApiResult<? extends List<? extends DocInfo>>> continuation) {
    throw new UnsupportedOperationException();
  }

  /**
   * Throws before documentType, index or data are used, so nothing is cached.
   */
  @Override
  public Object uploadFile(String documentType, int index, byte[] data, Continuation<? super ApiResult<UploadMerchantDocumentResponse>> continuation) {
    throw new UnsupportedOperationException();
  }
}
