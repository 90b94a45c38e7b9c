/*
 * Wraps the location manager's last-location listener in a cancellable suspension, so callers
 * await the delivered Location, which may be null, instead of handling a callback.
 */
package com.brabeto.oepay.mportal.app.payment

import android.location.Location
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class LocationInfoJob(
    private val viewModel: AcceptPaymentFragmentViewModel,
) {

    // Suspends until the last known location has been delivered
    suspend fun run() = suspendCancellableCoroutine<Location?> { continuation ->
        viewModel.locationManager.lastLocation.addListener { location ->
            continuation.resume(location)
        }
    }

}
