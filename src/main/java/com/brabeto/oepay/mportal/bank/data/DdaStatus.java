/*
 * View-side status values that DdaInfo maps one-to-one from DDADisplayStatus.
 */
package com.brabeto.oepay.mportal.bank.data;

public enum DdaStatus {
  SETUP,
  PENDING_VERIFICATION,
  ACCEPT,
  REJECT,
  NONE;
}
