/*
 * Holds two parallel sets of auto-settle settings, one prefixed today and one prefixed later, each
 * with an on/off flag, an amount, a day-of-week value and a day-of-month value. The today set also
 * carries an updated flag that has no later counterpart. Nothing ties the two sets together, so
 * callers fill and read each field on its own.
 */
package com.brabeto.mpcore.pojo.merchant;

public class AutoSettleSettingVo {
	/**
	 * Primitive booleans default to false when unset, while the Integer fields below default to
	 * null.
	 */
	private boolean todayIsAutoSett;
	private Integer todayAutoSettAmount;
	private Integer todayAutoSettDayOfWeek;
	private Integer todayAutoSettDayOfMonth;
	/**
	 * Only the today set has this flag; storing it leaves every other field unchanged.
	 */
	private boolean todayIsUpdated;
	
	/**
	 * Later counterparts of the today fields; setting them leaves the today values as they were.
	 */
	private boolean laterIsAutoSett;
	private Integer laterAutoSettAmount;
	private Integer laterAutoSettDayOfWeek;
	private Integer laterAutoSettDayOfMonth;
	
	public Integer getLaterAutoSettAmount(){
		return laterAutoSettAmount;
	}
	public Integer getLaterAutoSettDayOfMonth(){
		return laterAutoSettDayOfMonth;
	}
	public Integer getLaterAutoSettDayOfWeek(){
		return laterAutoSettDayOfWeek;
	}
	public boolean getLaterIsAutoSett(){
		return laterIsAutoSett;
	}
	public Integer getTodayAutoSettAmount(){
		return todayAutoSettAmount;
	}
	public Integer getTodayAutoSettDayOfMonth(){
		return todayAutoSettDayOfMonth;
	}
	public Integer getTodayAutoSettDayOfWeek(){
		return todayAutoSettDayOfWeek;
	}
	public boolean getTodayIsAutoSett(){
		return todayIsAutoSett;
	}
	public boolean isTodayIsUpdated(){
		return todayIsUpdated;
	}
	
	public void setLaterAutoSettAmount(Integer laterAutoSettAmount) {
		this.laterAutoSettAmount = laterAutoSettAmount;
	}
	public void setLaterAutoSettDayOfMonth(Integer laterAutoSettDayOfMonth) {
		this.laterAutoSettDayOfMonth = laterAutoSettDayOfMonth;
	}
	public void setLaterAutoSettDayOfWeek(Integer laterAutoSettDayOfWeek) {
		this.laterAutoSettDayOfWeek = laterAutoSettDayOfWeek;
	}
	public void setLaterIsAutoSett(boolean laterIsAutoSett) {
		this.laterIsAutoSett = laterIsAutoSett;
	}
	public void setTodayAutoSettAmount(Integer todayAutoSettAmount) {
		this.todayAutoSettAmount = todayAutoSettAmount;
	}
	public void setTodayAutoSettDayOfMonth(Integer todayAutoSettDayOfMonth) {
		this.todayAutoSettDayOfMonth = todayAutoSettDayOfMonth;
	}
	public void setTodayAutoSettDayOfWeek(Integer todayAutoSettDayOfWeek) {
		this.todayAutoSettDayOfWeek = todayAutoSettDayOfWeek;
	}
	public void setTodayIsAutoSett(boolean todayIsAutoSett) {
		this.todayIsAutoSett = todayIsAutoSett;
	}
	public void setTodayIsUpdated(boolean todayIsUpdated) {
		this.todayIsUpdated = todayIsUpdated;
	}
}
