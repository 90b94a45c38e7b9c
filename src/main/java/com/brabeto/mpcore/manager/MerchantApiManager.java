/*
 * Declares the merchant-side operations as callback methods. Each returns void and takes a typed
 * onSuccess block for its result plus an errorBlock that receives an ApplicationError, so results
 * reach the caller through those blocks rather than a return value. The two statement-month
 * methods at the end are the exception: they return lists directly, and the StatementMonth values
 * in those lists are what statement takes to fetch a statement as bytes. Several methods form read
 * and write pairs over one type, such as getSettings and updateSettings. Threading, call order and
 * how many times a block runs are left to the implementation.
 */
package com.brabeto.mpcore.manager;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.pojo.authenticate.AppResultPojo;
import com.brabeto.mpcore.pojo.authenticate.DevAuthCodeForCashierPojo;
import com.brabeto.mpcore.pojo.authenticate.ResetPasswordActivationCodePojo;
import com.brabeto.mpcore.pojo.authenticate.ResetPasswordPojo;
import com.brabeto.mpcore.pojo.authenticate.ResponseDeviceAuthorizationCodePojo;
import com.brabeto.mpcore.pojo.authenticate.cashier.ShopPosVoList;
import com.brabeto.mpcore.pojo.edd.EddQaAnswerPojo;
import com.brabeto.mpcore.pojo.edd.EddTmQaPojo;
import com.brabeto.mpcore.pojo.merchant.AcceptLinkageResultVo;
import com.brabeto.mpcore.pojo.merchant.AutoSettleSettingVo;
import com.brabeto.mpcore.pojo.merchant.BalanceVo;
import com.brabeto.mpcore.pojo.merchant.CashierTxnHistoryVoList;
import com.brabeto.mpcore.pojo.merchant.CreatePosResult;
import com.brabeto.mpcore.pojo.merchant.CreateShopResult;
import com.brabeto.mpcore.pojo.merchant.CreateTermAccReqResult;
import com.brabeto.mpcore.pojo.merchant.DeviceInfoVoList;
import com.brabeto.mpcore.pojo.merchant.EachPosTxnSummaryInPeriodVoList;
import com.brabeto.mpcore.pojo.merchant.EachShopTxnSummaryVoList;
import com.brabeto.mpcore.pojo.merchant.EditDocListPojo;
import com.brabeto.mpcore.pojo.merchant.EditMerchantProfilePojo;
import com.brabeto.mpcore.pojo.merchant.LinkageRequestInfoVo;
import com.brabeto.mpcore.pojo.merchant.LinkageSummaryVo;
import com.brabeto.mpcore.pojo.merchant.MerchantProfileVo;
import com.brabeto.mpcore.pojo.merchant.MerchantSettingVo;
import com.brabeto.mpcore.pojo.merchant.MerchantTxnSummaryVoList;
import com.brabeto.mpcore.pojo.merchant.MertAccTokenVo;
import com.brabeto.mpcore.pojo.merchant.NotifyMsgResult;
import com.brabeto.mpcore.pojo.merchant.OwnerInfoVo;
import com.brabeto.mpcore.pojo.merchant.PaymentRefundResultVo;
import com.brabeto.mpcore.pojo.merchant.PaymentResultVo;
import com.brabeto.mpcore.pojo.merchant.PosListVo;
import com.brabeto.mpcore.pojo.merchant.PosTxnSummaryByDateVoList;
import com.brabeto.mpcore.pojo.merchant.QrCodeVo;
import com.brabeto.mpcore.pojo.merchant.ReturnUriVo;
import com.brabeto.mpcore.pojo.merchant.ShopListVo;
import com.brabeto.mpcore.pojo.merchant.ShopTxnDetailVo;
import com.brabeto.mpcore.pojo.merchant.SpecPosTxnSummaryInPeriodVo;
import com.brabeto.mpcore.pojo.merchant.SpecShopTxnSummaryInPeriodVo;
import com.brabeto.mpcore.pojo.merchant.StaffInfoVoList;
import com.brabeto.mpcore.pojo.merchant.StatementMonth;
import com.brabeto.mpcore.pojo.merchant.TerminationStatusVo;
import com.brabeto.mpcore.pojo.merchant.TxnDetailVo;
import com.brabeto.mpcore.pojo.merchant.TxnDetailVoList;
import com.brabeto.mpcore.pojo.merchant.UpdateStatePojo;
import com.brabeto.mpcore.pojo.merchant.UploadDocPojo;
import com.brabeto.mpcore.pojo.merchant.UserInfo;
import com.brabeto.mpcore.pojo.merchant.VersionInfoVo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * A CodeBlock<Void> can only be handed null, the sole value of Void, so such callbacks signal
 * completion and carry no data.
 */
public interface MerchantApiManager {

    void keepalive(CodeBlock<Void> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void invalidateSession(CodeBlock<Void> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void requestAuthCode(CodeBlock<ResponseDeviceAuthorizationCodePojo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void requestDeviceAuthorizationCodeForCashier(CodeBlock<DevAuthCodeForCashierPojo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * This overload passes no loginWithMobileOtp value, so which setting it amounts to is decided
     * by the implementation.
     */
    void login(String pin, CodeBlock<AppResultPojo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * Both login overloads, authorizeDevice, loginNewDevice, loginWithResetPasswordNewDevice,
     * authTwoFactor and switchCashier deliver an AppResultPojo, so one success handler can serve
     * all of these entry points.
     */
    void login(String pin, boolean loginWithMobileOtp, CodeBlock<AppResultPojo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void authorizeDevice(String authCode, CodeBlock<AppResultPojo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void loginNewDevice(String phoneNumber, String password, CodeBlock<AppResultPojo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * The password and its confirmation arrive as separate strings, and nothing in the signature
     * says where they are compared.
     */
    void loginWithResetPasswordNewDevice(String phoneNumber, String password, String confirmPassword, CodeBlock<AppResultPojo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * transactionKey is a boxed Long, so null compiles here, and the signature ties it to no
     * particular earlier call.
     */
    void authTwoFactor(Long transactionKey, String otp, CodeBlock<AppResultPojo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * regenResetPassword and requestResetPassword take the same phoneNumber but deliver different
     * types: ResetPasswordActivationCodePojo here and ResetPasswordPojo below.
     */
    void regenResetPassword(String phoneNumber, CodeBlock<ResetPasswordActivationCodePojo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void requestResetPassword(String phoneNumber, CodeBlock<ResetPasswordPojo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void changePassword(String oldPassword, String newPassword, CodeBlock<Void> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * Takes a single pin, unlike changePassword's old and new pair.
     */
    void changeRefundPassword(String pin, CodeBlock<Void> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * The shop, POS and page filters are boxed, so each may be null at compile time. The date
     * range is passed as Strings whose format the signature does not fix, unlike getTxnHistoryCsv,
     * which takes Date objects.
     */
    void txnHistory(Long shopId, Long posId, Integer pageNo, String inputStartDate, String inputEndDate, CodeBlock<TxnDetailVoList> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * Looks a transaction up by a Long id, whereas txnDetail and txnDetails take the id as a
     * String.
     */
    void txnHistoryDetail(Long txnId, CodeBlock<TxnDetailVo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    // returns a single record; prefer txnDetails, which returns a list
    @Deprecated
    void txnDetail(String txnId, CodeBlock<ShopTxnDetailVo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * Delivers TxnDetailVoList, the same list type as txnHistory and cashierTxnHistory, so their
     * results can share rendering code.
     */
    void txnDetails(String txnId, CodeBlock<TxnDetailVoList> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * The auto-settle fields are passed one by one rather than as the AutoSettleSettingVo that
     * getAutoSettleSettings delivers, so a caller editing loaded settings must unpack them first.
     * period, day and limit are boxed and may be null at compile time.
     */
    void updateAutoSettleSettings(boolean enable, Integer period, Integer day, Integer limit, CodeBlock<Void> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void getAutoSettleSettings(CodeBlock<AutoSettleSettingVo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void deleteShop(Long shopId, CodeBlock<Void> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void deleteStaff(Long staffId, CodeBlock<Void> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void deletePos(Long shopId, CodeBlock<Void> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * The CSV arrives as a raw byte array, and this signature fixes neither its charset nor its
     * line format.
     */
    void getTxnHistoryCsv(Date startDate, Date endDate, CodeBlock<byte[]> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * Takes the whole MerchantSettingVo, the same type getSettings delivers, so a read, modify and
     * write round trip needs no conversion.
     */
    void updateSettings(MerchantSettingVo setting, CodeBlock<Void> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void getSettings(CodeBlock<MerchantSettingVo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * Delivers MerchantProfileVo, a different type from the EditMerchantProfilePojo used by the
     * get and set pair below.
     */
    void getProfile(CodeBlock<MerchantProfileVo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * RegistrationApiManager declares getMerchantProfile with the same two CodeBlock parameters
     * but a different success type; both erase to the same signature, so one class cannot
     * implement both interfaces.
     */
    void getMerchantProfile(CodeBlock<EditMerchantProfilePojo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * Delivers EditDocListPojo, the same result type as uploadDoc, so profile edits and document
     * uploads can share a success handler.
     */
    void setMerchantProfile(EditMerchantProfilePojo profile, CodeBlock<EditDocListPojo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void uploadDoc(UploadDocPojo uploadDoc, CodeBlock<EditDocListPojo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void ownerInfo(String uboId, CodeBlock<OwnerInfoVo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void getNotifyMessage(CodeBlock<NotifyMsgResult> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void getUpdateStatus(CodeBlock<UpdateStatePojo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void getDeviceList(CodeBlock<DeviceInfoVoList> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * Deauthorizing takes a Long authId while authorizeOtherDevice takes a String authCode, so the
     * two calls identify devices differently.
     */
    void deauthorizeOtherDevice(Long authId, CodeBlock<Void> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void authorizeOtherDevice(String authCode, CodeBlock<Void> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void getStaffList(CodeBlock<StaffInfoVoList> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * getCashierTxnHistory and cashierTxnHistory take identical parameters but deliver different
     * types: CashierTxnHistoryVoList here and TxnDetailVoList below.
     */
    void getCashierTxnHistory(Long staffId, Long shopId, Integer days, String startDate, String endDate, CodeBlock<CashierTxnHistoryVoList> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void cashierTxnHistory(Long staffId, Long shopId, Integer days, String startDate, String endDate, CodeBlock<TxnDetailVoList> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * The StatementMonth normally comes from getCurrentAvailableStatements or
     * getAvailableStatementsForDate, and the statement itself arrives as raw bytes.
     */
    void statement(StatementMonth statementMonth, CodeBlock<byte[]> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * getLinkageInfo and acceptLinkage take the same qrCodeStr, so a caller can inspect the
     * LinkageRequestInfoVo before passing that string on to acceptLinkage.
     */
    void getLinkageInfo(String qrCodeStr, CodeBlock<LinkageRequestInfoVo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void acceptLinkage(String qrCodeStr, CodeBlock<AcceptLinkageResultVo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * Takes a Long deviceId rather than the QR string used to set the linkage up.
     */
    void deauthorizeLinkage(Long deviceId, CodeBlock<Void> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void getLinkageSummary(CodeBlock<LinkageSummaryVo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void getBalance(CodeBlock<BalanceVo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void getShopPosList(CodeBlock<ShopPosVoList> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * All three arguments are Strings in location, name, description order, so the compiler cannot
     * catch them being swapped; editShop keeps the same order after shopId.
     */
    void addShop(String location, String name, String description, CodeBlock<CreateShopResult> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void editShop(Long shopId, String location, String name, String description, CodeBlock<Void> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void getShopList(CodeBlock<ShopListVo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void switchCashier(CodeBlock<AppResultPojo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * addStaff takes name, loginName, password, while editStaff puts staffId between name and
     * loginName, so positions differ between the two calls.
     */
    void addStaff(String name, String loginName, String password, CodeBlock<UserInfo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void editStaff(String name, Long staffId, String loginName, CodeBlock<Void> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void addPos(Long shopId, String posName, CodeBlock<CreatePosResult> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * Editing a POS needs both shopId and posId, whereas addPos needs only the shopId and delivers
     * the new POS in CreatePosResult.
     */
    void editPos(Long shopId, Long posId, String posName, CodeBlock<Void> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void getPosList(Long shopId, CodeBlock<PosListVo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void getMertAccToken(CodeBlock<MertAccTokenVo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void acceptTnC(CodeBlock<Void> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void addTermAccReq(String code, String remark, CodeBlock<CreateTermAccReqResult> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void getTermAccAvailability(CodeBlock<TerminationStatusVo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void getEddTmQa(CodeBlock<EddTmQaPojo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * Answers go back as EddQaAnswerPojo, the same type RegistrationApiManager.setEddQa takes,
     * rather than the EddTmQaPojo that getEddTmQa delivers.
     */
    void setEddTmQa(EddQaAnswerPojo answerList, CodeBlock<Void> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * generatePaymentQRCode and performQRPayment take the same amount, currency and description
     * but deliver QrCodeVo and PaymentResultVo respectively. BigDecimal keeps scale, so 10.50 and
     * 10.5 compare equal with compareTo but not with equals.
     */
    void generatePaymentQRCode(BigDecimal amount, String currencyCode,
                               String description, CodeBlock<QrCodeVo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void performQRPayment(BigDecimal amount, String currencyCode,
                          String description, CodeBlock<PaymentResultVo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * Delivers PaymentResultVo, the same type as performQRPayment. The confirmation date is passed
     * as a String in a format the signature does not fix.
     */
    void enquirePaymentResult(Long uniqueRequestId, String transactionNo, BigDecimal totalAmount, String totalAmountCurrency, String ePosConfirmationSignature, String ePosConfirmationDate
            , CodeBlock<PaymentResultVo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * passwordHash is a plain String, and the signature does not say how the caller derives it.
     */
    void requestPaymentRefund(Long txnUniqueId, String passwordHash
            , CodeBlock<PaymentRefundResultVo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * Delivers ReturnUriVo, unlike the other login calls, which deliver AppResultPojo.
     */
    void mposLoginCheck(String mobileNo, String password, CodeBlock<ReturnUriVo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * The summary calls from here down take start and end dates as Strings with no format fixed by
     * the signatures.
     */
    void getMerchantTxnSummaryByDate(String startDate, String endDate
            , CodeBlock<MerchantTxnSummaryVoList> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * The only summary call that takes merchantId explicitly. txnFlag is a boxed Long, as in
     * getShopTxnSummaryByDate.
     */
    void getPosTxnSummaryByDate(String startDate, String endDate, Long merchantId, Long txnFlag
            , CodeBlock<PosTxnSummaryByDateVoList> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * Delivers EachShopTxnSummaryVoList, the same type as getEachShopTxnSummaryInPeriod, which
     * takes no txnFlag.
     */
    void getShopTxnSummaryByDate(String startDate, String endDate, Long txnFlag
            , CodeBlock<EachShopTxnSummaryVoList> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * shopId comes after the dates here, while specPostxnSummary puts shopId and posId before
     * them.
     */
    void getEachPosTxnSummaryInPeriod(
            String startDate, String endDate, Long shopId
            , CodeBlock<EachPosTxnSummaryInPeriodVoList> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void getEachShopTxnSummaryInPeriod(
            String startDate, String endDate
            , CodeBlock<EachShopTxnSummaryVoList> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void specPostxnSummary(
            Long shopId, Long posId, String startDate, String endDate
            , CodeBlock<SpecPosTxnSummaryInPeriodVo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void specShoptxnSummary(
            String startDate, String endDate
            , CodeBlock<SpecShopTxnSummaryInPeriodVo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void checkVersionInfo(CodeBlock<VersionInfoVo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * Returns its list directly rather than through callbacks, so there is no errorBlock. The
     * entries are the values statement accepts.
     */
    List<StatementMonth> getCurrentAvailableStatements();

    /**
     * @param date
     * to get the available statement months for a date
     */
    List<StatementMonth> getAvailableStatementsForDate( Date date );
}
