/*
 * Turns a Base64 ciphertext and a Base64 encrypted key into parsed org.json values. Both strings
 * are decoded into an Encrypted, passed to CryptoManager.decryptAndUnzip, and the resulting bytes
 * are read as UTF-8 text. The two methods differ only in whether that text is parsed as a
 * JSONArray or a JSONObject.
 */
package com.brabeto.mpcore.base.helper;

import com.brabeto.mpcore.base.Base64;
import com.brabeto.mpcore.manager.crypto.CryptoManager;
import com.brabeto.mpcore.manager.crypto.Encrypted;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CryptoHelper {

    public static JSONArray decryptToJsonArray(Base64 base64, CryptoManager cryptoManager, String cipherText, String encryptedKey) throws UnsupportedEncodingException, JSONException {
        Encrypted encrypted = new Encrypted();

        encrypted.setCipherText(base64.decode(cipherText));
        encrypted.setEncryptedKey(base64.decode(encryptedKey));

        // The charset is named as a string, which is why UnsupportedEncodingException is declared;
        // text that isn't valid JSON of the expected kind throws JSONException from the
        // constructor below.
        String jsonString = new String(cryptoManager.decryptAndUnzip(encrypted), "UTF-8");

        return new JSONArray(jsonString);
    }

    public static JSONObject decryptToJsonObject(Base64 base64, CryptoManager cryptoManager, String cipherText, String encryptedKey) throws UnsupportedEncodingException, JSONException {
        Encrypted encrypted = new Encrypted();

        encrypted.setCipherText(base64.decode(cipherText));
        encrypted.setEncryptedKey(base64.decode(encryptedKey));

        String jsonString = new String(cryptoManager.decryptAndUnzip(encrypted), "UTF-8");

        return new JSONObject(jsonString);
    }
}
