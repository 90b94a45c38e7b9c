package com.brabeto.mpcore.pojo;

/**
 * @brief Transaction type for basic payment
 */
public
enum TxnType {
	NORMAL_PAYMENT,
	REVERSE_PAYMENT,;

	/**
	 * Unknown names give null. A null argument still throws NullPointerException, which is not
	 * caught here.
	 */
	public static
	TxnType parse(String txnType) {
		try {
			return valueOf(txnType);
		} catch (IllegalArgumentException ex) {
			return null;
		}
	}
}
