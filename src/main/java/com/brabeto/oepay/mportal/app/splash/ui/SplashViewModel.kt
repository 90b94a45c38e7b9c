/*
 * Starts both waits as soon as the view model is created, each in viewModelScope, so they stop
 * when it is cleared. Each coroutine is handed the view model itself. The activity never reads the
 * flags directly; it calls isDone().
 */
package com.brabeto.oepay.mportal.app.splash.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brabeto.oepay.mportal.SingleLiveEvent
import com.brabeto.oepay.mportal.core.build.BuildType
import com.brabeto.oepay.mportal.play.safetynet.SafetyNetRepository
import kotlinx.coroutines.launch

/**
 * The splash screen's two waits, run side by side: the device integrity check (basic integrity
 * from SafetyNet; debug and UAT builds are not checked, as in SafetyNetChecker) and a short
 * delay. rootedEvent fires when the check fails.
 */
class SplashViewModel(val safetyNetRepository: SafetyNetRepository,
                      private val buildType: BuildType) : ViewModel() {

    val safetyNetStatus = MutableLiveData<Boolean>()

    val delayStatus = MutableLiveData<Boolean>()

    val rootedEvent = SingleLiveEvent<Unit>()

    init {
        viewModelScope.launch { ShortDelayCoroutine(this@SplashViewModel).run() }
        // The flag is set synchronously inside init, before any observer attaches, and observers
        // then receive this current value as soon as they observe.
        if (buildType == BuildType.DEBUG || buildType == BuildType.UAT) {
            safetyNetStatus.value = true
        } else {
            viewModelScope.launch { CheckSafetyNetCoroutine(this@SplashViewModel).run() }
        }
    }

    /** True once the check has passed and the delay is over. */
    fun isDone() = safetyNetStatus.value == true && delayStatus.value == true
}

/**
 * Lets a payload-free event be fired with one call instead of assigning Unit at each caller.
 */
internal fun SingleLiveEvent<Unit>.fire() {
    value = Unit
}
