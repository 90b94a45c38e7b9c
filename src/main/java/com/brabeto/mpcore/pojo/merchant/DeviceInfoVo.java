/*
 * Mutable holder of one device record: descriptive strings, login, registration and timeout times
 * kept as plain strings, and a boxed user token id. Each getter returns its own field and each
 * setter replaces it, with no parsing, validation or link between fields.
 */
package com.brabeto.mpcore.pojo.merchant;

public class DeviceInfoVo {
private String deviceDesc;
private String deviceNum;
private String deviceTokenType;
/**
 * Times are strings, so their format is whatever the caller stores; nothing here parses or
 * compares them.
 */
private String lastLoginTime;
private String posName;
private String userDisplayname;
private String timeoutTime;
private String regTime;
/**
 * The only non-string field; a boxed Long, so it is null until set.
 */
private Long userTokenId;
public String getDeviceDesc(){
	return deviceDesc;
}
public String getDeviceNum(){
	return deviceNum;
}
public String getDeviceTokenType(){
	return deviceTokenType;
}
public String getLastLoginTime(){
	return lastLoginTime;
}
public String getPosName(){
	return posName;
}
public String getRegTime(){
	return regTime;
}
public String getTimeoutTime(){
	return timeoutTime;
}
public String getUserDisplayname(){
	return userDisplayname;
}
public Long getUserTokenId(){
	return userTokenId;
}
public void setUserTokenId(Long userTokenId){
	this.userTokenId = userTokenId;
}
public void setRegTime(String regTime){
	this.regTime = regTime;
}
public void setTimeoutTime(String timeoutTime){
	this.timeoutTime = timeoutTime;
}
public void setUserDisplayname(String userDisplayname){
	this.userDisplayname = userDisplayname;
}
public void setPosName(String posName){
	this.posName = posName;
}
public void setLastLoginTime(String lastLoginTime){
	this.lastLoginTime = lastLoginTime;
}
public void setDeviceTokenType(String deviceTokenType){
	this.deviceTokenType = deviceTokenType;
}
public void setDeviceNum(String deviceNum){
	this.deviceNum = deviceNum;
}
public void setDeviceDesc(String deviceDesc){
	this.deviceDesc = deviceDesc;
}

}
