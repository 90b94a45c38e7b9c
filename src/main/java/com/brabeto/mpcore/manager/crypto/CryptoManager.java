package com.brabeto.mpcore.manager.crypto;

/**
 * The order is fixed: zipAndEncrypt compresses and then encrypts, and decryptAndUnzip undoes this
 * by decrypting and then decompressing. The symmetric key travels with the cipher text inside
 * Encrypted, itself encrypted asymmetrically, so both fields must stay paired.
 */
public interface CryptoManager {

	/**
	 * Given plain text it produces the cipher text and encoded key (asymmetrically encrypted)
	 * @param plainText
	 * an array of bytes of data to encrypt.
	 * 
	 * @return
	 * an instance of Encrypted, which contains the encryption key that is asymmetrically encrypted {@link Encrypted#getEncryptedKey()}
	 * and the cipher text (of the zipped plain text).
	 */
	public Encrypted zipAndEncrypt(byte[] plainText);
	
	/**
	 * Given cipher text and encoded key it produces the plain text
	 * @param encryptedParam
	 * an instance of Encrypted, which contains a cipher text and a asymmetrically encrypted 
	 * encryption key.
	 *  
	 * @return
	 * an array of bytes of the plain text after decrypting and unzipping.
	 * 
	 */
	public byte[] decryptAndUnzip(Encrypted encryptedParam);
	
	/**
	 * Checked exception for decryption failures. Its four constructors mirror those of Exception,
	 * covering message, cause, both or neither.
	 */
	public static class DecryptionException extends Exception {

		/**
		 * Constructs a new {@code DecryptionException} with the current stack trace and the specified 
		 * detail message.
		 *
		 * @param detailMessage
		 *            the detail message for this exception.
		 */
		public DecryptionException(String detailMessage) {
			super(detailMessage);
		}

		/**
		 * Constructs a new {@code DecryptionException} with the current stack trace,
		 * the specified detail message and the specified cause.
		 *
		 * @param detailMessage
		 *            the detail message for this exception.
		 * @param throwable
		 *            the cause of this exception.
		 */
		public DecryptionException(String detailMessage, Throwable throwable) {
			super(detailMessage, throwable);
		}

		/**
		 * Constructs a new {@code DecryptionException} with the current stack trace
		 * and the specified cause.
		 *
		 * @param throwable
		 *            the cause of this exception.
		 */
		public DecryptionException(Throwable throwable) {
			super(throwable);
		}

		/**
		 * Constructs a new {@code DecryptionException} with the current stack trace
		 * and no detail message.
		 */
		public DecryptionException() {
			super();
		}
		
	}

}
