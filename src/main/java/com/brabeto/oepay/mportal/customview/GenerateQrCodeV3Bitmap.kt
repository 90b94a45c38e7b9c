/*
 * Hands the seed to the view's suspending generateQrCodeBitmap and returns its bitmap as is.
 */
package com.brabeto.oepay.mportal.customview

import android.graphics.Bitmap

suspend fun generateQrCodeV3Bitmap(view: QrCodeImageViewV3, qrCodeSeed: String): Bitmap {
    return view.generateQrCodeBitmap(qrCodeSeed)
}
