/*
 * Contract for text that is offered in English and in Chinese.
 */
package com.brabeto.oepay.mportal.localization;

public interface Localizable {

    String getEnglish();

    String getChinese();
}
