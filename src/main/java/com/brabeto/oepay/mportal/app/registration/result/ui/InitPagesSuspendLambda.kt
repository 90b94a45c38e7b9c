/*
 * Builds a coroutine body that resets the page list to the single Finished page and selects it.
 */
package com.brabeto.oepay.mportal.app.registration.result.ui

import kotlinx.coroutines.CoroutineScope

fun initPages(viewModel: ResultViewModel): suspend CoroutineScope.() -> Unit = {
  viewModel.items.clear()
  viewModel.items.add(ResultViewModel.Page2.Finished.instance)
  viewModel.selection.value = viewModel.items.firstOrNull()
}
