package com.brabeto.oepay.mportal.app.registration.ui

import com.brabeto.oepay.mportal.ui.general.activity.GeneralActivity

/**
 * The screen that prepares a taken or picked photo for upload; it stays in portrait
 * (GeneralActivity's orientation policy).
 */
class ImageProcessingActivity : GeneralActivity() {
    override val screenName: String = "ImageProcessingActivity"
}
