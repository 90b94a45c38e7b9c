package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui

/**
 * Whitespace-only answers count as filled; only null or empty counts as missing.
 */
internal class CollectAnswersEmptyCheck(
    private val firstAnswer: String?,
    private val secondAnswer: String?
) {
    // True when at least one of the two answers is filled in.
    private suspend fun invokeSuspend(): Boolean  = firstAnswer.isNullOrEmpty().not() || secondAnswer.isNullOrEmpty().not()
}
