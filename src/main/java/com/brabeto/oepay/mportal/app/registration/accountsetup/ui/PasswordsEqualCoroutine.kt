/*
 * Compares the two values with ==, so two nulls count as equal.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui

internal suspend   fun passwordsEqualCoroutine(password: String?, reenterPassword: String?): Boolean {
    return password == reenterPassword
}
