/*
 * Marker interface with no members for payment-status request payloads.
 */
package com.brabeto.octopusframework.ui.qrdisplay.data.remote;

public interface PaymentStatusRequest
{
}
