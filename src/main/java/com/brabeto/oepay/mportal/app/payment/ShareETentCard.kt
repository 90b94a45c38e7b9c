/*
 * Turns the given text into a QR bitmap, saves it as a PNG in the activity's "qr_tag" image
 * folder, and offers it to other apps through a share intent. Each step uses requireActivity, so
 * the fragment must be attached or it throws.
 */
package com.brabeto.oepay.mportal.app.payment

import android.content.Intent
import androidx.core.content.FileProvider
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.locale.ImageStorage
import com.brabeto.oepay.mportal.locale.IntentHelper
import com.brabeto.octopusframework.qrcode.QrCodeGeneratorImpl
import com.brabeto.octopusframework.result.Result

class ShareETentCard(
    val fragment: AcceptPaymentFragment2,
    val qrContent: String
) {

    suspend operator fun invoke() {

        // A code that can't be drawn shares nothing.
        val qrTagBitmap =
            (QrCodeGeneratorImpl().generateQrCode(qrContent) as? Result.Success ?: return).data

        val qrTagImageFile = ImageStorage.INSTANCE.saveAsPng(
            ImageStorage.INSTANCE.getImageFolder(fragment.requireActivity(), "qr_tag"),
            "business_example_e_tent_card.png",
            qrTagBitmap
        )

        // A content URI under the file provider authority lets the receiving app read the file
        // without direct file access.
        val qrTagImageUri = FileProvider.getUriForFile(
            fragment.requireActivity(),
            fragment.getString(R.string.file_provider_authority),
            qrTagImageFile
        )
        val shareIntent =
            IntentHelper.INSTANCE.createShareImageIntent(fragment.requireActivity(), qrTagImageUri, null)

        // Without this read grant, the receiving app cannot open the URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // If no app can handle the intent, nothing is started, so startActivity is not left to
        // throw.
        if (shareIntent.resolveActivity(fragment.requireActivity().packageManager) != null) {
            fragment.startActivity(shareIntent)
        }
    }
}
