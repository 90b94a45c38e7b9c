/*
 * Five fixed status codes; AccountDetail keeps customer status as an unchecked String.
 */
package com.brabeto.mpcore.pojo;

public
enum CustomerStatus {
	ACT,
	INA,
	SUS,
	DIS,
	RPS
}
