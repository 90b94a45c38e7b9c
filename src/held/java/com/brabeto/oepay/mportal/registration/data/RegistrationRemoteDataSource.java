package com.brabeto.oepay.mportal.registration.data;

import android.util.Base64;

import com.brabeto.mpcore.manager.MerchantApiManager;
import com.brabeto.mpcore.manager.RegistrationApiManager;
import com.brabeto.mpcore.pojo.merchant.DocInfo;
import com.brabeto.mpcore.pojo.merchant.UploadDocPojo;
import com.brabeto.mpcore.util.constantsmap.Language;
import com.brabeto.mpcore.util.constantsmap.ShopMode;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.core.locale.AppLanguage;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;
import com.brabeto.oepay.mportal.merchant.account.application.data.AccountApplication;
import com.brabeto.oepay.mportal.merchant.account.settings.data.AccountSettings;
import com.brabeto.oepay.mportal.merchant.account.settings.data.AccountSettingsRequest;
import com.brabeto.oepay.mportal.merchant.profile.edit.data.EditMerchantProfileStatusResult;
import com.brabeto.oepay.mportal.merchant.profile.edit.data.MerchantRegistrationProfile;
import com.brabeto.oepay.mportal.merchant.profile.edit.data.UploadMerchantDocumentResponse;
import com.brabeto.oepay.mportal.notification.setting.NotificationLanguage;
import com.brabeto.oepay.mportal.registration.BusinessCategory;
import com.brabeto.oepay.mportal.registration.BusinessSize;
import com.brabeto.oepay.mportal.registration.PersonRole;
import com.brabeto.oepay.mportal.registration.SettlementMethod;
import com.brabeto.oepay.mportal.option.Option;
import com.brabeto.oepay.mportal.option.OptionData;
import com.brabeto.oepay.mportal.result.ApiResult;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

/**
 * This is the network-backed PortalApi. Each method takes a Continuation and returns either its
 * result or the coroutine-suspended marker, following the suspend calling convention. Calls that
 * reach the server switch to the network context with withContext, then resume in the caller's
 * context.
 */
public final class RegistrationRemoteDataSource implements PortalApi {

    private final CoroutineContexts appExecutors;

    private final LanguageResolver appLanguageManager;

    /**
     * This SDK language is fixed when the object is built. It is separate from resolveLanguage,
     * which follows the current app language at call time, so the two can differ after the user
     * switches language.
     */
    private final Language sdkLanguage;

    private final RegistrationApiManager registrationApiManager;

    private final MerchantApiManager merchantApiManager;

    private final DateTimeFormatHelper dateTimeParser;

    /**
     * No argument is null-checked here. Every field is final, so the collaborators cannot be
     * replaced after construction.
     */
    public RegistrationRemoteDataSource(
            final CoroutineContexts appExecutors,
            final LanguageResolver appLanguageManager,
            final Language sdkLanguage,
            final RegistrationApiManager registrationApiManager,
            final MerchantApiManager merchantApiManager,
            final DateTimeFormatHelper dateTimeParser
    ) {
        this.appExecutors = appExecutors;
        this.appLanguageManager = appLanguageManager;
        this.sdkLanguage = sdkLanguage;
        this.registrationApiManager = registrationApiManager;
        this.merchantApiManager = merchantApiManager;
        this.dateTimeParser = dateTimeParser;
    }

    /**
     * These static accessors take the instance explicitly. They expose the private collaborators
     * to code outside the class body without widening the fields' visibility.
     */
    public static final DateTimeFormatHelper getDateTimeParser(RegistrationRemoteDataSource source) {
        return source.dateTimeParser;
    }

    /**
     * Unlike getSdkLanguage, this resolves the language at the moment of the call instead of
     * returning a stored value.
     */
    public static final Language getResolvedLanguage(RegistrationRemoteDataSource source) {
        return source.resolveLanguage();
    }

    public static final MerchantApiManager getMerchantApiManager(RegistrationRemoteDataSource source) {
        return source.merchantApiManager;
    }

    public static final RegistrationApiManager getRegistrationApiManager(RegistrationRemoteDataSource source) {
        return source.registrationApiManager;
    }

    public static final Language getSdkLanguage(RegistrationRemoteDataSource source) {
        return source.sdkLanguage;
    }

    @Override
    public Object saveCompanyNameEn(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getPaymentMethods(Continuation<? super ApiResult<? extends List<Option.NormalOption>>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveCompanyNameZh(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getCompanyNameEn(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getIncorporationDate(Continuation<? super ApiResult<org.threeten.bp.k>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getCompanyNameZh(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveTradingNameEn(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getTradingNameEn(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getBusinessNatures(Continuation<? super ApiResult<? extends List<Option.NormalOption>>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getBusinessRegistrationImage(Continuation<? super ApiResult<byte[]>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getCompanyRegistrationImage(Continuation<? super ApiResult<byte[]>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getTradingNameZh(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getProductCategories(Continuation<? super ApiResult<? extends List<Option.NormalOption>>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchRegistrationSummary(Continuation<? super ApiResult<RegistrationSummary>> continuation) {
        // withContext suspends the caller until the task finishes on the network context, then
        // resumes with its result in the caller's own context.
        return BuildersKt.withContext(appExecutors.getNetworkContext(), new FetchRegistrationSummaryTask(this, null),
                continuation);
    }

    @Override
    public Object getAnnualTurnover(Continuation<? super ApiResult<Long>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getBusinessRegistrationNumber(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getCompanyRegistrationNumber(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getRegisteredAddress(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getAccountType(Continuation<? super ApiResult<? extends AccountType>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getShopMode(Continuation<? super ApiResult<? extends ShopMode>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getBusinessCategory(Continuation<? super ApiResult<? extends BusinessCategory>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getBusinessAddress(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getSalesChannels(Continuation<? super ApiResult<? extends List<Option.NormalOption>>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchAgreementDocument(Continuation<? super ApiResult<byte[]>> continuation) {
        return BuildersKt.withContext(appExecutors.getNetworkContext(), new FetchAgreementDocumentTask(this, null),
                continuation);
    }

    @Override
    public Object getMonthlyTurnover(Continuation<? super ApiResult<Long>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getServiceTypes(Continuation<? super ApiResult<? extends List<Option.NormalOption>>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getCorrespondenceAddress(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getAddressProofImage(Continuation<? super ApiResult<byte[]>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getContactPersonName(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getAcceptedCardTypes(Continuation<? super ApiResult<? extends List<Option.NormalOption>>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getSettlementMethod(Continuation<? super ApiResult<? extends SettlementMethod>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getCompanyType(Continuation<? super ApiResult<? extends CompanyType>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchMerchantRegistrationProfile(
            Continuation<? super ApiResult<MerchantRegistrationProfile>> continuation) {
        return BuildersKt.withContext(appExecutors.getNetworkContext(),
                new FetchMerchantRegistrationProfileTask(this, null), continuation);
    }

    @Override
    public Object getLastSavedTime(Continuation<? super ApiResult<org.threeten.bp.A>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getContactInfo(Continuation<? super ApiResult<ContactInfo>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchRegistrationProgress(Continuation<? super ApiResult<RegistrationProgress>> continuation) {
        return BuildersKt.withContext(appExecutors.getNetworkContext(), new FetchRegistrationProgressTask(this, null),
                continuation);
    }

    @Override
    public Object getContactPersonTitle(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getBusinessRegistrationExpiryDate(Continuation<? super ApiResult<org.threeten.bp.k>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getAverageTransactionAmount(Continuation<? super ApiResult<Long>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getBankProofImage(Continuation<? super ApiResult<byte[]>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchEmailVerified(Continuation<? super ApiResult<Boolean>> continuation) {
        return BuildersKt.withContext(appExecutors.getNetworkContext(), new FetchEmailVerifiedTask(this, null),
                continuation);
    }

    @Override
    public Object savePaymentMethods(List<Option.NormalOption> options,
            Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getBusinessSize(Continuation<? super ApiResult<? extends BusinessSize>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveBusinessNatures(List<Option.NormalOption> options,
            Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getContactPhoneNumber(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchOptionData(Continuation<? super ApiResult<OptionData>> continuation) {
        return BuildersKt.withContext(appExecutors.getNetworkContext(), new FetchOptionDataTask(this, null),
                continuation);
    }

    @Override
    public Object getMaximumTransactionAmount(Continuation<? super ApiResult<Long>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveProductCategories(List<Option.NormalOption> options,
            Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getContactEmail(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveSalesChannels(List<Option.NormalOption> options,
            Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getOperatingDays(Continuation<? super ApiResult<? extends List<Option.NormalOption>>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveServiceTypes(List<Option.NormalOption> options,
            Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getShopFrontImage(Continuation<? super ApiResult<byte[]>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveAcceptedCardTypes(List<Option.NormalOption> options,
            Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchAccountSettings(Continuation<? super ApiResult<AccountSettings>> continuation) {
        return BuildersKt.withContext(appExecutors.getNetworkContext(), new FetchAccountSettingsTask(this, null),
                continuation);
    }

    @Override
    public Object saveOperatingDays(List<Option.NormalOption> options,
            Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchRegistrationRecord(Continuation<? super ApiResult<RegistrationRecord>> continuation) {
        return BuildersKt.withContext(appExecutors.getNetworkContext(), new FetchRegistrationRecordTask(this, null),
                continuation);
    }

    @Override
    public Object verifyCode(String code, Continuation<? super ApiResult<VerificationResult>> continuation) {
        // The code is handed to the task as given. No format or emptiness check happens at this
        // layer.
        return BuildersKt.withContext(appExecutors.getNetworkContext(), new VerifyCodeTask(this, code, null),
                continuation);
    }

    @Override
    public Object getMonthlyTransactionCount(Continuation<? super ApiResult<Long>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object requestVerificationCode(String value, Continuation<? super ApiResult<Unit>> continuation) {
        // The value is passed unchanged to the request task, and the call completes with no
        // payload on success.
        return BuildersKt.withContext(appExecutors.getNetworkContext(),
                new RequestVerificationCodeTask(this, value, null), continuation);
    }

    @Override
    public Object getWebsiteUrl(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getCustomerTypes(Continuation<? super ApiResult<? extends List<Option.NormalOption>>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getReferralCode(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveTradingNameZh(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getPromotionCode(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getBankCode(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getEmployeeCount(Continuation<? super ApiResult<Long>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getBranchCode(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getShopInteriorImage(Continuation<? super ApiResult<byte[]>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveBusinessRegistrationNumber(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getShopCount(Continuation<? super ApiResult<Long>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchShopInfo(Continuation<? super ApiResult<ShopInfo>> continuation) {
        return BuildersKt.withContext(appExecutors.getNetworkContext(), new FetchShopInfoTask(this, null),
                continuation);
    }

    @Override
    public Object getRegisteredCapital(Continuation<? super ApiResult<Long>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchBankAccountInfo(Continuation<? super ApiResult<BankAccountInfo>> continuation) {
        return BuildersKt.withContext(appExecutors.getNetworkContext(), new FetchBankAccountInfoTask(this, null),
                continuation);
    }

    @Override
    public Object fetchContactInfo(Continuation<? super ApiResult<ContactInfo>> continuation) {
        return BuildersKt.withContext(appExecutors.getNetworkContext(), new FetchContactInfoTask(this, null),
                continuation);
    }

    @Override
    public Object getBankAccountNumber(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getSignatureImage(Continuation<? super ApiResult<byte[]>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveCompanyRegistrationNumber(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getPaidUpCapital(Continuation<? super ApiResult<Long>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getSourcesOfFunds(Continuation<? super ApiResult<? extends List<Option.NormalOption>>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getBankAccountName(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getTransactionPurposes(
            Continuation<? super ApiResult<? extends List<Option.NormalOption>>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getTermsAccepted(Continuation<? super ApiResult<Boolean>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchAccountStatus(Continuation<? super ApiResult<EditMerchantProfileStatusResult>> continuation) {
        return BuildersKt.withContext(appExecutors.getNetworkContext(), new FetchAccountStatusTask(this, null),
                continuation);
    }

    @Override
    public Object getShopName(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveRegisteredAddress(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getShopAddress(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveBusinessAddress(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object findRegistrationRecord(String value, Continuation<? super ApiResult<RegistrationRecord>> continuation) {
        // The lookup value is forwarded as is. Any validation belongs to the task or the server.
        return BuildersKt.withContext(appExecutors.getNetworkContext(), new FindRegistrationRecordTask(this, value, null),
                continuation);
    }

    @Override
    public Object fetchOptionsByCategory(long categoryId,
            Continuation<? super ApiResult<? extends List<Option.NormalOption>>> continuation) {
        // The category id is a long and is passed through without range checks.
        return BuildersKt.withContext(appExecutors.getNetworkContext(),
                new FetchOptionsByCategoryTask(this, categoryId, null), continuation);
    }

    @Override
    public Object saveCustomerTypes(List<Option.NormalOption> options,
            Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveSourcesOfFunds(List<Option.NormalOption> options,
            Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveTransactionPurposes(List<Option.NormalOption> options,
            Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveDeviceTypes(List<Option.NormalOption> options,
            Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveBusinessRegistrationImage(byte[] image, Continuation<? super ApiResult<Unit>> continuation) {
        // The business registration, company registration and address proof images all go through
        // uploadBusinessDocument. No document kind is passed along, so these three saves are not
        // told apart at this layer.
        return uploadBusinessDocument(image, continuation);
    }

    @Override
    public Object getDeviceTypes(Continuation<? super ApiResult<? extends List<Option.NormalOption>>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveSignatureImage(byte[] image, Continuation<? super ApiResult<Unit>> continuation) {
        // The signature image is not routed through uploadDocumentPage or uploadBusinessDocument.
        // It has its own task, so it carries no page number.
        return BuildersKt.withContext(appExecutors.getNetworkContext(), new SaveSignatureImageTask(this, image, null),
                continuation);
    }

    /**
     * Package-visible so it can be called directly. Like the public methods, the work runs in the
     * network context through withContext.
     */
    final Object uploadBankDocument(byte[] image, Continuation<? super ApiResult<Unit>> continuation) {
        return BuildersKt.withContext(appExecutors.getNetworkContext(), new UploadBankDocumentTask(this, image, null),
                continuation);
    }

    final Object uploadBusinessDocument(byte[] image, Continuation<? super ApiResult<Unit>> continuation) {
        return BuildersKt.withContext(appExecutors.getNetworkContext(),
                new UploadBusinessDocumentTask(this, image, null), continuation);
    }

    @Override
    public Object saveCorrespondenceAddress(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveContactPersonName(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getShopPhoneNumber(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getOwnerRole(int index, Continuation<? super ApiResult<? extends PersonRole>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getDistrictCode(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveContactPersonTitle(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getOwnerShareholding(int index, Continuation<? super ApiResult<Long>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getOwnerVotingRights(int index, Continuation<? super ApiResult<Long>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveContactPhoneNumber(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getYearsInOperation(Continuation<? super ApiResult<Long>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveContactEmail(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveWebsiteUrl(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveReferralCode(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getBusinessCommencementDate(Continuation<? super ApiResult<org.threeten.bp.k>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object savePromotionCode(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveBankCode(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveOperatingRegions(List<Option.NormalOption> options,
            Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveAccountType(AccountType accountType, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveIdCardFrontImage(byte[] image, Continuation<? super ApiResult<Unit>> continuation) {
        // The front of an ID card is sent as page 1, and the back as page 2 in
        // saveIdCardBackImage.
        return uploadDocumentPage(image, 1, continuation);
    }

    @Override
    public Object saveIdCardBackImage(byte[] image, Continuation<? super ApiResult<Unit>> continuation) {
        return uploadDocumentPage(image, 2, continuation);
    }

    @Override
    public Object savePassportImage(byte[] image, Continuation<? super ApiResult<Unit>> continuation) {
        // A passport image uses page 1, the same page number as the ID card front.
        return uploadDocumentPage(image, 1, continuation);
    }

    @Override
    public Object getOwnerIdImage(int index, Continuation<? super ApiResult<byte[]>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveCompanyRegistrationImage(byte[] image, Continuation<? super ApiResult<Unit>> continuation) {
        return uploadBusinessDocument(image, continuation);
    }

    @Override
    public Object saveBranchCode(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getMarketingConsent(Continuation<? super ApiResult<Boolean>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveBankAccountNumber(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getOwnerDateOfBirth(int index, Continuation<? super ApiResult<org.threeten.bp.k>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getIndustryCode(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getOwnerNameEn(int index, Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getBusinessDescription(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object removeOwner(int index, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getOwnerIsDirector(int index, Continuation<? super ApiResult<Boolean>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchBusinessInfo(Continuation<? super ApiResult<BusinessInfo>> continuation) {
        return BuildersKt.withContext(appExecutors.getNetworkContext(), new FetchBusinessInfoTask(this, null),
                continuation);
    }

    @Override
    public Object saveBankAccountName(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getOwnerNameZh(int index, Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getOwnerIdNumber(int index, Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchSubCategoryOptions(BusinessCategory category,
            Continuation<? super ApiResult<? extends List<Option.GroupOption>>> continuation) {
        // The result is a list of group options, unlike the flat normal options returned by
        // fetchOptionsByCategory.
        return BuildersKt.withContext(appExecutors.getNetworkContext(),
                new FetchSubCategoryOptionsTask(this, category, null), continuation);
    }

    @Override
    public Object saveBusinessCategory(BusinessCategory category,
            Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveIncorporationDate(org.threeten.bp.k date, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getFaxNumber(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveShopName(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getStaffCode(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveAnnualTurnover(Long value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveMonthlyTurnover(Long value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveAverageTransactionAmount(Long value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getRemarks(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitRegistration(Continuation<? super ApiResult<Unit>> continuation) {
        return BuildersKt.withContext(appExecutors.getNetworkContext(), new SubmitRegistrationTask(this, null),
                continuation);
    }

    @Override
    public Object getOwnerIdExpiryDate(int index, Continuation<? super ApiResult<org.threeten.bp.k>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveShopAddress(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object updateBankAccountInfo(BankAccountInfo bankAccountInfo,
            Continuation<? super ApiResult<Unit>> continuation) {
        // The whole BankAccountInfo object is sent in one task, not field by field.
        return BuildersKt.withContext(appExecutors.getNetworkContext(),
                new UpdateBankAccountInfoTask(this, bankAccountInfo, null), continuation);
    }

    @Override
    public Object saveBankProofImage(byte[] image, Continuation<? super ApiResult<Unit>> continuation) {
        // Bank proof is the only image sent through uploadBankDocument. Moving it to
        // uploadBusinessDocument would change which task handles it.
        return uploadBankDocument(image, continuation);
    }

    @Override
    public Object getApplicationDate(Continuation<? super ApiResult<org.threeten.bp.k>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveBusinessRegistrationExpiryDate(org.threeten.bp.k date,
            Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveMaximumTransactionAmount(Long value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveShopPhoneNumber(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveDistrictCode(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getOwnerIdType(int index, Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveIndustryCode(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveOwnerNameEn(int index, String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveCompanyType(CompanyType companyType, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    /**
     * Every image-by-page save in this class funnels through this method. Adding a caller with a
     * page above 3 would fail at the check below.
     */
    final Object uploadDocumentPage(byte[] image, int page, Continuation<? super ApiResult<Unit>> continuation) {
        // Only pages 1 to 3 are accepted.
        if ((1 > page || 3 < page ? 0 : 1) == 0) {
            // The failure is thrown synchronously, before any network work starts. The caller sees
            // an IllegalStateException instead of an ApiResult.
            throw new IllegalStateException("Check failed.");
        }
        return BuildersKt.withContext(appExecutors.getNetworkContext(),
                new UploadDocumentPageTask(this, image, page, null), continuation);
    }

    @Override
    public Object saveBusinessDescription(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveMonthlyTransactionCount(Long value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getOwnerNationality(int index, Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveEmployeeCount(Long value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveOwnerNameZh(int index, String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveOwnerIdNumber(int index, String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getOwnerAddress(int index, Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getOwnerPhoneNumber(int index, Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveBusinessSize(BusinessSize businessSize, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveShopCount(Long value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveOwnerShareholding(int index, Long value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveOwnerIdType(int index, String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveOwnerNationality(int index, String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getOwnerEmail(int index, Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveUploadedDocumentIds(List<String> ids, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveOwnerAddress(int index, String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveRegisteredCapital(Long value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveSettlementMethod(SettlementMethod settlementMethod,
            Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object savePaidUpCapital(Long value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getOwnerIdDocumentId(int index, Continuation<? super ApiResult<Long>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveOwnerPhoneNumber(int index, String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchNotificationLanguage(
            Continuation<? super ApiResult<? extends NotificationLanguage>> continuation) {
        return BuildersKt.withContext(appExecutors.getNetworkContext(), new FetchNotificationLanguageTask(this, null),
                continuation);
    }

    @Override
    public Object saveContactInfo(ContactInfo contactInfo, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveFaxNumber(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveOwnerEmail(int index, String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getOwnerAddressProofId(int index, Continuation<? super ApiResult<Long>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitContactInfo(int index, String first, String second, String third,
            Continuation<? super ApiResult<ContactInfo>> continuation) {
        // The index and the three strings are passed to the task in this order. Swapping them
        // changes what the task receives.
        return BuildersKt.withContext(appExecutors.getNetworkContext(),
                new SubmitContactInfoTask(this, index, first, second, third, null), continuation);
    }

    @Override
    public Object saveMarketingConsent(Boolean value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveOwnerVotingRights(int index, Long value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveStaffCode(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveLastSavedTime(org.threeten.bp.A time, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveBusinessCommencementDate(org.threeten.bp.k date,
            Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchAccountTypeDetails(AccountType accountType,
            Continuation<? super ApiResult<AccountTypeDetails>> continuation) {
        return BuildersKt.withContext(appExecutors.getNetworkContext(),
                new FetchAccountTypeDetailsTask(this, accountType, null), continuation);
    }

    @Override
    public Object confirmRegistration(long id, Continuation<? super ApiResult<Unit>> continuation) {
        // The registration id is a primitive long, so a missing id cannot be passed as null here.
        return BuildersKt.withContext(appExecutors.getNetworkContext(), new ConfirmRegistrationTask(this, id, null),
                continuation);
    }

    @Override
    public Object saveAddressProofImage(byte[] image, Continuation<? super ApiResult<Unit>> continuation) {
        return uploadBusinessDocument(image, continuation);
    }

    @Override
    public Object submitRegistrationForm(RegistrationForm form, Continuation<? super ApiResult<Unit>> continuation) {
        return BuildersKt.withContext(appExecutors.getNetworkContext(), new SubmitRegistrationFormTask(this, form, null),
                continuation);
    }

    @Override
    public Object saveDocumentPage(byte[] image, int page, Continuation<? super ApiResult<Unit>> continuation) {
        // The page number is passed straight through, so callers must stay within the 1 to 3 range
        // enforced by uploadDocumentPage.
        return uploadDocumentPage(image, page, continuation);
    }

    @Override
    public Object saveOwnerIdExpiryDate(int index, org.threeten.bp.k date,
            Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object createAccountApplication(AccountType accountType, CompanyType companyType, String value,
            Continuation<? super ApiResult<AccountApplication>> continuation) {
        // The account type, company type and value are all captured in the task before the switch
        // to the network context.
        return BuildersKt.withContext(appExecutors.getNetworkContext(),
                new CreateAccountApplicationTask(this, accountType, companyType, value, null), continuation);
    }

    @Override
    public Object getOwnerTitle(int index, Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitAccountApplication(AccountApplication application, AccountType accountType,
            CompanyType companyType, Continuation<? super ApiResult<Unit>> continuation) {
        // The application returned by createAccountApplication is passed back here, together with
        // the same account and company types.
        return BuildersKt.withContext(appExecutors.getNetworkContext(),
                new SubmitAccountApplicationTask(this, application, accountType, companyType, null), continuation);
    }

    @Override
    public Object saveOwnerTitle(int index, String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object updateShopInfo(ShopInfo shopInfo, Continuation<? super ApiResult<Unit>> continuation) {
        return BuildersKt.withContext(appExecutors.getNetworkContext(), new UpdateShopInfoTask(this, shopInfo, null),
                continuation);
    }

    @Override
    public Object saveOwnerIdDocumentId(int index, Long value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveYearsInOperation(Long value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getUploadedDocumentIds(Continuation<? super ApiResult<? extends List<String>>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveShopMode(ShopMode mode, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getLoginId(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveApplicationDate(org.threeten.bp.k date, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveRegistrationForm(RegistrationForm form,
            Continuation<? super ApiResult<RegistrationForm>> continuation) {
        // Unlike submitRegistrationForm, this returns a RegistrationForm on success, so callers
        // can pick up the form as the server returned it.
        return BuildersKt.withContext(appExecutors.getNetworkContext(), new SaveRegistrationFormTask(this, form, null),
                continuation);
    }

    @Override
    public Object saveOwnerAddressProofId(int index, Long value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveOwnerDateOfBirth(int index, org.threeten.bp.k date,
            Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveOwnerOccupation(int index, String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getOwnerOccupation(int index, Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveOwnerIsDirector(int index, Boolean value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveOwnerRole(int index, PersonRole role,
            Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object updateBusinessInfo(BusinessInfo businessInfo, Continuation<? super ApiResult<Unit>> continuation) {
        return BuildersKt.withContext(appExecutors.getNetworkContext(),
                new UpdateBusinessInfoTask(this, businessInfo, null), continuation);
    }

    @Override
    public Object saveRemarks(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object updateAccountSettings(AccountSettingsRequest request,
            Continuation<? super ApiResult<Unit>> continuation) {
        return BuildersKt.withContext(appExecutors.getNetworkContext(),
                new UpdateAccountSettingsTask(this, request, null), continuation);
    }

    @Override
    public Object saveTermsAccepted(Boolean value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveNotificationLanguage(NotificationLanguage language,
            Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchDocumentList(MerchantRegistrationProfile profile,
            Continuation<? super ApiResult<? extends List<? extends DocInfo>>> continuation) {
        // The document list is requested for the given profile, which is typically the one
        // obtained from fetchMerchantRegistrationProfile.
        return BuildersKt.withContext(appExecutors.getNetworkContext(), new FetchDocumentListTask(this, profile, null),
                continuation);
    }

    /**
     * Unlike the other network calls in this class, this one does not switch to the network
     * context with withContext. The request is started from the caller's context, and the result
     * arrives through the listeners.
     */
    @Override
    public Object uploadMerchantDocument(String docVerType, int page, byte[] image,
            Continuation<? super ApiResult<UploadMerchantDocumentResponse>> continuation) {
        // The callback-based upload is turned into a suspension here. Wrapping the intercepted
        // continuation means the result is dispatched back through the caller's dispatcher.
        // SafeContinuation lets the call return directly if a listener fires before getOrThrow
        // runs.
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        UploadDocPojo pojo = new UploadDocPojo();
        pojo.setDocVerType(docVerType);
        // NO_WRAP keeps the whole image on one Base64 line with no line terminators. For example,
        // 3 input bytes encode to exactly 4 characters, and a large image produces one unbroken
        // string instead of breaking every 76 characters.
        pojo.setImage(Base64.encodeToString(image, Base64.NO_WRAP));
        // Nothing at this layer limits the page number. The 1 to 3 check in uploadDocumentPage
        // does not apply to this path.
        pojo.setPage(page);
        // Exactly one of these two listeners is expected to resume safeContinuation, and only
        // once. A second resume on a SafeContinuation throws IllegalStateException instead of
        // being ignored.
        merchantApiManager.uploadDoc(pojo, new UploadDocSuccessListener(safeContinuation),
                new UploadDocErrorListener(safeContinuation));
        // This returns COROUTINE_SUSPENDED if neither listener has fired yet. If one has already
        // resumed, it returns that listener's value immediately, or throws the exception it
        // resumed with.
        Object result = safeContinuation.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            // The debug probe is told about the suspension only when the call really suspends, not
            // when a listener already answered synchronously.
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        // Under the suspend calling convention, the caller gets either the finished result or the
        // COROUTINE_SUSPENDED marker. Returning anything else would break that contract.
        return result;
    }

    // Maps the app's display language to the SDK language.
    private final Language resolveLanguage() {
        // The language is read on each call, not cached. A change of app language takes effect on
        // the next request that resolves it.
        AppLanguage appLanguage = appLanguageManager.getCurrentLanguage();
        Language language;
        if (Intrinsics.areEqual(appLanguage, AppLanguage.English.INSTANCE)) {
            // English maps to EN_US.
            language = Language.EN_US;
        } else {
            if (!Intrinsics.areEqual(appLanguage, AppLanguage.TraditionalChinese.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            // Traditional Chinese maps to ZH_HK. Every value that reaches this line has already
            // been checked to be TraditionalChinese.
            language = Language.ZH_HK;
        }
        return language;
    }
}
