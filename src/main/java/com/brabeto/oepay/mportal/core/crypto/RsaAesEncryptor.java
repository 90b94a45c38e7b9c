/*
 * Wraps CryptoUtil's static encrypt and decryptAndUnzip calls in an injectable object that holds
 * no state.
 */
package com.brabeto.oepay.mportal.core.crypto;

import com.brabeto.mpcore.manager.crypto.Encrypted;
import com.brabeto.oepay.mportal.locale.CryptoUtil;

import javax.inject.Inject;

/**
 * The payload encryption as the injected network layer calls it; it hands on to CryptoUtil.
 */
public final class RsaAesEncryptor {

    @Inject
    public RsaAesEncryptor() {
    }

    public Encrypted encrypt(byte[] plainText) {
        return CryptoUtil.encrypt(plainText);
    }

    public byte[] decrypt(byte[] cipherText, byte[] encryptedKey) {
        // The cipher text and its encrypted key are both handed to CryptoUtil unchanged; this
        // class adds no checks.
        return CryptoUtil.decryptAndUnzip(cipherText, encryptedKey);
    }
}
