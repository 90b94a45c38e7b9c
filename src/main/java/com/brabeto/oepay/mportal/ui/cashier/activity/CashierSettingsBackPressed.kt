/*
 * Lets the current settings fragment veto back navigation.
 */
package com.brabeto.oepay.mportal.ui.cashier.activity

internal class CashierSettingsBackPressed(private val activity: CashierSettingsActivity)
{
    suspend operator fun invoke()
    {
        val fragment = activity.currentBaseFragment
        val shouldProceed = fragment?.shouldProceed()

        // A null fragment or null answer counts as proceed, and only false blocks.
        if (shouldProceed != false)
        {
            CashierSettingsActivity.accessSuperOnBackPressed(activity)
        }
    }
}
