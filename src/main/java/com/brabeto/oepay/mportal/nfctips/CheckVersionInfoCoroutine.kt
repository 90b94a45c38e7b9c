/*
 * Runs a version check when the caller asks for one or isRequired is set, and otherwise only
 * invokes onLaterClick and onCloseClick. After fetching, it stores the check time and the TnC
 * grace end, reports through callbacks, and saves the app update flags in spManager.
 */
package com.brabeto.oepay.mportal.nfctips

import com.brabeto.mpcore.base.helper.FormatHelper
import java.util.Calendar

internal suspend fun VersionChecker.checkVersionInfo(shouldCheck: Boolean) {
    if (shouldCheck || isRequired) {
        onUpdateClick?.invoke()
        val vo = fetchVersionInfo()
        // This is stored only after fetchVersionInfo returns, and checkVersionInfoStart uses it
        // for its one-day check.
        spManager.versionInfoLastCheckTime = Calendar.getInstance().timeInMillis
        onLaterClick?.invoke()

        if (vo.isNewTncVersion) {
            val graceEndEpoch = vo.tncGraceEndTime.let(FormatHelper::parseTncGracePeriodTimestamp).time
            spManager.tncGracePeriodEndTimeEpoch = graceEndEpoch
            // Still inside the TnC grace period
            val tncCheckShouldForce = Calendar.getInstance().timeInMillis < graceEndEpoch
            // For example, with a grace end 1000 ms from now this passes true; after that point it
            // passes false.
            onVisibilityChanged?.invoke(tncCheckShouldForce)
        } else onCloseClick?.invoke()

        // Both flags are saved on every check, so a stale upgrade flag is cleared when the server
        // stops reporting one.
        spManager.newAppAvailable = vo.isNewAppVersion
        spManager.appUpgradeRequired = vo.isForceUpdateApp
        if (vo.isNewAppVersion) {
            val isAppUpgradeRequired = vo.isForceUpdateApp
            onProgressChanged?.invoke(isAppUpgradeRequired)
        }
    } else {
        onLaterClick?.invoke()
        onCloseClick?.invoke()
    }
}
