/*
 * Reacts to changes in GeneralActivity's fragment back stack once registered with its
 * FragmentManager, and provides a shared, stateless NFC dispatch listener.
 */
package com.brabeto.oepay.mportal.ui.general.activity

import androidx.fragment.app.FragmentManager

/** Logs each change of the screen's back stack, with the fragment now shown, and runs the screen's hook for it. */
internal class BackStackListener(private val activity: GeneralActivity) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        // For example, two entries with PayFragment on top log "CashierMainActivity back stack 2:
        // PayFragment". With no current fragment, the name logs as null.
        activity.logManager.verboseWithTag("ActivityLifecycle", activity.screenName + " back stack " +
            activity.supportFragmentManager.backStackEntryCount + ": " + activity.currentFragment?.javaClass?.simpleName)
        // The screen's hook follows the page now shown (its title, its menu).
        activity.onDefaultHook()
    }
}

/** The NFC dispatch helper's listener: tags reach the screen through its intents, so events are dropped. */
internal object ActivityContinuation : common.nfc.callback.DispatchCallbacks.Listener {
    override fun onEvent(event: Any?) {}
}
