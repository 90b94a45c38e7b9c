package com.brabeto.oepay.mportal.nfctips

import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal fun VersionChecker.checkVersionInfoStart() {
    // Check required if never checked before, or, while a TnC grace period end is stored,
    // once that period is over or the last check was a day or more ago
    val shouldCheck = (spManager.versionInfoLastCheckTime ?: 0L).let {
        if (it == 0L) true else {
            val now = Calendar.getInstance()
            val tncGraceEndTime = spManager.tncGracePeriodEndTimeEpoch ?: 0L
            if (tncGraceEndTime > 0L) {
                if (now.timeInMillis > tncGraceEndTime) true else {
                    // E.g. last check Monday 10:00, grace end still ahead: due again from Tuesday
                    // 10:00.
                    val lastCheckTime = Calendar.getInstance().apply {
                        timeInMillis = it
                        add(Calendar.DATE, 1)
                    }
                    now.timeInMillis >= lastCheckTime.timeInMillis
                }
            } else false
        }
    }

    // Runs on the main dispatcher, as its callbacks drive the screen; uncaught exceptions go to
    // exceptionHandler.
    GlobalScope.launch(Dispatchers.Main + exceptionHandler) {
        checkVersionInfo(shouldCheck)
    }
}
