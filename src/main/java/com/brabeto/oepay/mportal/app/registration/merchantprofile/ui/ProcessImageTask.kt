/*
 * Wraps the crop fragment's processImage so that StartProcessImageCoroutine can run it on
 * Dispatchers.Default.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui

import com.brabeto.oepay.mportal.l.ImageProcessor

internal class ProcessImageTask(private val parent: StartProcessImageCoroutine) {
     suspend fun invokeSuspend(): ImageProcessor.ProcessResult = parent.fragment.processImage()
}
