/*
 * Two account kinds, PERSONAL and BUSINESS, as bare constants without codes.
 */
package com.brabeto.mpcore.pojo.bank;

public enum DdaAccType {
    PERSONAL,
    BUSINESS,
}
