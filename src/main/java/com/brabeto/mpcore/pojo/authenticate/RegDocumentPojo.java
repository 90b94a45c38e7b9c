/*
 * Holds five document image values as strings: a bank statement image, brImage and three ird
 * document slots. Each has a plain getter and setter.
 */
package com.brabeto.mpcore.pojo.authenticate;

public class RegDocumentPojo {

    /**
     * Each field is null until set. Nothing here checks or decodes the string contents. The three
     * ird slots are independent, so a later slot may be set while an earlier one stays null.
     */
    String bankStatementImage;
    String brImage;
    String irdDocImage;
    String irdDocImage2;
    String irdDocImage3;

    public String getBankStatementImage() {
        return bankStatementImage;
    }

    public String getBrImage() {
        return brImage;
    }

    public String getIrdDocImage() {
        return irdDocImage;
    }

    public String getIrdDocImage2() {
        return irdDocImage2;
    }

    public String getIrdDocImage3() {
        return irdDocImage3;
    }

    public void setBankStatementImage(String bankStatementImage) {
        this.bankStatementImage = bankStatementImage;
    }

    public void setBrImage(String brImage) {
        this.brImage = brImage;
    }

    public void setIrdDocImage(String irdDocImage) {
        this.irdDocImage = irdDocImage;
    }

    public void setIrdDocImage2(String irdDocImage2) {
        this.irdDocImage2 = irdDocImage2;
    }

    public void setIrdDocImage3(String irdDocImage3) {
        this.irdDocImage3 = irdDocImage3;
    }

}
