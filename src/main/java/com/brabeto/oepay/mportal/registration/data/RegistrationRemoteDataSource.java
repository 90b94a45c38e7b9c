/*
 * Serves the registration and merchant-profile calls of the PortalApi interface by sending each
 * supported call to a helper object or top-level suspend function that receives this instance.
 * Each delegating method switches to the network coroutine context from appExecutors with
 * withContext, and the caller stays suspended until the helper's ApiResult comes back. The helpers
 * reach the API managers, the date parser, the injected SDK language and the app-derived language
 * through the static and instance accessors. Image uploads go through three internal upload
 * methods; uploadFile instead bridges the merchant API's callbacks straight to the suspended
 * caller. Many interface methods throw UnsupportedOperationException as soon as they are called.
 */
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
import com.brabeto.oepay.mportal.core.locale.Language2;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;
import com.brabeto.oepay.mportal.classification.AccountType;
import com.brabeto.oepay.mportal.classification.CompanyType;
import com.brabeto.oepay.mportal.classification.Gender;
import com.brabeto.oepay.mportal.classification.HawkerRole;
import com.brabeto.oepay.mportal.enums.RegistrationMerchantProfile;
import com.brabeto.oepay.mportal.merchant.profile.edit.data.EditMerchantProfileStatusResult;
import com.brabeto.oepay.mportal.merchant.profile.edit.data.MerchantRegistrationProfile;
import com.brabeto.oepay.mportal.merchant.profile.edit.data.UploadMerchantDocumentResponse;
import com.brabeto.oepay.mportal.option.Option.AccountTypeOption;
import com.brabeto.oepay.mportal.option.Option.NormalOption;
import com.brabeto.oepay.mportal.registration.ContactInfoParams;
import com.brabeto.oepay.mportal.registration.SubmitRegistrationResponse;
import com.brabeto.oepay.mportal.registration2.RegistrationStage;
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

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.LocalDate;

/**
 * Has no mutable state. All six fields are final and set once in the constructor, so concurrent
 * calls share only the injected collaborators, and a new helper object is built for each request.
 */
public final class RegistrationRemoteDataSource implements PortalApi {

    /**
     * Supplies the network coroutine context that every withContext call in this class switches
     * to. uploadFile does not use it and calls the merchant API on the caller's own thread.
     */
    private final CoroutineContexts appExecutors;

    /**
     * Queried on every resolveLanguage call and never cached, so a change of app language affects
     * the next request that reads the resolved language.
     */
    private final LanguageResolver appLanguageManager;

    /**
     * Fixed at construction and independent of the app-derived language from resolveLanguage. Both
     * are exposed to helpers, so the two can hold different values at the same moment.
     */
    private final Language sdkLanguage;

    /**
     * Not called directly anywhere in this class. Helper objects reach it through the accessors.
     */
    private final RegistrationApiManager registrationApiManager;

    /**
     * Used directly by uploadFile and also exposed to the helper objects through the accessors.
     */
    private final MerchantApiManager merchantApiManager;

    /**
     * Not read by any method in this class apart from its accessors, so changes to its format
     * rules only affect helpers that fetch it.
     */
    private final DateTimeFormatHelper dateTimeParser;

    /**
     * Stores the collaborators exactly as given, with no null checks. A null argument only fails
     * later, when a method first uses it; a null appExecutors, for example, fails at the first
     * withContext-based call.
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
     * The static accessors take a source instance and return its private fields. Helper objects
     * that hold that instance use them to reach the same collaborators the instance getters
     * return.
     */
    public static final DateTimeFormatHelper getDateTimeParser(RegistrationRemoteDataSource source) {
        return source.dateTimeParser;
    }

    /**
     * Does not return a stored value. It runs resolveLanguage on every call, so it can throw
     * NoWhenBranchMatchedException for an app language other than English or Chinese.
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

    /**
     * Returns the injected SDK language unchanged. Unlike getResolvedLanguage, it ignores the
     * app's current language setting.
     */
    public static final Language getSdkLanguage(RegistrationRemoteDataSource source) {
        return source.sdkLanguage;
    }

    /**
     * The instance getters mirror the static accessors field for field, so either form returns the
     * same object.
     */
    public final RegistrationApiManager getRegistrationApiManager() {
        return registrationApiManager;
    }

    public final MerchantApiManager getMerchantApiManager() {
        return merchantApiManager;
    }

    public final Language getSdkLanguage() {
        return sdkLanguage;
    }

    public final DateTimeFormatHelper getDateTimeParser() {
        return dateTimeParser;
    }

    /**
     * Each call queries appLanguageManager again. Two calls during one request can return
     * different languages if the app language changes in between, so a helper that needs one
     * consistent value should read it once and keep it.
     */
    public final Language getResolvedLanguage() {
        return resolveLanguage();
    }

    @Override
    public Object setAccountAlias(String value, Continuation<? super ApiResult<Unit>> continuation) {
        // Throws UnsupportedOperationException before any work and never resumes the continuation.
        // The caller gets an exception rather than an ApiResult, and so does every other method
        // here whose body is a bare throw.
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchCardList(Continuation<? super ApiResult<? extends List<NormalOption>>> continuation) {
        // Throws right away, so a caller that expects an ApiResult failure must catch the
        // exception instead.
        throw new UnsupportedOperationException();
    }

    @Override
    public Object setDeviceName(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchDeviceName(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchLastSyncTime(Continuation<? super ApiResult<LocalDate>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchSessionToken(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object setContactPhone(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchRegion(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchDocumentList(Continuation<? super ApiResult<? extends List<NormalOption>>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchAvatarBytes(Continuation<? super ApiResult<byte[]>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchImageBytes(Continuation<? super ApiResult<byte[]>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchEmailAddress(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchMerchantList(Continuation<? super ApiResult<? extends List<NormalOption>>> continuation) {
        throw new UnsupportedOperationException();
    }

    /**
     * Passes the RegistrationResultCoroutine object itself as the withContext block instead of a
     * lambda. withContext returns either the finished ApiResult or the suspension marker, and the
     * caller resumes once the block completes on the network context.
     */
    @Override
    public Object fetchRegistrationResult(Continuation<? super ApiResult<RegistrationResult>> continuation) {
        return BuildersKt.withContext(appExecutors.getNetworkContext(), new RegistrationResultCoroutine(this),
                continuation);
    }

    @Override
    public Object fetchBalance(Continuation<? super ApiResult<Long>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchLocale(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchCountryCode(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchTitle(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchSettings(Continuation<? super ApiResult<? extends AccountType>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchShopMode(Continuation<? super ApiResult<? extends ShopMode>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchShopInfo(Continuation<? super ApiResult<? extends MerchantCategory>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchUserId(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchTransactionList(Continuation<? super ApiResult<? extends List<NormalOption>>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchBytesKa(Continuation<? super ApiResult<byte[]>> continuation) {
        // The lambda ignores the scope and builds a new ProfileImageFetcher for each call, so
        // nothing is carried over between two calls of fetchBytesKa.
        return BuildersKt.withContext(appExecutors.getNetworkContext(), (scope, cont) -> new ProfileImageFetcher(this).fetch(cont),
                continuation);
    }

    @Override
    public Object fetchTimestamp(Continuation<? super ApiResult<Long>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchPromotionList(Continuation<? super ApiResult<? extends List<NormalOption>>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchDisplayName(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchReceiptBytes(Continuation<? super ApiResult<byte[]>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchAddress(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchCategoryList(Continuation<? super ApiResult<? extends List<NormalOption>>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchProfile(Continuation<? super ApiResult<? extends HawkerRole>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchDeviceFa(Continuation<? super ApiResult<? extends CompanyType>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchOrderDetail(Continuation<? super ApiResult<MerchantRegistrationProfile>> continuation) {
        // The MerchantRegistrationProfile this returns is the type that fetchDocInfoList takes as
        // input, so one call can feed the other.
        return BuildersKt.withContext(appExecutors.getNetworkContext(),
                (scope, cont) -> new MerchantProfileFetcher(this).fetch(cont), continuation);
    }

    @Override
    public Object fetchDate(Continuation<? super ApiResult<OffsetDateTime>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchPaymentMethod(Continuation<? super ApiResult<? extends BusinessType>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchHandleE(Continuation<? super ApiResult<? extends RegistrationStage>> continuation) {
        // Delegates to a top-level suspend function rather than a helper object; only this
        // instance and the continuation are passed to it.
        return BuildersKt.withContext(appExecutors.getNetworkContext(), (scope, cont) -> GetRegistrationStateSuspendKt.GetRegistrationStateSuspend(this, cont),
                continuation);
    }

    @Override
    public Object fetchMessage(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchDateBa(Continuation<? super ApiResult<LocalDate>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchLongCa(Continuation<? super ApiResult<Long>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchBytes(Continuation<? super ApiResult<byte[]>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchFlagEa(Continuation<? super ApiResult<Boolean>> continuation) {
        // A new EmailActivationStatusRequest is built for each call, and its Boolean ApiResult
        // reaches the caller unchanged.
        return BuildersKt.withContext(appExecutors.getNetworkContext(), (scope, cont) -> new EmailActivationStatusRequest(this).invoke(cont),
                continuation);
    }

    @Override
    public Object submitList(List<NormalOption> options, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchProductInfo(Continuation<? super ApiResult<RegistrationActivationCode>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitListB(List<NormalOption> options, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchStatusText(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchStatusH(Continuation<? super ApiResult<OptionData>> continuation) {
        // Returns the OptionData built by allOptionData, which receives only this instance and so
        // gets any language or manager it needs through the accessors.
        return BuildersKt.withContext(appExecutors.getNetworkContext(), (scope, cont) -> AllOptionDataContinuationKt.allOptionData(this, cont),
                continuation);
    }

    @Override
    public Object fetchLongHa(Continuation<? super ApiResult<Long>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitListC(List<NormalOption> options, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchText(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitListD(List<NormalOption> options, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchListG(Continuation<? super ApiResult<? extends List<NormalOption>>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitListE(List<NormalOption> options, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchBytesDa(Continuation<? super ApiResult<byte[]>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitListF(List<NormalOption> options, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchQrCode(Continuation<? super ApiResult<RequestActivationEmailResult>> continuation) {
        // The result type is RequestActivationEmailResult, produced by ActivationEmailRequest on
        // the network context.
        return BuildersKt.withContext(appExecutors.getNetworkContext(), (scope, cont) -> new ActivationEmailRequest(this).invoke(cont),
                continuation);
    }

    @Override
    public Object submitListG(List<NormalOption> options, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchTextVa(Continuation<? super ApiResult<RegistrationActivationCode>> continuation) {
        // Returns a RegistrationActivationCode, the same result type as createItem, from an
        // ActivationCodeRequest built for this call.
        return BuildersKt.withContext(appExecutors.getNetworkContext(), (scope, cont) -> new ActivationCodeRequest(this).invoke(cont),
                continuation);
    }

    @Override
    public Object submitTextN(String code, Continuation<? super ApiResult<RegistrationActivationCodeResponse>> continuation) {
        // The lambda captures code and forwards it unchanged. No check happens here, so an empty
        // or null code reaches ValidateActivationCodeSuspend as given.
        return BuildersKt.withContext(appExecutors.getNetworkContext(), (scope, cont) -> ValidateActivationCodeSuspendKt.ValidateActivationCodeSuspend(this, code, cont),
                continuation);
    }

    @Override
    public Object fetchAmountNa(Continuation<? super ApiResult<Long>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitTextO(String value, Continuation<? super ApiResult<Unit>> continuation) {
        // value is captured when the call is made and handed to SetChannelCodeFunction on the
        // network context; the result carries no data beyond success or failure.
        return BuildersKt.withContext(appExecutors.getNetworkContext(),
                (scope, cont) -> new SetChannelCodeFunction(this, value).invoke(cont), continuation);
    }

    @Override
    public Object fetchTextAa(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchListJa(Continuation<? super ApiResult<? extends List<NormalOption>>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchTextD(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object setEmailAddress(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchTextF(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchTextGa(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchAmountRa(Continuation<? super ApiResult<Long>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchTextIa(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchBytesSa(Continuation<? super ApiResult<byte[]>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object setNickname(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchAmountT(Continuation<? super ApiResult<Long>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchItemV(Continuation<? super ApiResult<RegistrationQaInfo>> continuation) {
        // Read counterpart of submitQaInfo; both move a RegistrationQaInfo, one from the helper
        // and one into it.
        return BuildersKt.withContext(appExecutors.getNetworkContext(), (scope, cont) -> new QaInfoLambda(this).invoke(cont),
                continuation);
    }

    @Override
    public Object fetchAmountTa(Continuation<? super ApiResult<Long>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchFormQ(Continuation<? super ApiResult<RegistrationBankInfo>> continuation) {
        // Unlike most helpers, BankAccountInfoContinuation also receives the CoroutineScope that
        // withContext provides. That scope is tied to the caller's job, so any coroutine the
        // helper starts in it ends when the caller is cancelled.
        return BuildersKt.withContext(appExecutors.getNetworkContext(), (scope, cont) -> new BankAccountInfoContinuation(scope, this).invoke(cont),
                continuation);
    }

    @Override
    public Object fetchDetailLa(Continuation<? super ApiResult<SubmitRegistrationResponse>> continuation) {
        // Like fetchRegistrationResult, this passes the coroutine object directly as the block.
        // The result is a SubmitRegistrationResponse wrapped in ApiResult.
        return BuildersKt.withContext(appExecutors.getNetworkContext(), new SubmitRegistrationCoroutine(this),
                continuation);
    }

    @Override
    public Object fetchTextJk(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchBytesWa(Continuation<? super ApiResult<byte[]>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitText(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchAmountUa(Continuation<? super ApiResult<Long>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchListP(Continuation<? super ApiResult<? extends List<NormalOption>>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchTextL(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchListY(Continuation<? super ApiResult<? extends List<NormalOption>>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchFlagI(Continuation<? super ApiResult<Boolean>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchAccountStatus(Continuation<? super ApiResult<EditMerchantProfileStatusResult>> continuation) {
        // Builds an EditMerchantProfileStatusCoroutine for each call and returns its
        // EditMerchantProfileStatusResult on the caller's continuation.
        return BuildersKt.withContext(appExecutors.getNetworkContext(), (scope, cont) -> new EditMerchantProfileStatusCoroutine(this).invoke(cont),
                continuation);
    }

    @Override
    public Object fetchTextMm(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitTextB(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchTextN(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitTextC(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object setReferral(String value, Continuation<? super ApiResult<RegistrationResult>> continuation) {
        // Returns a RegistrationResult, the same type as fetchRegistrationResult, so the caller
        // gets the resulting state from this one call without a second fetch.
        return BuildersKt.withContext(appExecutors.getNetworkContext(), (scope, cont) -> ResumeRegistrationContinuationKt.resumeRegistrationData(this, value, cont),
                continuation);
    }

    @Override
    public Object fetchItemsByTime(long categoryId, Continuation<? super ApiResult<? extends List<NormalOption>>> continuation) {
        // categoryId is forwarded as a raw long with no range check; zero and negative ids reach
        // AatsOptionDataRequest unchanged.
        return BuildersKt.withContext(appExecutors.getNetworkContext(),
                (scope, cont) -> new AatsOptionDataRequest(this, categoryId).invoke(cont), continuation);
    }

    @Override
    public Object submitListI(List<NormalOption> options, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitListJ(List<NormalOption> options, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitListK(List<NormalOption> options, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitListL(List<NormalOption> options, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitBytes(byte[] image, Continuation<? super ApiResult<Unit>> continuation) {
        // Does not switch context itself; uploadBusinessDocument does. That is why this method can
        // simply return its result.
        return uploadBusinessDocument(image, continuation);
    }

    @Override
    public Object fetchListZ(Continuation<? super ApiResult<? extends List<NormalOption>>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitBytesD(byte[] image, Continuation<? super ApiResult<Unit>> continuation) {
        // ProfileImageUploadSuspendFunction receives the image array itself, so a caller that
        // changes the array before the upload runs changes what is sent.
        return BuildersKt.withContext(appExecutors.getNetworkContext(), (scope, cont) -> new ProfileImageUploadSuspendFunction(this, image).invoke(cont),
                continuation);
    }

    /**
     * Shared entry for bank-document uploads. submitBytesH is its only caller in this class, and
     * the UploadBankStatementCoroutine object is passed directly as the withContext block.
     */
    final Object uploadBankDocument(byte[] image, Continuation<? super ApiResult<Unit>> continuation) {
        return BuildersKt.withContext(appExecutors.getNetworkContext(), new UploadBankStatementCoroutine(this, image),
                continuation);
    }

    /**
     * Reached from submitBytes, submitBytesB and submitBytesC. All three send the image to the
     * same ApiUploadBrSuspend request, so a change here changes all three interface methods.
     */
    final Object uploadBusinessDocument(byte[] image, Continuation<? super ApiResult<Unit>> continuation) {
        return BuildersKt.withContext(appExecutors.getNetworkContext(),
                (scope, cont) -> ApiUploadBrSuspendKt.ApiUploadBrSuspend(this, image, cont), continuation);
    }

    @Override
    public Object submitTextD(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitTextE(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchTextO(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitTransfer(RegistrationStage index, Continuation<? super ApiResult<Unit>> continuation) {
        // Throws before the RegistrationStage argument is read, so the value passed has no effect.
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchTextOa(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitTextF(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchItemLongC(int index, Continuation<? super ApiResult<Long>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchItemLongD(int index, Continuation<? super ApiResult<Long>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitTextG(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchAmountXa(Continuation<? super ApiResult<Long>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitTextH(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitTextI(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitTextJ(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchDateC(Continuation<? super ApiResult<LocalDate>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitTextK(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitTextL(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitListM(List<NormalOption> options, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object setAccountType(AccountType accountType, Continuation<? super ApiResult<Unit>> continuation) {
        // Throws UnsupportedOperationException whatever accountType is, null included.
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitBytesE(byte[] image, Continuation<? super ApiResult<Unit>> continuation) {
        // Fixed page 1, so the range check in uploadDocumentPage always passes for this path.
        return uploadDocumentPage(image, 1, continuation);
    }

    @Override
    public Object submitBytesF(byte[] image, Continuation<? super ApiResult<Unit>> continuation) {
        // Fixed page 2, which passes the 1-to-3 check and is forwarded unchanged to
        // apiUploadIrdCoroutine.
        return uploadDocumentPage(image, 2, continuation);
    }

    @Override
    public Object submitBytesG(byte[] image, Continuation<? super ApiResult<Unit>> continuation) {
        // Also uses page 1, the same page as submitBytesE, so both methods send requests with
        // identical page values.
        return uploadDocumentPage(image, 1, continuation);
    }

    @Override
    public Object fetchBytesF(int index, Continuation<? super ApiResult<byte[]>> continuation) {
        // Throws before index is used, so no value of index changes the outcome.
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitBytesB(byte[] image, Continuation<? super ApiResult<Unit>> continuation) {
        // Same path as submitBytes and submitBytesC: the image goes to uploadBusinessDocument.
        return uploadBusinessDocument(image, continuation);
    }

    @Override
    public Object submitTextM(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchFlagZa(Continuation<? super ApiResult<Boolean>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitTextP(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchDateK(int index, Continuation<? super ApiResult<LocalDate>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchTextPa(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchItemText(int index, Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchTextQa(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitIntO(int index, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchFlagP(int index, Continuation<? super ApiResult<Boolean>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchOfferInfo(Continuation<? super ApiResult<RegistrationBusinessInfo>> continuation) {
        // Returns a RegistrationBusinessInfo from shareholdersInfoCoroutine; this instance is the
        // only input besides the continuation.
        return BuildersKt.withContext(appExecutors.getNetworkContext(), (scope, cont) -> ShareholdersInfoCoroutineKt.shareholdersInfoCoroutine(this, cont),
                continuation);
    }

    @Override
    public Object submitTextQ(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchItemTextB(int index, Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchItemTextE(int index, Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchItemsFor(MerchantCategory category, Continuation<? super ApiResult<RegistrationScannedDocuments>> continuation) {
        // category is forwarded unchanged and selects nothing in this class; any choice based on
        // it happens inside allScannedDocumentsLambda.
        return BuildersKt.withContext(appExecutors.getNetworkContext(),
                (scope, cont) -> AllScannedDocumentsLambdaKt.allScannedDocumentsLambda(this, category, cont), continuation);
    }

    @Override
    public Object submitBusinessType(BusinessType category, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitDate(LocalDate date, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchTextR(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitTextR(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchTextSs(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitAmount(Long value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitAmountB(Long value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitAmountC(Long value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchTextW(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitEmptyK(Continuation<? super ApiResult<Unit>> continuation) {
        // Takes no input; DiscardRegistrationCoroutine gets only this instance and returns a Unit
        // result.
        return BuildersKt.withContext(appExecutors.getNetworkContext(), (scope, cont) -> new DiscardRegistrationCoroutine(this).invoke(cont),
                continuation);
    }

    @Override
    public Object fetchDateL(int index, Continuation<? super ApiResult<LocalDate>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitTextS(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitBankInfo(RegistrationBankInfo bankAccountInfo, Continuation<? super ApiResult<Unit>> continuation) {
        // bankAccountInfo is passed as given, with no copy or validation, to bankAccountInfoLambda
        // on the network context.
        return BuildersKt.withContext(appExecutors.getNetworkContext(),
                (scope, cont) -> BankAccountInfoLambdaKt.bankAccountInfoLambda(this, bankAccountInfo, cont), continuation);
    }

    @Override
    public Object submitBytesH(byte[] image, Continuation<? super ApiResult<Unit>> continuation) {
        // Only caller of uploadBankDocument among the interface methods shown.
        return uploadBankDocument(image, continuation);
    }

    @Override
    public Object fetchDateX(Continuation<? super ApiResult<LocalDate>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitDateB(LocalDate date, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitAmountD(Long value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitTextT(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitTextU(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchTextG(int index, Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitTextV(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object updateItemName(int index, String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitCompanyType(CompanyType companyType, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    /**
     * Validates the page number before any network work, so a bad page fails at once rather than
     * as an ApiResult. submitBytesE, submitBytesF and submitBytesG pass fixed pages, while
     * submitBytesAt passes the caller's page through.
     */
    final Object uploadDocumentPage(byte[] image, int page, Continuation<? super ApiResult<Unit>> continuation) {
        // Only pages 1 to 3 are accepted.
        if ((1 > page || 3 < page ? 0 : 1) == 0) {
            // Thrown on the caller's thread before withContext runs, so no context switch happens
            // and the caller sees IllegalStateException instead of an ApiResult.
            throw new IllegalStateException("Check failed.");
        }
        // The checked page, now known to be 1, 2 or 3, is forwarded with the image to
        // apiUploadIrdCoroutine.
        return BuildersKt.withContext(appExecutors.getNetworkContext(),
                (scope, cont) -> ApiUploadIrdCoroutineKt.apiUploadIrdCoroutine(this, image, page, cont), continuation);
    }

    @Override
    public Object submitTextW(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitAmountE(Long value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchTextH(int index, Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitAmountF(Long value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object updateItemTextB(int index, String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object updateItemTextC(int index, String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchTextI(int index, Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchTextJ(int index, Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitActivationCode(RegistrationActivationCode businessSize, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitAmountG(Long value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object updateItemAmount(int index, Long value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object updateItemTextD(int index, String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object updateItemTextE(int index, String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchTextM(int index, Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitListH(List<String> ids, Continuation<? super ApiResult<Unit>> continuation) {
        // Throws at once, so the ids list is never read and an empty or null list behaves the
        // same.
        throw new UnsupportedOperationException();
    }

    @Override
    public Object updateItemTextF(int index, String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitAmountH(Long value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitHawkerRole(HawkerRole settlementMethod, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitAmountI(Long value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchAmountQ(int index, Continuation<? super ApiResult<Long>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object updateItemTextG(int index, String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchItemU(Continuation<? super ApiResult<RegistrationListedCompanyInfo>> continuation) {
        // Read counterpart of submitListedCompanyInfo; ListedCompanyInfoLoader is started through
        // load rather than invoke.
        return BuildersKt.withContext(appExecutors.getNetworkContext(), (scope, cont) -> new ListedCompanyInfoLoader(this).load(cont),
                continuation);
    }

    @Override
    public Object submitItemsB(MerchantCategory contactInfo, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitTextX(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object updateItemTextH(int index, String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchAmountR(int index, Continuation<? super ApiResult<Long>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object createItem(int index, String first, String second, String third, Continuation<? super ApiResult<RegistrationActivationCode>> continuation) {
        // The four arguments are forwarded by position. Swapping first, second or third at a call
        // site would silently send the values in the wrong slots, since all three are strings.
        return BuildersKt.withContext(appExecutors.getNetworkContext(),
                (scope, cont) -> new RegisterMobileAndEmailCoroutine(this, index, first, second, third).invoke(cont), continuation);
    }

    @Override
    public Object submitFlag(Boolean value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object updateItemAmountB(int index, Long value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitTextY(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitTime(OffsetDateTime time, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitDateC(LocalDate date, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchAccountOptions(AccountType accountType, Continuation<? super ApiResult<? extends List<AccountTypeOption>>> continuation) {
        // GetBankOptionDataLambda2 takes accountType before this instance, the reverse of most
        // helpers here. Keep that order when changing the call.
        return BuildersKt.withContext(appExecutors.getNetworkContext(),
                (scope, cont) -> new GetBankOptionDataLambda2(accountType, this).invoke(cont), continuation);
    }

    @Override
    public Object fetchItemsByTimeB(long id, Continuation<? super ApiResult<Unit>> continuation) {
        // id is forwarded as given to RemoveShareholderByBoIdLambda. The result is Unit, so the
        // caller learns only success or failure.
        return BuildersKt.withContext(appExecutors.getNetworkContext(), (scope, cont) -> new RemoveShareholderByBoIdLambda(this, id).invoke(cont),
                continuation);
    }

    @Override
    public Object submitBytesC(byte[] image, Continuation<? super ApiResult<Unit>> continuation) {
        // Third entry point into uploadBusinessDocument, next to submitBytes and submitBytesB.
        return uploadBusinessDocument(image, continuation);
    }

    @Override
    public Object submitListedCompanyInfo(RegistrationListedCompanyInfo form, Continuation<? super ApiResult<Unit>> continuation) {
        // Like GetBankOptionDataLambda2, SetListedCompanyInfoLambda2 takes the form first and this
        // instance second.
        return BuildersKt.withContext(appExecutors.getNetworkContext(), (scope, cont) -> new SetListedCompanyInfoLambda2(form, this).invoke(cont),
                continuation);
    }

    @Override
    public Object submitBytesAt(byte[] image, int page, Continuation<? super ApiResult<Unit>> continuation) {
        // The one upload path whose page comes from the caller. Any page outside 1 to 3 makes
        // uploadDocumentPage throw IllegalStateException before a request is made.
        return uploadDocumentPage(image, page, continuation);
    }

    @Override
    public Object updateItemDate(int index, LocalDate date, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object createRegistrationMerchantProfile(MerchantCategory accountType, BusinessType companyType, String value, Continuation<? super ApiResult<RegistrationMerchantProfile>> continuation) {
        // Returns a RegistrationMerchantProfile built from the category, business type and value.
        // submitRequest takes such a profile back together with a category and business type.
        return BuildersKt.withContext(appExecutors.getNetworkContext(),
                (scope, cont) -> new MerchantProfileSuspendFunction(this, accountType, companyType, value).invoke(cont), continuation);
    }

    @Override
    public Object fetchTextS(int index, Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitRequest(RegistrationMerchantProfile application, MerchantCategory accountType, BusinessType companyType, Continuation<? super ApiResult<Unit>> continuation) {
        // All three arguments go to SetMerchantProfileCoroutine unchanged; this class does not
        // check that they match the ones used in createRegistrationMerchantProfile.
        return BuildersKt.withContext(appExecutors.getNetworkContext(),
                (scope, cont) -> new SetMerchantProfileCoroutine(this, application, accountType, companyType).invoke(cont), continuation);
    }

    @Override
    public Object updateItemTextI(int index, String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitQaInfo(RegistrationQaInfo shopInfo, Continuation<? super ApiResult<Unit>> continuation) {
        // The helper is started with submit rather than invoke, and shopInfo is passed as given.
        return BuildersKt.withContext(appExecutors.getNetworkContext(), (scope, cont) -> new RegistrationQaInfoSubmitter(this, shopInfo).submit(cont),
                continuation);
    }

    @Override
    public Object updateItemAmountC(int index, Long value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitAmountJ(Long value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchTextListB(Continuation<? super ApiResult<? extends List<String>>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object updateShopMode(ShopMode mode, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchTextYa(Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitDateD(LocalDate date, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitShareholder(RegistrationShareholder form, Continuation<? super ApiResult<RegistrationShareholder>> continuation) {
        // Returns a RegistrationShareholder, while saveShareholder returns only Unit for the same
        // input type, so only this call gives the caller the helper's returned shareholder.
        return BuildersKt.withContext(appExecutors.getNetworkContext(), (scope, cont) -> new SetShareholderLambda(this, form).invoke(cont),
                continuation);
    }

    @Override
    public Object updateItemAmountD(int index, Long value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object updateItemDateB(int index, LocalDate date, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object updateItemTextJ(int index, String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchTextT(int index, Continuation<? super ApiResult<String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object updateItemFlag(int index, Boolean value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object updateItemStatus(int index, Gender role, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object saveShareholder(RegistrationShareholder businessInfo, Continuation<? super ApiResult<Unit>> continuation) {
        // Result carries no data. To see the stored shareholder after the call, the caller must
        // use whatever helper reads it back.
        return BuildersKt.withContext(appExecutors.getNetworkContext(),
                (scope, cont) -> new EditShareholderLambda(this, businessInfo).invoke(cont), continuation);
    }

    @Override
    public Object submitTextZ(String value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object submitContactParams(ContactInfoParams request, Continuation<? super ApiResult<Unit>> continuation) {
        // Like fetchFormQ, passes the withContext scope to the helper along with this instance and
        // the request.
        return BuildersKt.withContext(appExecutors.getNetworkContext(),
                (scope, cont) -> new SetContactInfoContinuation(scope, this, request).invoke(cont), continuation);
    }

    @Override
    public Object submitFlagB(Boolean value, Continuation<? super ApiResult<Unit>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchItemN(int language, Continuation<? super ApiResult<? extends Gender>> continuation) {
        // Throws whatever int is passed, so callers cannot use it to fetch a Gender.
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchDocInfoList(MerchantRegistrationProfile profile, Continuation<? super ApiResult<? extends List<? extends DocInfo>>> continuation) {
        // profile is forwarded unchanged, and the helper is started through load; the result is a
        // list of DocInfo wrapped in ApiResult.
        return BuildersKt.withContext(appExecutors.getNetworkContext(), (scope, cont) -> new MerchantRegistrationProfileSetter(this, profile).load(cont),
                continuation);
    }

    /**
     * Does not use withContext. It calls merchantApiManager.uploadDoc on the caller's thread and
     * suspends until one of the two callbacks resumes the wrapped continuation, which turns the
     * callback API into a suspending call.
     */
    @Override
    public Object uploadFile(String docVerType, int page, byte[] image, Continuation<? super ApiResult<UploadMerchantDocumentResponse>> continuation) {
        // intercepted makes the resumption run through the caller's dispatcher. The wrapper
        // accepts a single resume, and a second resume throws IllegalStateException, so only one
        // of the success and error callbacks may complete it.
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        UploadDocPojo pojo = new UploadDocPojo();
        pojo.setDocVerType(docVerType);
        // NO_WRAP keeps line terminators out of the Base64 text. Every three input bytes become
        // four characters, so 300,000 image bytes become 400,000 characters, and a single byte
        // becomes four characters with padding.
        pojo.setImage(Base64.encodeToString(image, Base64.NO_WRAP));
        // page is not range-checked here, unlike in uploadDocumentPage, so a value such as 5 is
        // sent as is.
        pojo.setPage(page);
        // Both callbacks wrap the same continuation, so whichever fires first decides the
        // ApiResult the caller receives.
        merchantApiManager.uploadDoc(pojo, new EditDocListCallback(safeContinuation),
                new ErrorCallback(safeContinuation));
        // If a callback already resumed during uploadDoc, this returns its value at once or throws
        // the exception it resumed with. Otherwise it returns the suspension marker and the caller
        // waits.
        Object result = safeContinuation.getOrThrow();
        // Debug probes are told about a suspension only when one really happens. A synchronous
        // result skips this and returns directly.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        // Returns either the finished ApiResult or the suspension marker; the coroutine machinery
        // tells the two apart.
        return result;
    }

    // Maps the app's display language to the SDK language.
    private final Language resolveLanguage() {
        // Asked on every call, which is why getResolvedLanguage can change between calls.
        Language2 appLanguage = appLanguageManager.resolveLanguage();
        Language language;
        // Compared with areEqual against the English singleton, which matches only that exact
        // Language2 value.
        if (Intrinsics.areEqual(appLanguage, Language2.English.INSTANCE)) {
            // English maps to EN_US whatever sdkLanguage holds.
            language = Language.EN_US;
        } else {
            // Anything that is neither English nor Chinese falls through to the throw below.
            if (!Intrinsics.areEqual(appLanguage, Language2.Chinese.INSTANCE)) {
                // Any further Language2 value needs its own branch here. Without one, every helper
                // that reads the resolved language fails with this exception.
                throw new NoWhenBranchMatchedException();
            }
            // Chinese maps to ZH_HK; no other Chinese SDK language is chosen here.
            language = Language.ZH_HK;
        }
        return language;
    }
}
