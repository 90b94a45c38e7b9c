/*
 * Pairs the cipher text with its asymmetrically encrypted key; the setters keep the given arrays
 * and the getters return those same references.
 */
package com.brabeto.mpcore.manager.crypto;

public class Encrypted {

	private byte[] cipherText;
	private byte[] encryptedKey;

	public byte[] getCipherText() {
		return cipherText;
	}

	public byte[] getEncryptedKey() {
		return encryptedKey;
	}

	public void setCipherText(byte[] cipherText) {
		this.cipherText = cipherText;
	}

	public void setEncryptedKey(byte[] encryptedKey) {
		this.encryptedKey = encryptedKey;
	}

}
