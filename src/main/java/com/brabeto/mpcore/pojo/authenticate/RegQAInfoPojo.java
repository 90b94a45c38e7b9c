/*
 * Collects registration choices as mutable fields with plain accessors: a BizCat, an EntityType,
 * three Boolean flags and a staff code string.
 */
package com.brabeto.mpcore.pojo.authenticate;

public class RegQAInfoPojo {

    /**
     * Held as enum constants. BizCat.parse and EntityType.parse return null for an unknown code,
     * so passing their result straight into these setters can leave a field null.
     */
    BizCat bizCat;
    EntityType entityType;
    /**
     * The three flags are Boolean, so each can be null as well as true or false. Unboxing a null
     * throws NullPointerException.
     */
    Boolean hawkerAssistant;
    Boolean listedCompany;
    Boolean personalBankAccount;
    /**
     * A free string with no format check; it is null until set.
     */
    String staffCode;

    public BizCat getBizCat() {
        return bizCat;
    }

    public EntityType getEntityType() {
        return entityType;
    }

    public Boolean getHawkerAssistant() {
        return hawkerAssistant;
    }

    public Boolean getListedCompany() {
        return listedCompany;
    }

    public Boolean getPersonalBankAccount() {
        return personalBankAccount;
    }

    public String getStaffCode() {
        return staffCode;
    }

    public void setBizCat(BizCat bizCat) {
        this.bizCat = bizCat;
    }

    public void setEntityType(EntityType entityType) {
        this.entityType = entityType;
    }

    public void setHawkerAssistant(Boolean hawkerAssistant) {
        this.hawkerAssistant = hawkerAssistant;
    }

    public void setListedCompany(Boolean listedCompany) {
        this.listedCompany = listedCompany;
    }

    public void setPersonalBankAccount(Boolean personalBankAccount) {
        this.personalBankAccount = personalBankAccount;
    }

    public void setStaffCode(String staffCode) {
        this.staffCode = staffCode;
    }

}
