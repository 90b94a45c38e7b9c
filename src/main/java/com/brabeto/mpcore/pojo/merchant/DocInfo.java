/*
 * Mutable holder for one document entry: English and Chinese descriptions, a docVerType string and
 * a page number.
 */
package com.brabeto.mpcore.pojo.merchant;

public class DocInfo {
	String descEn;
	String descZh;
	String docVerType;
	Integer page;
	/**
	 * Accessors are final, so subclasses cannot override them; fields are package-private and
	 * start null.
	 */
	public final String getDescEn() {
		return descEn;
	}
	public final String getDescZh() {
		return descZh;
	}
	public final String getDocVerType() {
		return docVerType;
	}
	public final Integer getPage() {
		return page;
	}
	public final void setDescEn(String descEn) {
		this.descEn = descEn;
	}
	public final void setDescZh(String descZh) {
		this.descZh = descZh;
	}
	public final void setDocVerType(String docVerType) {
		this.docVerType = docVerType;
	}
	public final void setPage(Integer page) {
		this.page = page;
	}
	

}
