/*
 * Supplies the relative resource paths the app addresses, one static method per path, with no
 * fields or shared state, so calls can be made in any order. Most parameterless methods return a
 * fixed literal: either a bare file name such as a .json or .jose document, or a route under
 * authenticate/, api/ or webapi/. Every method that takes a merchant id splices it between a fixed
 * merchant/ prefix and a fixed suffix, so each merchant-scoped path has the shape
 * merchant/{id}/suffix. None of the returned strings begins with a slash or carries a host, so
 * each is relative.
 */
package com.brabeto.mpcore.manager.path;

import ocfbmklj.q;

/**
 * Only static methods are declared and no constructor, so the implicit public constructor exists
 * but an instance holds nothing; the methods are meant to be called on the class.
 */
public class ApiPath {

    /**
     * This and the other controlFlag methods, plus maintenanceInfo and nfcTipsVersions, return
     * file names ending in .json rather than authenticate/ routes; all sit at the root except the
     * one under nfc-location/.
     */
    public static String controlFlagMoreFunGiveaway() {
        return "morefun-giveaway.json";
    }

    public static String maintenanceInfo() {
        return "maintenance.json";
    }

    public static String nfcTipsVersions() {
        return "nfc-location/version.json";
    }

    /**
     * The registration paths take no merchant id and return a literal, so every call gives an
     * equal string, and, because Java interns string literals, the same String object each time.
     */
    public static String registrationUploadProfileImage() {
        return "authenticate/registration/uploadProfileImage";
    }

    public static String registrationGetProfileImage() {
        return "authenticate/registration/getProfileImage";
    }

    public static String registrationEnquireEmailStatus() {
        return "authenticate/registration/enquireEmailStatus";
    }

    public static String registrationUploadIrdDoc() {
        return "authenticate/registration/uploadIrdDoc";
    }

    public static String registrationGetRegDocuments() {
        return "authenticate/registration/getRegDocuments";
    }

    public static String registrationChangeUbo() {
        return "authenticate/registration/changeUbo";
    }

    public static String registrationAddShareholderInfo() {
        return "authenticate/registration/addShareholderInfo";
    }

    public static String registrationDeleteShareholderInfo() {
        return "authenticate/registration/deleteShareholderInfo";
    }

    public static String registrationGetShareholderInfo() {
        return "authenticate/registration/getShareholderInfo";
    }

    public static String registrationEditShareholderInfo() {
        return "authenticate/registration/editShareholderInfo";
    }

    /**
     * Although it sits among the registration methods, this path uses the authenticate/owner/
     * prefix; the owner prefix is set by the literal, not by where the method appears in the
     * class.
     */
    public static String ownerRegenResetPassword() {
        return "authenticate/owner/regenResetPassword";
    }

    public static String registrationResumeRegNewDevice() {
        return "authenticate/registration/resumeRegNewDevice";
    }

    public static String registrationResumeRegistration() {
        return "authenticate/registration/resumeRegistration";
    }

    public static String registrationDiscardRegistration() {
        return "authenticate/registration/discardRegistration";
    }

    public static String registrationGetAATSListData() {
        return "authenticate/registration/getAATSListData";
    }

    /**
     * This one is versioned under api/ and ends in v1 with no file extension, unlike the
     * authenticate/ routes around it.
     */
    public static String timeoutMonitoringV1() {
        return "api/monitoring/v1";
    }

    /**
     * The two certificate pinning methods differ only in the file name inside cert-pinning/,
     * v1.jose against v1-staging.jose; nothing here chooses between them, so the caller decides
     * which one to request.
     */
    public static String certPinningV1() {
        return "cert-pinning/v1.jose";
    }

    public static String certPinningV1Staging() {
        return "cert-pinning/v1-staging.jose";
    }

    public static String controlFlagSonyReaderSunsetConfig() {
        return "sonySunsetConfig.json";
    }

    public static String controlFlagApplicationResultExtra() {
        return "biz_application_result_extra.json";
    }

    public static String controlFlagMerchantReference() {
        return "mertref.json";
    }

    /**
     * The nonce and verifyResult paths share the authenticate/playIntegrity/ prefix; as plain
     * literals they impose no call order, so any sequence of fetching a nonce before verifying is
     * not enforced by this class.
     */
    public static String playIntegrityGenerateNonce() {
        return "authenticate/playIntegrity/nonce";
    }

    public static String playIntegrityVerifyResult() {
        return "authenticate/playIntegrity/verifyResult";
    }

    public static String registrationVerifyInternalChannelCode() {
        return "authenticate/registration/verifyInternalChannelCode";
    }

    /*MERCHANT PROFILE*/

    public static String merchantProfileGetPos(String merchantId) {
        // Worked example: merchantId "M01" yields "merchant/M01/profile/getPos". The id is
        // concatenated exactly as given, so null gives "merchant/null/profile/getPos", an empty id
        // gives "merchant//profile/getPos", and a slash inside the id adds extra path segments; no
        // encoding or check is applied.
        return "merchant/" + merchantId + "/profile/getPos";
    }

    /**
     * Each profile method repeats the merchant/ prefix and the /profile/ segment inline rather
     * than sharing a helper, so changing that layout means editing every method in the block.
     */
    public static String merchantProfileDeletePos(String merchantId) {
        return "merchant/" + merchantId + "/profile/deletePos";
    }

    public static String merchantProfileEditPos(String merchantId) {
        return "merchant/" + merchantId + "/profile/editPos";
    }

    public static String merchantProfileDeleteShop(String merchantId) {
        return "merchant/" + merchantId + "/profile/deleteShop";
    }

    public static String merchantProfileEditShop(String merchantId) {
        return "merchant/" + merchantId + "/profile/editShop";
    }

    public static String merchantProfileAddPos(String merchantId) {
        return "merchant/" + merchantId + "/profile/addPos";
    }

    public static String merchantProfileAddShop(String merchantId) {
        return "merchant/" + merchantId + "/profile/addShop";
    }

    public static String merchantProfileGetStaff(String merchantId) {
        return "merchant/" + merchantId + "/profile/getStaff";
    }

    public static String merchantProfileAddStaff(String merchantId) {
        return "merchant/" + merchantId + "/profile/addStaff";
    }

    public static String merchantProfileDeleteStaff(String merchantId) {
        return "merchant/" + merchantId + "/profile/deleteStaff";
    }

    public static String merchantProfileEditStaff(String merchantId) {
        return "merchant/" + merchantId + "/profile/editStaff";
    }

    public static String merchantProfileGetProfile(String merchantId) {
        return "merchant/" + merchantId + "/profile/getProfile";
    }

    public static String merchantProfileGetDevice(String merchantId) {
        return "merchant/" + merchantId + "/profile/getDevice";
    }

    public static String merchantProfileDeauthorizeDevice(String merchantId) {
        return "merchant/" + merchantId + "/profile/deauthorizeDevice";
    }

    public static String merchantProfileAuthorizeNewDevice(String merchantId) {
        return "merchant/" + merchantId + "/profile/authorizeNewDevice";
    }

    public static String merchantProfileGetShops(String merchantId) {
        return "merchant/" + merchantId + "/profile/getShops";
    }

    public static String merchantProfileGetShopPosList(String merchantId) {
        return "merchant/" + merchantId + "/profile/getShopPosList";
    }

    /**
     * Get and update for auto-settle settings differ only in the last segment; both take the same
     * merchant id and return merchant/{id}/profile/ followed by that segment.
     */
    public static String merchantProfileGetAutoSettleSettings(String merchantId) {
        return "merchant/" + merchantId + "/profile/getAutoSettleSettings";
    }

    public static String merchantProfileUpdateAutoSettleSettings(String merchantId) {
        return "merchant/" + merchantId + "/profile/updateAutoSettleSettings";
    }

    public static String merchantProfileChangeRefundPassword(String merchantId) {
        return "merchant/" + merchantId + "/profile/changeRefundPassword";
    }


    public static String merchantProfileGetSettings(String merchantId) {
        return "merchant/" + merchantId + "/profile/getSettings";
    }

    public static String merchantProfileUpdateSettings(String merchantId) {
        return "merchant/" + merchantId + "/profile/updateSettings";
    }

    public static String merchantProfileChangePassword(String merchantId) {
        return "merchant/" + merchantId + "/profile/changePassword";
    }

    /*MERCHANT CARD*/
    public static String merchantCardGetSettings(String merchantId) {
        // The card paths use a card/ segment, and the last segment is not always the method name:
        // with "M01" this returns "merchant/M01/card/getCardPaymentSettings", and the update
        // method below returns updateCardPaymentSettings.
        return "merchant/" + merchantId + "/card/getCardPaymentSettings";
    }

    public static String merchantCardUpdateSettings(String merchantId) {
        return "merchant/" + merchantId + "/card/updateCardPaymentSettings";
    }

    public static String merchantCardGetMFReaderInfo(String merchantId) {
        return "merchant/" + merchantId + "/card/getMFReaderInfo";
    }

    public static String merchantCardUpdateMFReaderInfo(String merchantId) {
        return "merchant/" + merchantId + "/card/updateMFReaderInfo";
    }

    /**
     * The method says updatePaymentInfo but the literal ends in updateCardPaymentInfo, so a search
     * by method name will not find the path text.
     */
    public static String merchantCardUpdatePaymentInfo(String merchantId) {
        return "merchant/" + merchantId + "/card/updateCardPaymentInfo";
    }

    public static String merchantCardCreatePaymentToken(String merchantId) {
        return "merchant/" + merchantId + "/card/createPaymentToken";
    }

    public static String merchantCardEnquirePaymentToken(String merchantId) {
        return "merchant/" + merchantId + "/card/enquirePaymentToken";
    }

    public static String merchantCardEnquireTopUpLimit(String merchantId) {
        return "merchant/" + merchantId + "/card/enquireTopUpLimit";
    }

    /**
     * Here too the suffix is longer than the name: the literal ends in checkMFReaderUpgradeInfo.
     */
    public static String merchantCardCheckMFReaderUpgrade(String merchantId) {
        return "merchant/" + merchantId + "/card/checkMFReaderUpgradeInfo";
    }

    public static String merchantCardUpdateMFReaderUpgradeStatus(String merchantId) {
        return "merchant/" + merchantId + "/card/updateMFReaderUpgradeStatus";
    }

    /**
     * Notification messages live under a notify/ segment, and the literal ends in
     * getNotificationMessage rather than getMessage.
     */
    public static String merchantNotifyGetMessage(String merchantId) {
        return "merchant/" + merchantId + "/notify/getNotificationMessage";
    }

    /**
     * No sub-folder here: with "M01" the result is "merchant/M01/invalidateSession".
     */
    public static String merchantInvalidateSession(String merchantId) {
        return "merchant/" + merchantId + "/invalidateSession";
    }


    /*MERCHANT TXN*/
    public static String merchantTxnDetail(String merchantId) {
        // txnDetail and txnDetails differ by one trailing s and resolve to distinct paths, as do
        // txnHistory and txnHistoryDetail, so a one-letter slip in either the method or the
        // literal switches the endpoint.
        return "merchant/" + merchantId + "/txnDetail";
    }

    public static String merchantTxnDetails(String merchantId) {
        return "merchant/" + merchantId + "/txnDetails";
    }

    public static String merchantTxnHistory(String merchantId) {
        return "merchant/" + merchantId + "/txnHistory";
    }

    public static String merchantTxnHistoryDetail(String merchantId) {
        return "merchant/" + merchantId + "/txnHistoryDetail";
    }

    /**
     * Refund requests sit directly under merchant/{id}/, with no txn or card segment.
     */
    public static String merchantRefundRequest(String merchantId) {
        return "merchant/" + merchantId + "/refundRequest";
    }

    /*MERCHANT EDD*/
    public static String merchantEddGetTmQa(String merchantId) {
        // The get and set paths share merchant/{id}/edd/ and differ only in the Get or Set prefix
        // of the last segment.
        return "merchant/" + merchantId + "/edd/getEddTmQa";
    }

    public static String merchantEddSetTmQa(String merchantId) {
        return "merchant/" + merchantId + "/edd/setEddTmQa";
    }

    /*MERCHANT*/
    public static String merchantOwnerInfo(String merchantId) {
        // The methods from here to the DDA block mostly place their segment directly after the
        // merchant id, though some add edit/, mpos/ or card/.
        return "merchant/" + merchantId + "/ownerInfo";
    }

    public static String merchantCreateCardAndQRPaymentToken(String merchantId) {
        return "merchant/" + merchantId + "/createCardAndQRPaymentToken";
    }


    public static String merchantCheckVersionInfo(String merchantId) {
        return "merchant/" + merchantId + "/checkVersionInfo";
    }

    public static String merchantEnquireOverallResult(String merchantId) {
        return "merchant/" + merchantId + "/enquireOverallResult";
    }

    public static String merchantGeneratePaymentQRCode(String merchantId) {
        return "merchant/" + merchantId + "/generatePaymentQRCode";
    }

    public static String merchantPerformQRPayment(String merchantId) {
        return "merchant/" + merchantId + "/performQRPayment";
    }

    public static String merchantEditGetProfile(String merchantId) {
        // This edit/ path is distinct from merchantProfileGetProfile: with "M01" this gives
        // "merchant/M01/edit/getMerchantProfile", the other "merchant/M01/profile/getProfile".
        return "merchant/" + merchantId + "/edit/getMerchantProfile";
    }

    public static String merchantEditSetProfile(String merchantId) {
        return "merchant/" + merchantId + "/edit/setMerchantProfile";
    }

    public static String merchantEditUploadDoc(String merchantId) {
        return "merchant/" + merchantId + "/edit/uploadDoc";
    }

    public static String merchantEditGetUpdateStatus(String merchantId) {
        return "merchant/" + merchantId + "/edit/getUpdateStatus";
    }

    public static String merchantEditReturnDocReq(String merchantId) {
        return "merchant/" + merchantId + "/edit/returnDocReq";
    }

    /**
     * The summary methods share no sub-folder; note that merchantGetTxnSummaryByDate below maps to
     * a literal with an extra word, getMerchantTxnSummaryByDate.
     */
    public static String merchantGetPosTxnSummaryByDate(String merchantId) {
        return "merchant/" + merchantId + "/getPosTxnSummaryByDate";
    }

    public static String merchantGetEachPosTxnSummaryInPeriod(String merchantId) {
        return "merchant/" + merchantId + "/getEachPosTxnSummaryInPeriod";
    }

    public static String merchantGetTxnSummaryByDate(String merchantId) {
        return "merchant/" + merchantId + "/getMerchantTxnSummaryByDate";
    }

    public static String merchantGetEachShopTxnSummaryInPeriod(String merchantId) {
        return "merchant/" + merchantId + "/getEachShopTxnSummaryInPeriod";
    }

    public static String merchantGetShopTxnSummaryByDate(String merchantId) {
        return "merchant/" + merchantId + "/getShopTxnSummaryByDate";
    }

    public static String merchantGetMertAccToken(String merchantId) {
        return "merchant/" + merchantId + "/getMertAccToken";
    }

    public static String merchantSpecPosTxnSummary(String merchantId) {
        return "merchant/" + merchantId + "/specPosTxnSummary";
    }

    public static String merchantSpecShopTxnSummary(String merchantId) {
        return "merchant/" + merchantId + "/specShopTxnSummary";
    }

    /**
     * These mpos/ paths are merchant-scoped, unlike mposLogin and its neighbours further down,
     * which return authenticate/mpos/ literals with no id.
     */
    public static String merchantMposLoginCheck(String merchantId) {
        return "merchant/" + merchantId + "/mpos/loginCheck";
    }

    public static String merchantMposEnquirePaymentResult(String merchantId) {
        return "merchant/" + merchantId + "/mpos/enquirePaymentResult";
    }

    /**
     * The top-up card methods use the same card/ segment as the card block above even though they
     * are declared apart from it; placement in the class has no effect on the path.
     */
    public static String merchantCardCreateTopUpCardRequest(String merchantId) {
        return "merchant/" + merchantId + "/card/createTopUpCardRequest";
    }

    public static String merchantCardTopUpCardVerify(String merchantId) {
        return "merchant/" + merchantId + "/card/topUpCardVerify";
    }

    public static String merchantCardTopUpCardVerifyOTP(String merchantId) {
        return "merchant/" + merchantId + "/card/topUpCardVerifyOTP";
    }

    public static String merchantCardCancelTopUpCardRequest(String merchantId) {
        return "merchant/" + merchantId + "/card/cancelTopUpCardRequest";
    }

    public static String merchantCardEnquireTopUpCardTxn(String merchantId) {
        return "merchant/" + merchantId + "/card/enquireTopUpCardTxn";
    }

    /**
     * The linkage and terms paths sit at the merchant root; deauthorizeLinkage and acceptLinkage
     * differ only in their first word.
     */
    public static String merchantDeauthorizeLinkage(String merchantId) {
        return "merchant/" + merchantId + "/deauthorizeLinkage";
    }

    public static String merchantAcceptLinkage(String merchantId) {
        return "merchant/" + merchantId + "/acceptLinkage";
    }

    public static String merchantAcceptTnC(String merchantId) {
        return "merchant/" + merchantId + "/acceptTnC";
    }

    public static String merchantGetLinkageSummary(String merchantId) {
        return "merchant/" + merchantId + "/getLinkageSummary";
    }

    public static String merchantGetLinkageInfo(String merchantId) {
        return "merchant/" + merchantId + "/getLinkageInfo";
    }

    public static String merchantGetAchReqList(String merchantId) {
        return "merchant/" + merchantId + "/getAchReqList";
    }

    /**
     * The DDA methods share merchant/{id}/dda/; with "M01" this one returns
     * "merchant/M01/dda/ddaStatus", repeating dda in the last segment.
     */
    public static String merchantDdaStatus(String merchantId) {
        return "merchant/" + merchantId + "/dda/ddaStatus";
    }

    public static String merchantDdaCancelDda(String merchantId) {
        return "merchant/" + merchantId + "/dda/cancelDda";
    }

    public static String merchantDdaGetAchFeeAmount(String merchantId) {
        return "merchant/" + merchantId + "/dda/getAchFeeAmount";
    }

    public static String merchantDdaGetAchFeeInfo(String merchantId) {
        return "merchant/" + merchantId + "/dda/getAchFeeInfo";
    }

    public static String merchantDdaCreateAchInstruction(String merchantId) {
        return "merchant/" + merchantId + "/dda/createAchInstruction";
    }

    /*DDA*/
    public static String merchantDdaBankAccName(String merchantId) {
        // bankAccName and bankCode use the same dda/ segment as the block above, so both marker
        // comments describe one path family.
        return "merchant/" + merchantId + "/dda/bankAccName";
    }

    public static String merchantDdaBankCode(String merchantId) {
        return "merchant/" + merchantId + "/dda/bankCode";
    }

    /*CUSTOMER UPDATE*/
    public static String merchantUpdateResumeContactInfo(String merchantId) {
        // The update paths use an update/ segment, and the resume and discard literals insert
        // Update into the last segment: resumeUpdateContactInfo and discardUpdateContactInfo.
        return "merchant/" + merchantId + "/update/resumeUpdateContactInfo";
    }

    public static String merchantUpdateAuthorizePhone(String merchantId) {
        return "merchant/" + merchantId + "/update/authorizePhone";
    }

    public static String merchantUpdateAuthorizePhoneByPassword(String merchantId) {
        return "merchant/" + merchantId + "/update/authorizePhoneByPassword";
    }

    public static String merchantUpdateContactInfoRequest(String merchantId) {
        return "merchant/" + merchantId + "/update/updateContactInfoRequest";
    }

    public static String merchantUpdateRequestEmail(String merchantId) {
        return "merchant/" + merchantId + "/update/requestEmail";
    }

    public static String merchantUpdateEnquireEmailStatus(String merchantId) {
        return "merchant/" + merchantId + "/update/enquireEmailStatus";
    }

    public static String merchantUpdateRequestAdditionalActivationCode(String merchantId) {
        return "merchant/" + merchantId + "/update/requestAdditionalActivationCode";
    }

    public static String merchantUpdateDiscardContactInfo(String merchantId) {
        return "merchant/" + merchantId + "/update/discardUpdateContactInfo";
    }

    /**
     * With "M01" this returns "merchant/M01/keepalive", all lower case; the string is matched as
     * written, so its case is part of the path.
     */
    public static String merchantKeepalive(String merchantId) {
        return "merchant/" + merchantId + "/keepalive";
    }

    public static String merchantCashierTxnHistory(String merchantId) {
        return "merchant/" + merchantId + "/cashierTxnHistory";
    }

    /*TERM ACC*/
    public static String merchantTermAccGetAvailability(String merchantId) {
        // The term account paths use termAcc/ and again lengthen the last segment, here to
        // getTermAccAvailability and addTermAccReq.
        return "merchant/" + merchantId + "/termAcc/getTermAccAvailability";
    }

    public static String merchantTermAccAddReq(String merchantId) {
        return "merchant/" + merchantId + "/termAcc/addTermAccReq";
    }

    //Authenticate

    public static String ownerAuthTwoFactor() {
        // The owner, cashier and mpos authentication paths take no merchant id, so they can be
        // built before any id is known.
        return "authenticate/owner/authTwoFactor";
    }

    public static String ownerAuthorizeDevice() {
        return "authenticate/owner/authorizeDevice";
    }

    public static String ownerSwitchCashier() {
        return "authenticate/owner/switchCashier";
    }

    public static String oosTransactionCancel() {
        // This is the only path under webapi/ and the only one that ends with a slash, so joining
        // another segment to it adds no separator of its own.
        return "webapi/transaction/cancel/";
    }

    public static String ownerBalance() {
        return "authenticate/owner/balance";
    }

    public static String deauthorizeDevice() {
        // This sits directly under authenticate/, with no owner, cashier or mpos segment, and
        // differs from merchantProfileDeauthorizeDevice, which needs a merchant id.
        return "authenticate/deauthorizeDevice";
    }

    public static String ownerLogin() {
        return "authenticate/owner/login";
    }

    public static String ownerRequestResetPassword() {
        return "authenticate/owner/requestResetPassword";
    }

    public static String ownerRequestResetPasswordWithDoc() {
        return "authenticate/owner/requestResetPasswordWithDoc";
    }

    public static String ownerLoginWithResetPasswordNewDevice() {
        return "authenticate/owner/loginWithResetPasswordNewDevice";
    }

    public static String ownerVerifyTwoFactor() {
        return "authenticate/owner/verifyTwoFactor";
    }

    public static String ownerRequestDeviceAuthorizationCode() {
        return "authenticate/owner/requestDeviceAuthorizationCode";
    }

    public static String ownerLoginNewDevice() {
        return "authenticate/owner/loginNewDevice";
    }

    public static String authenticateCashierGetShopPosList() {
        // Unlike its neighbours, this method returns the result of a call with argument 0 rather
        // than a literal, so its path cannot be read from this class.
        return q.a(0);
    }

    public static String ownerRequestDeviceAuthorizationCodeForCashier() {
        return "authenticate/owner/requestDeviceAuthorizationCodeForCashier";
    }

    public static String cashierLogin() {
        return "authenticate/cashier/login";
    }

    public static String cashierSetupNewDevice() {
        return "authenticate/cashier/setupNewDevice";
    }

    public static String cashierAuthorizeDevice() {
        return "authenticate/cashier/authorizeDevice";
    }

    public static String mposLogin() {
        return "authenticate/mpos/login";
    }

    public static String mposSetupNewDevice() {
        return "authenticate/mpos/setupNewDevice";
    }

    public static String mposAuthorizeDevice() {
        return "authenticate/mpos/authorizeDevice";
    }

    public static String authenticateCashierSignInTentCardByPosId() {
        // The literal spells signInTentCardbyPosId with a lower-case by, unlike the method name;
        // the string, not the name, decides the path.
        return "authenticate/cashier/signInTentCardbyPosId";
    }

    public static String authenticateCashierSignInTentCardByQrCode() {
        return "authenticate/cashier/signInTentCardbyQrCode";
    }

    public static String registrationRequestActivationCode() {
        return "authenticate/registration/requestActivationCode";
    }

    public static String registrationRequestActivationEmail() {
        return "authenticate/registration/requestActivationEmail";
    }

    public static String registrationEnquireRegResult() {
        return "authenticate/registration/enquireRegResult";
    }

    public static String registrationRegister() {
        return "authenticate/registration/register";
    }

    public static String registrationSubmitRegistration() {
        return "authenticate/registration/submitRegistration";
    }

    public static String registrationGetMerchantProfile() {
        return "authenticate/registration/getMerchantProfile";
    }

    public static String registrationSetMerchantProfile() {
        return "authenticate/registration/setMerchantProfile";
    }

    public static String registrationGetAccountSetupInfo() {
        return "authenticate/registration/getAccountSetupInfo";
    }

    public static String registrationAuthorizeDevice() {
        return "authenticate/registration/authorizeDevice";
    }

    public static String registrationGetAllListData() {
        return "authenticate/registration/getAllListData";
    }

    /**
     * getAllListData and getAllListData2 are separate paths that differ only in the trailing 2.
     */
    public static String registrationGetAllListData2() {
        return "authenticate/registration/getAllListData2";
    }

    public static String registrationGetContactInfo() {
        return "authenticate/registration/getContactInfo";
    }

    public static String registrationSetContactInfo() {
        return "authenticate/registration/setContactInfo";
    }

    public static String registrationGetQAInfo() {
        return "authenticate/registration/getQAInfo";
    }

    public static String registrationSetQAInfo() {
        return "authenticate/registration/setQAInfo";
    }

    public static String registrationGetListedCompanyInfo() {
        return "authenticate/registration/getListedCompanyInfo";
    }

    public static String registrationSetListedCompanyInfo() {
        return "authenticate/registration/setListedCompanyInfo";
    }

    public static String registrationGetBankListData() {
        return "authenticate/registration/getBankListData";
    }

    public static String registrationGetBankAccountInfo() {
        return "authenticate/registration/getBankAccountInfo";
    }

    public static String registrationGetBankAccountName() {
        return "authenticate/registration/getBankAccountName";
    }

    public static String registrationSetBankAccountInfo() {
        return "authenticate/registration/setBankAccountInfo";
    }

    public static String registrationUploadBankStatement() {
        return "authenticate/registration/uploadBankStatement";
    }

    public static String registrationRegByPhoneEmail() {
        // The literal ends in regByPhoneNEmail, with an N the method name lacks, so the two must
        // not be assumed to match.
        return "authenticate/registration/regByPhoneNEmail";
    }

    public static String registrationGetEddTailorQa() {
        return "authenticate/registration/getEddTailorQa";
    }

    public static String registrationSetEddQa() {
        return "authenticate/registration/setEddQa";
    }

    public static String registrationUploadBr() {
        // As the last registration path, uploadBr follows the same authenticate/registration/
        // prefix as every other registration literal in the class.
        return "authenticate/registration/uploadBr";
    }
}
