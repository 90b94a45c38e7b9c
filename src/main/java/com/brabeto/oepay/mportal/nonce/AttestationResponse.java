/*
 * Holds an attestation result in seven final fields: nonce, timestamp, package name, certificate
 * and APK digest lists, and two integrity flags. It also supplies the shared Parser that builds
 * one from JSON. Parser.parse(String) turns text into a JSONObject and passes it to
 * parse(JSONObject), which reads each key with org.json's opt getters. equals, hashCode and
 * toString all cover the same seven fields in declaration order.
 */
package com.brabeto.oepay.mportal.nonce;

import com.brabeto.oepay.mportal.extensions.JsonArrayExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AttestationResponse {
  private final String nonce;
  private final Long timeStampMs;
  private final String apkPackageName;
  private final List<String> apkCertificateDigestSha256;
  private final List<String> apkDigestSha256;
  private final Boolean ctsProfileMatch;
  private final Boolean basicIntegrity;
  /**
   * Shared parser instance; the null marker only selects the public constructor, which delegates
   * to the private one.
   */
  public static final Parser parser = new Parser(null);

  public final String getNonce() {
    return this.nonce;
  }

  public final Long getTimeStampMs() {
    return this.timeStampMs;
  }

  public final String getApkPackageName() {
    return this.apkPackageName;
  }

  public final List<String> getApkCertificateDigestSha256() {
    return this.apkCertificateDigestSha256;
  }

  public final List<String> getApkDigestSha256() {
    return this.apkDigestSha256;
  }

  public final Boolean getCtsProfileMatch() {
    return this.ctsProfileMatch;
  }

  public final Boolean getBasicIntegrity() {
    return this.basicIntegrity;
  }

  public AttestationResponse(String nonce, Long timeStampMs, String apkPackageName, List<String> apkCertificateDigestSha256,
      List<String> apkDigestSha256, Boolean ctsProfileMatch, Boolean basicIntegrity) {
    this.nonce = nonce;
    this.timeStampMs = timeStampMs;
    this.apkPackageName = apkPackageName;
    this.apkCertificateDigestSha256 = apkCertificateDigestSha256;
    this.apkDigestSha256 = apkDigestSha256;
    this.ctsProfileMatch = ctsProfileMatch;
    this.basicIntegrity = basicIntegrity;
  }

  /**
   * True for the same reference, or for another AttestationResponse whose seven fields all match
   * under null-safe equality, where two nulls count as equal. The digest lists compare element by
   * element, in order.
   */
  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof AttestationResponse) {
        AttestationResponse response = (AttestationResponse)other;
        if (Intrinsics.areEqual(this.nonce, response.nonce) && Intrinsics.areEqual(this.timeStampMs, response.timeStampMs) && Intrinsics.areEqual(this.apkPackageName, response.apkPackageName)
            && Intrinsics.areEqual(this.apkCertificateDigestSha256, response.apkCertificateDigestSha256) && Intrinsics.areEqual(this.apkDigestSha256, response.apkDigestSha256) && Intrinsics
            .areEqual(this.ctsProfileMatch, response.ctsProfileMatch) && Intrinsics.areEqual(this.basicIntegrity, response.basicIntegrity)) {
          return true;
        }
      }

    } else {
      return true;
    }
    return false;

  }

  @Override
  public int hashCode() {
    // Adds each field's hash, 0 for null, to a running total that is multiplied by 31 before the
    // next field. With every field null the result is 0; with only basicIntegrity set to true it
    // is Boolean.TRUE.hashCode(), 1231.
    String stringField = this.nonce;
    int hash = (stringField != null ? stringField.hashCode() : 0) * 31;
    Long timeStamp = this.timeStampMs;
    int result = (hash + (timeStamp != null ? timeStamp.hashCode() : 0)) * 31;
    stringField = this.apkPackageName;
    result = (result + (stringField != null ? stringField.hashCode() : 0)) * 31;
    List<String> listField = this.apkCertificateDigestSha256;
    result = (result + (listField != null ? listField.hashCode() : 0)) * 31;
    listField = this.apkDigestSha256;
    result = (result + (listField != null ? listField.hashCode() : 0)) * 31;
    Boolean booleanField = this.ctsProfileMatch;
    result = (result + (booleanField != null ? booleanField.hashCode() : 0)) * 31;
    booleanField = this.basicIntegrity;
    return result + (booleanField != null ? booleanField.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "AttestationResponse(nonce=" + this.nonce + ", timeStampMs=" + this.timeStampMs + ", apkPackageName=" + this.apkPackageName
        + ", apkCertificateDigestSha256=" + this.apkCertificateDigestSha256 + ", apkDigestSha256=" + this.apkDigestSha256 + ", ctsProfileMatch="
        + this.ctsProfileMatch + ", basicIntegrity=" + this.basicIntegrity + ")";
  }

  public static final class Parser {
    /**
     * Absent keys take org.json's defaults: an empty string for nonce and apkPackageName, 0 for
     * the timestamp and false for both flags. So objects built here never hold null in the Long
     * and Boolean fields. The timestamp comes from the key timestampMs, spelled differently from
     * the field.
     */
    public final AttestationResponse parse(JSONObject jsonObject) throws JSONException {
      List<String> apkDigests = new ArrayList<>();
      // the digest may come either as an array or as a single string
      JSONArray arrayResponse = jsonObject.optJSONArray("apkDigestSha256");
      if (arrayResponse != null) {
        apkDigests.addAll(JsonArrayExtensionsKt.mapToStringList(arrayResponse));
      } else {
        // A single string becomes a one-element list, so "abc" gives ["abc"]; when the key is
        // absent the list holds one empty string.
        String strResponse = jsonObject.optString("apkDigestSha256");
        apkDigests.add(strResponse);
      }

      return new AttestationResponse(jsonObject.optString("nonce"), jsonObject.optLong("timestampMs"), jsonObject.optString("apkPackageName"),
          JsonArrayExtensionsKt.mapToStringList(jsonObject.optJSONArray("apkCertificateDigestSha256")), apkDigests, jsonObject.optBoolean("ctsProfileMatch"),
          jsonObject.optBoolean("basicIntegrity"));
    }

    /**
     * Returns null rather than throwing when the text is not valid JSON, so a null result marks
     * malformed input.
     */
    public final AttestationResponse parse(String jsonString) {
      AttestationResponse value = null;
      try {
        value = this.parse(new JSONObject(jsonString));
      } catch (JSONException exception) {
        // ignored, returns null
      }

      return value;
    }

    private Parser() {
    }

    public Parser(DefaultConstructorMarker marker) {
      this();
    }
  }
}
