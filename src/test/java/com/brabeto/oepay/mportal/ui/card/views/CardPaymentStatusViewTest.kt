/*
 * Drives CardPaymentStatusView through its state changes on a bare activity and checks which
 * message group is fully visible once its fade settles.
 */
package com.brabeto.oepay.mportal.ui.card.views

import android.app.Activity
import android.view.View
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.cardpayment.ConnectionMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The card payment's reader status: one message a connection state, starting at connecting. */
@RunWith(RobolectricTestRunner::class)
class CardPaymentStatusViewTest {

    @Test
    fun showsTheMessageOfTheCurrentState() {
        val view = CardPaymentStatusView(Robolectric.buildActivity(Activity::class.java).setup().get())
        val groups = mapOf(ConnectionMode.CONNECTING to R.id.viewgroup_connecting, ConnectionMode.CARD_OR_OEPAY to R.id.viewgroup_card_or_oepay,
            ConnectionMode.OEPAY_ONLY to R.id.viewgroup_oepay_only, ConnectionMode.CARD_FAILURE_RETRY to R.id.viewgroup_card_failure_retry)
        // A group counts as shown only at alpha exactly 1, so one still fading in or out is left
        // out.
        fun shown() = groups.filterValues { view.findViewById<View>(it).alpha == 1f }.keys

        // One second of looper time lets the view's fade finish before alpha is read.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(setOf(ConnectionMode.CONNECTING), shown())
        // Switching state fades the connecting group out and the retry group in; only the retry
        // group ends fully visible.
        view.setPaymentState(ConnectionMode.CARD_FAILURE_RETRY)
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(setOf(ConnectionMode.CARD_FAILURE_RETRY), shown())
    }
}
