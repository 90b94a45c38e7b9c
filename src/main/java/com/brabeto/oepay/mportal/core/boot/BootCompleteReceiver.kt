/*
 * On the boot-completed broadcast only, stores the application's AppPreferences2 in spManager and
 * then runs ClearSafetyNetPrefsCoroutine with this receiver.
 */
package com.brabeto.oepay.mportal.core.boot

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.brabeto.oepay.mportal.AndroidApplication
import com.brabeto.oepay.mportal.preferences.AppPreferences2
import kotlinx.coroutines.runBlocking

/** After the device restarts, clears the integrity keys kept from before (ClearSafetyNetPrefsCoroutine). */
class BootCompleteReceiver : BroadcastReceiver() {

    lateinit var spManager: AppPreferences2

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        spManager = (context.applicationContext as AndroidApplication).spManager
        // runBlocking holds onReceive until the coroutine ends, so the work finishes before the
        // receiver returns.
        runBlocking { ClearSafetyNetPrefsCoroutine(this@BootCompleteReceiver).run() }
    }
}
