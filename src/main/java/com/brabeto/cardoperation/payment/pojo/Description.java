/*
 * Holds a display name in English, traditional Chinese and simplified Chinese, plus a default
 * name, as four mutable, independently settable strings. Unlike MerchantNames, it has no
 * SerializedName keys. The fields are protected, so subclasses can read and change them directly.
 */
package com.brabeto.cardoperation.payment.pojo;

public class Description {

    protected String en;
    protected String tc;
    protected String sc;
    protected String defaultName;

    public Description(String en, String tc, String sc, String defaultName) {
        this.en = en;
        this.tc = tc;
        this.sc = sc;
        this.defaultName = defaultName;
    }

    public String getDefaultName() {
        return defaultName;
    }

    public String getEn() {
        return en;
    }

    public String getSc() {
        return sc;
    }

    public String getTc() {
        return tc;
    }

    public void setDefaultName(String defaultName) {
        this.defaultName = defaultName;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public void setTc(String tc) {
        this.tc = tc;
    }
}
