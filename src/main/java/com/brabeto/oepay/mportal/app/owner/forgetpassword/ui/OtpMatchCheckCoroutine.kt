/*
 * Compares two nullable strings for equality, so two nulls count as a match.
 */
package com.brabeto.oepay.mportal.app.owner.forgetpassword.ui

internal class OtpMatchCheckCoroutine(
    private val firstValue: String?,
    private val secondValue: String?
) {
    operator fun invoke() = firstValue == secondValue
}
