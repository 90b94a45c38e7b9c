/*
 * Declares the merchant registration steps as callback methods, each returning void and handing
 * its result to onSuccess or an ApplicationError to errorBlock. sendMerchantRegInfo,
 * enquireRegStatus, resumeRegistration, setEddQa and submitRegistration all deliver
 * RegSendMerchantRegInfoPojo, so one handler can process the registration state they return.
 * Section getters and setters mostly come in pairs, some sharing a pojo type and others with the
 * setter taking loose fields. Documents are uploaded as String data, and lookup lists arrive as
 * GetAllListData2Pojo from three methods. No call order is encoded in the signatures.
 */
package com.brabeto.mpcore.manager;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.pojo.authenticate.AuthorizeDevicePojo;
import com.brabeto.mpcore.pojo.authenticate.EnquireEmailStatusPojo;
import com.brabeto.mpcore.pojo.authenticate.GetAllListData2Pojo;
import com.brabeto.mpcore.pojo.authenticate.GetAllListDataPojo;
import com.brabeto.mpcore.pojo.authenticate.RegAccountSetupInfoPojo;
import com.brabeto.mpcore.pojo.authenticate.RegBankAccountInfoPojo;
import com.brabeto.mpcore.pojo.authenticate.RegByPhoneNEmailPojo;
import com.brabeto.mpcore.pojo.authenticate.RegContactInfoPojo;
import com.brabeto.mpcore.pojo.authenticate.RegDocumentPojo;
import com.brabeto.mpcore.pojo.authenticate.RegListedCompanyInfoPojo;
import com.brabeto.mpcore.pojo.authenticate.RegMerchantProfilePojo;
import com.brabeto.mpcore.pojo.authenticate.RegQAInfoPojo;
import com.brabeto.mpcore.pojo.authenticate.RegResendActivationCodePojo;
import com.brabeto.mpcore.pojo.authenticate.RegSendMerchantRegInfoPojo;
import com.brabeto.mpcore.pojo.authenticate.RegShareholderInfoListPojo;
import com.brabeto.mpcore.pojo.authenticate.RegShareholderInfoPojo;
import com.brabeto.mpcore.pojo.authenticate.RequestActivationEmailPojo;
import com.brabeto.mpcore.pojo.bank.DdaAccType;
import com.brabeto.mpcore.pojo.edd.EddQaAnswerPojo;
import com.brabeto.mpcore.pojo.edd.EddTailorQaPojo;
import com.brabeto.mpcore.util.constantsmap.BankAccType;
import com.brabeto.mpcore.util.constantsmap.Language;

public interface RegistrationApiManager {

    /**
     * sendRegPhoneEmail and resumeRegNewDevice both deliver RegByPhoneNEmailPojo from a regId,
     * phone, email and Language, but only this one also takes cd, and the Language sits in a
     * different position.
     */
    void sendRegPhoneEmail(Integer regId, String mobileNumber, String email, String cd, Language language, CodeBlock<RegByPhoneNEmailPojo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * countryCd is an Integer here, but in getBankListData a parameter of the same name is a
     * BankAccType; both calls deliver GetAllListData2Pojo.
     */
    void getAATSListData(Integer countryCd, CodeBlock<GetAllListData2Pojo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void enquireEmailStatus(CodeBlock<EnquireEmailStatusPojo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void sendActivationCode(Language language, String phoneNum, CodeBlock<AuthorizeDevicePojo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * The result is delivered as a plain String rather than a pojo.
     */
    void verifyInternalChannelCode (String channelCode, CodeBlock<String> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void requestActivationCode (Language language, CodeBlock<RegResendActivationCodePojo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void requestActivationEmail(Language language, CodeBlock<RequestActivationEmailPojo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void enquireRegStatus(Language language, CodeBlock<RegSendMerchantRegInfoPojo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * Delivers the same RegSendMerchantRegInfoPojo as enquireRegStatus, keyed by an activation
     * code string.
     */
    void resumeRegistration (String activationCode, Language language, CodeBlock<RegSendMerchantRegInfoPojo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void resumeRegNewDevice (Integer regId, String phoneNum, String emailAddr, Language langCd, CodeBlock<RegByPhoneNEmailPojo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * Nearly every field is a positional String or Integer, so swapping two neighbours, for
     * example districtCode and regionCode, still compiles. incorporationDate is passed as a
     * String.
     */
    void sendMerchantRegInfo(Integer regId, String merchantNameEng, String merchantNameChi, String businessNameEng
            , String businessNameChi, String businessRegistrationNumber, String incorporationDate, Integer businessType
            , Integer businessEntity, String businessAddress1, String businessAddress2, String businessAddress3
            , Integer districtCode, Integer regionCode, Integer areaCode, Integer sectionCode, String businessPhone
            , Integer staffStrength, String businessFax, String businessEmail, DdaAccType ddaAccType, String bankRefId
            , String bankName, Language installationLang, CodeBlock<RegSendMerchantRegInfoPojo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    //---------------------------------------------------------------------------------------
    //                                         Insert File
    //---------------------------------------------------------------------------------------

    void uploadIrdDoc (String documentData, Integer docType, CodeBlock<Void> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * Like uploadIrdDoc, these take the document as a String whose encoding the signature does not
     * fix; only uploadIrdDoc also takes a docType.
     */
    void uploadBankStatement (String documentData, CodeBlock<Void> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void uploadBr (String documentData, CodeBlock<Void> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void uploadProfileImage (String documentData, CodeBlock<Void> onSuccess, CodeBlock<ApplicationError> errorBlock);

    //---------------------------------------------------------------------------------------
    //                                          GetList
    //---------------------------------------------------------------------------------------

    // prefer getAllListData2
    @Deprecated
    void getAllListData(Language langCd, CodeBlock<GetAllListDataPojo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * Takes the same Language as the deprecated getAllListData but delivers GetAllListData2Pojo,
     * the type also returned by getAATSListData and getBankListData.
     */
    void getAllListData2(Language langCd, CodeBlock<GetAllListData2Pojo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void getBankListData(Language langCd, BankAccType countryCd, CodeBlock<GetAllListData2Pojo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    //---------------------------------------------------------------------------------------
    //                                          Registration
    //---------------------------------------------------------------------------------------

    void getRegDocuments (CodeBlock<RegDocumentPojo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void getBankAccountInfo (CodeBlock<RegBankAccountInfoPojo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void getAccountSetupInfo (CodeBlock<RegAccountSetupInfoPojo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void getContactInfo (CodeBlock<RegContactInfoPojo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void getQAInfo (CodeBlock<RegQAInfoPojo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * Shares its erased signature with MerchantApiManager.getMerchantProfile, so no single class
     * can implement both interfaces.
     */
    void getMerchantProfile (CodeBlock<RegMerchantProfilePojo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * getBankAccountName and getProfileImage deliver bare Strings rather than pojos.
     */
    void getBankAccountName (CodeBlock<String> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void getProfileImage (CodeBlock<String> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void getEddTailorQa (CodeBlock<EddTailorQaPojo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * The EddQaAnswerPojo parameter is named attemptId. Unlike the other setters, which deliver
     * Void, this one delivers RegSendMerchantRegInfoPojo.
     */
    void setEddQa (EddQaAnswerPojo attemptId, CodeBlock<RegSendMerchantRegInfoPojo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void getListedCompanyInfo (CodeBlock<RegListedCompanyInfoPojo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void getShareholderInfo (CodeBlock<RegShareholderInfoListPojo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * Takes RegMerchantProfilePojo, the type getMerchantProfile delivers here, not the
     * EditMerchantProfilePojo of MerchantApiManager.
     */
    void setMerchantProfile (RegMerchantProfilePojo rsiPojo, CodeBlock<Void> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * isMainContact is a boxed Boolean, so null compiles alongside true and false.
     */
    void setContactInfo (String contactName, String contactNumber, Boolean isMainContact, CodeBlock<Void> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void setBankAccountInfo (Integer bankId, String bankAccNo, String accountName, CodeBlock<Void> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void setQAInfo (RegQAInfoPojo rsiPojo, CodeBlock<Void> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void setListedCompanyInfo (String stockCode, Integer exchgCode, CodeBlock<Void> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * Delivers the shareholder back as RegShareholderInfoPojo, and editShareholderInfo takes that
     * same type. changeUbo and deleteShareholderInfo take only a Long shareholderId.
     */
    void addShareholderInfo (RegShareholderInfoPojo rsiPojo, CodeBlock<RegShareholderInfoPojo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void editShareholderInfo (RegShareholderInfoPojo rsiPojo, CodeBlock<Void> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void changeUbo (Long shareholderId, CodeBlock<Void> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void deleteShareholderInfo (Long shareholderId, CodeBlock<Void> onSuccess, CodeBlock<ApplicationError> errorBlock);

    /**
     * Delivers the registration state as RegSendMerchantRegInfoPojo, whereas discardRegistration
     * reports only completion.
     */
    void submitRegistration (Language language, CodeBlock<RegSendMerchantRegInfoPojo> onSuccess, CodeBlock<ApplicationError> errorBlock);

    void discardRegistration (CodeBlock<Void> onSuccess, CodeBlock<ApplicationError> errorBlock);
}
