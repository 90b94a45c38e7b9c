package com.brabeto.oepay.mportal.app.registration.result.ui

import kotlinx.coroutines.CoroutineScope

fun initPages(viewModel: RegistrationResultActivityViewModelV2): suspend CoroutineScope.() -> Unit = {
  viewModel.pages.clear()
  viewModel.pages.add(RegistrationResultActivityViewModelV2.Page2.Step.Finished)
  viewModel.notifyPagesChanged()
}
