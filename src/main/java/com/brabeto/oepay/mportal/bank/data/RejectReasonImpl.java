/*
 * Localizable pair of reject-reason texts, English then Chinese, used by AchInstruction.Factory
 * through the package-private constructor. Each text is kept in two fields; the getters return the
 * private copies, and equality stays identity-based.
 */
package com.brabeto.oepay.mportal.bank.data;

import com.brabeto.oepay.mportal.localization.Localizable;

public final class RejectReasonImpl implements Localizable {

	private final String englishNameValue;

	private final String chineseNameValue;

	final String englishName;

	final String chineseName;


	RejectReasonImpl(String englishName, String chineseName) {
		this.englishName = englishName;
		this.chineseName = chineseName;
		this.englishNameValue = englishName;
		this.chineseNameValue = chineseName;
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
