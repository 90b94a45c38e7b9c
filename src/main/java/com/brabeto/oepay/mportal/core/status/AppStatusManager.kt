/*
 * Keeps one foreground flag, which stays false until something sets appActive to true.
 */
package com.brabeto.oepay.mportal.core.status

/**
 * Whether the app is in the foreground; AppLifecycleListener sets it on the process lifecycle's
 * start and stop.
 */
class AppStatusManager {
    var appActive = false

    fun isActive() = appActive
}
