/*
 * Holds one staff member's account details with a summary of their most recent login, in private
 * fields reached only through getters and setters. No method checks, converts or derives a value.
 */
package com.brabeto.mpcore.pojo.merchant;

public class StaffInfoVo {
	private Long userId;
	private String userName;
	private String displayName;
	/**
	 * The login time is kept as text, not as a date type, so any parsing or formatting is left to
	 * the caller.
	 */
	private String lastLoginTime;
	private String lastLoginDeviceNum;
	private String lastLoginDeviceDesc;
	private String lastLoginPosName;
	/**
	 * The grade is a free string, and no set of allowed values is checked here.
	 */
	private String userGrade;	
	
	public String getDisplayName() {
		return displayName;
	}
	public String getLastLoginDeviceDesc() {
		return lastLoginDeviceDesc;
	}
	public String getLastLoginDeviceNum() {
		return lastLoginDeviceNum;
	}
	public String getLastLoginPosName() {
		return lastLoginPosName;
	}
	public String getLastLoginTime() {
		return lastLoginTime;
	}
	public String getUserGrade() {
		return userGrade;
	}
	public Long getUserId() {
		return userId;
	}
	public String getUserName() {
		return userName;
	}
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	public void setLastLoginDeviceDesc(String lastLoginDeviceDesc) {
		this.lastLoginDeviceDesc = lastLoginDeviceDesc;
	}
	public void setLastLoginDeviceNum(String lastLoginDeviceNum) {
		this.lastLoginDeviceNum = lastLoginDeviceNum;
	}
	public void setLastLoginPosName(String lastLoginPosName) {
		this.lastLoginPosName = lastLoginPosName;
	}
	public void setLastLoginTime(String lastLoginTime) {
		this.lastLoginTime = lastLoginTime;
	}
	public void setUserGrade(String userGrade) {
		this.userGrade = userGrade;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
}
