/*
 * Builds the fixed "deep_link" event name and a params Bundle whose single "action" entry is never
 * null.
 */
package com.brabeto.oepay.mportal.analytics.events

import android.os.Bundle
import com.brabeto.oepay.mportal.deeplink.DeepLink

/**
 * A deep link the app was opened with: its action, or "invalid" when the parser rejected it.
 */
class DeepLinkEvent(deepLink: DeepLink?) {
    val name = "deep_link"
    val params = Bundle().apply { putString("action", deepLink?.action ?: "invalid") }
}
