/*
 * Joins the three HKID parts in order, with no separator, and returns ValidationHelper's verdict
 * on the joined string.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui

import com.brabeto.mpcore.base.helper.ValidationHelper

suspend fun validateHkid(hkidPrefix: String, hkidDigits: String, hkidCheckDigit: String): Boolean {
  return ValidationHelper.validateHKID("$hkidPrefix$hkidDigits$hkidCheckDigit")
}
