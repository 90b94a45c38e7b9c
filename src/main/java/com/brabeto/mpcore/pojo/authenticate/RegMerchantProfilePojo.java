/*
 * Gathers the merchant profile data of a registration into one flat mutable bean. It holds names,
 * a shop mode, business and registration numbers, three address blocks of three lines each,
 * identity document dates and several integer type or district ids. Every field is a boxed type or
 * a String, so each stays null until its setter runs. No accessor checks, trims or converts its
 * value.
 */
package com.brabeto.mpcore.pojo.authenticate;

public class RegMerchantProfilePojo {
    /**
     * The Integer id fields hold bare numbers. Nothing here ties them to any list or checks that
     * they exist, so any id, including null or a negative one, is stored as given.
     */
    Integer aaotaTypeId;
    Integer aatsTypeId;
    String brNumber;
    /**
     * Each address block is split over three string fields numbered 1 to 3. They are set
     * independently, so a block may be only partly filled. Only the busi and coor blocks have a
     * matching district id field; the ciReg block has none.
     */
    String busiAddr1;
    String busiAddr2;
    String busiAddr3;
    Integer busiDistrictId;
    Integer businessTypeId;
    /**
     * Free text kept next to businessTypeId. Both may be set at once, because nothing here makes
     * them exclusive.
     */
    String businessTypeOther;
    /**
     * Dates are kept as plain strings and never parsed, so their format is whatever the caller
     * supplies, and an invalid date is stored unchanged.
     */
    String ciIssueDate;
    String ciNumber;
    Integer ciPlaceOfIssueId;
    String ciRegAddr1;
    String ciRegAddr2;
    String ciRegAddr3;
    String coorAddr1;
    String coorAddr2;
    String coorAddr3;
    Integer coorDistrictId;
    String idExpireDate;
    String idIssueDate;
    /**
     * A Boolean rather than a boolean, so null, true and false are separate states. Unboxing a
     * null, for example in an if test, throws NullPointerException.
     */
    Boolean isHawkerAss;
    /**
     * The two legal names and merchantName are independent, so any of them may be null while the
     * others are set.
     */
    String legalNameEn;
    String legalNameZh;
    String merchantName;
    Integer percentAotaTypeId;
    Integer purposeOfUsageId;
    /**
     * A plain string; no set of allowed values is enforced here.
     */
    String shopMode;

    public Integer getAaotaTypeId() {
        return aaotaTypeId;
    }

    public Integer getAatsTypeId() {
        return aatsTypeId;
    }

    public String getBrNumber() {
        return brNumber;
    }

    public String getBusiAddr1() {
        return busiAddr1;
    }

    public String getBusiAddr2() {
        return busiAddr2;
    }

    public String getBusiAddr3() {
        return busiAddr3;
    }

    public Integer getBusiDistrictId() {
        return busiDistrictId;
    }

    public Integer getBusinessTypeId() {
        return businessTypeId;
    }

    public String getBusinessTypeOther() {
        return businessTypeOther;
    }

    public String getCiIssueDate() {
        return ciIssueDate;
    }

    public String getCiNumber() {
        return ciNumber;
    }

    public Integer getCiPlaceOfIssueId() {
        return ciPlaceOfIssueId;
    }

    public String getCiRegAddr1() {
        return ciRegAddr1;
    }

    public String getCiRegAddr2() {
        return ciRegAddr2;
    }

    public String getCiRegAddr3() {
        return ciRegAddr3;
    }

    public String getCoorAddr1() {
        return coorAddr1;
    }

    public String getCoorAddr2() {
        return coorAddr2;
    }

    public String getCoorAddr3() {
        return coorAddr3;
    }

    public Integer getCoorDistrictId() {
        return coorDistrictId;
    }

    public String getIdExpireDate() {
        return idExpireDate;
    }

    public String getIdIssueDate() {
        return idIssueDate;
    }

    /**
     * Returns the boxed value, which may be null.
     */
    public Boolean getIsHawkerAss() {
        return isHawkerAss;
    }

    public String getLegalNameEn() {
        return legalNameEn;
    }

    public String getLegalNameZh() {
        return legalNameZh;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public Integer getPercentAotaTypeId() {
        return percentAotaTypeId;
    }

    public Integer getPurposeOfUsageId() {
        return purposeOfUsageId;
    }

    public String getShopMode() {
        return shopMode;
    }

    public void setAaotaTypeId(Integer aaotaTypeId) {
        this.aaotaTypeId = aaotaTypeId;
    }

    public void setAatsTypeId(Integer aatsTypeId) {
        this.aatsTypeId = aatsTypeId;
    }

    public void setBrNumber(String brNumber) {
        this.brNumber = brNumber;
    }

    public void setBusiAddr1(String busiAddr1) {
        this.busiAddr1 = busiAddr1;
    }

    public void setBusiAddr2(String busiAddr2) {
        this.busiAddr2 = busiAddr2;
    }

    public void setBusiAddr3(String busiAddr3) {
        this.busiAddr3 = busiAddr3;
    }

    public void setBusiDistrictId(Integer busiDistrictId) {
        this.busiDistrictId = busiDistrictId;
    }

    public void setBusinessTypeId(Integer businessTypeId) {
        this.businessTypeId = businessTypeId;
    }

    public void setBusinessTypeOther(String businessTypeOther) {
        this.businessTypeOther = businessTypeOther;
    }

    public void setCiIssueDate(String ciIssueDate) {
        this.ciIssueDate = ciIssueDate;
    }

    public void setCiNumber(String ciNumber) {
        this.ciNumber = ciNumber;
    }

    public void setCiPlaceOfIssueId(Integer ciPlaceOfIssueId) {
        this.ciPlaceOfIssueId = ciPlaceOfIssueId;
    }

    public void setCiRegAddr1(String ciRegAddr1) {
        this.ciRegAddr1 = ciRegAddr1;
    }

    public void setCiRegAddr2(String ciRegAddr2) {
        this.ciRegAddr2 = ciRegAddr2;
    }

    public void setCiRegAddr3(String ciRegAddr3) {
        this.ciRegAddr3 = ciRegAddr3;
    }

    public void setCoorAddr1(String coorAddr1) {
        this.coorAddr1 = coorAddr1;
    }

    public void setCoorAddr2(String coorAddr2) {
        this.coorAddr2 = coorAddr2;
    }

    public void setCoorAddr3(String coorAddr3) {
        this.coorAddr3 = coorAddr3;
    }

    public void setCoorDistrictId(Integer coorDistrictId) {
        this.coorDistrictId = coorDistrictId;
    }

    public void setIdExpireDate(String idExpireDate) {
        this.idExpireDate = idExpireDate;
    }

    public void setIdIssueDate(String idIssueDate) {
        this.idIssueDate = idIssueDate;
    }

    public void setIsHawkerAss(Boolean isHawkerAss) {
        this.isHawkerAss = isHawkerAss;
    }

    public void setLegalNameEn(String legalNameEn) {
        this.legalNameEn = legalNameEn;
    }

    public void setLegalNameZh(String legalNameZh) {
        this.legalNameZh = legalNameZh;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setPercentAotaTypeId(Integer percentAotaTypeId) {
        this.percentAotaTypeId = percentAotaTypeId;
    }

    public void setPurposeOfUsageId(Integer purposeOfUsageId) {
        this.purposeOfUsageId = purposeOfUsageId;
    }

    /**
     * Stores any string, including null or an empty one, without validation.
     */
    public void setShopMode(String shopMode) {
        this.shopMode = shopMode;
    }

}
