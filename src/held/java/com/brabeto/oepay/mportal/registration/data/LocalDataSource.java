package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.pojo.merchant.DocInfo;
import com.brabeto.mpcore.util.constantsmap.ShopMode;
import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.ApplicationData;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.cache.AppCache;
import com.brabeto.oepay.mportal.data.local.cache.CachedValue;
import com.brabeto.oepay.mportal.data.local.profile.model.ProfileDetail;
import com.brabeto.oepay.mportal.data.local.profile.model.ProfileUpdateRequest;
import com.brabeto.oepay.mportal.data.local.submission.model.RegistrationRequest;
import com.brabeto.oepay.mportal.data.remote.merchant.document.model.DocumentQuery;
import com.brabeto.oepay.mportal.data.remote.merchant.document.model.DocumentSummary;
import com.brabeto.oepay.mportal.data.remote.merchant.document.model.UploadDocumentResponse;
import com.brabeto.oepay.mportal.classification.AccountType;
import com.brabeto.oepay.mportal.classification.CompanyType;
import com.brabeto.oepay.mportal.classification.Gender;
import com.brabeto.oepay.mportal.classification.HawkerRole;
import com.brabeto.oepay.mportal.option.Option;
import com.brabeto.oepay.mportal.option.OptionData;
import com.brabeto.oepay.mportal.result.ApiResult;
import com.brabeto.oepay.mportal.registration2.RegistrationStage;
import com.brabeto.oepay.mportal.session.model.UserSession;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import org.threeten.bp.A;
import org.threeten.bp.k;

/**
 * Serves registration data from the in-memory cache; operations that need the server are unsupported here.
 */
public final class LocalDataSource implements PortalApi {
  private final AndroidApplication application;
  private final CoroutineContexts appExecutors;

  public LocalDataSource(AndroidApplication app, CoroutineContexts appExecutors) {
    this.application = app;
    this.appExecutors = appExecutors;
  }

  /**
   * Every method in this class returns its result directly and never suspends, so the continuation
   * argument is never used and each call is complete when it returns.
   */
  @Override
  public Object saveMerchantName(String merchantName,
      Continuation<? super ApiResult<Unit>> continuation) {
    // Save methods here only write AppCache and always report success. The value is not checked
    // first.
    AppCache.INSTANCE.getMerchantName().setValue(merchantName);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object loadDistrictOptions(
      Continuation<? super ApiResult<? extends List<Option.NormalOption>>> continuation) {
    List<Option.NormalOption> options = AppCache.INSTANCE.getDistrictOptions();
    // A null list means the options were never cached, and that is reported as a Failure. An empty
    // cached list is still a Success with no options.
    return options != null
        ? new ApiResult.Success<>(options)
        : new ApiResult.Failure(null, 1, null);
  }

  @Override
  public Object saveMerchantChineseName(String merchantChineseName,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getMerchantChineseName().setValue(merchantChineseName);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object loadBusinessRegistrationNumber(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getBusinessRegistrationNumber().toResult();
  }

  @Override
  public Object loadBusinessStartDate(Continuation<? super ApiResult<k>> continuation) {
    return AppCache.INSTANCE.getBusinessStartDate().toResult();
  }

  @Override
  public Object loadMerchantName(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getMerchantName().toResult();
  }

  @Override
  public Object saveCompanyRegistrationNumber(String companyRegistrationNumber,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getCompanyRegistrationNumber().setValue(companyRegistrationNumber);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object loadMerchantChineseName(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getMerchantChineseName().toResult();
  }

  @Override
  public Object loadIndustryOptions(
      Continuation<? super ApiResult<? extends List<Option.NormalOption>>> continuation) {
    List<Option.NormalOption> options = AppCache.INSTANCE.getIndustryOptions();
    // A null list gives a Failure and an empty list gives a Success, as in loadDistrictOptions.
    return options != null
        ? new ApiResult.Success<>(options)
        : new ApiResult.Failure(null, 1, null);
  }

  @Override
  public Object loadBusinessRegistrationImage(Continuation<? super ApiResult<byte[]>> continuation) {
    return AppCache.INSTANCE.getBusinessRegistrationImage().toResult();
  }

  @Override
  public Object loadCompanyRegistrationImage(Continuation<? super ApiResult<byte[]>> continuation) {
    return AppCache.INSTANCE.getCompanyRegistrationImage().toResult();
  }

  @Override
  public Object loadBusinessAddress(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getBusinessAddress().toResult();
  }

  @Override
  public Object loadBusinessNatureOptions(
      Continuation<? super ApiResult<? extends List<Option.NormalOption>>> continuation) {
    List<Option.NormalOption> options = AppCache.INSTANCE.getBusinessNatureOptions();
    // Missing options (null) give a Failure; an empty cached list is still a Success.
    return options != null
        ? new ApiResult.Success<>(options)
        : new ApiResult.Failure(null, 1, null);
  }

  /**
   * This method always throws. UnsupportedOperationException is unchecked, so a call that reaches
   * this source for a server-backed operation fails only at runtime.
   */
  @Override
  public Object loadRegistrationSummary(
      Continuation<? super ApiResult<RegistrationSummary>> continuation) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object loadMonthlyTurnover(Continuation<? super ApiResult<Long>> continuation) {
    return AppCache.INSTANCE.getMonthlyTurnover().toResult();
  }

  @Override
  public Object loadCorrespondenceAddress(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getCorrespondenceAddress().toResult();
  }

  @Override
  public Object loadContactName(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getContactName().toResult();
  }

  @Override
  public Object loadContactTitle(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getContactTitle().toResult();
  }

  @Override
  public Object loadMerchantType(
      Continuation<? super ApiResult<? extends MerchantType>> continuation) {
    return AppCache.INSTANCE.getMerchantType().toResult();
  }

  @Override
  public Object loadShopMode(
      Continuation<? super ApiResult<? extends ShopMode>> continuation) {
    return AppCache.INSTANCE.getShopMode().toResult();
  }

  @Override
  public Object loadAccountType(
      Continuation<? super ApiResult<? extends AccountType>> continuation) {
    return AppCache.INSTANCE.getAccountType().toResult();
  }

  @Override
  public Object loadContactPhone(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getContactPhone().toResult();
  }

  @Override
  public Object loadBankOptions(
      Continuation<? super ApiResult<? extends List<Option.NormalOption>>> continuation) {
    List<Option.NormalOption> options = AppCache.INSTANCE.getBankOptions();
    // A null cached list gives a Failure, and an empty one gives a Success.
    return options != null
        ? new ApiResult.Success<>(options)
        : new ApiResult.Failure(null, 1, null);
  }

  @Override
  public Object loadAddressProofImage(Continuation<? super ApiResult<byte[]>> continuation) {
    return AppCache.INSTANCE.getAddressProofImage().toResult();
  }

  @Override
  public Object loadAverageTransactionAmount(Continuation<? super ApiResult<Long>> continuation) {
    return AppCache.INSTANCE.getAverageTransactionAmount().toResult();
  }

  @Override
  public Object loadCountryOptions(
      Continuation<? super ApiResult<? extends List<Option.NormalOption>>> continuation) {
    List<Option.NormalOption> options = AppCache.INSTANCE.getCountryOptions();
    // The same null-to-Failure rule applies as for the other option loaders.
    return options != null
        ? new ApiResult.Success<>(options)
        : new ApiResult.Failure(null, 1, null);
  }

  @Override
  public Object loadContactEmail(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getContactEmail().toResult();
  }

  @Override
  public Object loadBankStatementImage(Continuation<? super ApiResult<byte[]>> continuation) {
    return AppCache.INSTANCE.getBankStatementImage().toResult();
  }

  @Override
  public Object loadFaxNumber(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getFaxNumber().toResult();
  }

  @Override
  public Object loadPositionOptions(
      Continuation<? super ApiResult<? extends List<Option.NormalOption>>> continuation) {
    List<Option.NormalOption> options = AppCache.INSTANCE.getPositionOptions();
    // Only a null list is a Failure. An empty list passes as a Success.
    return options != null
        ? new ApiResult.Success<>(options)
        : new ApiResult.Failure(null, 1, null);
  }

  @Override
  public Object loadHawkerRole(
      Continuation<? super ApiResult<? extends HawkerRole>> continuation) {
    return AppCache.INSTANCE.getHawkerRole().toResult();
  }

  @Override
  public Object loadBusinessType(
      Continuation<? super ApiResult<? extends BusinessType>> continuation) {
    return AppCache.INSTANCE.getBusinessType().toResult();
  }

  @Override
  public Object loadDocumentQuery(
      Continuation<? super ApiResult<DocumentQuery>> continuation) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object loadSubmittedAt(Continuation<? super ApiResult<A>> continuation) {
    return AppCache.INSTANCE.getSubmittedAt().toResult();
  }

  @Override
  public Object loadActivationCode(
      Continuation<? super ApiResult<RegistrationActivationCode>> continuation) {
    return AppCache.INSTANCE.getActivationCode().toResult();
  }

  @Override
  public Object loadProfileStatus(
      Continuation<? super ApiResult<EditMerchantProfileStatusResult>> continuation) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object loadOptionsByParent(long parentId,
      Continuation<? super ApiResult<? extends List<Option.NormalOption>>> continuation) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object loadWebsiteUrl(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getWebsiteUrl().toResult();
  }

  @Override
  public Object saveSalutationOptions(List<Option.NormalOption> options,
      Continuation<? super ApiResult<Unit>> continuation) {
    // toMutableList copies the given list. Later changes to the caller's list do not reach the
    // cached options, and changes to the cached copy do not reach the caller.
    AppCache.INSTANCE.setSalutationOptions(CollectionsKt.toMutableList(options));
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object loadRegistrationExpiryDate(Continuation<? super ApiResult<k>> continuation) {
    return AppCache.INSTANCE.getRegistrationExpiryDate().toResult();
  }

  @Override
  public Object saveDocumentTypeOptions(List<Option.NormalOption> options,
      Continuation<? super ApiResult<Unit>> continuation) {
    // The options are stored as a copy, as in saveSalutationOptions.
    AppCache.INSTANCE.setDocumentTypeOptions(CollectionsKt.toMutableList(options));
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object loadEmployeeCount(Continuation<? super ApiResult<Long>> continuation) {
    return AppCache.INSTANCE.getEmployeeCount().toResult();
  }

  @Override
  public Object saveLanguageOptions(List<Option.NormalOption> options,
      Continuation<? super ApiResult<Unit>> continuation) {
    // The cache gets its own mutable copy, not the caller's list.
    AppCache.INSTANCE.setLanguageOptions(CollectionsKt.toMutableList(options));
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object loadShopPhoto(Continuation<? super ApiResult<byte[]>> continuation) {
    return AppCache.INSTANCE.getShopPhoto().toResult();
  }

  @Override
  public Object savePaymentMethodOptions(List<Option.NormalOption> options,
      Continuation<? super ApiResult<Unit>> continuation) {
    // The list is copied before caching, so the caller keeps sole use of the list it passed.
    AppCache.INSTANCE.setPaymentMethodOptions(CollectionsKt.toMutableList(options));
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object loadEligibility(Continuation<? super ApiResult<Boolean>> continuation) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object saveServiceOptions(List<Option.NormalOption> options,
      Continuation<? super ApiResult<Unit>> continuation) {
    // The options are stored as a copy, as in the other save*Options methods.
    AppCache.INSTANCE.setServiceOptions(CollectionsKt.toMutableList(options));
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object loadCompanyType(
      Continuation<? super ApiResult<? extends CompanyType>> continuation) {
    return AppCache.INSTANCE.getCompanyType().toResult();
  }

  @Override
  public Object saveRegionOptions(List<Option.NormalOption> options,
      Continuation<? super ApiResult<Unit>> continuation) {
    // The caller's list is copied, not kept.
    AppCache.INSTANCE.setRegionOptions(CollectionsKt.toMutableList(options));
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object loadShopName(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getShopName().toResult();
  }

  @Override
  public Object loadOptionData(Continuation<? super ApiResult<OptionData>> continuation) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object loadShopCount(Continuation<? super ApiResult<Long>> continuation) {
    return AppCache.INSTANCE.getShopCount().toResult();
  }

  @Override
  public Object saveOwnershipOptions(List<Option.NormalOption> options,
      Continuation<? super ApiResult<Unit>> continuation) {
    // The cache holds a copy, so later edits to the argument are not seen.
    AppCache.INSTANCE.setOwnershipOptions(CollectionsKt.toMutableList(options));
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object loadShopChineseName(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getShopChineseName().toResult();
  }

  @Override
  public Object saveCurrencyOptions(List<Option.NormalOption> options,
      Continuation<? super ApiResult<Unit>> continuation) {
    // The list is copied into a new mutable list before it is cached.
    AppCache.INSTANCE.setCurrencyOptions(CollectionsKt.toMutableList(options));
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object loadIdTypeOptions(
      Continuation<? super ApiResult<? extends List<Option.NormalOption>>> continuation) {
    List<Option.NormalOption> options = AppCache.INSTANCE.getIdTypeOptions();
    // A null list gives a Failure and an empty list gives a Success, as in loadDistrictOptions.
    return options != null
        ? new ApiResult.Success<>(options)
        : new ApiResult.Failure(null, 1, null);
  }

  @Override
  public Object saveSettlementOptions(List<Option.NormalOption> options,
      Continuation<? super ApiResult<Unit>> continuation) {
    // The options are stored as a copy of the argument.
    AppCache.INSTANCE.setSettlementOptions(CollectionsKt.toMutableList(options));
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object loadSignatureImage(Continuation<? super ApiResult<byte[]>> continuation) {
    return AppCache.INSTANCE.getSignatureImage().toResult();
  }

  @Override
  public Object saveCategoryOptions(List<Option.NormalOption> options,
      Continuation<? super ApiResult<Unit>> continuation) {
    // The cache keeps its own copy of the options.
    AppCache.INSTANCE.setCategoryOptions(CollectionsKt.toMutableList(options));
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object loadProfileDetail(
      Continuation<? super ApiResult<ProfileDetail>> continuation) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object saveChannelOptions(List<Option.NormalOption> options,
      Continuation<? super ApiResult<Unit>> continuation) {
    // The options are copied before they are stored, as in saveSalutationOptions.
    AppCache.INSTANCE.setChannelOptions(CollectionsKt.toMutableList(options));
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object loadRegistrationResult(
      Continuation<? super ApiResult<RegistrationResult>> continuation) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object submitReferral(String referralCode,
      Continuation<? super ApiResult<ReferralResult>> continuation) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object loadBusinessYears(Continuation<? super ApiResult<Long>> continuation) {
    return AppCache.INSTANCE.getBusinessYears().toResult();
  }

  @Override
  public Object saveShopAddress(String shopAddress,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getShopAddress().setValue(shopAddress);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object loadShopDistrict(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getShopDistrict().toResult();
  }

  @Override
  public Object loadTitleOptions(
      Continuation<? super ApiResult<? extends List<Option.NormalOption>>> continuation) {
    List<Option.NormalOption> options = AppCache.INSTANCE.getTitleOptions();
    // Only a missing (null) list is reported as a Failure.
    return options != null
        ? new ApiResult.Success<>(options)
        : new ApiResult.Failure(null, 1, null);
  }

  @Override
  public Object loadBankCode(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getBankCode().toResult();
  }

  @Override
  public Object saveBankBranchCode(String bankBranchCode,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getBankBranchCode().setValue(bankBranchCode);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object loadBankAccountNumber(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getBankAccountNumber().toResult();
  }

  @Override
  public Object loadShopAddress(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getShopAddress().toResult();
  }

  @Override
  public Object loadRegistrationId(Continuation<? super ApiResult<Long>> continuation) {
    return AppCache.INSTANCE.getRegistrationId().toResult();
  }

  @Override
  public Object loadBankAccountName(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getBankAccountName().toResult();
  }

  @Override
  public Object loadContactIdImage(Continuation<? super ApiResult<byte[]>> continuation) {
    return AppCache.INSTANCE.getContactIdImage().toResult();
  }

  @Override
  public Object saveShopName(String shopName,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getShopName().setValue(shopName);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object loadApplicationId(Continuation<? super ApiResult<Long>> continuation) {
    return AppCache.INSTANCE.getApplicationId().toResult();
  }

  @Override
  public Object loadListedCompanyInfo(
      Continuation<? super ApiResult<RegistrationListedCompanyInfo>> continuation) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object loadMerchantId(Continuation<? super ApiResult<Long>> continuation) {
    return AppCache.INSTANCE.getMerchantId().toResult();
  }

  @Override
  public Object loadBusinessInfo(
      Continuation<? super ApiResult<RegistrationBusinessInfo>> continuation) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object fetchActivationCode(
      Continuation<? super ApiResult<RegistrationActivationCode>> continuation) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object loadReferralCode(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getReferralCode().toResult();
  }

  @Override
  public Object loadApplicantIdImage(Continuation<? super ApiResult<byte[]>> continuation) {
    return AppCache.INSTANCE.getApplicantIdImage().toResult();
  }

  @Override
  public Object saveShopChineseName(String shopChineseName,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getShopChineseName().setValue(shopChineseName);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object loadShopId(Continuation<? super ApiResult<Long>> continuation) {
    return AppCache.INSTANCE.getShopId().toResult();
  }

  @Override
  public Object loadTurnoverOptions(
      Continuation<? super ApiResult<? extends List<Option.NormalOption>>> continuation) {
    List<Option.NormalOption> options = AppCache.INSTANCE.getTurnoverOptions();
    // A null list gives a Failure, and an empty cached list is a Success.
    return options != null
        ? new ApiResult.Success<>(options)
        : new ApiResult.Failure(null, 1, null);
  }

  @Override
  public Object loadPromotionCode(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getPromotionCode().toResult();
  }

  @Override
  public Object loadEmployeeCountOptions(
      Continuation<? super ApiResult<? extends List<Option.NormalOption>>> continuation) {
    List<Option.NormalOption> options = AppCache.INSTANCE.getEmployeeCountOptions();
    // The same null-to-Failure rule applies as for the other option loaders.
    return options != null
        ? new ApiResult.Success<>(options)
        : new ApiResult.Failure(null, 1, null);
  }

  @Override
  public Object loadTermsAccepted(Continuation<? super ApiResult<Boolean>> continuation) {
    return AppCache.INSTANCE.getTermsAccepted().toResult();
  }

  @Override
  public Object saveBusinessNature(String businessNature,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getBusinessNature().setValue(businessNature);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object saveOtherBusinessNature(String otherBusinessNature,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getOtherBusinessNature().setValue(otherBusinessNature);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object submitRegistration(String text,
      Continuation<? super ApiResult<RegistrationResult>> continuation) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object saveProductOptions(List<Option.NormalOption> options,
      Continuation<? super ApiResult<Unit>> continuation) {
    // The options are cached as a copy of the argument.
    AppCache.INSTANCE.setProductOptions(CollectionsKt.toMutableList(options));
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object saveAddressProofImage(byte[] data,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getAddressProofImage().setValue(data);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object loadPersonGender(int position,
      Continuation<? super ApiResult<? extends Gender>> continuation) {
    // Person positions are 1-based and limited to 1..4. The check runs before the list lookup, so
    // an out-of-range position fails with IllegalStateException, not an index error.
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    // The position converts to a list index, for example position 1 reads index 0 and position 4
    // reads index 3.
    return AppCache.INSTANCE.getPersonGenders().get(position - 1).toResult();
  }

  @Override
  public Object saveContactEmail(String contactEmail,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getContactEmail().setValue(contactEmail);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object loadPersonRoleId(int position,
      Continuation<? super ApiResult<Long>> continuation) {
    // The same 1..4 rule applies. Position 2 reads index 1.
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    return AppCache.INSTANCE.getPersonRoleIds().get(position - 1).toResult();
  }

  @Override
  public Object saveIndustryCode(String industryCode,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getIndustryCode().setValue(industryCode);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object saveRemarks(String remarks,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getRemarks().setValue(remarks);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object saveContactPhone(String contactPhone,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getContactPhone().setValue(contactPhone);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object savePromotionCode(String promotionCode,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getPromotionCode().setValue(promotionCode);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object saveFaxNumber(String faxNumber,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getFaxNumber().setValue(faxNumber);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object saveContactName(String contactName,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getContactName().setValue(contactName);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object loadDocumentSummary(
      Continuation<? super ApiResult<DocumentSummary>> continuation) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object loadRegistrationReference(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getRegistrationReference().toResult();
  }

  @Override
  public Object loadApplicantEmail(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getApplicantEmail().toResult();
  }

  @Override
  public Object saveMerchantType(MerchantType merchantType,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getMerchantType().setValue(merchantType);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object saveBankStatementImage(byte[] data,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getBankStatementImage().setValue(data);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object saveBusinessRegistrationImage(byte[] data,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getBusinessRegistrationImage().setValue(data);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object saveContactIdImage(byte[] data,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getContactIdImage().setValue(data);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object saveCompanyRegistrationImage(byte[] data,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getCompanyRegistrationImage().setValue(data);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object loadRoleOptions(
      Continuation<? super ApiResult<? extends List<Option.NormalOption>>> continuation) {
    List<Option.NormalOption> options = AppCache.INSTANCE.getRoleOptions();
    // A null list gives a Failure and an empty one gives a Success.
    return options != null
        ? new ApiResult.Success<>(options)
        : new ApiResult.Failure(null, 1, null);
  }

  @Override
  public Object loadMarketingConsent(Continuation<? super ApiResult<Boolean>> continuation) {
    return AppCache.INSTANCE.getMarketingConsent().toResult();
  }

  @Override
  public Object saveCorrespondenceAddress(String correspondenceAddress,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getCorrespondenceAddress().setValue(correspondenceAddress);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object saveReferralCode(String referralCode,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getReferralCode().setValue(referralCode);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object loadOtherBusinessNature(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getOtherBusinessNature().toResult();
  }

  @Override
  public Object loadApplicantName(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getApplicantName().toResult();
  }

  @Override
  public Object loadRemarks(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getRemarks().toResult();
  }

  @Override
  public Object loadPersonIdTypeId(int position,
      Continuation<? super ApiResult<Long>> continuation) {
    // Any position outside 1..4 throws before the cache is touched.
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    return AppCache.INSTANCE.getPersonIdTypeIds().get(position - 1).toResult();
  }

  @Override
  public Object loadDraftVersion(Continuation<? super ApiResult<Long>> continuation) {
    return AppCache.INSTANCE.getDraftVersion().toResult();
  }

  @Override
  public Object loadIncorporationDate(Continuation<? super ApiResult<k>> continuation) {
    return AppCache.INSTANCE.getIncorporationDate().toResult();
  }

  @Override
  public Object loadAccountTypeOptions(AccountType accountType,
      Continuation<? super ApiResult<? extends List<Option.SubOption>>> continuation) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object saveSignatureImage(byte[] data,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getSignatureImage().setValue(data);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object saveRegistrationReference(String registrationReference,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getRegistrationReference().setValue(registrationReference);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object saveRegistrationId(Long registrationId,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getRegistrationId().setValue(registrationId);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object saveApplicantPhone(String applicantPhone,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getApplicantPhone().setValue(applicantPhone);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object loadPersonCountryCode(int position,
      Continuation<? super ApiResult<String>> continuation) {
    // This load uses the 1-based position rule, so position 3 reads index 2.
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    return AppCache.INSTANCE.getPersonCountryCodes().get(position - 1).toResult();
  }

  @Override
  public Object loadBusinessNature(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getBusinessNature().toResult();
  }

  // Clears every cached field of the person at the given 1-based position.
  @Override
  public Object clearPerson(int position,
      Continuation<? super ApiResult<Unit>> continuation) {
    List<CachedValue<Long>> personIds = AppCache.INSTANCE.getPersonIds();
    // The 1-based position becomes a list index, for example position 2 clears index 1 of every
    // list below.
    int index = position - 1;
    // Each per-person list that this class reads or writes is cleared at the same index. A new
    // per-person field needs its own clear here, or the old value survives for the next person
    // placed in this slot. If a lookup throws partway, the lists cleared before it stay cleared.
    personIds.get(index).clear();
    AppCache.INSTANCE.getPersonSurnames().get(index).clear();
    AppCache.INSTANCE.getPersonBirthDates().get(index).clear();
    AppCache.INSTANCE.getPersonGivenNames().get(index).clear();
    AppCache.INSTANCE.getPersonChineseNames().get(index).clear();
    AppCache.INSTANCE.getPersonIdNumbers().get(index).clear();
    AppCache.INSTANCE.getPersonNationalities().get(index).clear();
    AppCache.INSTANCE.getPersonGenders().get(index).clear();
    AppCache.INSTANCE.getPersonIdTypeIds().get(index).clear();
    AppCache.INSTANCE.getPersonRoleIds().get(index).clear();
    AppCache.INSTANCE.getPersonPositions().get(index).clear();
    AppCache.INSTANCE.getPersonPhoneNumbers().get(index).clear();
    AppCache.INSTANCE.getPersonIdExpiryDates().get(index).clear();
    AppCache.INSTANCE.getPersonEmails().get(index).clear();
    AppCache.INSTANCE.getPersonAddresses().get(index).clear();
    AppCache.INSTANCE.getPersonCountryCodes().get(index).clear();
    AppCache.INSTANCE.getPersonShareholdings().get(index).clear();
    AppCache.INSTANCE.getPersonSignatoryFlags().get(index).clear();
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object loadPersonSignatoryFlag(int position,
      Continuation<? super ApiResult<Boolean>> continuation) {
    // The position is limited to 1..4 and is checked before the signatory-flag lookup.
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    return AppCache.INSTANCE.getPersonSignatoryFlags().get(position - 1).toResult();
  }

  @Override
  public Object saveWebsiteUrl(String websiteUrl,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getWebsiteUrl().setValue(websiteUrl);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object loadPersonIdNumber(int position,
      Continuation<? super ApiResult<String>> continuation) {
    // Positions outside 1..4 throw IllegalStateException.
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    return AppCache.INSTANCE.getPersonIdNumbers().get(position - 1).toResult();
  }

  @Override
  public Object loadPersonNationality(int position,
      Continuation<? super ApiResult<String>> continuation) {
    // The same 1..4 check applies before reading the nationality at position - 1.
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    return AppCache.INSTANCE.getPersonNationalities().get(position - 1).toResult();
  }

  @Override
  public Object saveBusinessInfo(RegistrationBusinessInfo businessInfo,
      Continuation<? super ApiResult<Unit>> continuation) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object saveAccountType(AccountType accountType,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getAccountType().setValue(accountType);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object saveBusinessStartDate(k date,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getBusinessStartDate().setValue(date);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object loadCompanyRegistrationNumber(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getCompanyRegistrationNumber().toResult();
  }

  @Override
  public Object saveApplicantName(String applicantName,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getApplicantName().setValue(applicantName);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  // Only slots 1 to 3 exist for supporting documents.
  @Override
  public Object loadSupportingDocument(int slot,
      Continuation<? super ApiResult<byte[]>> continuation) {
    ApiResult result;
    // Slots 1, 2 and 3 map to the first, second and third cached document. Any other slot throws
    // IllegalArgumentException, not the IllegalStateException used by the person position checks,
    // so a handler for one does not catch the other.
    if (slot != 1) {
      if (slot != 2) {
        if (slot != 3) {
          throw new IllegalArgumentException();
        }
        result = AppCache.INSTANCE.getThirdSupportingDocument().toResult();
      } else {
        result = AppCache.INSTANCE.getSecondSupportingDocument().toResult();
      }
    } else {
      result = AppCache.INSTANCE.getFirstSupportingDocument().toResult();
    }
    return result;
  }

  @Override
  public Object loadIndustryCode(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getIndustryCode().toResult();
  }

  @Override
  public Object loadPersonIdExpiryDate(int position,
      Continuation<? super ApiResult<k>> continuation) {
    // Position 1..4 only. Position 4 reads index 3.
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    return AppCache.INSTANCE.getPersonIdExpiryDates().get(position - 1).toResult();
  }

  @Override
  public Object loadMerchantRegistrationProfile(
      Continuation<? super ApiResult<MerchantRegistrationProfile>> continuation) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object saveActivationCode(RegistrationActivationCode activationCode,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getActivationCode().setValue(activationCode);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object saveRegistrationExpiryDate(k date,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getRegistrationExpiryDate().setValue(date);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object saveDraftVersion(Long draftVersion,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getDraftVersion().setValue(draftVersion);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object saveApplicationId(Long applicationId,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getApplicationId().setValue(applicationId);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object saveBusinessRegistrationNumber(String businessRegistrationNumber,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getBusinessRegistrationNumber().setValue(businessRegistrationNumber);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object savePersonGivenName(int position, String givenName,
      Continuation<? super ApiResult<Unit>> continuation) {
    // The position is rejected before any write, so an out-of-range call stores nothing.
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    AppCache.INSTANCE.getPersonGivenNames().get(position - 1).setValue(givenName);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object loadPersonBirthDate(int position,
      Continuation<? super ApiResult<k>> continuation) {
    // The same 1..4 position rule applies as for the other person loads.
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    return AppCache.INSTANCE.getPersonBirthDates().get(position - 1).toResult();
  }

  @Override
  public Object saveShopDistrict(String shopDistrict,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getShopDistrict().setValue(shopDistrict);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object saveApplicantIdImage(byte[] data,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getApplicantIdImage().setValue(data);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object loadSubmissionDate(Continuation<? super ApiResult<k>> continuation) {
    return AppCache.INSTANCE.getSubmissionDate().toResult();
  }

  @Override
  public Object saveEmployeeCount(Long employeeCount,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getEmployeeCount().setValue(employeeCount);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  // Drops the signed-in session, the app token and its keys, then empties the cache.
  @Override
  public Object clearSession(Continuation<? super ApiResult<Unit>> continuation) {
    // The user session and every app-token field are reset before the cache is emptied. The
    // registration stage is kept in ApplicationData preferences, and this method does not reset it
    // directly.
    ApplicationData applicationData = ApplicationData.getInstance();
    applicationData.setUserSession((UserSession) null);
    ServiceLocator.getInstance().getSession().setAppToken(null);
    ServiceLocator.getInstance().getSession().setAppTokenId(null);
    ServiceLocator.getInstance().getSession().setAppTokenVerified(null);
    ServiceLocator.getInstance().getSession().invalidateShortAndLongKeys();
    AppCache.INSTANCE.clearAll();
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object saveBusinessType(BusinessType businessType,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getBusinessType().setValue(businessType);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object saveBankAccountName(String bankAccountName,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getBankAccountName().setValue(bankAccountName);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object saveShopCount(Long shopCount,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getShopCount().setValue(shopCount);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object saveBusinessAddress(String businessAddress,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getBusinessAddress().setValue(businessAddress);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object loadPersonChineseName(int position,
      Continuation<? super ApiResult<String>> continuation) {
    // Any position outside 1..4 throws before the lookup.
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    return AppCache.INSTANCE.getPersonChineseNames().get(position - 1).toResult();
  }

  @Override
  public Object loadPersonSurname(int position,
      Continuation<? super ApiResult<String>> continuation) {
    // The 1-based position is checked against 1..4, then read at position - 1.
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    return AppCache.INSTANCE.getPersonSurnames().get(position - 1).toResult();
  }

  @Override
  public Object saveMonthlyTurnover(Long monthlyTurnover,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getMonthlyTurnover().setValue(monthlyTurnover);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object loadPersonGivenName(int position,
      Continuation<? super ApiResult<String>> continuation) {
    // The same 1..4 check applies. Position 1 reads the first given name.
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    return AppCache.INSTANCE.getPersonGivenNames().get(position - 1).toResult();
  }

  @Override
  public Object loadApplicantPhone(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getApplicantPhone().toResult();
  }

  @Override
  public Object loadPersonPhoneNumber(int position,
      Continuation<? super ApiResult<String>> continuation) {
    // Positions outside 1..4 throw before the phone-number list is read.
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    return AppCache.INSTANCE.getPersonPhoneNumbers().get(position - 1).toResult();
  }

  @Override
  public Object saveCompanyType(CompanyType companyType,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getCompanyType().setValue(companyType);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object saveMerchantId(Long merchantId,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getMerchantId().setValue(merchantId);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object savePersonRoleId(int position, Long roleId,
      Continuation<? super ApiResult<Unit>> continuation) {
    // The check comes first, so a bad position leaves every role id unchanged.
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    AppCache.INSTANCE.getPersonRoleIds().get(position - 1).setValue(roleId);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object saveContactTitle(String contactTitle,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getContactTitle().setValue(contactTitle);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object savePersonPhoneNumber(int position, String phoneNumber,
      Continuation<? super ApiResult<Unit>> continuation) {
    // Only positions 1..4 are written. Anything else throws before the cache changes.
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    AppCache.INSTANCE.getPersonPhoneNumbers().get(position - 1).setValue(phoneNumber);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object savePersonAddress(int position, String address,
      Continuation<? super ApiResult<Unit>> continuation) {
    // The same 1..4 guard applies before writing index position - 1.
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    AppCache.INSTANCE.getPersonAddresses().get(position - 1).setValue(address);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object savePersonChineseName(int position, String chineseName,
      Continuation<? super ApiResult<Unit>> continuation) {
    // An out-of-range position throws and nothing is written.
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    AppCache.INSTANCE.getPersonChineseNames().get(position - 1).setValue(chineseName);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object saveBankCode(String bankCode,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getBankCode().setValue(bankCode);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object savePersonPosition(int position, String jobPosition,
      Continuation<? super ApiResult<Unit>> continuation) {
    // Here position selects the person slot (1..4), and jobPosition is the value stored.
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    AppCache.INSTANCE.getPersonPositions().get(position - 1).setValue(jobPosition);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object saveBusinessYears(Long businessYears,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getBusinessYears().setValue(businessYears);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object saveHawkerRole(HawkerRole hawkerRole,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getHawkerRole().setValue(hawkerRole);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object loadPersonId(int position,
      Continuation<? super ApiResult<Long>> continuation) {
    // Position 1..4 only. Position 2 reads the second person's id at index 1.
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    return AppCache.INSTANCE.getPersonIds().get(position - 1).toResult();
  }

  @Override
  public Object saveShopId(Long shopId,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getShopId().setValue(shopId);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object saveMarketingConsent(Boolean marketingConsent,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getMarketingConsent().setValue(marketingConsent);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object savePersonCountryCode(int position, String countryCode,
      Continuation<? super ApiResult<Unit>> continuation) {
    // The position is checked against 1..4 before the country code is written.
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    AppCache.INSTANCE.getPersonCountryCodes().get(position - 1).setValue(countryCode);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object loadPersonAddress(int position,
      Continuation<? super ApiResult<String>> continuation) {
    // The same 1..4 rule applies as for the other person loads.
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    return AppCache.INSTANCE.getPersonAddresses().get(position - 1).toResult();
  }

  @Override
  public Object saveSelectedServiceCodes(List<String> codes,
      Continuation<? super ApiResult<Unit>> continuation) {
    // The cached list is cleared and refilled in place, not replaced through a setter. A null
    // argument leaves it empty.
    List<String> selectedCodes = AppCache.INSTANCE.getSelectedServiceCodes();
    // The clear runs before the copy. If codes is the same list object as the cached one, it is
    // emptied first and nothing is added back.
    selectedCodes.clear();
    selectedCodes.addAll(codes == null ? CollectionsKt.<String>emptyList() : codes);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object requestActivationCode(int type, String first, String second, String third,
      Continuation<? super ApiResult<RegistrationActivationCode>> continuation) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object savePersonIdNumber(int position, String idNumber,
      Continuation<? super ApiResult<Unit>> continuation) {
    // A bad position throws before any id number is written.
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    AppCache.INSTANCE.getPersonIdNumbers().get(position - 1).setValue(idNumber);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object loadRegistrationStage(
      Continuation<? super ApiResult<? extends RegistrationStage>> continuation) {
    ApplicationData applicationData = ApplicationData.getInstance();
    // The stage comes from ApplicationData preferences, not AppCache, and is wrapped as a Success
    // even when it is null.
    RegistrationStage stage = applicationData.getPreferences().getRegistrationStage();
    return new ApiResult.Success<>(stage);
  }

  @Override
  public Object savePersonSurname(int position, String surname,
      Continuation<? super ApiResult<Unit>> continuation) {
    // Only positions 1..4 are accepted. Position 1 writes index 0.
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    AppCache.INSTANCE.getPersonSurnames().get(position - 1).setValue(surname);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object saveSubmittedAt(A submittedAt,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getSubmittedAt().setValue(submittedAt);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object saveSubmissionDate(k date,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getSubmissionDate().setValue(date);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object loadPersonShareholding(int position,
      Continuation<? super ApiResult<Long>> continuation) {
    // The 1..4 check runs before the shareholding lookup.
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    return AppCache.INSTANCE.getPersonShareholdings().get(position - 1).toResult();
  }

  @Override
  public Object loadMerchantTypeInfo(MerchantType merchantType,
      Continuation<? super ApiResult<MerchantTypeInfo>> continuation) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object discardRecord(long id,
      Continuation<? super ApiResult<Unit>> continuation) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object savePersonIdTypeId(int position, Long idTypeId,
      Continuation<? super ApiResult<Unit>> continuation) {
    // Positions outside 1..4 throw and leave the id type ids unchanged.
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    AppCache.INSTANCE.getPersonIdTypeIds().get(position - 1).setValue(idTypeId);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object saveShopPhoto(byte[] data,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getShopPhoto().setValue(data);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object saveDraft(RegistrationDraft draft,
      Continuation<? super ApiResult<Unit>> continuation) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object saveApplicantEmail(String applicantEmail,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getApplicantEmail().setValue(applicantEmail);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object savePersonIdExpiryDate(int position, k date,
      Continuation<? super ApiResult<Unit>> continuation) {
    // The same 1..4 guard applies before the expiry date is written at position - 1.
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    AppCache.INSTANCE.getPersonIdExpiryDates().get(position - 1).setValue(date);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  // Only slots 1 to 3 exist for supporting documents.
  @Override
  public Object saveSupportingDocument(byte[] data, int slot,
      Continuation<? super ApiResult<Unit>> continuation) {
    ApiResult.Success result;
    // The slot is checked before any write, so slot 0 or 4 throws and stores nothing. In this
    // signature the data comes before the slot.
    if (slot != 1) {
      if (slot != 2) {
        if (slot != 3) {
          throw new IllegalArgumentException();
        }
        AppCache.INSTANCE.getThirdSupportingDocument().setValue(data);
        result = new ApiResult.Success<>(Unit.INSTANCE);
      } else {
        AppCache.INSTANCE.getSecondSupportingDocument().setValue(data);
        result = new ApiResult.Success<>(Unit.INSTANCE);
      }
    } else {
      AppCache.INSTANCE.getFirstSupportingDocument().setValue(data);
      result = new ApiResult.Success<>(Unit.INSTANCE);
    }
    return result;
  }

  @Override
  public Object loadPersonEmail(int position,
      Continuation<? super ApiResult<String>> continuation) {
    // Positions are 1-based within 1..4, so position 3 reads index 2.
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    return AppCache.INSTANCE.getPersonEmails().get(position - 1).toResult();
  }

  @Override
  public Object savePersonEmail(int position, String email,
      Continuation<? super ApiResult<Unit>> continuation) {
    // An out-of-range position throws before the email is written.
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    AppCache.INSTANCE.getPersonEmails().get(position - 1).setValue(email);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object createRegistrationRequest(MerchantType merchantType, BusinessType businessType,
      String text, Continuation<? super ApiResult<RegistrationRequest>> continuation) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object savePersonShareholding(int position, Long shareholding,
      Continuation<? super ApiResult<Unit>> continuation) {
    // The same 1..4 check applies before the shareholding is stored.
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    AppCache.INSTANCE.getPersonShareholdings().get(position - 1).setValue(shareholding);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object sendRegistrationRequest(RegistrationRequest request, MerchantType merchantType,
      BusinessType businessType, Continuation<? super ApiResult<Unit>> continuation) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object saveListedCompanyInfo(RegistrationListedCompanyInfo listedCompanyInfo,
      Continuation<? super ApiResult<Unit>> continuation) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object saveAverageTransactionAmount(Long averageTransactionAmount,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getAverageTransactionAmount().setValue(averageTransactionAmount);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object loadSelectedServiceCodes(
      Continuation<? super ApiResult<? extends List<String>>> continuation) {
    // The cached list is passed on as AppCache returns it, with no copy made here. It is always a
    // Success, even when no codes are selected.
    return new ApiResult.Success<>(AppCache.INSTANCE.getSelectedServiceCodes());
  }

  @Override
  public Object saveShopMode(ShopMode mode,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getShopMode().setValue(mode);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object loadBankBranchCode(Continuation<? super ApiResult<String>> continuation) {
    return AppCache.INSTANCE.getBankBranchCode().toResult();
  }

  @Override
  public Object saveIncorporationDate(k date,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getIncorporationDate().setValue(date);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object syncDraft(RegistrationDraft draft,
      Continuation<? super ApiResult<RegistrationDraft>> continuation) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object savePersonId(int position, Long personId,
      Continuation<? super ApiResult<Unit>> continuation) {
    // The position is checked first, so an invalid call leaves every person id untouched.
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    AppCache.INSTANCE.getPersonIds().get(position - 1).setValue(personId);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object savePersonBirthDate(int position, k date,
      Continuation<? super ApiResult<Unit>> continuation) {
    // Only positions 1..4 are written. Position 4 writes index 3.
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    AppCache.INSTANCE.getPersonBirthDates().get(position - 1).setValue(date);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object savePersonNationality(int position, String nationality,
      Continuation<? super ApiResult<Unit>> continuation) {
    // The same 1..4 guard applies before the nationality is stored.
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    AppCache.INSTANCE.getPersonNationalities().get(position - 1).setValue(nationality);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object loadPersonPosition(int position,
      Continuation<? super ApiResult<String>> continuation) {
    // Here position is the person slot (1..4), not a job position.
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    return AppCache.INSTANCE.getPersonPositions().get(position - 1).toResult();
  }

  @Override
  public Object savePersonSignatoryFlag(int position, Boolean flag,
      Continuation<? super ApiResult<Unit>> continuation) {
    // An out-of-range position throws before the flag is written.
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    AppCache.INSTANCE.getPersonSignatoryFlags().get(position - 1).setValue(flag);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object savePersonGender(int position, Gender gender,
      Continuation<? super ApiResult<Unit>> continuation) {
    // The same 1..4 rule applies. Position 1 writes index 0.
    if (position < 1 || position > 4) {
      throw new IllegalStateException("Check failed.");
    }
    AppCache.INSTANCE.getPersonGenders().get(position - 1).setValue(gender);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object saveMerchantRegistrationProfile(MerchantRegistrationProfile profile,
      Continuation<? super ApiResult<Unit>> continuation) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object saveBankAccountNumber(String bankAccountNumber,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getBankAccountNumber().setValue(bankAccountNumber);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object updateProfile(ProfileUpdateRequest request,
      Continuation<? super ApiResult<Unit>> continuation) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object saveTermsAccepted(Boolean termsAccepted,
      Continuation<? super ApiResult<Unit>> continuation) {
    AppCache.INSTANCE.getTermsAccepted().setValue(termsAccepted);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object saveRegistrationStage(RegistrationStage stage,
      Continuation<? super ApiResult<Unit>> continuation) {
    ApplicationData applicationData = ApplicationData.getInstance();
    // The stage is written to the same preferences that loadRegistrationStage reads, not to
    // AppCache.
    applicationData.getPreferences().setRegistrationStage(stage);
    return new ApiResult.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object loadDocuments(DocumentQuery query,
      Continuation<? super ApiResult<? extends List<? extends DocInfo>>> continuation) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object uploadDocument(String documentType, int index, byte[] data,
      Continuation<? super ApiResult<UploadDocumentResponse>> continuation) {
    throw new UnsupportedOperationException();
  }
}
