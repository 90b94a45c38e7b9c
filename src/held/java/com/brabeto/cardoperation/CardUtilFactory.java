/*
 * Holds one process-wide factory that creates and hands out a card payment util and a card enquiry
 * util; both getters return null until init has run.
 */
package com.brabeto.cardoperation;

import com.brabeto.cardoperation.enquiry.CardEnquiryUtil;
import com.brabeto.cardoperation.enquiry.CardEnquiryUtilImpl;
import com.brabeto.cardoperation.payment.CardUtil;
import com.brabeto.cardoperation.payment.CardUtilImpl;

public final class CardUtilFactory {
	private static CardUtilFactory SINGLETON = new CardUtilFactory();

	private CardUtil cardUtil;
	private CardEnquiryUtil cardEnquiryUtil;

	private CardUtilFactory() {
		//do nothing
	}

	/**
	 * Return singleton
	 */
	public final static CardUtilFactory getInstance() {
		return SINGLETON;
	}

	/**
	 * Return card enquiry util
	 */
	public CardEnquiryUtil getCardEnquiryUtil() {
		return cardEnquiryUtil;
	}

	/**
	 * Return card util
	 */
	public CardUtil getCardUtil() {
		return cardUtil;
	}

	/**
	 * Create the card util and card enquiry util
	 */
	public void init() {
		// Each call builds fresh instances, so references handed out earlier keep pointing at the
		// previous pair.
		cardUtil = new CardUtilImpl();
		cardEnquiryUtil = new CardEnquiryUtilImpl();
	}
}
