/*
 * Declares a set of asynchronous calls, each a Kotlin suspend function as Java sees it: a trailing
 * Continuation parameter and an Object return that is either the coroutine-suspended marker or the
 * finished ApiResult. Reads take nothing or an int index and complete with a value. Writes take
 * one value, or an index plus a value, and mostly complete with ApiResult<Unit>. Several reads
 * complete with exactly the type some write accepts, so a caller can fetch a record, change it and
 * submit it back. The interface keeps no state and fixes no call order; any ordering is up to the
 * implementation.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.pojo.merchant.DocInfo;
import com.brabeto.mpcore.util.constantsmap.ShopMode;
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
import com.brabeto.oepay.mportal.option.OptionData;
import com.brabeto.oepay.mportal.registration.ContactInfoParams;
import com.brabeto.oepay.mportal.registration.SubmitRegistrationResponse;
import com.brabeto.oepay.mportal.registration2.RegistrationStage;
import com.brabeto.oepay.mportal.result.ApiResult;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.LocalDate;

/**
 * A Java caller must compare each returned Object with
 * kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED(). When it matches, the result
 * arrives later through the continuation's resumeWith, and the return value must not be used. The
 * Continuation bound is written ? super, so a continuation typed for a broader result, such as
 * Continuation<Object>, is accepted too.
 */
public interface PortalApi {

    /**
     * Single-String setters like this one complete with ApiResult<Unit>, so success carries no
     * data and any failure detail can only travel inside ApiResult. From Kotlin the call reads as
     * a plain suspend call taking just the String.
     */
    Object setAccountAlias(String value, Continuation<? super ApiResult<Unit>> continuation);

    /**
     * The payload type comes from the profile-edit package rather than the registration types, so
     * a change to EditMerchantProfileStatusResult reaches this read as well.
     */
    Object fetchAccountStatus(Continuation<? super ApiResult<EditMerchantProfileStatusResult>> continuation);

    /**
     * List reads are declared as ? extends List<NormalOption>. Callers can read the elements as
     * NormalOption, but the compiler stops them from adding elements through this type. The same
     * shape repeats for the other NormalOption list reads further down.
     */
    Object fetchCardList(Continuation<? super ApiResult<? extends List<NormalOption>>> continuation);

    Object setDeviceName(String value, Continuation<? super ApiResult<Unit>> continuation);

    Object fetchDeviceName(Continuation<? super ApiResult<String>> continuation);

    Object fetchSessionToken(Continuation<? super ApiResult<String>> continuation);

    Object setContactPhone(String value, Continuation<? super ApiResult<Unit>> continuation);

    /**
     * Completes with a threeten LocalDate, which has no time or offset, while fetchDate completes
     * with an OffsetDateTime. Converting between the two needs an explicit offset or time of day.
     */
    Object fetchLastSyncTime(Continuation<? super ApiResult<LocalDate>> continuation);

    Object fetchRegion(Continuation<? super ApiResult<String>> continuation);

    Object setEmailAddress(String value, Continuation<? super ApiResult<Unit>> continuation);

    Object fetchEmailAddress(Continuation<? super ApiResult<String>> continuation);

    Object fetchLocale(Continuation<? super ApiResult<String>> continuation);

    Object setNickname(String value, Continuation<? super ApiResult<Unit>> continuation);

    Object fetchDocumentList(Continuation<? super ApiResult<? extends List<NormalOption>>> continuation);

    /**
     * Byte-array reads complete with a bare byte[]; this signature fixes no encoding or length, so
     * any decoding falls to the caller.
     */
    Object fetchAvatarBytes(Continuation<? super ApiResult<byte[]>> continuation);

    /**
     * Unlike the other single-String setters, this one completes with a RegistrationResult, the
     * same type fetchRegistrationResult returns. The caller therefore receives that record without
     * a second read.
     */
    Object setReferral(String value, Continuation<? super ApiResult<RegistrationResult>> continuation);

    Object fetchImageBytes(Continuation<? super ApiResult<byte[]>> continuation);

    Object fetchCountryCode(Continuation<? super ApiResult<String>> continuation);

    Object fetchMerchantList(Continuation<? super ApiResult<? extends List<NormalOption>>> continuation);

    /**
     * The payload is a RequestActivationEmailResult, a type that no other method here returns or
     * accepts.
     */
    Object fetchQrCode(Continuation<? super ApiResult<RequestActivationEmailResult>> continuation);

    /**
     * Numeric results are boxed Long inside ApiResult. At the Java level the value can be null,
     * and unboxing a null would throw NullPointerException, so Java callers should check before
     * unboxing.
     */
    Object fetchBalance(Continuation<? super ApiResult<Long>> continuation);

    Object fetchTitle(Continuation<? super ApiResult<String>> continuation);

    Object fetchUserId(Continuation<? super ApiResult<String>> continuation);

    Object fetchDisplayName(Continuation<? super ApiResult<String>> continuation);

    /**
     * MerchantCategory is the type taken by createRegistrationMerchantProfile, submitRequest,
     * fetchItemsFor and submitItemsB, so this result can feed those calls directly.
     */
    Object fetchShopInfo(Continuation<? super ApiResult<? extends MerchantCategory>> continuation);

    /**
     * Completes with the same ShopMode type that updateShopMode accepts.
     */
    Object fetchShopMode(Continuation<? super ApiResult<? extends ShopMode>> continuation);

    /**
     * The AccountType read here is what setAccountType and fetchAccountOptions take. Passing it to
     * fetchAccountOptions yields a list of AccountTypeOption.
     */
    Object fetchSettings(Continuation<? super ApiResult<? extends AccountType>> continuation);

    Object fetchAddress(Continuation<? super ApiResult<String>> continuation);

    Object fetchTransactionList(Continuation<? super ApiResult<? extends List<NormalOption>>> continuation);

    Object fetchReceiptBytes(Continuation<? super ApiResult<byte[]>> continuation);

    Object fetchTimestamp(Continuation<? super ApiResult<Long>> continuation);

    Object fetchPromotionList(Continuation<? super ApiResult<? extends List<NormalOption>>> continuation);

    Object fetchMessage(Continuation<? super ApiResult<String>> continuation);

    Object fetchBytes(Continuation<? super ApiResult<byte[]>> continuation);

    Object fetchStatusText(Continuation<? super ApiResult<String>> continuation);

    Object fetchCategoryList(Continuation<? super ApiResult<? extends List<NormalOption>>> continuation);

    /**
     * Completes with a HawkerRole, matching the parameter of submitHawkerRole.
     */
    Object fetchProfile(Continuation<? super ApiResult<? extends HawkerRole>> continuation);

    /**
     * Completes with a BusinessType, the type that submitBusinessType, submitRequest and
     * createRegistrationMerchantProfile take.
     */
    Object fetchPaymentMethod(Continuation<? super ApiResult<? extends BusinessType>> continuation);

    /**
     * A caller that has no MerchantRegistrationProfile yet can get one here, which is the argument
     * fetchDocInfoList needs.
     */
    Object fetchOrderDetail(Continuation<? super ApiResult<MerchantRegistrationProfile>> continuation);

    /**
     * Unlike the LocalDate reads, this one keeps a UTC offset alongside the date and time.
     */
    Object fetchDate(Continuation<? super ApiResult<OffsetDateTime>> continuation);

    /**
     * RegistrationActivationCode is also what createItem and fetchTextVa complete with, and it is
     * what submitActivationCode accepts.
     */
    Object fetchProductInfo(Continuation<? super ApiResult<RegistrationActivationCode>> continuation);

    /**
     * RegistrationBusinessInfo appears only in this read; no method here accepts it back.
     */
    Object fetchOfferInfo(Continuation<? super ApiResult<RegistrationBusinessInfo>> continuation);

    /**
     * Index-addressed updates take a primitive int, so the index can never be null. The value
     * after it is a reference type that a Java caller may pass as null, and this interface does
     * not say what null means.
     */
    Object updateItemStatus(int index, Gender gender, Continuation<? super ApiResult<Unit>> continuation);

    Object updateItemFlag(int index, Boolean flag, Continuation<? super ApiResult<Unit>> continuation);

    Object updateItemAmount(int index, Long amount, Continuation<? super ApiResult<Unit>> continuation);

    /**
     * Unlike the other index-based writes, this one takes three Strings after the index and
     * completes with a RegistrationActivationCode rather than Unit. All three share one type, so
     * swapping two of them still compiles. Keep the arguments in the parameter order: value,
     * secondValue, thirdValue.
     */
    Object createItem(int index, String value, String secondValue, String thirdValue, Continuation<? super ApiResult<RegistrationActivationCode>> continuation);

    Object updateItemName(int index, String value, Continuation<? super ApiResult<Unit>> continuation);

    Object fetchItemText(int index, Continuation<? super ApiResult<String>> continuation);

    Object updateItemDate(int index, LocalDate dateTime, Continuation<? super ApiResult<Unit>> continuation);

    /**
     * The result type is ? extends List<? extends DocInfo>, so elements may be a DocInfo subtype
     * and nothing can be added through this reference.
     */
    Object fetchDocInfoList(MerchantRegistrationProfile merchantRegistrationProfile, Continuation<? super ApiResult<? extends List<? extends DocInfo>>> continuation);

    /**
     * Takes three inputs produced elsewhere. The RegistrationMerchantProfile comes from
     * createRegistrationMerchantProfile, and the MerchantCategory and BusinessType are of the
     * types fetchShopInfo and fetchPaymentMethod return.
     */
    Object submitRequest(RegistrationMerchantProfile registrationMerchantProfile, MerchantCategory merchantCategory, BusinessType businessType, Continuation<? super ApiResult<Unit>> continuation);

    Object submitContactParams(ContactInfoParams contactInfoParams, Continuation<? super ApiResult<Unit>> continuation);

    /**
     * Accepts the RegistrationStage type that fetchHandleE completes with.
     */
    Object submitTransfer(RegistrationStage registrationStage, Continuation<? super ApiResult<Unit>> continuation);

    /**
     * Completes with a RegistrationShareholder, the same type it takes. saveShareholder takes the
     * same input but completes with Unit, so use this method when the returned record is needed.
     */
    Object submitShareholder(RegistrationShareholder registrationShareholder, Continuation<? super ApiResult<RegistrationShareholder>> continuation);

    /**
     * Builds the RegistrationMerchantProfile that submitRequest consumes. The String comes after
     * the category and the business type.
     */
    Object createRegistrationMerchantProfile(MerchantCategory merchantCategory, BusinessType businessType, String value, Continuation<? super ApiResult<RegistrationMerchantProfile>> continuation);

    Object fetchItemsFor(MerchantCategory merchantCategory, Continuation<? super ApiResult<RegistrationScannedDocuments>> continuation);

    Object submitBusinessType(BusinessType businessType, Continuation<? super ApiResult<Unit>> continuation);

    /**
     * This submit and the bank-info, listed-company and Q&A submits below each have a read that
     * completes with the same record type: fetchProductInfo, fetchFormQ, fetchItemU and
     * fetchItemV. That allows a read, edit and submit round trip.
     */
    Object submitActivationCode(RegistrationActivationCode registrationActivationCode, Continuation<? super ApiResult<Unit>> continuation);

    Object submitBankInfo(RegistrationBankInfo registrationBankInfo, Continuation<? super ApiResult<Unit>> continuation);

    Object submitListedCompanyInfo(RegistrationListedCompanyInfo registrationListedCompanyInfo, Continuation<? super ApiResult<Unit>> continuation);

    Object submitQaInfo(RegistrationQaInfo registrationQaInfo, Continuation<? super ApiResult<Unit>> continuation);

    /**
     * The result is a read-only-typed list of AccountTypeOption, not NormalOption, so it cannot be
     * passed to the submitList variants.
     */
    Object fetchAccountOptions(AccountType accountType, Continuation<? super ApiResult<? extends List<AccountTypeOption>>> continuation);

    Object submitHawkerRole(HawkerRole hawkerRole, Continuation<? super ApiResult<Unit>> continuation);

    /**
     * Accepts the CompanyType that fetchDeviceFa completes with.
     */
    Object submitCompanyType(CompanyType companyType, Continuation<? super ApiResult<Unit>> continuation);

    Object submitFlag(Boolean flag, Continuation<? super ApiResult<Unit>> continuation);

    Object submitAmount(Long amount, Continuation<? super ApiResult<Unit>> continuation);

    /**
     * Arguments come in the order String, int, byte[], whereas submitBytesAt takes byte[] then
     * int. Because the arities differ, mixing the two calls fails to compile instead of silently
     * swapping values. The call completes with an UploadMerchantDocumentResponse.
     */
    Object uploadFile(String value, int index, byte[] bytes, Continuation<? super ApiResult<UploadMerchantDocumentResponse>> continuation);

    Object submitText(String value, Continuation<? super ApiResult<Unit>> continuation);

    Object submitList(List<NormalOption> list, Continuation<? super ApiResult<Unit>> continuation);

    Object fetchText(Continuation<? super ApiResult<String>> continuation);

    /**
     * Takes an OffsetDateTime, while submitDate and its lettered variants take a LocalDate.
     */
    Object submitTime(OffsetDateTime time, Continuation<? super ApiResult<Unit>> continuation);

    Object submitDate(LocalDate dateTime, Continuation<? super ApiResult<Unit>> continuation);

    Object submitBytesAt(byte[] bytes, int index, Continuation<? super ApiResult<Unit>> continuation);

    Object submitBytes(byte[] bytes, Continuation<? super ApiResult<Unit>> continuation);

    /**
     * Takes a primitive long and completes with a NormalOption list. fetchItemsByTimeB takes the
     * same argument but completes with Unit, so it yields no items.
     */
    Object fetchItemsByTime(long time, Continuation<? super ApiResult<? extends List<NormalOption>>> continuation);

    Object updateShopMode(ShopMode shopMode, Continuation<? super ApiResult<Unit>> continuation);

    Object fetchTextAa(Continuation<? super ApiResult<String>> continuation);

    /**
     * The lettered suffix groups repeat the same signatures: index plus Long or String, or a plain
     * Long, String, List<NormalOption>, LocalDate or byte[]. Argument types cannot tell the
     * variants apart, so a call made to the wrong letter still compiles.
     */
    Object updateItemAmountB(int index, Long amount, Continuation<? super ApiResult<Unit>> continuation);

    Object updateItemTextB(int index, String value, Continuation<? super ApiResult<Unit>> continuation);

    Object fetchItemTextB(int index, Continuation<? super ApiResult<String>> continuation);

    Object updateItemDateB(int index, LocalDate dateTime, Continuation<? super ApiResult<Unit>> continuation);

    Object fetchItemsByTimeB(long time, Continuation<? super ApiResult<Unit>> continuation);

    /**
     * Takes the same RegistrationShareholder as submitShareholder but completes with no payload.
     */
    Object saveShareholder(RegistrationShareholder registrationShareholder, Continuation<? super ApiResult<Unit>> continuation);

    Object submitItemsB(MerchantCategory merchantCategory, Continuation<? super ApiResult<Unit>> continuation);

    Object setAccountType(AccountType accountType, Continuation<? super ApiResult<Unit>> continuation);

    Object submitFlagB(Boolean flag, Continuation<? super ApiResult<Unit>> continuation);

    Object submitAmountB(Long amount, Continuation<? super ApiResult<Unit>> continuation);

    Object submitTextB(String value, Continuation<? super ApiResult<Unit>> continuation);

    Object submitListB(List<NormalOption> list, Continuation<? super ApiResult<Unit>> continuation);

    /**
     * Completes with a list of String rather than NormalOption.
     */
    Object fetchTextListB(Continuation<? super ApiResult<? extends List<String>>> continuation);

    Object submitDateB(LocalDate dateTime, Continuation<? super ApiResult<Unit>> continuation);

    Object submitBytesB(byte[] bytes, Continuation<? super ApiResult<Unit>> continuation);

    Object fetchDateBa(Continuation<? super ApiResult<LocalDate>> continuation);

    Object updateItemAmountC(int index, Long amount, Continuation<? super ApiResult<Unit>> continuation);

    Object updateItemTextC(int index, String value, Continuation<? super ApiResult<Unit>> continuation);

    /**
     * Index-addressed reads in this and the D group complete with a boxed Long, while most other
     * index reads complete with a String.
     */
    Object fetchItemLongC(int index, Continuation<? super ApiResult<Long>> continuation);

    Object submitAmountC(Long amount, Continuation<? super ApiResult<Unit>> continuation);

    Object submitTextC(String value, Continuation<? super ApiResult<Unit>> continuation);

    Object submitListC(List<NormalOption> list, Continuation<? super ApiResult<Unit>> continuation);

    Object fetchDateC(Continuation<? super ApiResult<LocalDate>> continuation);

    Object submitDateC(LocalDate dateTime, Continuation<? super ApiResult<Unit>> continuation);

    Object submitBytesC(byte[] bytes, Continuation<? super ApiResult<Unit>> continuation);

    Object fetchLongCa(Continuation<? super ApiResult<Long>> continuation);

    Object updateItemAmountD(int index, Long amount, Continuation<? super ApiResult<Unit>> continuation);

    Object updateItemTextD(int index, String value, Continuation<? super ApiResult<Unit>> continuation);

    Object fetchItemLongD(int index, Continuation<? super ApiResult<Long>> continuation);

    Object submitAmountD(Long amount, Continuation<? super ApiResult<Unit>> continuation);

    Object submitTextD(String value, Continuation<? super ApiResult<Unit>> continuation);

    Object submitListD(List<NormalOption> list, Continuation<? super ApiResult<Unit>> continuation);

    Object fetchTextD(Continuation<? super ApiResult<String>> continuation);

    Object submitDateD(LocalDate dateTime, Continuation<? super ApiResult<Unit>> continuation);

    Object submitBytesD(byte[] bytes, Continuation<? super ApiResult<Unit>> continuation);

    Object fetchBytesDa(Continuation<? super ApiResult<byte[]>> continuation);

    Object updateItemTextE(int index, String value, Continuation<? super ApiResult<Unit>> continuation);

    Object fetchItemTextE(int index, Continuation<? super ApiResult<String>> continuation);

    Object submitAmountE(Long amount, Continuation<? super ApiResult<Unit>> continuation);

    Object submitTextE(String value, Continuation<? super ApiResult<Unit>> continuation);

    Object submitListE(List<NormalOption> list, Continuation<? super ApiResult<Unit>> continuation);

    /**
     * Completes with a RegistrationStage, the type submitTransfer takes.
     */
    Object fetchHandleE(Continuation<? super ApiResult<? extends RegistrationStage>> continuation);

    Object submitBytesE(byte[] bytes, Continuation<? super ApiResult<Unit>> continuation);

    /**
     * Boolean results are boxed, so a Java caller must handle null before using them in a
     * condition.
     */
    Object fetchFlagEa(Continuation<? super ApiResult<Boolean>> continuation);

    Object updateItemTextF(int index, String value, Continuation<? super ApiResult<Unit>> continuation);

    /**
     * Unlike the other byte[] reads, this one is addressed by an int index.
     */
    Object fetchBytesF(int index, Continuation<? super ApiResult<byte[]>> continuation);

    Object submitAmountF(Long amount, Continuation<? super ApiResult<Unit>> continuation);

    Object submitTextF(String value, Continuation<? super ApiResult<Unit>> continuation);

    Object submitListF(List<NormalOption> list, Continuation<? super ApiResult<Unit>> continuation);

    Object fetchTextF(Continuation<? super ApiResult<String>> continuation);

    Object submitBytesF(byte[] bytes, Continuation<? super ApiResult<Unit>> continuation);

    /**
     * Completes with a CompanyType, the type submitCompanyType accepts.
     */
    Object fetchDeviceFa(Continuation<? super ApiResult<? extends CompanyType>> continuation);

    Object updateItemTextG(int index, String value, Continuation<? super ApiResult<Unit>> continuation);

    Object fetchTextG(int index, Continuation<? super ApiResult<String>> continuation);

    Object submitAmountG(Long amount, Continuation<? super ApiResult<Unit>> continuation);

    Object submitTextG(String value, Continuation<? super ApiResult<Unit>> continuation);

    Object submitListG(List<NormalOption> list, Continuation<? super ApiResult<Unit>> continuation);

    Object fetchListG(Continuation<? super ApiResult<? extends List<NormalOption>>> continuation);

    Object submitBytesG(byte[] bytes, Continuation<? super ApiResult<Unit>> continuation);

    Object fetchTextGa(Continuation<? super ApiResult<String>> continuation);

    Object updateItemTextH(int index, String value, Continuation<? super ApiResult<Unit>> continuation);

    Object fetchTextH(int index, Continuation<? super ApiResult<String>> continuation);

    Object submitAmountH(Long amount, Continuation<? super ApiResult<Unit>> continuation);

    Object submitTextH(String value, Continuation<? super ApiResult<Unit>> continuation);

    /**
     * Takes List<String>, unlike every other submitList variant, which takes List<NormalOption>. A
     * NormalOption list must therefore be mapped to strings before this call.
     */
    Object submitListH(List<String> list, Continuation<? super ApiResult<Unit>> continuation);

    /**
     * Completes with an OptionData, which no other method here returns.
     */
    Object fetchStatusH(Continuation<? super ApiResult<OptionData>> continuation);

    Object submitBytesH(byte[] bytes, Continuation<? super ApiResult<Unit>> continuation);

    Object fetchLongHa(Continuation<? super ApiResult<Long>> continuation);

    Object updateItemTextI(int index, String value, Continuation<? super ApiResult<Unit>> continuation);

    Object fetchTextI(int index, Continuation<? super ApiResult<String>> continuation);

    Object submitAmountI(Long amount, Continuation<? super ApiResult<Unit>> continuation);

    Object submitTextI(String value, Continuation<? super ApiResult<Unit>> continuation);

    Object submitListI(List<NormalOption> list, Continuation<? super ApiResult<Unit>> continuation);

    Object fetchFlagI(Continuation<? super ApiResult<Boolean>> continuation);

    Object fetchTextIa(Continuation<? super ApiResult<String>> continuation);

    Object updateItemTextJ(int index, String value, Continuation<? super ApiResult<Unit>> continuation);

    Object fetchTextJ(int index, Continuation<? super ApiResult<String>> continuation);

    Object submitAmountJ(Long amount, Continuation<? super ApiResult<Unit>> continuation);

    Object submitTextJ(String value, Continuation<? super ApiResult<Unit>> continuation);

    Object submitListJ(List<NormalOption> list, Continuation<? super ApiResult<Unit>> continuation);

    Object fetchTextJk(Continuation<? super ApiResult<String>> continuation);

    Object fetchListJa(Continuation<? super ApiResult<? extends List<NormalOption>>> continuation);

    Object fetchDateK(int index, Continuation<? super ApiResult<LocalDate>> continuation);

    Object submitTextK(String value, Continuation<? super ApiResult<Unit>> continuation);

    Object submitListK(List<NormalOption> list, Continuation<? super ApiResult<Unit>> continuation);

    /**
     * Takes no value at all; only the continuation is passed, and completion carries no payload.
     */
    Object submitEmptyK(Continuation<? super ApiResult<Unit>> continuation);

    Object fetchBytesKa(Continuation<? super ApiResult<byte[]>> continuation);

    Object fetchDateL(int index, Continuation<? super ApiResult<LocalDate>> continuation);

    Object submitTextL(String value, Continuation<? super ApiResult<Unit>> continuation);

    Object submitListL(List<NormalOption> list, Continuation<? super ApiResult<Unit>> continuation);

    Object fetchTextL(Continuation<? super ApiResult<String>> continuation);

    /**
     * Completes with a SubmitRegistrationResponse, a type no method here accepts.
     */
    Object fetchDetailLa(Continuation<? super ApiResult<SubmitRegistrationResponse>> continuation);

    Object fetchTextM(int index, Continuation<? super ApiResult<String>> continuation);

    Object submitTextM(String value, Continuation<? super ApiResult<Unit>> continuation);

    Object submitListM(List<NormalOption> list, Continuation<? super ApiResult<Unit>> continuation);

    Object fetchTextMm(Continuation<? super ApiResult<String>> continuation);

    /**
     * Same payload type as setReferral, so either call can supply a RegistrationResult.
     */
    Object fetchRegistrationResult(Continuation<? super ApiResult<RegistrationResult>> continuation);

    /**
     * Completes with a Gender, the type updateItemStatus takes together with an index.
     */
    Object fetchItemN(int index, Continuation<? super ApiResult<? extends Gender>> continuation);

    /**
     * RegistrationActivationCodeResponse appears only here. It is a different type from the
     * RegistrationActivationCode that the activation-code reads return.
     */
    Object submitTextN(String value, Continuation<? super ApiResult<RegistrationActivationCodeResponse>> continuation);

    Object fetchTextN(Continuation<? super ApiResult<String>> continuation);

    Object fetchAmountNa(Continuation<? super ApiResult<Long>> continuation);

    /**
     * The only submit whose sole argument is a primitive int, so no null can reach it.
     */
    Object submitIntO(int index, Continuation<? super ApiResult<Unit>> continuation);

    Object submitTextO(String value, Continuation<? super ApiResult<Unit>> continuation);

    Object fetchTextO(Continuation<? super ApiResult<String>> continuation);

    Object fetchTextOa(Continuation<? super ApiResult<String>> continuation);

    /**
     * An index-addressed read that completes with a boxed Boolean.
     */
    Object fetchFlagP(int index, Continuation<? super ApiResult<Boolean>> continuation);

    Object submitTextP(String value, Continuation<? super ApiResult<Unit>> continuation);

    Object fetchListP(Continuation<? super ApiResult<? extends List<NormalOption>>> continuation);

    Object fetchTextPa(Continuation<? super ApiResult<String>> continuation);

    /**
     * This and fetchAmountR are index-addressed reads completing with a boxed Long.
     */
    Object fetchAmountQ(int index, Continuation<? super ApiResult<Long>> continuation);

    Object submitTextQ(String value, Continuation<? super ApiResult<Unit>> continuation);

    /**
     * Completes with the RegistrationBankInfo that submitBankInfo takes.
     */
    Object fetchFormQ(Continuation<? super ApiResult<RegistrationBankInfo>> continuation);

    Object fetchTextQa(Continuation<? super ApiResult<String>> continuation);

    Object fetchAmountR(int index, Continuation<? super ApiResult<Long>> continuation);

    Object submitTextR(String value, Continuation<? super ApiResult<Unit>> continuation);

    Object fetchTextR(Continuation<? super ApiResult<String>> continuation);

    Object fetchAmountRa(Continuation<? super ApiResult<Long>> continuation);

    Object fetchTextS(int index, Continuation<? super ApiResult<String>> continuation);

    Object submitTextS(String value, Continuation<? super ApiResult<Unit>> continuation);

    Object fetchTextSs(Continuation<? super ApiResult<String>> continuation);

    Object fetchBytesSa(Continuation<? super ApiResult<byte[]>> continuation);

    Object fetchTextT(int index, Continuation<? super ApiResult<String>> continuation);

    Object submitTextT(String value, Continuation<? super ApiResult<Unit>> continuation);

    Object fetchAmountT(Continuation<? super ApiResult<Long>> continuation);

    Object fetchAmountTa(Continuation<? super ApiResult<Long>> continuation);

    Object submitTextU(String value, Continuation<? super ApiResult<Unit>> continuation);

    /**
     * Completes with the RegistrationListedCompanyInfo that submitListedCompanyInfo takes.
     */
    Object fetchItemU(Continuation<? super ApiResult<RegistrationListedCompanyInfo>> continuation);

    Object fetchAmountUa(Continuation<? super ApiResult<Long>> continuation);

    Object submitTextV(String value, Continuation<? super ApiResult<Unit>> continuation);

    /**
     * Completes with the RegistrationQaInfo that submitQaInfo takes.
     */
    Object fetchItemV(Continuation<? super ApiResult<RegistrationQaInfo>> continuation);

    /**
     * Completes with a RegistrationActivationCode, not a String, and can be passed straight to
     * submitActivationCode.
     */
    Object fetchTextVa(Continuation<? super ApiResult<RegistrationActivationCode>> continuation);

    Object submitTextW(String value, Continuation<? super ApiResult<Unit>> continuation);

    Object fetchTextW(Continuation<? super ApiResult<String>> continuation);

    Object fetchBytesWa(Continuation<? super ApiResult<byte[]>> continuation);

    Object submitTextX(String value, Continuation<? super ApiResult<Unit>> continuation);

    /**
     * Completes with a LocalDate, so no time of day or offset is carried.
     */
    Object fetchDateX(Continuation<? super ApiResult<LocalDate>> continuation);

    Object fetchAmountXa(Continuation<? super ApiResult<Long>> continuation);

    Object submitTextY(String value, Continuation<? super ApiResult<Unit>> continuation);

    Object fetchListY(Continuation<? super ApiResult<? extends List<NormalOption>>> continuation);

    Object fetchTextYa(Continuation<? super ApiResult<String>> continuation);

    Object submitTextZ(String value, Continuation<? super ApiResult<Unit>> continuation);

    Object fetchListZ(Continuation<? super ApiResult<? extends List<NormalOption>>> continuation);

    /**
     * Ends the interface with a no-argument read completing with a boxed Boolean; like the other
     * Boolean reads, check it for null from Java.
     */
    Object fetchFlagZa(Continuation<? super ApiResult<Boolean>> continuation);
}
