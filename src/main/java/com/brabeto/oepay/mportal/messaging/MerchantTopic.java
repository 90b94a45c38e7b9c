/*
 * Base type for merchant messaging topics; MerchantFirebaseTopic extends it.
 */
package com.brabeto.oepay.mportal.messaging;

public abstract class MerchantTopic {
}
