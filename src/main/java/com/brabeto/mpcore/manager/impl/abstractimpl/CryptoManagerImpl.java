package com.brabeto.mpcore.manager.impl.abstractimpl;

import com.brabeto.mpcore.manager.crypto.CryptoManager;
import com.brabeto.mpcore.manager.crypto.Encrypted;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The payload encryption. The plain text is gzipped and encrypted with a fresh AES-128 key in CBC
 * mode; the key and its IV (32 bytes) travel RSA-encrypted as the encrypted key. The app holds the
 * back-end's public key and the back-end its private key: RSA encrypts and decrypts with either,
 * so both sides use this class, each with its own key.
 */
public class CryptoManagerImpl
		implements
		CryptoManager {

	private static final String RSA = "RSA/ECB/PKCS1Padding";
	private static final String AES = "AES/CBC/PKCS5Padding";

	private final Key rsaKey;
	private final SecureRandom random = new SecureRandom();

	public CryptoManagerImpl(Key rsaKey) {
		this.rsaKey = rsaKey;
	}

	/**
	 * The public key from its X.509 (DER) encoding.
	 */
	public static PublicKey publicKey(byte[] encoded) {
		try {
			return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
		} catch (GeneralSecurityException e) {
			throw new IllegalArgumentException("not an RSA public key", e);
		}
	}

	@Override
	public Encrypted zipAndEncrypt(byte[] plainText) {
		byte[] keyAndIv = new byte[32];
		random.nextBytes(keyAndIv);
		try {
			ByteArrayOutputStream zipped = new ByteArrayOutputStream();
			GZIPOutputStream gzip = new GZIPOutputStream(zipped);
			gzip.write(plainText);
			gzip.close();

			Encrypted encrypted = new Encrypted();
			encrypted.setCipherText(aes(Cipher.ENCRYPT_MODE, keyAndIv).doFinal(zipped.toByteArray()));
			Cipher rsa = Cipher.getInstance(RSA);
			rsa.init(Cipher.ENCRYPT_MODE, rsaKey);
			encrypted.setEncryptedKey(rsa.doFinal(keyAndIv));
			return encrypted;
		} catch (GeneralSecurityException | IOException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public byte[] decryptAndUnzip(Encrypted encryptedParam) {
		try {
			Cipher rsa = Cipher.getInstance(RSA);
			rsa.init(Cipher.DECRYPT_MODE, rsaKey);
			byte[] keyAndIv = rsa.doFinal(encryptedParam.getEncryptedKey());
			if (keyAndIv.length != 32) {
				throw new DecryptionException("bad key length " + keyAndIv.length);
			}
			byte[] zipped = aes(Cipher.DECRYPT_MODE, keyAndIv).doFinal(encryptedParam.getCipherText());

			GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(zipped));
			ByteArrayOutputStream plain = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = gzip.read(buffer)) > 0; ) {
				plain.write(buffer, 0, n);
			}
			return plain.toByteArray();
		} catch (GeneralSecurityException | IOException | DecryptionException e) {
			throw new IllegalStateException(new DecryptionException(e));
		}
	}

	private static Cipher aes(int mode, byte[] keyAndIv) throws GeneralSecurityException {
		Cipher aes = Cipher.getInstance(AES);
		aes.init(mode, new SecretKeySpec(Arrays.copyOf(keyAndIv, 16), "AES"),
				new IvParameterSpec(Arrays.copyOfRange(keyAndIv, 16, 32)));
		return aes;
	}

}
