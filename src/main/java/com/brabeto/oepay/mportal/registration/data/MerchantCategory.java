/*
 * Enum of three merchant categories; ordinals follow declaration order from zero.
 */
package com.brabeto.oepay.mportal.registration.data;

public enum MerchantCategory {
    SME,
    TAXI_DRIVER,
    HAWKER
}
