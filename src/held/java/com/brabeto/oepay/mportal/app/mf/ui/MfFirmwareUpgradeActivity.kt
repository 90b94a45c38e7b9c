/*
 * Runs a firmware upgrade flow for a named device and picks which fragment to show from view model
 * state and upgrade results. The intent built by createIntent carries the device name and two
 * flags, which initViewModel copies into the view model. observeViewModel ties the device info and
 * error streams to fragments. startUpgradeProcess clears the previous error and runs the upgrade
 * in the lifecycle scope. It then shows the success page or sends the failure error back through
 * the same error stream.
 */
package com.brabeto.oepay.mportal.app.mf.ui

import upgrade.UpgradeResult
import device.DeviceInfo
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import errors.ConnectionError
import errors.ServerError
import errors.TimeoutError
import com.brabeto.mpcore.base.error.ApplicationError
import com.brabeto.oepay.mportal.ui.cashier.activity.CashierSettingsActivity
import com.brabeto.oepay.mportal.ui.general.activity.GeneralActivity
import kotlinx.coroutines.launch

class MfFirmwareUpgradeActivity : GeneralActivity() {

    companion object {
        fun createIntent(
            context: Context,
            deviceName: String,
            downgrade: Boolean? = false,
            isForceUpgrade: Boolean? = false,
        ): Intent = Intent(context, MfFirmwareUpgradeActivity::class.java).apply {
            // Nullable flags collapse to false, so passing null stores the same extra as passing
            // false.
            val bundle = bundleOf(
                "device_name" to deviceName,
                "downgrade" to (downgrade == true),
                "is_force_upgrade" to (isForceUpgrade == true),
            )
            putExtras(bundle)
        }
    }

    private val tag = "MfFirmwareUpgradeActivity"

    private lateinit var activityViewModel: MfFirmwareUpgradeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps the display awake for as long as this activity's window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
    }

    override fun getLogTag(): String = tag

    override fun initViewModel() {
        super.initViewModel()

        activityViewModel =
            ViewModelProvider(this, viewModelFactory).get(MfFirmwareUpgradeViewModel::class.java)
        // Each extra is forwarded only when present, and a present but null device name makes
        // requireNotNull throw IllegalArgumentException.
        if (intent.hasExtra("device_name")) {
            val deviceName: String? = intent.getStringExtra("device_name")
            activityViewModel.setDeviceName(requireNotNull(deviceName))
        }
        if (intent.hasExtra("downgrade")) {
            activityViewModel.setDowngrade(intent.getBooleanExtra("downgrade", false))
        }
        if (intent.hasExtra("is_force_upgrade")) {
            activityViewModel.setForceUpgrade(intent.getBooleanExtra("is_force_upgrade", false))
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        activityViewModel.deviceInfo.observe(this) {
            onProgressObserved(it)
        }
        activityViewModel.errorLiveData.observe(this) {
            onErrorObserved(it)
        }
    }

    /**
     * The deviceInfo value is not read, so any emission just switches to the progress page.
     */
    private fun onProgressObserved(deviceInfo: DeviceInfo) {
        showFragment(ProgressFragment.newInstance(), false, false)
    }

    private fun onErrorObserved(error: ApplicationError?) {
        // Connection, timeout and server errors get the error page, any other non-null error gets
        // the upgrade-required page with false, and null shows nothing.
        if (error is ConnectionError || error is TimeoutError || error is ServerError) {
            showFragment(ErrorFragment.newInstance(error), false, false)
        } else {
            error?.let {
                showFragment(UpgradeRequiredFragment.newInstance(false), false, false)
            }
        }
    }

    override fun onBackPressed() {
        // Back presses are swallowed on the success page, and every other page gets the default
        // handling.
        when (getCurrentFragment()) {
            is SuccessFragment -> {
                // ignore
            }
            else -> super.onBackPressed()
        }
    }

    fun showUpgradeRequiredPage() {
        showFragment(UpgradeRequiredFragment.newInstance(true), false, false)
    }

    fun openCashierSettings() {
        startActivityForResult(CashierSettingsActivity.createIntent(this), 4121)
        // The activity finishes right after launching cashier settings, so the user does not come
        // back here from there.
        finish()
    }

    fun startUpgradeProcess() {
        lifecycleScope.launch {
            // Clearing the error before the upgrade starts means an earlier error does not stay in
            // the stream while the new attempt runs.
            activityViewModel.errorLiveData.setValueEx(null)
            // Any result other than Success or Failure is ignored and leaves the current page in
            // place.
            when (val result = activityViewModel.upgrade()) {
                is UpgradeResult.Success -> {
                    showFragment(SuccessFragment.newInstance(), false, false)
                }
                is UpgradeResult.Failure -> {
                    activityViewModel.errorLiveData.postValueEx(result.error)
                }
                else -> {}
            }
        }
    }

    fun showProgressPage() {
        showFragment(ProgressFragment.newInstance(), false, false)
    }
}
