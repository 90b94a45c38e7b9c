package com.brabeto.mpcore.pojo.merchant;

public class VersionInfoVo {

	/**
	 * Primitive flags, so an unset flag reads false rather than null.
	 */
	private boolean isNewAppVersion;
	private boolean isForceUpdateApp;
	private boolean isNewTncVersion;
	/**
	 * The capitalised field name does not match the accessors: the bean property is
	 * tncGraceEndTime, while field-based mapping sees TncGraceEndTime.
	 */
	private String TncGraceEndTime;
	
	/**
	 * @return the tncGraceEndTime
	 */
	public String getTncGraceEndTime() {
		return TncGraceEndTime;
	}
	/**
	 * @return the isForceUpdateApp
	 */
	public boolean isForceUpdateApp() {
		return isForceUpdateApp;
	}
	/**
	 * @return the isNewAppVersion
	 */
	public boolean isNewAppVersion() {
		return isNewAppVersion;
	}
	/**
	 * @return the isNewTncVersion
	 */
	public boolean isNewTncVersion() {
		return isNewTncVersion;
	}
	/**
	 * @param isForceUpdateApp the isForceUpdateApp to set
	 */
	public void setForceUpdateApp(boolean isForceUpdateApp) {
		this.isForceUpdateApp = isForceUpdateApp;
	}
	/**
	 * @param isNewAppVersion the isNewAppVersion to set
	 */
	public void setNewAppVersion(boolean isNewAppVersion) {
		this.isNewAppVersion = isNewAppVersion;
	}
	/**
	 * @param isNewTncVersion the isNewTncVersion to set
	 */
	public void setNewTncVersion(boolean isNewTncVersion) {
		this.isNewTncVersion = isNewTncVersion;
	}
	/**
	 * @param tncGraceEndTime the tncGraceEndTime to set
	 */
	public void setTncGraceEndTime(String tncGraceEndTime) {
		// Unqualified assignment works because the parameter differs from the field only in case.
		TncGraceEndTime = tncGraceEndTime;
	}
}
