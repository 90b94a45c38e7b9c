/*
 * Describes one notification message: En and Zh pairs of title, content and action-code text,
 * dates and links held as plain strings, an Integer orderId, and a type from the nested
 * NotifyMsgType enum. The enum converts in both directions between constants and their string
 * codes, using a lookup table built once when the enum class loads. All fields are null until set,
 * and nothing here checks that each En and Zh pair is filled together.
 */
package com.brabeto.mpcore.pojo.merchant;

import java.util.HashMap;

public class NotifyMsgVo {
	private String actionCode;
	private String actionCodeDescEn;
	private String actionCodeDescZh;
	private String actionLink;
	private String effectiveDate;
	private String imagePath;
	private String msgContentEn;
	private String msgContentZh;
	private String msgDate;
	private String msgId;
	private String msgTitleEn;
	private String msgTitleZh;
	/**
	 * Stored as the enum rather than its string; use NotifyMsgType.parse and getCode to convert at
	 * the edges.
	 */
	private NotifyMsgType msgType;

	private Integer orderId;

	public enum NotifyMsgType {
		LOW("LOW"), HIGH("HIGH"), ALERT("ALERT");

		/**
		 * Maps each code string to its constant. It is filled once by the static block below and
		 * is not written anywhere else in this code.
		 */
		private static final HashMap<String, NotifyMsgType> STRING_MAP = new HashMap<String, NotifyMsgType>();

		static {
			// Each constant's code equals its name here, so "HIGH" maps to HIGH. If two constants
			// ever shared a code, the later one in values() order would overwrite the earlier.
			for (NotifyMsgType type : values()) STRING_MAP.put(type.code, type);
		}

		private final String code;

		NotifyMsgType(String code) {this.code = code;}

		/**
		 * Static form that accepts null: getCode(null) returns null instead of throwing
		 * NullPointerException.
		 */
		public static String getCode(NotifyMsgType type) {
			return type == null ? null : type.code;
		}

		/**
		 * Returns null both for null input and for any unknown code. Matching is case-sensitive,
		 * so "high" yields null while "HIGH" yields HIGH.
		 */
		public static NotifyMsgType parse(String type) {
			return type == null ? null : STRING_MAP.get(type);
		}

		public String getCode() {
			return code;
		}

	}

	public String getActionCode() {
		return actionCode;
	}

	public String getActionCodeDescEn() {
		return actionCodeDescEn;
	}

	public String getActionCodeDescZh() {
		return actionCodeDescZh;
	}

	public String getActionLink() {
		return actionLink;
	}

	public String getEffectiveDate() {
		return effectiveDate;
	}

	public String getImagePath() {
		return imagePath;
	}

	public String getMsgContentEn() {
		return msgContentEn;
	}

	public String getMsgContentZh() {
		return msgContentZh;
	}

	public String getMsgDate() {
		return msgDate;
	}

	public String getMsgId() {
		return msgId;
	}

	public String getMsgTitleEn() {
		return msgTitleEn;
	}

	public String getMsgTitleZh() {
		return msgTitleZh;
	}

	public NotifyMsgType getMsgType() {
		return msgType;
	}

	public Integer getOrderId() {
		return orderId;
	}

	public void setActionCode(String actionCode) {
		this.actionCode = actionCode;
	}

	public void setActionCodeDescEn(String actionCodeDescEn) {
		this.actionCodeDescEn = actionCodeDescEn;
	}

	public void setActionCodeDescZh(String actionCodeDescZh) {
		this.actionCodeDescZh = actionCodeDescZh;
	}

	public void setActionLink(String actionLink) {
		this.actionLink = actionLink;
	}

	public void setEffectiveDate(String effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public void setMsgContentEn(String msgContentEn) {
		this.msgContentEn = msgContentEn;
	}

	public void setMsgContentZh(String msgContentZh) {
		this.msgContentZh = msgContentZh;
	}

	public void setMsgDate(String msgDate) {
		this.msgDate = msgDate;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public void setMsgTitleEn(String msgTitleEn) {
		this.msgTitleEn = msgTitleEn;
	}

	public void setMsgTitleZh(String msgTitleZh) {
		this.msgTitleZh = msgTitleZh;
	}

	public void setMsgType(NotifyMsgType msgType) {
		this.msgType = msgType;
	}

	public void setOrderId(Integer orderId) {
		this.orderId = orderId;
	}
}
