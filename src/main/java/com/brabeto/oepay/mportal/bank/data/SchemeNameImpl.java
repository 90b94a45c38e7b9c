/*
 * Localizable scheme name holding the Chinese and English texts, with the Chinese one first in the
 * package-private constructor. Each text is stored twice; the getters read the private copies, and
 * equals is not overridden.
 */
package com.brabeto.oepay.mportal.bank.data;

import com.brabeto.oepay.mportal.localization.Localizable;

public final class SchemeNameImpl implements Localizable {

	private final String chineseNameValue;

	private final String englishNameValue;

	final String chineseName;

	final String englishName;


	SchemeNameImpl(String chineseName, String englishName) {
		this.chineseName = chineseName;
		this.englishName = englishName;
		this.chineseNameValue = chineseName;
		this.englishNameValue = englishName;
	}

	@Override
	public String getEnglish() {
		return englishNameValue;
	}

	@Override
	public String getChinese() {
		return chineseNameValue;
	}
}
