/*
 * Acts as a function applied to a RuleRegistry and registers one rule keyed by TmMode. The rule's
 * body is a PasswordBindingLambda built from this configurer, which exposes its owning fragment.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui

import com.brabeto.oepay.mportal.app.edd.EddModeType
import com.brabeto.oepay.mportal.core.validation.RuleBuilder
import com.brabeto.oepay.mportal.core.validation.RuleRegistry

/** The resume page's one rule: a password must be typed, shown on the password field. */
internal class ReceiverConfigurer(@JvmField val owner: RegistrationResumeV2Fragment) : (RuleRegistry) -> Unit {
    override fun invoke(registry: RuleRegistry) {
        // The cast to the function type addRule expects is unchecked, so it is not verified when
        // the rule is added.
        @Suppress("UNCHECKED_CAST")
        registry.addRule(EddModeType.TmMode.INSTANCE, PasswordBindingLambda(this) as (RuleBuilder) -> Unit)
    }
}
