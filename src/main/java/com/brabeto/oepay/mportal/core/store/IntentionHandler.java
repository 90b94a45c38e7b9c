/*
 * Has no methods; BaseStore implements it and declares send itself.
 */
package com.brabeto.oepay.mportal.core.store;

public interface IntentionHandler<I extends Intention> {
}
