package com.brabeto.oepay.mportal.app.registration.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.brabeto.oepay.mportal.ui.general.activity.GeneralActivity

/**
 * The screen that prepares a taken or picked photo for upload; it stays in portrait
 * (GeneralActivity's orientation policy).
 */
class ImageProcessingActivity : GeneralActivity() {
    override val screenName: String = "ImageProcessingActivity"

    /** The photo goes back as it came (the intent's data), for the caller to read and send. */
    override fun setupData() {
        super.setupData()
        setResult(RESULT_OK, Intent().setData(intent.data).putExtra(INTENT_KEY_IMAGE_PATH, intent.data?.path))
        finish()
    }

    companion object {
        /** The prepared photo's file path in the result. */
        const val INTENT_KEY_IMAGE_PATH = "image-path"

        /** [source] is the photo as the intent's data; [isDocument] tells a document page from a profile image. */
        @JvmStatic
        fun newIntent(context: Context?, source: Uri, isDocument: Boolean): Intent =
            Intent(context, ImageProcessingActivity::class.java).setData(source).putExtra("is-document", isDocument)
    }
}
