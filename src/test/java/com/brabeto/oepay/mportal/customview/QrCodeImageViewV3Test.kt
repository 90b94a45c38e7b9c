/*
 * Renders a link as a QR code in QrCodeImageViewV3, then decodes the view's bitmap with ZXing to
 * check that the text survives.
 */
package com.brabeto.oepay.mportal.customview

import android.app.Application
import android.graphics.drawable.BitmapDrawable
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QrCodeImageViewV3Test {

    @Test
    fun theShownCodeReadsBackAsTheSeed() {
        val view = QrCodeImageViewV3(RuntimeEnvironment.getApplication())
        val contexts = Dispatchers.Unconfined.let { CoroutineContexts(it, it, it, it) }
        // Unconfined contexts keep the rendering on the runBlocking thread, and join waits for the
        // returned job, so the drawable is set before it is read.
        runBlocking { view.renderQrCode(this, contexts, "bizoctopus://startpayment?seed=0042").join() }

        val bitmap = (view.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // The ARGB pixels go to ZXing, which derives luminance from them.
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // PURE_BARCODE tells the reader the image holds only the code, so it skips searching for
        // the code within the picture.
        val result = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.PURE_BARCODE to true))
        assertEquals("bizoctopus://startpayment?seed=0042", result.text)
    }
}
