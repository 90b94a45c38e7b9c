/*
 * Carries one cancellation outcome in a package-private field, reachable only from this package.
 */
package com.brabeto.mpcore.pojo.card;

public class CancelCardPaymentResultVo
{
    CardPaymentCancellationStatus status;
}
