/*
 * Pairs a list of document entries to update with a boxed sendToDocVer flag; both are
 * package-private and null until set.
 */
package com.brabeto.mpcore.pojo.merchant;

import java.util.ArrayList;

public class EditDocListPojo {
	
	/**
	 * Typed as ArrayList rather than List, so the setter accepts only ArrayList instances.
	 */
	ArrayList<DocInfo> updateDocList;
	Boolean sendToDocVer;
	public Boolean getSendToDocVer() {
		return sendToDocVer;
	}
	public ArrayList<DocInfo> getUpdateDocList() {
		return updateDocList;
	}
	public void setSendToDocVer(Boolean sendToDocVer) {
		this.sendToDocVer = sendToDocVer;
	}
	public void setUpdateDocList(ArrayList<DocInfo> updateDocList) {
		this.updateDocList = updateDocList;
	}
}
