/*
 * FrameLayout that inflates a QR image view and a progress bar. setQrCodeSeed encodes the seed off
 * the UI thread into a QR bitmap with high error correction, no margin and UTF-8, then on the UI
 * context shows the image with a fade-in and fades the progress bar out. Every constructor calls
 * initViews, so the lateinit children exist before any seed is set.
 */
package com.brabeto.oepay.mportal.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.brabeto.oepay.mportal.AndroidApplication
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.extensions.ViewAnimationsKt.fadeIn
import com.brabeto.oepay.mportal.extensions.ViewAnimationsKt.fadeOut
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QrCodeImageViewV2 : FrameLayout {
    private lateinit var qrCodeImageView: ImageView
    private lateinit var progressBar: ProgressBar

    companion object {
    }

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        applyAttributes(attributeSet)
        initViews()
    }

    fun setQrCodeSeed(qrCodeSeed: String) {
        // Each call starts its own job. If it is called twice quickly, whichever encoding finishes
        // last sets the image.
        GlobalScope.launch {
            val bitmap = generateQrCodeBitmap(qrCodeSeed)
            // View methods must run on the UI thread, so the bitmap is passed back there.
            withContext(AndroidApplication.appExecutors.uiContext) {
                qrCodeImageView.setImageBitmap(bitmap)
                fadeIn(qrCodeImageView)
                fadeOut(progressBar)
            }
        }
    }

    internal suspend fun generateQrCodeBitmap(seed: String): Bitmap {
        val t = withContext(AndroidApplication.appExecutors.ioContext) {

            // Encoding throws if the seed does not fit a QR code at level H, and nothing here
            // catches it.
            val qrCode = MultiFormatWriter().encode(
                seed,
                BarcodeFormat.QR_CODE,
                256,
                256,
                mapOf(
                    EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H, EncodeHintType.MARGIN to 0, EncodeHintType.CHARACTER_SET to "UTF-8"
                )
            )
            // The matrix can be larger than 256 when the code needs more modules than that, so the
            // real size is read back instead of assuming 256.
            val width = qrCode.width
            val height = qrCode.height
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                // Row-major layout: with width 256, pixel (3, 2) goes to index 2 * 256 + 3 = 515.
                val offset = y * width
                for (x in 0 until width) {
                    pixels[offset + x] = if (qrCode.get(x, y)) Color.BLACK else Color.WHITE
                }
            }

            // RGB_565 is enough for pure black and white and uses half the memory of ARGB_8888.
            val bgBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            // The stride equals the width because the pixel array has no padding between rows.
            bgBitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            bgBitmap
        }
        return t
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        applyAttributes(attributeSet)
        initViews()
    }

    private fun applyAttributes(attributeSet: AttributeSet?) {

    }

    private fun initViews() {
        // The layout must contain both IDs below, or findViewById returns null and the lateinit
        // assignment fails.
        LayoutInflater.from(context).inflate(R.layout.imageview_qrcode, this, true)
        qrCodeImageView = findViewById(R.id.imageview_qrcode)
        progressBar = findViewById(R.id.progressbar_qrcode)
    }

}
