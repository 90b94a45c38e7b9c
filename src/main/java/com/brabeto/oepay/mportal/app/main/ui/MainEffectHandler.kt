/*
 * Consumes the effect stream of an EffectSource and turns each MVI effect into an activity launch
 * from the given MainFragmentV2. handleEffects is a suspend loop that returns only when iteration
 * over effects ends, so it has to run in a coroutine that lasts as long as the fragment should
 * react. Owner and taxi effects build the same intent and differ only in the last flag. Cashier
 * opens the cashier start intent, and registration clears the app cache before launching
 * registration preparation.
 */
package com.brabeto.oepay.mportal.app.main.ui

import com.brabeto.oepay.mportal.app.registration.preparation.ui.RegistrationPreparationActivityV2
import com.brabeto.oepay.mportal.core.store.EffectSource
import com.brabeto.oepay.mportal.cache.AppCache
import com.brabeto.oepay.mportal.cashier.routing.CashierNavigator
import com.brabeto.oepay.mportal.achstatus.OwnerEntryIntentFactory

internal class MainEffectHandler(
    private val authRepository: EffectSource<MainMviEffect>,
    private val fragment: MainFragmentV2
) {
    suspend fun handleEffects() {
        // Effects are handled one at a time in the order the loop receives them; requireContext
        // throws if the fragment is not attached when an effect arrives.
        for (effect in authRepository.effects) {
            // Effects of any type not listed here fall through with no action.
            when(effect) {
                is MainMviEffect.NavigateToOwner ->
                    fragment.startActivity(
                        OwnerEntryIntentFactory.INSTANCE.createIntent(
                            fragment.requireContext(),
                            MainFragmentV2.isLandscapeLayout(fragment),
                            false))
                is MainMviEffect.NavigateToTaxi ->
                    fragment.startActivity(
                        OwnerEntryIntentFactory.INSTANCE.createIntent(
                            fragment.requireContext(),
                            MainFragmentV2.isLandscapeLayout(fragment),
                            true))
                is MainMviEffect.NavigateToCashier ->
                    fragment.startActivity(
                        CashierNavigator.getStartIntent(
                            fragment.requireContext()))
                is MainMviEffect.NavigateToRegistration -> {
                    // Cleared before the registration screen starts, so that screen begins without
                    // cached data.
                    AppCache.INSTANCE.clearAll()
                    fragment.startActivity(
                        RegistrationPreparationActivityV2.createIntent(
                            fragment.requireContext(),
                            isTnCTickBoxChecked = true,
                            isPdpaTickBoxChecked = false))
                }
            }
        }
    }
}
