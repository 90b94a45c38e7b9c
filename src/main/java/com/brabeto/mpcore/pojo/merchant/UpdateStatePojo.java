/*
 * Pairs a state string with a list of ReturnDoc entries. Its accessors are final, so subclasses
 * cannot change how either field is read or written.
 */
package com.brabeto.mpcore.pojo.merchant;

import com.brabeto.mpcore.pojo.merchant.profile.ReturnDoc;

import java.util.List;

public class UpdateStatePojo {
	List<ReturnDoc> docList;
	String state;
	public final List<ReturnDoc> getDocList() {
		return docList;
	}
	public final String getState() {
		return state;
	}
	public final void setDocList(List<ReturnDoc> docList) {
		this.docList = docList;
	}
	public final void setState(String state) {
		this.state = state;
	}
}
