@file:JvmName("LiveDataExtensions")

package com.brabeto.oepay.mportal.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Kotlin form of [LiveDataExtensionsKt.dependsOn]: the value is [block]'s, again each time a dependency changes. */
@Suppress("UNCHECKED_CAST")
fun <T> MutableLiveData<T>.dependsOn(vararg dependencies: LiveData<*>, block: () -> T) =
    LiveDataExtensionsKt.dependsOn(this, dependencies as Array<LiveData<out Any>>, block)

/** Kotlin form of [LiveDataExtensionsKt.setValueAndReturn]. */
fun <T, R : T> R?.setValueAndReturn(liveData: MutableLiveData<T>): R? = LiveDataExtensionsKt.setValueAndReturn(this, liveData)
