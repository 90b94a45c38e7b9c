/*
 * Reads device details from android.os.Build and formats a short display name; getUniqueId returns
 * a new random UUID on every call.
 */
package com.brabeto.oepay.mportal.core.device

import android.os.Build
import java.util.UUID

class DeviceInfo {

    fun getDeviceName(): String {
        val manufacturer = getManufacturer()
        val model = getModel()
        // When the model equals the manufacturer (ignoring case), only the model is shown, so the
        // name is not doubled.
        val name =
            if (model.equals(manufacturer, true)) model.uppercase()
            else manufacturer.uppercase() + " " + model
        // Longer names keep 17 characters plus three dots, so the result never exceeds 20.
        return if (name.length > 20) {
            name.substring(0, 17) + "..."
        } else name
    }

    fun getUniqueId(): String {
        return generateUuid()
    }

    fun getManufacturer(): String = Build.MANUFACTURER

    fun getModel(): String = Build.MODEL

    fun getBuildId(): String = Build.ID

    fun getOsVersion(): String = Build.VERSION.RELEASE

    fun generateUuid(): String = UUID.randomUUID().toString()
}
