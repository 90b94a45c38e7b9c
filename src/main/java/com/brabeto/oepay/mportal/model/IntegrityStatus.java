/*
 * Five integrity status values, with ordinals following declaration order from NONE.
 */
package com.brabeto.oepay.mportal.model;

public enum IntegrityStatus {
  NONE,
  ROOTED,
  SAFETYNET_NO_CONNECTION,
  GCM_CANCELLED,
  GCM_NOT_RECOVERABLE
}
