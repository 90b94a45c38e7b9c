/*
 * Holds a bank account's name, number, bank id and personal-account flag as boxed, nullable fields
 * with plain accessors.
 */
package com.brabeto.mpcore.pojo.authenticate;

public class RegBankAccountInfoPojo {

    String bankAccName;
    String bankAccNumber;
    Integer bankId;
    /**
     * A Boolean, so it has three states: true, false, and null when never set. Unboxing a null
     * value throws NullPointerException.
     */
    Boolean isPersonal;

    public String getBankAccName() {
        return bankAccName;
    }

    public String getBankAccNumber() {
        return bankAccNumber;
    }

    public Integer getBankId() {
        return bankId;
    }

    public Boolean getIsPersonal() {
        return isPersonal;
    }

    public void setBankAccName(String bankAccName) {
        this.bankAccName = bankAccName;
    }

    public void setBankAccNumber(String bankAccNumber) {
        this.bankAccNumber = bankAccNumber;
    }

    public void setBankId(Integer bankId) {
        this.bankId = bankId;
    }

    public void setIsPersonal(Boolean isPersonal) {
        this.isPersonal = isPersonal;
    }

}
