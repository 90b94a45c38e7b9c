/*
 * Abstracts Base64 decoding of text and encoding of bytes for platform implementations.
 */
package com.brabeto.mpcore.base;

public interface Base64 {

    byte[] decode(String text);
    String encodeToString(byte []bytes);
}
