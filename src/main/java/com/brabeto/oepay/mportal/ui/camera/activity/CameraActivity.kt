package com.brabeto.oepay.mportal.ui.camera.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import com.brabeto.oepay.mportal.ui.general.activity.GeneralActivity
import java.io.File

/**
 * Takes a photo with the device's camera app and keeps it as cacheDir/<name>.jpg for the screen
 * that asked (RESULT_OK once it is there).
 */
class CameraActivity : GeneralActivity() {
    override val screenName: String = "CameraActivity"

    override fun setupData() {
        super.setupData()
        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE_CAPTURE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val photo = data?.extras?.get("data") as? Bitmap
        if (requestCode == REQUEST_CODE_CAPTURE && resultCode == RESULT_OK && photo != null) {
            File(cacheDir, intent.getStringExtra(EXTRA_NAME) + ".jpg").outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            setResult(RESULT_OK)
        } else if (requestCode == REQUEST_CODE_CAPTURE && resultCode == RESULT_OK && data?.data != null) {
            // A camera app that hands the photo back as a link instead of a thumbnail.
            contentResolver.openInputStream(data.data!!)?.use { input -> File(cacheDir, intent.getStringExtra(EXTRA_NAME) + ".jpg").outputStream().use { input.copyTo(it) } }
            setResult(RESULT_OK)
        }
        finish()
    }

    class Launcher {
        /** The photo is kept as cacheDir/[name].jpg. */
        fun createIntent(context: Context, name: String): Intent =
            Intent(context, CameraActivity::class.java).putExtra(EXTRA_NAME, name)
    }

    companion object {
        private const val EXTRA_NAME = "name"
        private const val REQUEST_CODE_CAPTURE = 7301

        @JvmField
        val launcher = Launcher()
    }
}
