/*
 * Enumerates four connection modes for card payments, with ordinals following declaration order.
 */
package com.brabeto.oepay.mportal.cardpayment;

public enum ConnectionMode
    {
        CARD_OR_OEPAY,
        OEPAY_ONLY,
        CONNECTING,
        CARD_FAILURE_RETRY;
    }
