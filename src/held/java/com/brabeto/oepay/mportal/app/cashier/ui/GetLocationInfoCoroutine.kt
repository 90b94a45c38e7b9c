package com.brabeto.oepay.mportal.app.cashier.ui

import android.location.Location
import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspends until the location callback resumes the continuation
suspend fun getLocationInfo(fragment: AcceptPaymentNfcFragment, locationRequest: LocationRequest): Location? = suspendCancellableCoroutine { cont ->
    fragment.fusedLocationClient.requestLocationUpdates(
        locationRequest, CurrentLocationCallback(cont, fragment), null
    )
}
