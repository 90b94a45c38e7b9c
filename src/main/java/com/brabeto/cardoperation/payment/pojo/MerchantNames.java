package com.brabeto.cardoperation.payment.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Each field is tagged with a SerializedName key, and the keys differ from the field names: tc is "zh-Hant",
 * sc is "zh-Hans" and defaultName is "default". Renaming a field leaves its key unchanged.
 */
public class MerchantNames {

    @SerializedName("en")
    private String en;
    @SerializedName("zh-Hant")
    private String tc;
    @SerializedName("zh-Hans")
    private String sc;
    @SerializedName("default")
    private String defaultName;

    public MerchantNames(String en, String tc, String sc, String defaultName) {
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
