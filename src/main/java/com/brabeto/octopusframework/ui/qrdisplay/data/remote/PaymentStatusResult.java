/*
 * Payment status result whose getStatus reports NOTFOUND, PENDING, SUCCESS or CANCELLED.
 */
package com.brabeto.octopusframework.ui.qrdisplay.data.remote;

public interface PaymentStatusResult
{
	Status getStatus() ;
	enum Status
	{
		NOTFOUND,PENDING,SUCCESS,CANCELLED
	}
}
