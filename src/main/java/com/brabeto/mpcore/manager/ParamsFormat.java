/*
 * Tells WebServiceManager how request parameters are encoded: as form fields or JSON.
 */
package com.brabeto.mpcore.manager;

public enum ParamsFormat {
    FORM,
    JSON
}
