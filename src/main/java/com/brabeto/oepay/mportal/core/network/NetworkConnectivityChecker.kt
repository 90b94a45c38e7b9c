/*
 * Decides whether the device has usable internet by scanning every network the ConnectivityManager
 * reports. It returns true at the first network that is validated for internet and carried over
 * Wi-Fi, cellular or Ethernet. Each network it inspects logs both checks at verbose level.
 */
package com.brabeto.oepay.mportal.core.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.brabeto.oepay.mportal.core.logging.CompositeLogger

class NetworkConnectivityChecker(
    private val app: Context,
    private val logManager: CompositeLogger
) {

    fun isDeviceOnline(): Boolean {
        val connectivityManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networks = connectivityManager.allNetworks
        for (network in networks) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            // A network whose capabilities come back null is skipped, so it never counts as
            // online.
            networkCapabilities?.let {
                val capabilities = it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    it.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                val transport = it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                logManager.verbose("isDeviceOnline capabilities = $capabilities && transport = $transport")
                if (capabilities && transport)
                    return true
            }
        }
        // With no networks, or none that pass both tests, the device is treated as offline.
        return false
    }
}
