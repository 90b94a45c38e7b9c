/*
 * Hosts one image-processing fragment chosen by the launching intent and turns that fragment's
 * callback into this activity's result. newIntent puts the source photo in the intent data and the
 * document flag in an extra. setupData reads both and adds the fragment only if none is there yet.
 * The fragment then calls onImageReady or onCancelled, and each sets the result and finishes.
 */
package com.brabeto.oepay.mportal.app.registration.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.brabeto.oepay.mportal.app.registration.documentproof.ui.DocumentProofImageProcessingFragment
import com.brabeto.oepay.mportal.app.registration.merchantprofile.ui.MerchantLogoCropFragment
import com.brabeto.oepay.mportal.camera.ImageProcessingBaseFragment
import com.brabeto.oepay.mportal.l.ImageProcessor
import com.brabeto.oepay.mportal.ui.general.activity.GeneralActivity

/**
 * The screen that prepares a taken or picked photo for upload; it stays in portrait
 * (GeneralActivity's orientation policy). A document photo is watermarked
 * (DocumentProofImageProcessingFragment), a profile image cropped round
 * (MerchantLogoCropFragment); its result is the prepared photo.
 */
class ImageProcessingActivity : GeneralActivity(), ImageProcessingBaseFragment.FragmentListener {
    override val screenName: String = "ImageProcessingActivity"

    /** A document photo is shown watermarked (DocumentProofImageProcessingFragment), a profile image cropped. */
    override fun setupData() {
        super.setupData()
        // After recreation the fragment manager has already restored the fragment, so adding
        // another here would put a second one in the container.
        if (supportFragmentManager.findFragmentById(containerId) != null) {
            return
        }
        // Without the extra the document branch is taken, because the default is true; intent.data
        // must be set or the !! throws.
        if (intent.getBooleanExtra("is-document", true)) {
            showFragment(DocumentProofImageProcessingFragment.companion.newInstance(intent.data!!, ImageProcessor.ImageKind.DOCUMENT_PROOF), false, false)
        } else {
            showFragment(MerchantLogoCropFragment.companion.newInstance(intent.data!!, ImageProcessor.ImageKind.MERCHANT_PROFILE), false, false)
        }
    }

    override fun onImageReady(imageUri: Uri) {
        // The result carries the URI as data and its path under INTENT_KEY_IMAGE_PATH; the path
        // extra is null for a URI that has no path.
        setResult(RESULT_OK, Intent().setData(imageUri).putExtra(INTENT_KEY_IMAGE_PATH, imageUri.path))
        finish()
    }

    override fun onCancelled() {
        setResult(RESULT_CANCELED)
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
