/*
 * Declares the cashier POS API type with no members; CashierPosApiImpl implements it.
 */
package com.brabeto.oepay.mportal.cashier.pos;

public interface CashierPosApi {}
