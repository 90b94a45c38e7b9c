/*
 * Carries one uploaded image as a string, together with its docVerType value and a page number.
 * All accessors are final, so subclasses cannot override them.
 */
package com.brabeto.mpcore.pojo.merchant;

public class UploadDocPojo {
	
	String image;
	String docVerType;
	/**
	 * Boxed Integer, so the page stays null until it is set.
	 */
	Integer page;
	public final String getDocVerType() {
		return docVerType;
	}
	public final String getImage() {
		return image;
	}
	public final Integer getPage() {
		return page;
	}
	public final void setDocVerType(String docVerType) {
		this.docVerType = docVerType;
	}
	public final void setImage(String image) {
		this.image = image;
	}
	public final void setPage(Integer page) {
		this.page = page;
	}

}
