/*
 * Hosts a CameraFragment in the activity's container and passes it the file name taken from the
 * launcher's intent extra; the fragment is added only when the container is empty.
 */
package com.brabeto.oepay.mportal.ui.camera.activity

import android.content.Context
import android.content.Intent
import com.brabeto.oepay.mportal.camera.CameraFragment
import com.brabeto.oepay.mportal.ui.general.activity.GeneralActivity

/**
 * The camera screen (CameraFragment): one shot kept as cacheDir/<name>.jpg for the screen that
 * asked, RESULT_OK once it is there.
 */
class CameraActivity : GeneralActivity() {
    override val screenName: String = "CameraActivity"

    override fun setupData() {
        super.setupData()
        // After recreation the fragment manager has already restored the camera fragment, so a
        // second one is not stacked on top of it.
        if (supportFragmentManager.findFragmentById(containerId) == null) {
            showFragment(CameraFragment.companion.newInstance(intent.getStringExtra(EXTRA_NAME)), false, false)
        }
    }

    class Launcher {
        /** The photo is kept as cacheDir/[name].jpg. */
        fun createIntent(context: Context, name: String): Intent =
            Intent(context, CameraActivity::class.java).putExtra(EXTRA_NAME, name)
    }

    companion object {
        private const val EXTRA_NAME = "name"

        @JvmField
        val launcher = Launcher()
    }
}
