/*
 * Describes one bank by numeric id, bank number, and English and Chinese names, exposed through
 * plain getters and setters with no validation.
 */
package com.brabeto.mpcore.pojo.bank;

public class BankCodeVo {

    /**
     * A primitive int, so an unset id reads as 0 rather than null.
     */
    private int bankId;
    private String bankNo;
    private String bankEngName;
    private String bankChiName;

    public String getBankChiName() {
        return bankChiName;
    }

    public String getBankEngName() {
        return bankEngName;
    }

    public int getBankId() {
        return bankId;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankChiName(String bankChiName) {
        this.bankChiName = bankChiName;
    }

    public void setBankEngName(String bankEngName) {
        this.bankEngName = bankEngName;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    @Override
    public String toString() {
        // This text appears for each element inside BankCodeVoList's toString, since printing a
        // list calls toString on every element.
        return "BankCodeVo{" +
                "bankId=" + bankId +
                ", bankNo='" + bankNo + '\'' +
                ", bankEngName='" + bankEngName + '\'' +
                ", bankChiName='" + bankChiName +
                '}';
    }
}
