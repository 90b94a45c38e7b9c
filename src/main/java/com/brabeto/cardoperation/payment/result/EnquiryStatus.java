package com.brabeto.cardoperation.payment.result;

/**
 * Enquiry result status
 */
public enum EnquiryStatus {
	INITIAL, //initial 
	RETRY, //retry
	SUCCESS,  //success
	CANCELED,  //canceled
	TIMEOUT,  //timeout
	IN_PROGRESS,  //in progress
	UNCONFIRMABLE, //unconfirmable
	NOT_FOUND;
	
	/**
	 * Returns null for a null or unknown name, since valueOf throws in both cases.
	 */
	public static EnquiryStatus valueOfQuietly(String name) {
		try {
			return valueOf(name);
		} catch(Exception e) {
			return null;
		}
	}
	
}
