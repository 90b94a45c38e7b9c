package com.norvivia.networking.cache;

import java.security.GeneralSecurityException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (CBC, PKCS#5 padding) for cache entries, with the cache's key and IV.
 */
final class CryptoHelper {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    private CryptoHelper() {
    }

    static Sealed encrypt(byte[] data, byte[] iv, byte[] key) throws GeneralSecurityException {
        return new Sealed(cipher(Cipher.ENCRYPT_MODE, iv, key).doFinal(data));
    }

    static byte[] decrypt(byte[] data, byte[] iv, byte[] key) throws IllegalBlockSizeException, BadPaddingException {
        return cipher(Cipher.DECRYPT_MODE, iv, key).doFinal(data);
    }

    private static Cipher cipher(int mode, byte[] iv, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("AES unavailable: " + e, e);
        }
    }

    /**
     * An encrypted cache entry.
     */
    static final class Sealed {
        private final byte[] bytes;

        Sealed(byte[] bytes) {
            this.bytes = bytes;
        }

        byte[] toBytes() {
            return bytes;
        }
    }
}
