/*
 * Enumerates the outcomes reported when cancelling a card payment, with no string codes attached.
 */
package com.brabeto.mpcore.pojo.card;

public enum CardPaymentCancellationStatus
{
    NOT_FOUND,
    OK,
    ALREADY_SUCCESS,
    ALREADY_TIMEOUT,
    ALREADY_UNCONFIRMED,
    ALREADY_FAIL,
    IN_PROGRESS;
}
