/*
 * Mutable bean for a merchant registration reply: a status string, reference code, app token and
 * id, extra info list, deadline string and session data. Its accessors neither validate nor derive
 * values.
 */
package com.brabeto.mpcore.pojo.authenticate;

import java.util.List;

public class RegSendMerchantRegInfoPojo {



    /**
     * These are plain strings, also returned by the static getters. jobStatus is never checked
     * against them.
     */
    public static final String STATUS_APPROVED = "APPROVED";
    public static final String STATUS_PENDING = "PENDING";
    public static final String STATUS_REJECTED = "REJECTED";
    List<String> addInfo;
    String appToken;
    /**
     * Unset primitive longs read as 0, so they can't be told apart from a real zero id.
     */
    long appTokenId;
    private String eddDeadlineDate;
    String jobStatus;
    long refCode;
	
	private String sessionKey;
	/**
	 * This is null when unset, and auto-unboxing a null here throws NullPointerException.
	 */
	private Integer sessionRemainingSeconds;
	
	

	public List<String> getAddInfo() {
		return addInfo;
	}

	public String getAppToken() {
		return appToken;
	}

	public long getAppTokenId() {
		return appTokenId;
	}

	public String getEddDeadlineDate() {
		return eddDeadlineDate;
	}

	public String getJobStatus() {
		return jobStatus;
	}

	public long getRefCode() {
		return refCode;
	}
		
	/**
	 * These are final, so subclasses cannot override the session accessors.
	 */
	public final String getSessionKey() {
		return sessionKey;
	}
	
	public final Integer getSessionRemainingSeconds() {
		return sessionRemainingSeconds;
	}

	public void setAddInfo(List<String> addInfo) {
		this.addInfo = addInfo;
	}

	public void setAppToken(String appToken) {
		this.appToken = appToken;
	}

	public void setAppTokenId(long appTokenId) {
		this.appTokenId = appTokenId;
	}

	public void setEddDeadlineDate(String eddDeadlineDate) {
		this.eddDeadlineDate = eddDeadlineDate;
	}

	public void setJobStatus(String jobStatus) {
		this.jobStatus = jobStatus;
	}

	public void setRefCode(long refCode) {
		this.refCode = refCode;
	}

    public final void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public final void setSessionRemainingSeconds(Integer sessionRemainingSeconds) {
        this.sessionRemainingSeconds = sessionRemainingSeconds;
    }

    public static String getStatusApproved() {
        return STATUS_APPROVED;
    }

    public static String getStatusPending() {
        return STATUS_PENDING;
    }

    public static String getStatusRejected() {
        return STATUS_REJECTED;
    }

    /**
     * Nothing links this enum to jobStatus or the string constants. ordinal() and values() follow
     * this order, so inserting a constant shifts every later ordinal.
     */
    public enum Status{
		NONE,
		VERIFY_PHONE,
		VERIFY_EMAIL,
		SET_QA_INFO,
		UPLOAD_BR,
        UPLOAD_IRD_DOC,
        UPLOAD_BANK_DOC,
        SET_MERT_PROFILE,
        SET_BO,
        SET_BANK_ACC,
		SET_CONTACT_INFO,
		REVIEW,
		PENDING,
		APPROVED,
		REJECTED,
		REJECTED_DDA,
		CANCELLED,
		SET_EDD_QA,
		PENDING_EDD_QA,
		DECLINED
	}
}
