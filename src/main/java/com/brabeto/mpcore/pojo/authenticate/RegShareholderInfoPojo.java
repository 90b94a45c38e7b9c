/*
 * Mutable bean for one shareholder record: several name fields, an identity document type and
 * number, a second document number and date, birth date, gender, nationality and residence country
 * ids, and three residential address lines. Each accessor stores or returns its field unchanged,
 * with no validation.
 */
package com.brabeto.mpcore.pojo.authenticate;

public class RegShareholderInfoPojo {

    /**
     * Every field is an object type, so each starts null, and null stays distinct from zero or
     * false. The fields are package-private, so same-package code can bypass the setters.
     */
    Long boId;
    /**
     * Dates are kept as plain strings, and no format is parsed or enforced here.
     */
    String dateOfBirth;
    String docNumber;
    /**
     * This is a numeric type id only. Nothing here maps it to a document kind or checks it against
     * docNumber.
     */
    Integer docTypeId;
    String gender;
    String givenNameEn;
    /**
     * This Boolean wrapper is read through getIsUbo rather than isIsUbo. Unboxing a null into
     * boolean throws NullPointerException.
     */
    Boolean isUbo;
    Integer nationalityId;
    String otherDocDate;
    String otherDocNum;
    String personNameEn;
    String personNameZh;
    /**
     * Three free-form address lines. Any of them may be null or empty, and nothing here joins or
     * orders them.
     */
    String resiAddr1;
    String resiAddr2;
    String resiAddr3;
    Integer resiCountryId;
    String surnameEn;

    public Long getBoId() {
        return boId;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getDocNumber() {
        return docNumber;
    }

    public Integer getDocTypeId() {
        return docTypeId;
    }

    public String getGender() {
        return gender;
    }

    public String getGivenNameEn() {
        return givenNameEn;
    }

    public Boolean getIsUbo() {
        return isUbo;
    }

    public Integer getNationalityId() {
        return nationalityId;
    }

    public String getOtherDocDate() {
        return otherDocDate;
    }

    public String getOtherDocNum() {
        return otherDocNum;
    }

    public String getPersonNameEn() {
        return personNameEn;
    }

    public String getPersonNameZh() {
        return personNameZh;
    }

    public String getResiAddr1() {
        return resiAddr1;
    }

    public String getResiAddr2() {
        return resiAddr2;
    }

    public String getResiAddr3() {
        return resiAddr3;
    }

    public Integer getResiCountryId() {
        return resiCountryId;
    }

    public String getSurnameEn() {
        return surnameEn;
    }

    public void setBoId(Long boId) {
        this.boId = boId;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDocNumber(String docNumber) {
        this.docNumber = docNumber;
    }

    public void setDocTypeId(Integer docTypeId) {
        this.docTypeId = docTypeId;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGivenNameEn(String givenNameEn) {
        this.givenNameEn = givenNameEn;
    }

    public void setIsUbo(Boolean isUbo) {
        this.isUbo = isUbo;
    }

    public void setNationalityId(Integer nationalityId) {
        this.nationalityId = nationalityId;
    }

    public void setOtherDocDate(String otherDocDate) {
        this.otherDocDate = otherDocDate;
    }

    public void setOtherDocNum(String otherDocNum) {
        this.otherDocNum = otherDocNum;
    }

    public void setPersonNameEn(String personNameEn) {
        this.personNameEn = personNameEn;
    }

    public void setPersonNameZh(String personNameZh) {
        this.personNameZh = personNameZh;
    }

    public void setResiAddr1(String resiAddr1) {
        this.resiAddr1 = resiAddr1;
    }

    public void setResiAddr2(String resiAddr2) {
        this.resiAddr2 = resiAddr2;
    }

    public void setResiAddr3(String resiAddr3) {
        this.resiAddr3 = resiAddr3;
    }

    public void setResiCountryId(Integer resiCountryId) {
        this.resiCountryId = resiCountryId;
    }

    public void setSurnameEn(String surnameEn) {
        this.surnameEn = surnameEn;
    }

}
