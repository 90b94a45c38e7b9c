/*
 * Pairs a termination reason code with its description in English and in Chinese, all held as
 * strings with plain accessors.
 */
package com.brabeto.mpcore.pojo.merchant;

public class TerminationReason {
	/**
	 * No check ties the code to either description, and each setter changes only its own field.
	 */
	private String termReasonCode;
	private String termReasonDescEn;	
	private String termReasonDescZh;	
		
	public String getTermReasonCode() {
		return termReasonCode;
	}
	public String getTermReasonDescEn() {
		return termReasonDescEn;
	}
	public String getTermReasonDescZh() {
		return termReasonDescZh;
	}
	public void setTermReasonCode(String termReasonCode) {
		this.termReasonCode = termReasonCode;
	}
	public void setTermReasonDescEn(String termReasonDescEn) {
		this.termReasonDescEn = termReasonDescEn;
	}
	public void setTermReasonDescZh(String termReasonDescZh) {
		this.termReasonDescZh = termReasonDescZh;
	}
}
