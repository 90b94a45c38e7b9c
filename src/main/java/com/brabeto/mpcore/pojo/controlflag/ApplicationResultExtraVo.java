/*
 * Plain bean with one text per language, en for English and zh for Chinese. Either may be null
 * when absent.
 */
package com.brabeto.mpcore.pojo.controlflag;

/**
 * Extra text shown on the registration result page, in English and Chinese.
 */
public class ApplicationResultExtraVo {

    private String en;
    private String zh;

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public String getZh() {
        return zh;
    }

    public void setZh(String zh) {
        this.zh = zh;
    }
}
