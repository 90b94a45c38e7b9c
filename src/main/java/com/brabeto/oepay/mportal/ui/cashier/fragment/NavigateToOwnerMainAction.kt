/*
 * Leaves the cashier flow for the owner screen. In landscape the tablet activity is chosen,
 * otherwise the phone one. The current activity is then finished, so back does not return to it.
 * The cast requires the host to be a GeneralActivity.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment

import com.brabeto.oepay.mportal.ui.general.activity.GeneralActivity
import com.brabeto.oepay.mportal.ui.owner.activity.OwnerMainActivity
import com.brabeto.oepay.mportal.ui.owner.activity.tablet.OwnerMainTabletActivity

internal class NavigateToOwnerMainAction(private val outer: SwitchToOwnerClickListener): () -> Unit {

    override fun invoke() {
        val nextActivity = if ((outer.fragment.activity as GeneralActivity).isLandscape) {
            OwnerMainTabletActivity.createIntent(outer.fragment.requireContext())
        } else {
            OwnerMainActivity.createIntent(outer.fragment.requireContext())
        }
        outer.fragment.startActivity(nextActivity)
        outer.fragment.requireActivity().finish()
    }
}
