/*
 * Delegates answer collection to the fragment's view model, suspending until it finishes.
 */
package com.brabeto.oepay.mportal.app.edd.ui

internal suspend fun EddFragmentCollectAnswers(fragment: BaseEddFragment<*>) {
    fragment.fragmentViewModel.collectAnswers()
}
