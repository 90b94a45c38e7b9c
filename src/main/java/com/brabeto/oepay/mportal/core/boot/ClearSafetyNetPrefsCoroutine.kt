/*
 * Clears the device UUID and auth key held by the boot receiver's preference manager.
 */
package com.brabeto.oepay.mportal.core.boot

class ClearSafetyNetPrefsCoroutine(private val receiver: BootCompleteReceiver) {

    // Clears the stored SafetyNet preferences.
    suspend fun run() {
        receiver.spManager.deviceUuid = null
        receiver.spManager.deviceAuthKey = null
    }
}
