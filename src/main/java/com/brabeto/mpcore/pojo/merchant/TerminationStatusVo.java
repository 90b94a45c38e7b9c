/*
 * Reports whether termination is enabled, with a message in English and in Chinese and a list of
 * TerminationReason entries. Each field is read and written on its own.
 */
package com.brabeto.mpcore.pojo.merchant;

import java.util.List;

public class TerminationStatusVo {

	/**
	 * The field keeps the is prefix while its accessors are isTerminationEnabled and
	 * setTerminationEnabled, so JavaBean tools see the property as terminationEnabled.
	 */
	private boolean isTerminationEnabled;
	private String messageEn;
	private String messageZh;	
	/**
	 * Left null until it is set, because no empty list is created by default, unlike the list
	 * holders in this package.
	 */
	private List<TerminationReason> terminationReasonList;
	
	public String getMessageEn() {
		return messageEn;
	}
	public String getMessageZh() {
		return messageZh;
	}
	public List<TerminationReason> getTerminationReasonList() {
		return terminationReasonList;
	}
	public boolean isTerminationEnabled() {
		return isTerminationEnabled;
	}
	public void setMessageEn(String messageEn) {
		this.messageEn = messageEn;
	}
	public void setMessageZh(String messageZh) {
		this.messageZh = messageZh;
	}
	public void setTerminationEnabled(boolean isTerminationEnabled) {
		this.isTerminationEnabled = isTerminationEnabled;
	}
	public void setTerminationReasonList(List<TerminationReason> terminationReasonList) {
		this.terminationReasonList = terminationReasonList;
	}
}
