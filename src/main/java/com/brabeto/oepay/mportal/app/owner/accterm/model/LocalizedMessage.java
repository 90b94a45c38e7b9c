/*
 * Localizable holding one message in Chinese and in English, either of which may be null. The
 * package-private constructor takes the Chinese text first and then the English, and the two
 * getters return those values unchanged.
 */
package com.brabeto.oepay.mportal.app.owner.accterm.model;

import com.brabeto.oepay.mportal.localization.Localizable;

/**
 * Localizable wrapper for String
 */
public final class LocalizedMessage implements Localizable {

    private final String chineseMessage;
    private final String englishMessage;
    /*package*/ final String englishText;
    /*package*/ final String chineseText;

    /*package*/ LocalizedMessage(String chineseText, String englishText) {
        this.chineseText = chineseText;
        this.englishText = englishText;
        this.chineseMessage = chineseText;
        this.englishMessage = englishText;
    }

    @Override
    public String getEnglish() {
        return englishMessage;
    }

    @Override
    public String getChinese() {
        return chineseMessage;
    }

}
