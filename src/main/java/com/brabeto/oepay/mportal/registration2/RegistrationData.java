/*
 * Holds the answers a merchant gives during a staged registration and converts them to and from
 * two authentication pojos. A caller fills an instance through the no-argument constructor and
 * setters, or through updateFromRegQAInfo, which maps a RegQAInfoPojo's category, entity type,
 * bank-account, listed-company and hawker flags onto this class's own enums. toRegQAInfo maps
 * those five choices back. toRegMerchantProfile copies the profile, registration and address
 * fields and narrows Long ids to Integer. The is... predicates read the same classification
 * fields, and toRegMerchantProfile uses one of them to choose which date becomes the CI issue
 * date.
 */
package com.brabeto.oepay.mportal.registration2;

import com.brabeto.mpcore.pojo.authenticate.BizCat;
import com.brabeto.mpcore.pojo.authenticate.EntityType;
import com.brabeto.mpcore.pojo.authenticate.RegMerchantProfilePojo;
import com.brabeto.mpcore.pojo.authenticate.RegQAInfoPojo;
import com.brabeto.mpcore.util.constantsmap.ShopMode;
import com.brabeto.oepay.mportal.classification.AccountType;
import com.brabeto.oepay.mportal.classification.CompanyType;
import com.brabeto.oepay.mportal.classification.HawkerRole;
import com.brabeto.oepay.mportal.registration.data.BusinessType;
import com.brabeto.oepay.mportal.registration.data.MerchantCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Mutable holder with no synchronisation. Because the class is final, the instanceof check in
 * equals can only ever admit RegistrationData itself, which keeps equals symmetric.
 */
public final class RegistrationData {
    /**
     * Current stage of the registration. The no-argument constructor starts it at
     * RegistrationStage.NONE, and it is the first field that equals and hashCode compare.
     */
    private RegistrationStage registrationState;
    /**
     * Null until it is set through setRefCode or the full constructor. Besides those writers,
     * equals, hashCode and toString read it.
     */
    private Long refCode;
    /**
     * Stored by reference and not copied, so the caller's list and this field stay the same
     * object. The no-argument constructor leaves it null, unlike businessInfoList, which gets an
     * empty list.
     */
    private List<String> rejectedReasons;
    /**
     * Top-level classification that every is... predicate checks first. toRegQAInfo throws when it
     * is null. toRegMerchantProfile uses it to replace businessTypeId with a fixed id for
     * TAXI_DRIVER and HAWKER.
     */
    private MerchantCategory businessCategory;
    // Entity Type
    private BusinessType entityType;
    /**
     * Read by the predicates only for an SME sole proprietorship, because both account predicates
     * first require that entity type. It is exchanged with RegQAInfoPojo as a Boolean, where true
     * means PERSONAL and false means CORPORATE.
     */
    private AccountType bankAccountType;
    /**
     * Read by the predicates only for an SME limited company. LISTED corresponds to the pojo's
     * listed-company flag true, and PRIVATE to false.
     */
    private CompanyType limitedCompanyType;
    /**
     * Read by the predicates only when businessCategory is HAWKER. ASSISTANT corresponds to the
     * pojo's hawker-assistant flag true, and LICENSEE to false.
     */
    private HawkerRole hawkerType;
    /**
     * Copied to and from the staff code of RegQAInfoPojo. hasInternalChannelCode treats null and a
     * zero-length string alike as not set.
     */
    private String internalChannelCode;
    // App Token ID
    private long appTokenId;
    /**
     * Starts as an empty string, not null, in the no-argument constructor. toString prints *** in
     * its place, while equals and hashCode still include its value.
     */
    private String applicationToken;

    // User Data
    private String emailAddress;
    /**
     * Like emailAddress, this starts as an empty string rather than null when the no-argument
     * constructor is used.
     */
    private String phoneNumber;
    /**
     * Assigned by the full constructor and left as an empty string by the no-argument one.
     * toString prints *** instead of it, but equals and hashCode compare and hash its actual
     * value.
     */
    private String password;

    // Document
    private String brcBase64;
    /**
     * The document fields hold base64 text and are read back through their getters. Neither
     * toRegMerchantProfile nor toRegQAInfo copies any of them. toString prints each one in full,
     * so its output grows with every attached document.
     */
    private String bankStatementBase64;
    private String irDoc1Base64;
    private String irDoc2Base64;
    private String irDoc3Base64;
    /**
     * Unlike the other document fields, this one also has a setter, so it can change after
     * construction.
     */
    private String profilePictureBase64;

    // Merchant Profile
    private String merchantName;
    /**
     * Sent to the merchant profile narrowed to int, but only when businessCategory is neither
     * TAXI_DRIVER nor HAWKER. For those two categories a fixed id is sent instead and this value
     * is ignored.
     */
    private Long businessTypeId;
    /**
     * Passed to the profile unchanged, whatever businessTypeId or businessCategory holds.
     */
    private String businessTypeOther;
    /**
     * Sent to the profile as the string "ONLINE" or "OFFLINE". A null shop mode, or any constant
     * matched by neither case, sends null.
     */
    private ShopMode shopMode;
    /**
     * Sent as the profile's purpose-of-usage id after narrowing to int. Null stays null.
     */
    private Long businessPurposeId;
    /**
     * The two legal names go to the profile's setLegalNameEn and setLegalNameZh unchanged.
     */
    private String legalNameEnglish;
    private String legalNameChinese;
    
    // Business Registration
    private Boolean brNotApplicable;
    private String brNumber;
    /**
     * Sent to the profile through setIdExpireDate rather than through a BR-named setter. The BR
     * number goes through setBrNumber. brNotApplicable is not sent at all.
     */
    private String brExpiryDate;

    // Certificate of Incorporation
    private Long stockMarketId;
    /**
     * Neither stockCode nor stockMarketId is passed to the profile or to RegQAInfoPojo. Both are
     * only stored, read back through getters, and included in equals, hashCode and toString.
     */
    private String stockCode;
    private String ciNumber;
    /**
     * Becomes the profile's CI issue date only when isPersonalCorporateOrPartnership is false.
     * Otherwise commencementDate takes its place.
     */
    private String ciIssueDate;
    /**
     * Narrowed to int and sent as the profile's CI place-of-issue id.
     */
    private Long ciIssuePlaceId;
    private String ciRegisteredAddressLine1;
    private String ciRegisteredAddressLine2;
    private String ciRegisteredAddressLine3;
    /**
     * Sent to the profile only as the CI issue date, and only for SME sole proprietorships with a
     * set account type or SME partnerships.
     */
    private String commencementDate;
    private String businessAddressLine1;
    private String businessAddressLine2;
    private String businessAddressLine3;
    /**
     * Narrowed to int and sent as the profile's business district id. The three address lines go
     * across unchanged.
     */
    private Long businessAddressDistrictId;
    private String correspondenceAddressLine1;
    private String correspondenceAddressLine2;
    private String correspondenceAddressLine3;
    /**
     * Narrowed to int and sent as the profile's correspondence district id, alongside the three
     * unchanged correspondence lines.
     */
    private Long correspondenceAddressDistrictId;

    /**
     * Each of these three ids is narrowed to int on its way to the profile. A null id stays null
     * rather than becoming 0.
     */
    private Long aatsTypeId;
    private Long aaotaTypeId;
    /**
     * Written by setPercentAotaTypeId and read by getPercentAotaId. The profile receives it
     * through setPercentAotaTypeId.
     */
    private Long percentAotaId;
    /**
     * The no-argument constructor gives it a new empty ArrayList, so a default instance returns a
     * non-null list. The full constructor stores whatever it is given, including null.
     */
    private List<RegistrationBusinessInfo> businessInfoList;

    // Bank Info
    private Long bankId;
    private String accountHolderName;
    /**
     * toString masks branchNumber and accountNumber but prints bankId and accountHolderName. None
     * of the bank fields is copied into the merchant profile.
     */
    private String branchNumber;
    private String accountNumber;

    // Contact Person
    private String contactName;
    /**
     * contactName and contactNumber are assigned by the full constructor and take part in equals,
     * hashCode and toString. Neither conversion method copies them.
     */
    private String contactNumber;

    /**
     * @param appTokenId set {@link #appTokenId}
     */
    public void setAppTokenId(long appTokenId) {
        this.appTokenId = appTokenId;
    }

    public void setApplicationToken(String applicationToken) {
        this.applicationToken = applicationToken;
    }

    /**
     * @param emailAddress set {@link #emailAddress}
     */
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    /**
     * @param phoneNumber set {@link #phoneNumber}
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * @param merchantName set {@link #merchantName}
     */
    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    /**
     * @param businessTypeId set {@link #businessTypeId}
     */
    public void setBusinessTypeId(Long businessTypeId) {
        this.businessTypeId = businessTypeId;
    }

    public void setBusinessTypeOther(String businessTypeOther) {
        this.businessTypeOther = businessTypeOther;
    }

    /**
     * @param shopMode set {@link #shopMode}
     */
    public void setShopMode(ShopMode shopMode) {
        this.shopMode = shopMode;
    }

    /**
     * @param businessPurposeId set {@link #businessPurposeId}
     */
    public void setBusinessPurposeId(Long businessPurposeId) {
        this.businessPurposeId = businessPurposeId;
    }

    /**
     * @param legalNameEnglish set {@link #legalNameEnglish}
     */
    public void setLegalNameEnglish(String legalNameEnglish) {
        this.legalNameEnglish = legalNameEnglish;
    }

    /**
     * @param legalNameChinese set {@link #legalNameChinese}
     */
    public void setLegalNameChinese(String legalNameChinese) {
        this.legalNameChinese = legalNameChinese;
    }

    /**
     * @param brNotApplicable set {@link #brNotApplicable}
     */
    public void setBrNotApplicable(Boolean brNotApplicable) {
        this.brNotApplicable = brNotApplicable;
    }

    /**
     * @param brNumber set {@link #brNumber}
     */
    public void setBrNumber(String brNumber) {
        this.brNumber = brNumber;
    }

    /**
     * @param brExpiryDate set {@link #brExpiryDate}
     */
    public void setBrExpiryDate(String brExpiryDate) {
        this.brExpiryDate = brExpiryDate;
    }

    public void setStockMarketId(Long stockMarketId) {
        this.stockMarketId = stockMarketId;
    }

    /**
     * @param ciNumber set {@link #ciNumber}
     */
    public void setCiNumber(String ciNumber) {
        this.ciNumber = ciNumber;
    }

    /**
     * @param ciIssueDate set {@link #ciIssueDate}
     */
    public void setCiIssueDate(String ciIssueDate) {
        this.ciIssueDate = ciIssueDate;
    }

    public void setCiIssuePlaceId(Long ciIssuePlaceId) {
        this.ciIssuePlaceId = ciIssuePlaceId;
    }

    /**
     * @param ciRegisteredAddressLine1 set {@link #ciRegisteredAddressLine1}
     */
    public void setCiRegisteredAddressLine1(String ciRegisteredAddressLine1) {
        this.ciRegisteredAddressLine1 = ciRegisteredAddressLine1;
    }

    /**
     * @param ciRegisteredAddressLine2 set {@link #ciRegisteredAddressLine2}
     */
    public void setCiRegisteredAddressLine2(String ciRegisteredAddressLine2) {
        this.ciRegisteredAddressLine2 = ciRegisteredAddressLine2;
    }

    /**
     * @param ciRegisteredAddressLine3 set {@link #ciRegisteredAddressLine3}
     */
    public void setCiRegisteredAddressLine3(String ciRegisteredAddressLine3) {
        this.ciRegisteredAddressLine3 = ciRegisteredAddressLine3;
    }

    /**
     * @param commencementDate set {@link #commencementDate}
     */
    public void setCommencementDate(String commencementDate) {
        this.commencementDate = commencementDate;
    }

    /**
     * @param businessAddressLine1 set {@link #businessAddressLine1}
     */
    public void setBusinessAddressLine1(String businessAddressLine1) {
        this.businessAddressLine1 = businessAddressLine1;
    }

    /**
     * @param businessAddressLine2 set {@link #businessAddressLine2}
     */
    public void setBusinessAddressLine2(String businessAddressLine2) {
        this.businessAddressLine2 = businessAddressLine2;
    }

    public void setBusinessAddressLine3(String businessAddressLine3) {
        this.businessAddressLine3 = businessAddressLine3;
    }

    public void setBusinessAddressDistrictId(Long businessAddressDistrictId) {
        this.businessAddressDistrictId = businessAddressDistrictId;
    }

    /**
     * @param correspondenceAddressLine1 set {@link #correspondenceAddressLine1}
     */
    public void setCorrespondenceAddressLine1(String correspondenceAddressLine1) {
        this.correspondenceAddressLine1 = correspondenceAddressLine1;
    }

    /**
     * @param correspondenceAddressLine2 set {@link #correspondenceAddressLine2}
     */
    public void setCorrespondenceAddressLine2(String correspondenceAddressLine2) {
        this.correspondenceAddressLine2 = correspondenceAddressLine2;
    }

    /**
     * @param correspondenceAddressLine3 set {@link #correspondenceAddressLine3}
     */
    public void setCorrespondenceAddressLine3(String correspondenceAddressLine3) {
        this.correspondenceAddressLine3 = correspondenceAddressLine3;
    }

    public void setCorrespondenceAddressDistrictId(Long correspondenceAddressDistrictId) {
        this.correspondenceAddressDistrictId = correspondenceAddressDistrictId;
    }

    /**
     * @param aatsTypeId set {@link #aatsTypeId}
     */
    public void setAatsTypeId(Long aatsTypeId) {
        this.aatsTypeId = aatsTypeId;
    }

    /**
     * @param aaotaTypeId set {@link #aaotaTypeId}
     */
    public void setAaotaTypeId(Long aaotaTypeId) {
        this.aaotaTypeId = aaotaTypeId;
    }

    /**
     * @param percentAotaId set {@link #percentAotaId}
     */
    public void setPercentAotaTypeId(Long percentAotaId) {
        // Writes percentAotaId, which getPercentAotaId reads back.
        this.percentAotaId = percentAotaId;
    }

    /**
     * @param bankId set {@link #bankId}
     */
    public void setBankId(Long bankId) {
        this.bankId = bankId;
    }

    /**
     * @param accountHolderName set {@link #accountHolderName}
     */
    public void setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
    }

    public void setBranchNumber(String branchNumber) {
        this.branchNumber = branchNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * Assigns every field in declaration order, with no validation and no copying. rejectedReasons
     * and businessInfoList are kept by reference, so later changes the caller makes to those lists
     * show through this object and alter its hashCode.
     */
    public RegistrationData(RegistrationStage registrationState, Long refCode, List<String> rejectedReasons, MerchantCategory businessCategory, BusinessType entityType, AccountType bankAccountType, CompanyType limitedCompanyType, HawkerRole hawkerType, String internalChannelCode, long appTokenId, String applicationToken, String emailAddress, String phoneNumber, String password, String brcBase64, String bankStatementBase64, String irDoc1Base64, String irDoc2Base64, String irDoc3Base64, String profilePictureBase64, String merchantName, Long businessTypeId, String businessTypeOther, ShopMode shopMode, Long businessPurposeId, String legalNameEnglish, String legalNameChinese, Boolean brNotApplicable, String brNumber, String brExpiryDate, Long stockMarketId, String stockCode, String ciNumber, String ciIssueDate, Long ciIssuePlaceId, String ciRegisteredAddressLine1, String ciRegisteredAddressLine2, String ciRegisteredAddressLine3, String commencementDate, String businessAddressLine1, String businessAddressLine2, String businessAddressLine3, Long businessAddressDistrictId, String correspondenceAddressLine1, String correspondenceAddressLine2, String correspondenceAddressLine3, Long correspondenceAddressDistrictId, Long aatsTypeId, Long aaotaTypeId, Long percentAotaId, List<RegistrationBusinessInfo> businessInfoList, Long bankId, String accountHolderName, String branchNumber, String accountNumber, String contactName, String contactNumber) {
        this.registrationState = registrationState;
        this.refCode = refCode;
        this.rejectedReasons = rejectedReasons;
        this.businessCategory = businessCategory;
        this.entityType = entityType;
        this.bankAccountType = bankAccountType;
        this.limitedCompanyType = limitedCompanyType;
        this.hawkerType = hawkerType;
        this.internalChannelCode = internalChannelCode;
        this.appTokenId = appTokenId;
        this.applicationToken = applicationToken;
        this.emailAddress = emailAddress;
        this.phoneNumber = phoneNumber;
        this.password = password;
        this.brcBase64 = brcBase64;
        this.bankStatementBase64 = bankStatementBase64;
        this.irDoc1Base64 = irDoc1Base64;
        this.irDoc2Base64 = irDoc2Base64;
        this.irDoc3Base64 = irDoc3Base64;
        this.profilePictureBase64 = profilePictureBase64;
        this.merchantName = merchantName;
        this.businessTypeId = businessTypeId;
        this.businessTypeOther = businessTypeOther;
        this.shopMode = shopMode;
        this.businessPurposeId = businessPurposeId;
        this.legalNameEnglish = legalNameEnglish;
        this.legalNameChinese = legalNameChinese;
        this.brNotApplicable = brNotApplicable;
        this.brNumber = brNumber;
        this.brExpiryDate = brExpiryDate;
        this.stockMarketId = stockMarketId;
        this.stockCode = stockCode;
        this.ciNumber = ciNumber;
        this.ciIssueDate = ciIssueDate;
        this.ciIssuePlaceId = ciIssuePlaceId;
        this.ciRegisteredAddressLine1 = ciRegisteredAddressLine1;
        this.ciRegisteredAddressLine2 = ciRegisteredAddressLine2;
        this.ciRegisteredAddressLine3 = ciRegisteredAddressLine3;
        this.commencementDate = commencementDate;
        this.businessAddressLine1 = businessAddressLine1;
        this.businessAddressLine2 = businessAddressLine2;
        this.businessAddressLine3 = businessAddressLine3;
        this.businessAddressDistrictId = businessAddressDistrictId;
        this.correspondenceAddressLine1 = correspondenceAddressLine1;
        this.correspondenceAddressLine2 = correspondenceAddressLine2;
        this.correspondenceAddressLine3 = correspondenceAddressLine3;
        this.correspondenceAddressDistrictId = correspondenceAddressDistrictId;
        this.aatsTypeId = aatsTypeId;
        this.aaotaTypeId = aaotaTypeId;
        this.percentAotaId = percentAotaId;
        this.businessInfoList = businessInfoList;
        this.bankId = bankId;
        this.accountHolderName = accountHolderName;
        this.branchNumber = branchNumber;
        this.accountNumber = accountNumber;
        this.contactName = contactName;
        this.contactNumber = contactNumber;
    }

    /**
     * Creates an empty registration in the {@code NONE} state with blank user data.
     */
    public RegistrationData() {
        // Arguments are positional against the full constructor. They give NONE, a null refCode,
        // null reasons and classifications, appTokenId 0, and empty strings for applicationToken,
        // emailAddress, phoneNumber and password. Every later field is null except
        // businessInfoList, which gets a new empty ArrayList. Adding a field to the full
        // constructor means inserting its default here at the same position.
        this(RegistrationStage.NONE, null, null, null, null, null, null, null, null, 0L,
                "", "", "", "",
                null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                null, null, null,
                null, null, null, null, null, null, null, null, null,
                null, null, null, null,
                null, null, null, null,
                null, null, null, new ArrayList<>(),
                null, null, null, null,
                null, null);
    }

    public RegistrationStage getRegistrationState() {
        return registrationState;
    }

    public void setRegistrationState(RegistrationStage registrationState) {
        this.registrationState = registrationState;
    }

    public void setRefCode(Long refCode) {
        this.refCode = refCode;
    }

    /**
     * @return {@link #businessCategory}
     */
    public MerchantCategory getBusinessCategory() {
        return businessCategory;
    }

    public BusinessType getEntityType() {
        return entityType;
    }

    public AccountType getBankAccountType() {
        return bankAccountType;
    }

    public CompanyType getLimitedCompanyType() {
        return limitedCompanyType;
    }

    public HawkerRole getHawkerType() {
        return hawkerType;
    }

    public String getInternalChannelCode() {
        return internalChannelCode;
    }

    /**
     * A later call to updateFromRegQAInfo overwrites this with the pojo's staff code, even when
     * that code is null.
     */
    public void setInternalChannelCode(String value) {
        internalChannelCode = value;
    }

    /**
     * @return {@link #brcBase64}
     */
    public String getBrcBase64() {
        return brcBase64;
    }

    /**
     * @return {@link #bankStatementBase64}
     */
    public String getBankStatementBase64() {
        return bankStatementBase64;
    }

    /**
     * @return {@link #irDoc1Base64}
     */
    public String getIrDoc1Base64() {
        return irDoc1Base64;
    }

    /**
     * @return {@link #irDoc2Base64}
     */
    public String getIrDoc2Base64() {
        return irDoc2Base64;
    }

    /**
     * @return {@link #irDoc3Base64}
     */
    public String getIrDoc3Base64() {
        return irDoc3Base64;
    }

    public String getProfilePictureBase64() {
        return profilePictureBase64;
    }

    public void setProfilePictureBase64(String profilePictureBase64) {
        this.profilePictureBase64 = profilePictureBase64;
    }

    // Merchant Profile
    /**
     * @return {@link #merchantName}
     */
    public String getMerchantName() {
        return merchantName;
    }

    public Long getBusinessTypeId() {
        return businessTypeId;
    }

    public ShopMode getShopMode() {
        return shopMode;
    }

    public String getBusinessTypeOther() {
        return businessTypeOther;
    }

    public Long getBusinessPurposeId() {
        return businessPurposeId;
    }

    /**
     * @return {@link #legalNameEnglish}
     */
    public String getLegalNameEnglish() {
        return legalNameEnglish;
    }

    /**
     * @return {@link #legalNameChinese}
     */
    public String getLegalNameChinese() {
        return legalNameChinese;
    }
    
    // Business Registration
    /**
     * @return {@link #brNumber}
     */
    public String getBrNumber() {
        return brNumber;
    }

    public String getBrExpiryDate() {
        return brExpiryDate;
    }

    // Certificate of Incorporation
    public Long getStockMarketId() {
        return stockMarketId;
    }

    /**
     * @return {@link #stockCode}
     */
    public String getStockCode() {
        return stockCode;
    }

    public void setStockCode(String value) {
        stockCode = value;
    }

    public String getCiNumber() {
        return ciNumber;
    }

    public String getCiIssueDate() {
        return ciIssueDate;
    }

    public Long getCiIssuePlaceId() {
        return ciIssuePlaceId;
    }

    public String getCiRegisteredAddressLine1() {
        return ciRegisteredAddressLine1;
    }

    public String getCiRegisteredAddressLine2() {
        return ciRegisteredAddressLine2;
    }

    /**
     * @return {@link #ciRegisteredAddressLine3}
     */
    public String getCiRegisteredAddressLine3() {
        return ciRegisteredAddressLine3;
    }

    public String getCommencementDate() {
        return commencementDate;
    }

    public String getBusinessAddressLine1() {
        return businessAddressLine1;
    }

    public String getBusinessAddressLine2() {
        return businessAddressLine2;
    }

    public String getBusinessAddressLine3() {
        return businessAddressLine3;
    }

    public Long getBusinessAddressDistrictId() {
        return businessAddressDistrictId;
    }

    /**
     * @return {@link #correspondenceAddressDistrictId}
     */
    public Long getCorrespondenceAddressDistrictId() {
        return correspondenceAddressDistrictId;
    }

    /**
     * @return {@link #correspondenceAddressLine1}
     */
    public String getCorrespondenceAddressLine1() {
        return correspondenceAddressLine1;
    }

    /**
     * @return {@link #correspondenceAddressLine2}
     */
    public String getCorrespondenceAddressLine2() {
        return correspondenceAddressLine2;
    }

    /**
     * @return {@link #correspondenceAddressLine3}
     */
    public String getCorrespondenceAddressLine3() {
        return correspondenceAddressLine3;
    }

    /**
     * @return {@link #aatsTypeId}
     */
    public Long getAatsTypeId() {
        return aatsTypeId;
    }

    public Long getAaotaTypeId() {
        return aaotaTypeId;
    }

    public Long getPercentAotaId() {
        return percentAotaId;
    }

    /**
     * Returns the live list, not a copy, so entries added by a caller change this object's equals
     * and hashCode results.
     */
    public List<RegistrationBusinessInfo> getBusinessInfoList() {
        return businessInfoList;
    }

    public Long getBankId() {
        return bankId;
    }

    public String getAccountHolderName() {
        return accountHolderName;
    }

    public String getBranchNumber() {
        return branchNumber;
    }

    /**
     * @return {@link #accountNumber}
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Setter of {@link #rejectedReasons}
     *
     * @param value input List<String>
     */
    public void setRejectedReasons(List<String> value) {
        // Keeps the reference exactly as given. Null is accepted, and so is a list the caller goes
        // on modifying.
        this.rejectedReasons = value;
    }

    public boolean hasInternalChannelCode() {
        // Null and a zero-length string both give false. A string of spaces has a length above
        // zero, so it gives true.
        return !(internalChannelCode == null || internalChannelCode.length() == 0);
    }

    /**
     * Convert {@link RegQAInfoPojo} to {@link RegistrationData}
     *
     * @param regQaInfo source RegQAInfo
     */
    public void updateFromRegQAInfo(RegQAInfoPojo regQaInfo) {
        // Each of the five classifications and the staff code is recomputed from the pojo and
        // always written, so a null in the pojo clears a value set earlier. regQaInfo itself must
        // not be null, because the first getter call on it would throw NullPointerException.
        MerchantCategory merchantCategory = null;
        // The null check is needed because a switch on a null enum throws NullPointerException. A
        // BizCat matched by none of the three cases also leaves the category null. TAXI is the one
        // constant that maps to a differently named value, TAXI_DRIVER.
        if (regQaInfo.getBizCat() != null) {
            switch (regQaInfo.getBizCat()) {
            case SME:
                merchantCategory = MerchantCategory.SME;
                break;
            case TAXI:
                merchantCategory = MerchantCategory.TAXI_DRIVER;
                break;
            case HAWKER:
                merchantCategory = MerchantCategory.HAWKER;
                break;
            }
        }
        businessCategory = merchantCategory;

        // Parsing entity type
        BusinessType businessType = null;
        // SOLE_PROP, PARTNERSHIP and LIMITED map to the longer BusinessType names. A null or
        // unmatched entity type yields null.
        if (regQaInfo.getEntityType() != null) {
            switch (regQaInfo.getEntityType()) {
            case SOLE_PROP:
                businessType = BusinessType.SOLE_PROPRIETORSHIP;
                break;
            case PARTNERSHIP:
                businessType = BusinessType.PARTNERSHIP;
                break;
            case LIMITED:
                businessType = BusinessType.LIMITED_COMPANY;
                break;
            }
        }
        entityType = businessType;

        // Parsing account type
        AccountType accountType = null;
        // The Boolean is unboxed only after the null check, because unboxing null would throw.
        // True gives PERSONAL, false gives CORPORATE, and null leaves the account type null.
        if (regQaInfo.getPersonalBankAccount() != null) {
            accountType = regQaInfo.getPersonalBankAccount() ? AccountType.PERSONAL : AccountType.CORPORATE;
        }
        bankAccountType = accountType;

        CompanyType companyType = null;
        // True gives LISTED and false gives PRIVATE. This is set regardless of entity type,
        // although the predicates only read it for SME limited companies.
        if (regQaInfo.getListedCompany() != null) {
            companyType = regQaInfo.getListedCompany() ? CompanyType.LISTED : CompanyType.PRIVATE;
        }
        limitedCompanyType = companyType;

        HawkerRole hawkerRole = null;
        // True means ASSISTANT and false means LICENSEE. toRegQAInfo reverses exactly this
        // mapping.
        if (regQaInfo.getHawkerAssistant() != null) {
            hawkerRole = regQaInfo.getHawkerAssistant() ? HawkerRole.ASSISTANT : HawkerRole.LICENSEE;
        }
        hawkerType = hawkerRole;

        // Copied as is, null included, replacing any code set earlier through
        // setInternalChannelCode.
        internalChannelCode = regQaInfo.getStaffCode();
    }

    /**
     * Convert {@link RegistrationData} to {@link RegQAInfoPojo} representation.
     *
     * @return {@link RegQAInfoPojo}
     */
    public RegQAInfoPojo toRegQAInfo() {
        // Builds a fresh pojo that carries only the staff code and the five classifications. None
        // of the profile, document, bank or contact fields are copied.
        RegQAInfoPojo regQaInfo = new RegQAInfoPojo();
        regQaInfo.setStaffCode(internalChannelCode);

        // Unlike the other four classifications, businessCategory must be set. A null makes this
        // throw IllegalArgumentException after the staff code has already been put on a pojo that
        // is then discarded. Checking getBusinessCategory first avoids the exception.
        if (businessCategory == null) {
            throw new IllegalArgumentException("Should not call this method when BusinessCategory is not set.");
        }
        BizCat bizCat = null;
        // No null guard is needed here because of the check above. A category matched by no case
        // sets a null BizCat on the pojo.
        switch (businessCategory) {
        case SME:
            bizCat = BizCat.SME;
            break;
        case TAXI_DRIVER:
            bizCat = BizCat.TAXI;
            break;
        case HAWKER:
            bizCat = BizCat.HAWKER;
            break;
        }
        regQaInfo.setBizCat(bizCat);

        // Entity Type
        EntityType regQaInfoEntityType = null;
        // A null entity type passes straight through as a null EntityType instead of throwing.
        if (entityType != null) {
            switch (entityType) {
            case SOLE_PROPRIETORSHIP:
                regQaInfoEntityType = EntityType.SOLE_PROP;
                break;
            case PARTNERSHIP:
                regQaInfoEntityType = EntityType.PARTNERSHIP;
                break;
            case LIMITED_COMPANY:
                regQaInfoEntityType = EntityType.LIMITED;
                break;
            }
        }
        regQaInfo.setEntityType(regQaInfoEntityType);

        Boolean usePersonalBankAccount = null;
        // PERSONAL becomes true and CORPORATE becomes false, mirroring updateFromRegQAInfo. A
        // round trip therefore keeps the value, for example PERSONAL to true and back to PERSONAL.
        if (bankAccountType != null) {
            switch (bankAccountType) {
            case PERSONAL:
                usePersonalBankAccount = true;
                break;
            case CORPORATE:
                usePersonalBankAccount = false;
                break;
            }
        }
        regQaInfo.setPersonalBankAccount(usePersonalBankAccount);

        Boolean regQaListedCompany = null;
        // LISTED becomes true and PRIVATE becomes false. A null limitedCompanyType sends null,
        // which updateFromRegQAInfo would turn back into null.
        if (limitedCompanyType != null) {
            switch (limitedCompanyType) {
            case LISTED:
                regQaListedCompany = true;
                break;
            case PRIVATE:
                regQaListedCompany = false;
                break;
            }
        }
        regQaInfo.setListedCompany(regQaListedCompany);

        Boolean isHawkerAssistant = null;
        // LICENSEE becomes false and ASSISTANT becomes true. A null hawkerType sends null.
        if (hawkerType != null) {
            switch (hawkerType) {
            case LICENSEE:
                isHawkerAssistant = false;
                break;
            case ASSISTANT:
                isHawkerAssistant = true;
                break;
            }
        }
        regQaInfo.setHawkerAssistant(isHawkerAssistant);

        return regQaInfo;
    }

    /**
     * Convert {@link RegistrationData} to {@link RegMerchantProfilePojo} representation.
     *
     * @return {@link RegMerchantProfilePojo}
     */
    public RegMerchantProfilePojo toRegMerchantProfile() {
        // Builds a new profile from the merchant-profile, BR, CI, AATS/AOTA and address fields.
        // The document, bank, contact, stock and brNotApplicable fields are not copied. Each Long
        // id is unboxed only after a null check and narrowed with (int)(long), which keeps only
        // the low 32 bits, so 4294967297L would arrive as 1.
        RegMerchantProfilePojo profile = new RegMerchantProfilePojo();
        profile.setMerchantName(merchantName);
        // Business Type: taxi drivers and hawkers use fixed type ids
        Integer inputBusinessType = null;
        // The category decides the business type. TAXI_DRIVER gives 67 and HAWKER gives 72,
        // whatever businessTypeId holds. SME, any other category, or no category sends
        // businessTypeId narrowed to int, so SME with businessTypeId 15L sends 15.
        if (businessCategory != null) {
            switch (businessCategory) {
            case TAXI_DRIVER:
                inputBusinessType = 67;
                break;
            case HAWKER:
                inputBusinessType = 72;
                break;
            default:
                // Without this check, the (long) cast would unbox null and throw
                // NullPointerException. With it, a null id sends a null business type.
                if (businessTypeId != null) {
                    inputBusinessType = Integer.valueOf((int) (long) businessTypeId);
                }
            }
        } else {
            // Same narrowing as the default branch, used when no category has been chosen yet.
            if (businessTypeId != null) {
                inputBusinessType = Integer.valueOf((int) (long) businessTypeId);
            }
        }
        profile.setBusinessTypeId(inputBusinessType);
        // Shop Mode
        String inputShopMode = null;
        if (shopMode != null) {
            // Maps each constant to its name as a fixed string. A ShopMode matched by neither case
            // leaves null.
            switch (shopMode) {
            case ONLINE:
                inputShopMode = "ONLINE";
                break;
            case OFFLINE:
                inputShopMode = "OFFLINE";
                break;
            }
        }
        profile.setShopMode(inputShopMode);

        // Purpose Of Usage
        Integer purposeOfUsageId = null;
        // Null stays null. Guarding before the cast keeps the unboxing from throwing.
        if (businessPurposeId != null) {
            purposeOfUsageId = Integer.valueOf((int) (long) businessPurposeId);
        }
        profile.setPurposeOfUsageId(purposeOfUsageId);
        profile.setBusinessTypeOther(businessTypeOther);
        profile.setLegalNameEn(legalNameEnglish);
        profile.setLegalNameZh(legalNameChinese);

        // BR Information
        profile.setBrNumber(brNumber);
        // The BR expiry date travels as the profile's id expiry date.
        profile.setIdExpireDate(brExpiryDate);

        // CI Information
        profile.setCiNumber(ciNumber);

        // CI Place of Issue
        Integer ciPlaceOfIssue = null;
        // Narrowed only when present, following the same pattern as the other ids.
        if (ciIssuePlaceId != null) {
            ciPlaceOfIssue = Integer.valueOf((int) (long) ciIssuePlaceId);
        }
        profile.setCiPlaceOfIssueId(ciPlaceOfIssue);
        // This value is overwritten by the branch just below, which decides the CI issue date the
        // returned profile finally holds.
        profile.setCiIssueDate(ciIssueDate);

        // CI Address
        profile.setCiRegAddr1(ciRegisteredAddressLine1);
        profile.setCiRegAddr2(ciRegisteredAddressLine2);
        profile.setCiRegAddr3(ciRegisteredAddressLine3);

        // SME sole proprietorships with a PERSONAL or CORPORATE account, and SME partnerships, get
        // commencementDate. Every other case gets ciIssueDate, including limited companies and
        // non-SME categories. For example, SME with SOLE_PROPRIETORSHIP and a null bank account
        // type makes the predicate false, so ciIssueDate is sent.
        if (isPersonalCorporateOrPartnership()) {
            profile.setCiIssueDate(commencementDate);
        } else {
            profile.setCiIssueDate(ciIssueDate);
        }

        Integer inputAatsTypeId = null;
        // This and the next two id conversions follow the same pattern: null stays null, and other
        // values are narrowed to int.
        if (aatsTypeId != null) {
            inputAatsTypeId = Integer.valueOf((int) (long) aatsTypeId);
        }
        profile.setAatsTypeId(inputAatsTypeId);

        Integer inputAaotaMonthlyTypeId = null;
        if (aaotaTypeId != null) {
            inputAaotaMonthlyTypeId = Integer.valueOf((int) (long) aaotaTypeId);
        }
        profile.setAaotaTypeId(inputAaotaMonthlyTypeId);

        Integer inputPercentAotaTypeId = null;
        if (percentAotaId != null) {
            inputPercentAotaTypeId = Integer.valueOf((int) (long) percentAotaId);
        }
        profile.setPercentAotaTypeId(inputPercentAotaTypeId);

        // Business Address
        profile.setBusiAddr1(businessAddressLine1);
        profile.setBusiAddr2(businessAddressLine2);
        profile.setBusiAddr3(businessAddressLine3);
        Integer businessDistrictId = null;
        // The district id is narrowed like the other ids, while the three business address lines
        // go across unchanged.
        if (businessAddressDistrictId != null) {
            businessDistrictId = Integer.valueOf((int) (long) businessAddressDistrictId);
        }
        profile.setBusiDistrictId(businessDistrictId);

        // Correspondence Address
        profile.setCoorAddr1(correspondenceAddressLine1);
        profile.setCoorAddr2(correspondenceAddressLine2);
        profile.setCoorAddr3(correspondenceAddressLine3);
        Integer correspondenceDistrictId = null;
        // The correspondence district id is narrowed the same way as the business district id.
        if (correspondenceAddressDistrictId != null) {
            correspondenceDistrictId = Integer.valueOf((int) (long) correspondenceAddressDistrictId);
        }
        profile.setCoorDistrictId(correspondenceDistrictId);

        return profile;
    }

    // Help Method
    public boolean isSmeCategory() {
        // Gives exactly the same result as isSme.
        return isSme();
    }

    public boolean isHawker() {
        // Identity comparison works for enum constants, and it returns false when businessCategory
        // is null instead of throwing.
        return (businessCategory == MerchantCategory.HAWKER);
    }

    public boolean isHawkerLicensee() {
        // Requires both the category and the role, so HAWKER with a null hawkerType is neither
        // licensee nor assistant.
        return (businessCategory == MerchantCategory.HAWKER && hawkerType == HawkerRole.LICENSEE);
    }

    public boolean isHawkerAssistant() {
        return (businessCategory == MerchantCategory.HAWKER && hawkerType == HawkerRole.ASSISTANT);
    }

    public boolean isSme() {
        return (businessCategory == MerchantCategory.SME);
    }

    public boolean isSmeSoleProprietorship() {
        // False for any non-SME category, even if entityType is SOLE_PROPRIETORSHIP.
        return (isSme() && entityType == BusinessType.SOLE_PROPRIETORSHIP);
    }

    public boolean isSoleProprietorPersonalAccount() {
        // A sole proprietorship with a null bankAccountType is neither personal nor corporate.
        return (isSmeSoleProprietorship() && bankAccountType == AccountType.PERSONAL);
    }

    public boolean isSoleProprietorCorporateAccount() {
        return (isSmeSoleProprietorship() && bankAccountType == AccountType.CORPORATE);
    }

    public boolean isSmeLimitedCompany() {
        return (isSme() && entityType == BusinessType.LIMITED_COMPANY);
    }

    public boolean isSmePrivateCompany() {
        // An SME limited company with a null limitedCompanyType is neither private nor listed.
        return (isSmeLimitedCompany() && limitedCompanyType == CompanyType.PRIVATE);
    }

    public boolean isSmeListedCompany() {
        return (isSmeLimitedCompany() && limitedCompanyType == CompanyType.LISTED);
    }

    public boolean isSmePartnership() {
        // A non-SME category with entityType PARTNERSHIP still gives false.
        return (isSme() && entityType == BusinessType.PARTNERSHIP);
    }

    public boolean isPartnershipEntity() {
        // This alias and the ones below delegate to the SME-specific checks, so each carries the
        // same category and entity-type requirements.
        return isSmePartnership();
    }

    public boolean isPrivateCompany() {
        return isSmePrivateCompany();
    }

    public boolean isListedCompany() {
        return isSmeListedCompany();
    }

    public boolean isListedCompanyEntity() {
        return isListedCompany();
    }

    public boolean isPersonalAccount() {
        // Delegates to the sole-proprietor check, so an SME limited company with bankAccountType
        // PERSONAL still gives false.
        return isSoleProprietorPersonalAccount();
    }

    public boolean isCorporateAccount() {
        return isSoleProprietorCorporateAccount();
    }

    public boolean isPersonalCorporateOrPartnership() {
        // True for SME sole proprietorships with a PERSONAL or CORPORATE account, and for SME
        // partnerships. toRegMerchantProfile relies on it to choose commencementDate as the CI
        // issue date.
        return isPersonalAccount() || isCorporateAccount() || isPartnershipEntity();
    }

    public boolean isInternalChannelCodeSet() {
        // Same result as hasInternalChannelCode, so null and empty codes both give false.
        return hasInternalChannelCode();
    }

    public boolean isPrivateOrListedCompany() {
        // True for an SME limited company marked PRIVATE or LISTED. A limited company whose
        // limitedCompanyType is still null gives false.
        return isPrivateCompany() || isListedCompany();
    }

    public boolean isTaxiDriver() {
        // True only for the TAXI_DRIVER category. No entity type or role is checked for it.
        return businessCategory == MerchantCategory.TAXI_DRIVER;
    }

    public boolean isSmeOrHawker() {
        // A null category makes both checks, and so the result, false.
        return isSme() || isHawker();
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut, which also makes an instance equal to itself without comparing any
        // fields.
        if (this == o) {
            return true;
        }
        // instanceof also rejects null. Because the class is final, no subclass instance can reach
        // the cast.
        if (!(o instanceof RegistrationData)) {
            return false;
        }
        RegistrationData other = (RegistrationData) o;
        // Compares each field, including the password, token and base64 document strings.
        // Objects.equals counts two nulls as equal, and the two lists compare element by element
        // through their own equals.
        return Objects.equals(registrationState, other.registrationState)
                && Objects.equals(refCode, other.refCode)
                && Objects.equals(rejectedReasons, other.rejectedReasons)
                && Objects.equals(businessCategory, other.businessCategory)
                && Objects.equals(entityType, other.entityType)
                && Objects.equals(bankAccountType, other.bankAccountType)
                && Objects.equals(limitedCompanyType, other.limitedCompanyType)
                && Objects.equals(hawkerType, other.hawkerType)
                && Objects.equals(internalChannelCode, other.internalChannelCode)
                && appTokenId == other.appTokenId
                && Objects.equals(applicationToken, other.applicationToken)
                && Objects.equals(emailAddress, other.emailAddress)
                && Objects.equals(phoneNumber, other.phoneNumber)
                && Objects.equals(password, other.password)
                && Objects.equals(brcBase64, other.brcBase64)
                && Objects.equals(bankStatementBase64, other.bankStatementBase64)
                && Objects.equals(irDoc1Base64, other.irDoc1Base64)
                && Objects.equals(irDoc2Base64, other.irDoc2Base64)
                && Objects.equals(irDoc3Base64, other.irDoc3Base64)
                && Objects.equals(profilePictureBase64, other.profilePictureBase64)
                && Objects.equals(merchantName, other.merchantName)
                && Objects.equals(businessTypeId, other.businessTypeId)
                && Objects.equals(businessTypeOther, other.businessTypeOther)
                && Objects.equals(shopMode, other.shopMode)
                && Objects.equals(businessPurposeId, other.businessPurposeId)
                && Objects.equals(legalNameEnglish, other.legalNameEnglish)
                && Objects.equals(legalNameChinese, other.legalNameChinese)
                && Objects.equals(brNotApplicable, other.brNotApplicable)
                && Objects.equals(brNumber, other.brNumber)
                && Objects.equals(brExpiryDate, other.brExpiryDate)
                && Objects.equals(stockMarketId, other.stockMarketId)
                && Objects.equals(stockCode, other.stockCode)
                && Objects.equals(ciNumber, other.ciNumber)
                && Objects.equals(ciIssueDate, other.ciIssueDate)
                && Objects.equals(ciIssuePlaceId, other.ciIssuePlaceId)
                && Objects.equals(ciRegisteredAddressLine1, other.ciRegisteredAddressLine1)
                && Objects.equals(ciRegisteredAddressLine2, other.ciRegisteredAddressLine2)
                && Objects.equals(ciRegisteredAddressLine3, other.ciRegisteredAddressLine3)
                && Objects.equals(commencementDate, other.commencementDate)
                && Objects.equals(businessAddressLine1, other.businessAddressLine1)
                && Objects.equals(businessAddressLine2, other.businessAddressLine2)
                && Objects.equals(businessAddressLine3, other.businessAddressLine3)
                && Objects.equals(businessAddressDistrictId, other.businessAddressDistrictId)
                && Objects.equals(correspondenceAddressLine1, other.correspondenceAddressLine1)
                && Objects.equals(correspondenceAddressLine2, other.correspondenceAddressLine2)
                && Objects.equals(correspondenceAddressLine3, other.correspondenceAddressLine3)
                && Objects.equals(correspondenceAddressDistrictId, other.correspondenceAddressDistrictId)
                && Objects.equals(aatsTypeId, other.aatsTypeId)
                && Objects.equals(aaotaTypeId, other.aaotaTypeId)
                && Objects.equals(percentAotaId, other.percentAotaId)
                && Objects.equals(businessInfoList, other.businessInfoList)
                && Objects.equals(bankId, other.bankId)
                && Objects.equals(accountHolderName, other.accountHolderName)
                && Objects.equals(branchNumber, other.branchNumber)
                && Objects.equals(accountNumber, other.accountNumber)
                && Objects.equals(contactName, other.contactName)
                && Objects.equals(contactNumber, other.contactNumber);
    }

    @Override
    public int hashCode() {
        // Combines the same fields, in the same order as equals, using the 31-multiplier pattern
        // with 0 for null, so equal instances hash alike. Every field is mutable, so changing one
        // after the instance goes into a HashSet, or becomes a HashMap key, leaves it filed under
        // its old hash.
        int result = registrationState != null ? registrationState.hashCode() : 0;
        result = 31 * result + (refCode != null ? refCode.hashCode() : 0);
        result = 31 * result + (rejectedReasons != null ? rejectedReasons.hashCode() : 0);
        result = 31 * result + (businessCategory != null ? businessCategory.hashCode() : 0);
        result = 31 * result + (entityType != null ? entityType.hashCode() : 0);
        result = 31 * result + (bankAccountType != null ? bankAccountType.hashCode() : 0);
        result = 31 * result + (limitedCompanyType != null ? limitedCompanyType.hashCode() : 0);
        result = 31 * result + (hawkerType != null ? hawkerType.hashCode() : 0);
        result = 31 * result + (internalChannelCode != null ? internalChannelCode.hashCode() : 0);
        // Folds the long's upper and lower 32 bits together, as Long.hashCode does. For example,
        // 4294967296L XOR its shifted value 1 gives 4294967297L, and the int cast keeps 1.
        result = 31 * result + (int) (appTokenId ^ (appTokenId >>> 32));
        result = 31 * result + (applicationToken != null ? applicationToken.hashCode() : 0);
        result = 31 * result + (emailAddress != null ? emailAddress.hashCode() : 0);
        result = 31 * result + (phoneNumber != null ? phoneNumber.hashCode() : 0);
        result = 31 * result + (password != null ? password.hashCode() : 0);
        result = 31 * result + (brcBase64 != null ? brcBase64.hashCode() : 0);
        result = 31 * result + (bankStatementBase64 != null ? bankStatementBase64.hashCode() : 0);
        result = 31 * result + (irDoc1Base64 != null ? irDoc1Base64.hashCode() : 0);
        result = 31 * result + (irDoc2Base64 != null ? irDoc2Base64.hashCode() : 0);
        result = 31 * result + (irDoc3Base64 != null ? irDoc3Base64.hashCode() : 0);
        result = 31 * result + (profilePictureBase64 != null ? profilePictureBase64.hashCode() : 0);
        result = 31 * result + (merchantName != null ? merchantName.hashCode() : 0);
        result = 31 * result + (businessTypeId != null ? businessTypeId.hashCode() : 0);
        result = 31 * result + (businessTypeOther != null ? businessTypeOther.hashCode() : 0);
        result = 31 * result + (shopMode != null ? shopMode.hashCode() : 0);
        result = 31 * result + (businessPurposeId != null ? businessPurposeId.hashCode() : 0);
        result = 31 * result + (legalNameEnglish != null ? legalNameEnglish.hashCode() : 0);
        result = 31 * result + (legalNameChinese != null ? legalNameChinese.hashCode() : 0);
        result = 31 * result + (brNotApplicable != null ? brNotApplicable.hashCode() : 0);
        result = 31 * result + (brNumber != null ? brNumber.hashCode() : 0);
        result = 31 * result + (brExpiryDate != null ? brExpiryDate.hashCode() : 0);
        result = 31 * result + (stockMarketId != null ? stockMarketId.hashCode() : 0);
        result = 31 * result + (stockCode != null ? stockCode.hashCode() : 0);
        result = 31 * result + (ciNumber != null ? ciNumber.hashCode() : 0);
        result = 31 * result + (ciIssueDate != null ? ciIssueDate.hashCode() : 0);
        result = 31 * result + (ciIssuePlaceId != null ? ciIssuePlaceId.hashCode() : 0);
        result = 31 * result + (ciRegisteredAddressLine1 != null ? ciRegisteredAddressLine1.hashCode() : 0);
        result = 31 * result + (ciRegisteredAddressLine2 != null ? ciRegisteredAddressLine2.hashCode() : 0);
        result = 31 * result + (ciRegisteredAddressLine3 != null ? ciRegisteredAddressLine3.hashCode() : 0);
        result = 31 * result + (commencementDate != null ? commencementDate.hashCode() : 0);
        result = 31 * result + (businessAddressLine1 != null ? businessAddressLine1.hashCode() : 0);
        result = 31 * result + (businessAddressLine2 != null ? businessAddressLine2.hashCode() : 0);
        result = 31 * result + (businessAddressLine3 != null ? businessAddressLine3.hashCode() : 0);
        result = 31 * result + (businessAddressDistrictId != null ? businessAddressDistrictId.hashCode() : 0);
        result = 31 * result + (correspondenceAddressLine1 != null ? correspondenceAddressLine1.hashCode() : 0);
        result = 31 * result + (correspondenceAddressLine2 != null ? correspondenceAddressLine2.hashCode() : 0);
        result = 31 * result + (correspondenceAddressLine3 != null ? correspondenceAddressLine3.hashCode() : 0);
        result = 31 * result + (correspondenceAddressDistrictId != null ? correspondenceAddressDistrictId.hashCode() : 0);
        result = 31 * result + (aatsTypeId != null ? aatsTypeId.hashCode() : 0);
        result = 31 * result + (aaotaTypeId != null ? aaotaTypeId.hashCode() : 0);
        result = 31 * result + (percentAotaId != null ? percentAotaId.hashCode() : 0);
        result = 31 * result + (businessInfoList != null ? businessInfoList.hashCode() : 0);
        result = 31 * result + (bankId != null ? bankId.hashCode() : 0);
        result = 31 * result + (accountHolderName != null ? accountHolderName.hashCode() : 0);
        result = 31 * result + (branchNumber != null ? branchNumber.hashCode() : 0);
        result = 31 * result + (accountNumber != null ? accountNumber.hashCode() : 0);
        result = 31 * result + (contactName != null ? contactName.hashCode() : 0);
        result = 31 * result + (contactNumber != null ? contactNumber.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints *** for applicationToken, password, branchNumber and accountNumber. Every other
        // field is printed in full, including the base64 documents, emailAddress, phoneNumber and
        // the contact details, and nulls appear as the text null.
        return "RegistrationData(registrationState=" + registrationState + ", refCode=" + refCode
                + ", rejectedReasons=" + rejectedReasons + ", businessCategory=" + businessCategory
                + ", entityType=" + entityType + ", bankAccountType=" + bankAccountType
                + ", limitedCompanyType=" + limitedCompanyType + ", hawkerType=" + hawkerType
                + ", internalChannelCode=" + internalChannelCode + ", appTokenId=" + appTokenId
                + ", applicationToken=***" + ", emailAddress=" + emailAddress
                + ", phoneNumber=" + phoneNumber + ", password=***" + ", brcBase64=" + brcBase64
                + ", bankStatementBase64=" + bankStatementBase64 + ", irDoc1Base64=" + irDoc1Base64
                + ", irDoc2Base64=" + irDoc2Base64 + ", irDoc3Base64=" + irDoc3Base64
                + ", profilePictureBase64=" + profilePictureBase64 + ", merchantName=" + merchantName
                + ", businessTypeId=" + businessTypeId + ", businessTypeOther=" + businessTypeOther
                + ", shopMode=" + shopMode + ", businessPurposeId=" + businessPurposeId
                + ", legalNameEnglish=" + legalNameEnglish + ", legalNameChinese=" + legalNameChinese
                + ", brNotApplicable=" + brNotApplicable + ", brNumber=" + brNumber
                + ", brExpiryDate=" + brExpiryDate + ", stockMarketId=" + stockMarketId
                + ", stockCode=" + stockCode + ", ciNumber=" + ciNumber + ", ciIssueDate=" + ciIssueDate
                + ", ciIssuePlaceId=" + ciIssuePlaceId + ", ciRegisteredAddressLine1=" + ciRegisteredAddressLine1
                + ", ciRegisteredAddressLine2=" + ciRegisteredAddressLine2
                + ", ciRegisteredAddressLine3=" + ciRegisteredAddressLine3 + ", commencementDate=" + commencementDate
                + ", businessAddressLine1=" + businessAddressLine1 + ", businessAddressLine2=" + businessAddressLine2
                + ", businessAddressLine3=" + businessAddressLine3
                + ", businessAddressDistrictId=" + businessAddressDistrictId
                + ", correspondenceAddressLine1=" + correspondenceAddressLine1
                + ", correspondenceAddressLine2=" + correspondenceAddressLine2
                + ", correspondenceAddressLine3=" + correspondenceAddressLine3
                + ", correspondenceAddressDistrictId=" + correspondenceAddressDistrictId
                + ", aatsTypeId=" + aatsTypeId + ", aaotaTypeId=" + aaotaTypeId
                + ", percentAotaId=" + percentAotaId + ", businessInfoList=" + businessInfoList
                + ", bankId=" + bankId + ", accountHolderName=" + accountHolderName
                + ", branchNumber=***" + ", accountNumber=***"
                + ", contactName=" + contactName + ", contactNumber=" + contactNumber + ")";
    }
}
