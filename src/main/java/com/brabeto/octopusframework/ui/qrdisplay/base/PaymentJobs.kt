/*
 * Each launcher builds a new step object for the given view model, invokes it inside a GlobalScope
 * coroutine on Dispatchers.Main, and hands back the Job. The coroutine belongs to no lifecycle
 * scope, so cancelling a step is possible only through the returned Job, which the caller has to
 * keep.
 */
@file:JvmName("PaymentJobs")

package com.brabeto.octopusframework.ui.qrdisplay.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The steps of the QR payment that BaseQrDisplayViewModel starts from its states, each run as a
 * coroutine on the main thread, where the state machine lives.
 */
private fun launchStep(step: suspend () -> Unit): Job = GlobalScope.launch(Dispatchers.Main) { step() }

fun launchPaymentInfo(viewModel: BaseQrDisplayViewModel): Job = launchStep { GetPaymentInfoCoroutine(viewModel)() }

fun launchQrBitmap(viewModel: BaseQrDisplayViewModel): Job = launchStep { GenerateQrBitmapCoroutine(viewModel)() }

fun launchPaymentResult(viewModel: BaseQrDisplayViewModel): Job = launchStep { GetPaymentResultCoroutine(viewModel)() }

fun launchNextPollWait(viewModel: BaseQrDisplayViewModel): Job = launchStep { WaitForNextPollCoroutine(viewModel)() }

fun launchPaymentAbandoned(viewModel: BaseQrDisplayViewModel): Job = launchStep { PaymentAbandonedCoroutine(viewModel)() }

fun launchCancellingPayment(viewModel: BaseQrDisplayViewModel): Job = launchStep { CancellingPaymentCoroutine(viewModel)() }
