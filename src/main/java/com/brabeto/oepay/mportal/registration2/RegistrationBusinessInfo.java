/*
 * Holds the registration details of one person in seventeen nullable fields and converts them into
 * a RegShareholderInfoPojo. An object can be built in three ways: from all seventeen values, from
 * values plus a bit mask that nulls selected ones, or empty through the no-argument constructor.
 * The empty case goes through the mask path with every bit set. toPojo copies field values into a
 * new pojo, narrowing the three Long ids to Integer. equals, hashCode and toString cover every
 * field in declaration order.
 */
package com.brabeto.oepay.mportal.registration2;

import com.brabeto.mpcore.pojo.authenticate.RegShareholderInfoPojo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationBusinessInfo {
    /**
     * Field order is shared with the full constructor's parameters, the mask bits, equals,
     * hashCode and toString; adding a field means updating each of them.
     */
    private Long boId;
    private String otherDocumentNumber;
    private String otherDocumentDate;
    private String surnameEnglish;
    private String givenNameEnglish;
    private String fullNameEnglish;
    private String personNameChinese;
    private Long documentTypeId;
    private String documentNumber;
    private String gender;
    private Long nationalityId;
    private String dateOfBirth;
    private String residentialAddress1;
    private String residentialAddress2;
    private String residentialAddress3;
    private Long residentialCountryId;
    private Boolean isUbo;

    /**
     * boId is the only field with a setter. equals and hashCode both read it, so changing it on an
     * object already in a HashSet or used as a HashMap key leaves the object filed under its old
     * hash.
     */
    public final void setBoId(Long id) {
        boId = id;
    }

    public final Long getBoId() {
        return boId;
    }

    public final String getDateOfBirth() {
        return dateOfBirth;
    }

    public final String getDocumentNumber() {
        return documentNumber;
    }

    public final Long getDocumentTypeId() {
        return documentTypeId;
    }

    public final String getPersonNameChinese() {
        return personNameChinese;
    }

    public final String getFullNameEnglish() {
        return fullNameEnglish;
    }

    public final String getGender() {
        return gender;
    }

    public final String getGivenNameEnglish() {
        return givenNameEnglish;
    }

    public final Long getNationalityId() {
        return nationalityId;
    }

    public final String getOtherDocumentDate() {
        return otherDocumentDate;
    }

    public final String getOtherDocumentNumber() {
        return otherDocumentNumber;
    }

    public final String getResidentialAddress1() {
        return residentialAddress1;
    }

    public final String getResidentialAddress2() {
        return residentialAddress2;
    }

    public final String getResidentialAddress3() {
        return residentialAddress3;
    }

    public final Long getResidentialCountryId() {
        return residentialCountryId;
    }

    public final String getSurnameEnglish() {
        return surnameEnglish;
    }

    /**
     * Stores each argument as given, without checks, so any field may be null; the fullNameChinese
     * argument is kept in personNameChinese.
     */
    public RegistrationBusinessInfo(Long boId, String otherDocumentNumber, String otherDocumentDate, String surnameEnglish, String givenNameEnglish, String fullNameEnglish, String fullNameChinese, Long documentTypeId, String documentNumber, String gender, Long nationalityId, String dateOfBirth, String residentialAddress1, String residentialAddress2, String residentialAddress3, Long residentialCountryId, Boolean isUbo) {
        super();
        this.boId = boId;
        this.otherDocumentNumber = otherDocumentNumber;
        this.otherDocumentDate = otherDocumentDate;
        this.surnameEnglish = surnameEnglish;
        this.givenNameEnglish = givenNameEnglish;
        this.fullNameEnglish = fullNameEnglish;
        this.personNameChinese = fullNameChinese;
        this.documentTypeId = documentTypeId;
        this.documentNumber = documentNumber;
        this.gender = gender;
        this.nationalityId = nationalityId;
        this.dateOfBirth = dateOfBirth;
        this.residentialAddress1 = residentialAddress1;
        this.residentialAddress2 = residentialAddress2;
        this.residentialAddress3 = residentialAddress3;
        this.residentialCountryId = residentialCountryId;
        this.isUbo = isUbo;
    }

    // every argument whose bit is set in mask is replaced by null
    public RegistrationBusinessInfo(Long boId, String otherDocumentNumber, String otherDocumentDate, String surnameEnglish, String givenNameEnglish, String fullNameEnglish, String fullNameChinese, Long documentTypeId, String documentNumber, String gender, Long nationalityId, String dateOfBirth, String residentialAddress1, String residentialAddress2, String residentialAddress3, Long residentialCountryId, Boolean isUbo, int mask, DefaultConstructorMarker marker) {
        // Bit n of mask, counting from 0, stands for parameter n+1: 1 is boId, 2
        // otherDocumentNumber, and so on through 0x8000 residentialCountryId and 0x10000 isUbo.
        // For example, mask 0x10001 (65537) builds an object whose boId and isUbo are null while
        // every other field keeps its argument.
        this((mask & 1) != 0 ? null : boId,
                (mask & 2) != 0 ? null : otherDocumentNumber,
                (mask & 4) != 0 ? null : otherDocumentDate,
                (mask & 8) != 0 ? null : surnameEnglish,
                (mask & 16) != 0 ? null : givenNameEnglish,
                (mask & 32) != 0 ? null : fullNameEnglish,
                (mask & 64) != 0 ? null : fullNameChinese,
                (mask & 128) != 0 ? null : documentTypeId,
                (mask & 256) != 0 ? null : documentNumber,
                (mask & 512) != 0 ? null : gender,
                (mask & 1024) != 0 ? null : nationalityId,
                (mask & 2048) != 0 ? null : dateOfBirth,
                (mask & 4096) != 0 ? null : residentialAddress1,
                (mask & 8192) != 0 ? null : residentialAddress2,
                (mask & 16384) != 0 ? null : residentialAddress3,
                (mask & 0x8000) != 0 ? null : residentialCountryId,
                (mask & 0x10000) != 0 ? null : isUbo);
    }

    /**
     * 131071 is 0x1FFFF, the low seventeen bits set, one for each field, so every field starts
     * null whatever the other arguments are.
     */
    public RegistrationBusinessInfo() {
        this((Long)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (Long)null, (String)null, (String)null, (Long)null, (String)null, (String)null, (String)null, (String)null, (Long)null, (Boolean)null, 131071, (DefaultConstructorMarker)null);
    }

    /**
     * Builds a new RegShareholderInfoPojo on each call, copying the strings, boId and isUbo as
     * they are. The three Long ids (document type, nationality and residential country) become
     * Integer, and null stays null.
     */
    public final RegShareholderInfoPojo toPojo() {
        RegShareholderInfoPojo pojo = new RegShareholderInfoPojo();
        pojo.setBoId(boId);
        pojo.setOtherDocNum(otherDocumentNumber);
        pojo.setOtherDocDate(otherDocumentDate);
        pojo.setGivenNameEn(givenNameEnglish);
        pojo.setSurnameEn(surnameEnglish);
        pojo.setPersonNameZh(personNameChinese);
        // The cast keeps only the low 32 bits of the long, so ids outside the int range change
        // value: 4294967297L (2^32 + 1) becomes 1, and 2147483648L becomes -2147483648.
        Long nullTest = documentTypeId;
        Integer convertedId;
        if (nullTest != null) {
            convertedId = (int) nullTest.longValue();
        } else {
            convertedId = null;
        }

        pojo.setDocTypeId(convertedId);
        pojo.setDocNumber(documentNumber);
        pojo.setGender(gender);
        // convertedId is reused for each id; both branches assign it, so a value from the previous
        // conversion never carries over.
        nullTest = nationalityId;
        if (nullTest != null) {
            convertedId = (int) nullTest.longValue();
        } else {
            convertedId = null;
        }

        pojo.setNationalityId(convertedId);
        pojo.setDateOfBirth(dateOfBirth);
        pojo.setResiAddr1(residentialAddress1);
        pojo.setResiAddr2(residentialAddress2);
        pojo.setResiAddr3(residentialAddress3);
        nullTest = residentialCountryId;
        if (nullTest != null) {
            convertedId = (int) nullTest.longValue();
        } else {
            convertedId = null;
        }

        pojo.setResiCountryId(convertedId);
        pojo.setIsUbo(isUbo);
        return pojo;
    }

    /**
     * True for the same reference, or for another RegistrationBusinessInfo whose seventeen fields
     * all match under null-safe equality, where two nulls count as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RegistrationBusinessInfo) {
                RegistrationBusinessInfo info = (RegistrationBusinessInfo) other;
                if (Intrinsics.areEqual(this.boId, info.boId) && Intrinsics.areEqual(this.otherDocumentNumber, info.otherDocumentNumber) && Intrinsics.areEqual(this.otherDocumentDate, info.otherDocumentDate) && Intrinsics.areEqual(this.surnameEnglish, info.surnameEnglish) && Intrinsics.areEqual(this.givenNameEnglish, info.givenNameEnglish) && Intrinsics.areEqual(this.fullNameEnglish, info.fullNameEnglish) && Intrinsics.areEqual(this.personNameChinese, info.personNameChinese) && Intrinsics.areEqual(this.documentTypeId, info.documentTypeId) && Intrinsics.areEqual(this.documentNumber, info.documentNumber) && Intrinsics.areEqual(this.gender, info.gender) && Intrinsics.areEqual(this.nationalityId, info.nationalityId) && Intrinsics.areEqual(this.dateOfBirth, info.dateOfBirth) && Intrinsics.areEqual(this.residentialAddress1, info.residentialAddress1) && Intrinsics.areEqual(this.residentialAddress2, info.residentialAddress2) && Intrinsics.areEqual(this.residentialAddress3, info.residentialAddress3) && Intrinsics.areEqual(this.residentialCountryId, info.residentialCountryId) && Intrinsics.areEqual(this.isUbo, info.isUbo)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Adds each field's hash, 0 for null, to a running total that is multiplied by 31 before the
     * next field, in declaration order; int overflow wraps silently. An object from the
     * no-argument constructor hashes to 0, and one with only isUbo set to true hashes to
     * Boolean.TRUE.hashCode(), 1231.
     */
    @Override
    public int hashCode() {
        Long longField = this.boId;
        int hash = (longField != null ? longField.hashCode() : 0) * 31;
        String stringField = this.otherDocumentNumber;
        int result = (hash + (stringField != null ? stringField.hashCode() : 0)) * 31;
        stringField = this.otherDocumentDate;
        result = (result + (stringField != null ? stringField.hashCode() : 0)) * 31;
        stringField = this.surnameEnglish;
        result = (result + (stringField != null ? stringField.hashCode() : 0)) * 31;
        stringField = this.givenNameEnglish;
        result = (result + (stringField != null ? stringField.hashCode() : 0)) * 31;
        stringField = this.fullNameEnglish;
        result = (result + (stringField != null ? stringField.hashCode() : 0)) * 31;
        stringField = this.personNameChinese;
        result = (result + (stringField != null ? stringField.hashCode() : 0)) * 31;
        longField = this.documentTypeId;
        result = (result + (longField != null ? longField.hashCode() : 0)) * 31;
        stringField = this.documentNumber;
        result = (result + (stringField != null ? stringField.hashCode() : 0)) * 31;
        stringField = this.gender;
        result = (result + (stringField != null ? stringField.hashCode() : 0)) * 31;
        longField = this.nationalityId;
        result = (result + (longField != null ? longField.hashCode() : 0)) * 31;
        stringField = this.dateOfBirth;
        result = (result + (stringField != null ? stringField.hashCode() : 0)) * 31;
        stringField = this.residentialAddress1;
        result = (result + (stringField != null ? stringField.hashCode() : 0)) * 31;
        stringField = this.residentialAddress2;
        result = (result + (stringField != null ? stringField.hashCode() : 0)) * 31;
        stringField = this.residentialAddress3;
        result = (result + (stringField != null ? stringField.hashCode() : 0)) * 31;
        longField = this.residentialCountryId;
        result = (result + (longField != null ? longField.hashCode() : 0)) * 31;
        Boolean booleanField = this.isUbo;
        return result + (booleanField != null ? booleanField.hashCode() : 0);
    }

    /**
     * Lists all seventeen fields; the labels follow the constructor parameter names, so
     * personNameChinese appears as fullNameChinese.
     */
    @Override
    public String toString() {
        return "RegistrationBusinessInfoData(boId=" + this.boId + ", otherDocumentNumber=" + this.otherDocumentNumber + ", otherDocumentDate=" + this.otherDocumentDate + ", surnameEnglish=" + this.surnameEnglish + ", givenNameEnglish=" + this.givenNameEnglish + ", fullNameEnglish=" + this.fullNameEnglish + ", fullNameChinese=" + this.personNameChinese + ", documentTypeId=" + this.documentTypeId + ", documentNumber=" + this.documentNumber + ", gender=" + this.gender + ", nationalityId=" + this.nationalityId + ", dateOfBirth=" + this.dateOfBirth + ", residentialAddress1=" + this.residentialAddress1 + ", residentialAddress2=" + this.residentialAddress2 + ", residentialAddress3=" + this.residentialAddress3 + ", residentialCountryId=" + this.residentialCountryId + ", isUbo=" + this.isUbo + ")";
    }


}
