/*
 * Writes the given index, possibly null, into the fragment view model's index LiveData.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui

internal suspend fun RegistrationShareholderFragment.loadArguments(selectedIndex: Int?) {
  viewModel.indexLiveData.value = selectedIndex
}
