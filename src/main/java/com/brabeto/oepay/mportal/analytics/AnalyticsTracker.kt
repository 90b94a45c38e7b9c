/*
 * Looks up the FirebaseAnalytics instance for the context on every call and logs the event's name
 * with its params bundle unchanged.
 */
package com.brabeto.oepay.mportal.analytics

import android.content.Context
import com.brabeto.oepay.mportal.analytics.events.DeepLinkEvent
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends the app's own analytics events to Firebase Analytics (the deep-link entrance logs each
 * link it is opened with).
 */
class AnalyticsTracker(private val context: Context) {

    fun logEvent(event: DeepLinkEvent) {
        FirebaseAnalytics.getInstance(context).logEvent(event.name, event.params)
    }
}
