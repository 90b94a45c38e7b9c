/*
 * Marker interface with no members for QR code request payloads.
 */
package com.brabeto.octopusframework.ui.qrdisplay.data.remote;

public interface QrCodeRequest
{
}
