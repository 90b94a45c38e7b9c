/*
 * Payload holding the QR code; getCode returns it as a string.
 */
package com.brabeto.octopusframework.ui.qrdisplay.data.remote;

public interface QrCode
{
	String getCode() ;
}
