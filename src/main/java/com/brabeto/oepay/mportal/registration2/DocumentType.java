/*
 * Ten document kinds; ordinals follow declaration order from BRC to HKID.
 */
package com.brabeto.oepay.mportal.registration2;

public enum DocumentType {
  BRC,
  IRD_PAGE1,
  IRD_PAGE2,
  IRD_PAGE3,
  BANK_STATEMENT,
  TAXI_LICENSE,
  HAWKER_LICENSE,
  HAWKER_ASSISTANT_REGISTRATION,
  HAWKER_ASSISTANT_AUTHORISATION,
  HKID
}
