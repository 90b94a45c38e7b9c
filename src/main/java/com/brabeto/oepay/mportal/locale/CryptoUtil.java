/*
 * Static helpers around one shared CryptoManager: encrypt compresses and then encrypts a payload
 * into an Encrypted, and decryptAndUnzip rebuilds one from its two parts and reverses the process.
 */
package com.brabeto.oepay.mportal.locale;

import android.util.Base64;

import com.brabeto.mpcore.manager.crypto.CryptoManager;
import com.brabeto.mpcore.manager.crypto.Encrypted;
import com.brabeto.mpcore.manager.impl.abstractimpl.CryptoManagerImpl;
import com.brabeto.oepay.mportal.BuildConfig;

/**
 * The app's side of the appKey/appData payload encryption, keyed with the back-end's public key
 * (BuildConfig.MP_PUBLIC_KEY).
 */
public final class CryptoUtil {

    /**
     * Built once at class load from the Base64-decoded key, so all calls share one manager.
     */
    private static final CryptoManager CRYPTO_MANAGER = new CryptoManagerImpl(
            CryptoManagerImpl.publicKey(Base64.decode(BuildConfig.MP_PUBLIC_KEY, Base64.DEFAULT)));

    private CryptoUtil() {
    }

    public static Encrypted encrypt(byte[] plainText) {
        return CRYPTO_MANAGER.zipAndEncrypt(plainText);
    }

    public static byte[] decryptAndUnzip(byte[] cipherText, byte[] encryptedKey) {
        // Reassembles the pair that encrypt returned into one Encrypted for the manager.
        Encrypted encrypted = new Encrypted();
        encrypted.setCipherText(cipherText);
        encrypted.setEncryptedKey(encryptedKey);
        return CRYPTO_MANAGER.decryptAndUnzip(encrypted);
    }
}
