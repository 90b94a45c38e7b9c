package com.brabeto.cnn.mobile.tlv;

/**
 * Exception for when the requested TLV tag value cannot be found.
 */
public class TagNotFoundException extends Exception {
}
