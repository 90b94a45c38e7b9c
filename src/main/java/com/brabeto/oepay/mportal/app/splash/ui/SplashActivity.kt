/*
 * Shows the splash layout and ends the screen with RESULT_OK only once both flags from
 * SplashViewModel are true. One observer serves both flags and ignores the value it receives,
 * asking the view model instead, so whichever flag becomes true last triggers the finish. A
 * separate one-shot event opens a dialog that can only close the task. The view model must be
 * obtained before the observers are registered, because the shared observer reads it.
 */
package com.brabeto.oepay.mportal.app.splash.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.injection.ViewModelFactory
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * The first screen of a fresh process: waits for the integrity check and the short delay of its
 * view model, then returns to the screen that opened it. On a device that fails the check it
 * shows the rooted-device notice, whose only way on is to close the app.
 */
class SplashActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: SplashViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // In DaggerAppCompatActivity, super.onCreate performs the injection of viewModelFactory,
        // so it must run before the ViewModelProvider call below or the lateinit field is read
        // unset.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // ViewModelProvider hands back the same SplashViewModel across configuration changes, so
        // the check and delay started in its init run once per screen, not again on rotation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SplashViewModel::class.java)
        // For example, if the delay reports true while the check is still unset, isDone() is false
        // and the splash stays; the later true from the check then passes.
        val doneObserver = Observer<Boolean> {
            if (viewModel.isDone()) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        viewModel.safetyNetStatus.observe(this, doneObserver)
        viewModel.delayStatus.observe(this, doneObserver)
        viewModel.rootedEvent.observe(this, Observer { showRootedNotice() })
    }

    private fun showRootedNotice() {
        // With setCancelable(false), the close button is the only way out. finishAffinity ends
        // this activity and those below it in the task with the same affinity, so no caller
        // receives a result.
        AlertDialog.Builder(this)
                .setTitle(R.string.splash_rooted_title)
                .setMessage(R.string.splash_rooted_message)
                .setCancelable(false)
                .setPositiveButton(R.string.splash_rooted_close) { _, _ -> finishAffinity() }
                .show()
    }

    override fun onBackPressed() {
        // The checks decide when the splash ends.
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, SplashActivity::class.java)

        fun createIntent(context: Context) = newIntent(context)
    }
}
