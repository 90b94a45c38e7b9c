/*
 * Tracks the cashier device's location, NFC availability and location-permission state, turns the
 * current location into a readable address, and records and replays motion snapshots. Snapshots
 * are written through motionRepository, which wraps a local data source over the Room snapshot
 * DAO. refreshLocation reads snapshots back for the window from startTime to endTime and turns
 * them into one code per second. Setting timestamp also stamps updateTime, which is what startTime
 * returns, so setTimestampNow has to run before any trail can be built. LiveData fields are filled
 * once in init and later from background coroutines with postValue.
 */
package com.brabeto.oepay.mportal.cashier.viewmodel

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.brabeto.oepay.mportal.AndroidApplication
import com.brabeto.oepay.mportal.cardpayment.CardPaymentToken
import com.brabeto.oepay.mportal.cardpayment.ConnectionMode
import com.brabeto.oepay.mportal.core.motion.MotionRepository
import com.brabeto.oepay.mportal.core.motion.MotionType
import com.brabeto.oepay.mportal.core.motion.snapshot.MotionLocalDataSource
import com.brabeto.oepay.mportal.core.motion.snapshot.MotionSnapshot
import com.brabeto.oepay.mportal.result.ApiResult
import com.brabeto.oepay.mportal.nfc.NfcState
import com.brabeto.oepay.mportal.room.BizOctopusDatabase
import com.brabeto.oepay.mportal.locale.DeviceFeatureChecker
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.ZonedDateTime
import java.util.Locale

/**
 * Holds cashier location state, address lookups and motion snapshots.
 */
class CashierLocationViewModel(application: Application) :
    AndroidViewModel(application) {

    /**
     * Built once per view model from the shared app executors and the snapshot DAO; both
     * saveSnapshot and getSnapshotsBetween go through it.
     */
    private val motionRepository = MotionRepository.factory.getOrCreate(
        MotionLocalDataSource.factory.getOrCreate(
            AndroidApplication.appExecutors,
            BizOctopusDatabase.getInstance().motionSnapshotDao
        )
    )

    val addressData: MutableLiveData<String> = MutableLiveData()

    /**
     * The setter also records the wall-clock moment of the change in updateTime, so startTime
     * reflects when the timestamp was last set, not the timestamp value itself.
     */
    var timestamp: Long? = null
        private set(value) {
            field = value
            updateTime = ZonedDateTime.now()
        }

    var currentLocation: Location? = null
    var lastLocation: Location? = null
    /**
     * Only this class can assign it; the trail in refreshLocation is built only when this and
     * startTime are both non-null.
     */
    var endTime: ZonedDateTime? = null
        private set

    val startTime: ZonedDateTime?
        get() = updateTime

    private val labelData: MutableLiveData<String> = MutableLiveData()
    private val motionData: MutableLiveData<CardPaymentToken> = MutableLiveData()
    private val permissionData: MutableLiveData<Boolean> = MutableLiveData()
    private var updateTime: ZonedDateTime? = null

    /** Combines the card payment token and the permission state. */
    val locationState: MediatorLiveData<ConnectionMode> = MediatorLiveData()
    val enabledData: MutableLiveData<Boolean> = MutableLiveData()
    val availabilityData: MutableLiveData<NfcState> = MutableLiveData()
    val progressData: MutableLiveData<Int> = MutableLiveData()

    init {
        // Support is checked before enablement, so a device without NFC reports UNAVAILABLE even
        // though it cannot be "off"; only supported-but-disabled hardware gives OFF.
        availabilityData.value = when {
            !DeviceFeatureChecker.isNfcSupported(application) -> NfcState.UNAVAILABLE
            !DeviceFeatureChecker.isNfcEnabled(application) -> NfcState.OFF
            else -> NfcState.ON
        }

        locationState.addSource(motionData, ConnectionStatusObserver(this))
        locationState.addSource(permissionData, OepayOnlyObserver(this))

        // Whether the fine location permission is granted.
        val granted = ContextCompat.checkSelfPermission(
            getApplication<Application>(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        // Read once at construction; later permission grants are not reflected here unless
        // something sets enabledData again.
        enabledData.value = granted
    }

    /** Resolves a human-readable address, or null when it cannot be looked up. */
    private fun resolveAddress(location: Location?): String? {
        // Three outcomes: null for no location or any geocoder exception, an empty string when the
        // lookup finds no address, otherwise the formatted text.
        location ?: return null
        return try {
            val geocoder = Geocoder(getApplication<Application>(), Locale.getDefault())
            val address = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                .firstOrNull()
            // Joins feature name, admin area and country with ", " from the first geocoder result
            // only (maxResults is 1).
            address?.let { "${it.featureName}, ${it.adminArea}, ${it.countryName}" } ?: ""
        } catch (_: Exception) {
            null
        }
    }

    /** Records an 'X' motion snapshot. */
    fun applyMotion() {
        // The !! makes this throw if MotionType has no entry for code 'X'.
        val motionType = MotionType.factory.fromCode('X')!!
        val snapshot = MotionSnapshot.factory.create(motionType)
        motionRepository.saveSnapshot(snapshot)
    }

    fun refreshLocation() {
        GlobalScope.launch {
            // Runs before the trail is built so the address is posted even when no time window is
            // set.
            fetchAddress()
            val start = startTime
            val end = endTime
            if (start != null && end != null) {
                labelData.postValue(buildAddressTrail(start, end))
            }
        }
    }

    fun setTimestampNow(timestamp: Long) {
        this.timestamp = timestamp
    }

    /**
     * Resolves the human-readable address on an IO dispatcher.
     * Returns an empty string when no location is available.
     */
    private suspend fun fetchAddress(): String {
        return withContext(AndroidApplication.appExecutors.ioContext) {
            // With no current location this returns "" without posting, so addressData keeps its
            // previous value.
            val location = currentLocation ?: return@withContext ""
            val formatted = resolveAddress(location) ?: ""
            addressData.postValue(formatted)
            formatted
        }
    }

    /**
     * Produces a trail string describing the motion snapshots between two timestamps,
     * one motion code per second.
     */
    private suspend fun buildAddressTrail(start: ZonedDateTime, end: ZonedDateTime): String {
        val builder = StringBuilder()
        when (val result = motionRepository.getSnapshotsBetween(start.toOffsetDateTime(), end.toOffsetDateTime())) {
            is ApiResult.Success -> {
                val snapshots = result.value.toMutableList()
                // Sorting is skipped for zero or one snapshot, where order cannot change.
                if (snapshots.size > 1) {
                    snapshots.sortWith(MotionSnapshotComparator())
                }
                // An empty window, like a Failure result, yields an empty string.
                if (snapshots.isEmpty()) {
                    return builder.toString()
                }

                val startMillis = start.toInstant().toEpochMilli()
                val endMillis = end.toInstant().toEpochMilli()

                var cursor = startMillis
                // One code per whole second from start, inclusive of end: a window of 0 to 2500 ms
                // samples 0, 1000 and 2000. With snapshots sorted as A at 500 ms then B at 1500
                // ms, 0 has nothing at or before it and falls back to the first at or after,
                // giving A; 1000 takes A; 2000 takes B; the result is "AAB".
                while (cursor <= endMillis) {
                    // lastOrNull takes the last entry in the sorted list whose time is at or
                    // before the cursor, so the result depends on the comparator's order.
                    val match = snapshots.lastOrNull { it.time.toInstant().toEpochMilli() <= cursor }
                    when {
                        match != null -> builder.append(match.motionType.code)
                        else -> snapshots.firstOrNull { it.time.toInstant().toEpochMilli() >= cursor }
                            ?.let { builder.append(it.motionType.code) }
                    }
                    cursor += 1000L
                }
            }

            is ApiResult.Failure -> return builder.toString()
        }
        return builder.toString()
    }
}
