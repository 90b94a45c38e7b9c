/*
 * Read-only view of a finished card operation. It exposes card, transaction, device and merchant
 * identifiers, BigDecimal amounts, balance and fare, start and end times, and the outcome. The
 * outcome comes as a CompletionStatus, a finer ResultCode and a status string. The nested enums
 * give those values their fixed sets.
 */
package com.brabeto.cardoperation.payment.result;

import java.math.BigDecimal;
import java.util.Date;

public interface CardOperationResult {
	
	/**
	 * Same four names as the TransactionType constants that carry two-letter codes; that enum also
	 * adds ADD_TO_CARD and DEDUCT_FROM_CARD.
	 */
	public enum OperationType {
		
		ADHOC_TOPUP,
		OCTOPUS_DOLLAR,
		REFUND,
		REBATE
	}
	
	/**
	 * Only two states; finer outcomes go through getResult.
	 */
	public enum CompletionStatus {
		SUCCESS,
		CANCELED
	}
	
	public String getCardType();
	
	public String getTransactionId();
	
	public CompletionStatus getState();
	
	
	public boolean isSuccessful();

	public String getStatus();
	
	public ResultCode getResult();
	
	public String getCardId();
	
	public String getCardSerial();

	
	public Date getTime();
	
	public String getDeviceId();
	
	
	public String getRemark();
	
	public String getReference();
	
	public BigDecimal getBalance();
	
	public String getCardNumber();
	
	public BigDecimal getAmount();
	
	public OperationType getOperationType();
	
	public String getMerchantId();
	

	/**
	 * Returns LocalizedText, whose fields start as empty strings, while getLocalizedName returns
	 * LocalizedName, whose fields start as null.
	 */
	public LocalizedText getMerchant();
	
	public Date getEndTime();
	
	public long getDuration();
	
	public BigDecimal getFare();


    public LocalizedName getLocalizedName();

	public String getMerchantName();

    /**
     * Boxed Integer, so the value may be null, unlike getDuration's primitive long.
     */
    public Integer getCount();
    
    
	/**
	 * Fine-grained outcome covering card, registration, network, limit and exception cases; the
	 * trailing comma before the brace is legal.
	 */
	public static enum ResultCode {
		SUCCESS,
		ALREADY_SUCCESS_BY_OEPAY,
		ALREADY_SUCCESS_BLOCK_CARD,
		BAD_TAP,
		NETWORK_ISSUE,
		CARD_BLOCKED,
		CARD_INVALID,
		GENERAL_CALL_FAIL,
		INPUT_INCORRECT,
		FAIL,
		NOT_REGISTERED,
		REGISTRATION_IN_PROGRESS,
		REGISTRATION_REMOVED,
		ENQUIRY_TOKEN_INVALID,
		INCOMPLETE,
		UPDATE,
		INVALID_PAYMENT_METHOD,
		BRUTE_FORCE,
		UNCONFIRMABLE,
		TIMEOUT,
 		NO_AAVS_RECORD,
 		AAVS_NO_UPDATE_REQUIRED,
 		AAVS_UPDATE_FAILED,
 		AAVS_UNABLE_CREATE_TRANSACTION,
		TOO_MANY_FAIL_ATTEMPT,
		NO_REWARDS_RECORD,
	    REWARDS_ALREADY_ACTIVATED,
	    PASS_SSP_BLOCK_ENCODE,
	    PASS_RECORD_NOT_FOUND,
	    CONCESSION_NOT_MATCH,
	    
		PASS_ALREADY_EXIST,
	    PASS_CONFLICT_EXCEPTION,
	    UPGRADE_AAVS_EXCEPTION,
	    UPGRADE_AAVS_NO_RECORD_FOUND_EXCEPTION,

	    COUNT_DOWN_TIMEOUT,
	    IO_EXCEPTION,
	    SOCKET_TIMEOUT_EXCEPTION,
	    SSL_PEER_UNVERIFIED_EXCEPTION,
		CARD_OPERATION_EXCEPTION,
		BAYMAX,
		KMB_EXCEPTION,
	    
		EXCEED_LIMIT,
		WRITE_CARD_NETWORK_EXCEPTION,
	    OVER_TRANSACTION_MONTHLY_LIMIT,
	    DEDUCT_OVER_MAXIMUM_RV,
	    CARD_ID_NOT_MATCH,
	    PASS_PRIVILEGE_FOUND_EXCEPTION,
		BAYMAX_AFFECTED_AND_INACTIVE,
	    
	}

}
