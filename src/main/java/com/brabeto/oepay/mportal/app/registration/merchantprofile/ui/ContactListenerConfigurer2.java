/*
 * Function1 over RuleRegistry that, when invoked, adds two rules: AddressFieldsConfigurer for
 * TmMode and AddressTextFieldsConfigurer for ExtraMode. Both configurers set up the BR number
 * field.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleRegistry;
import com.brabeto.oepay.mportal.app.edd.EddModeType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ContactListenerConfigurer2 extends Lambda<Unit> implements Function1<RuleRegistry, Unit> {
    final MerchantDetailFragment owner;

    ContactListenerConfigurer2(MerchantDetailFragment merchantDetailFragment) {
        super(1);
        this.owner = merchantDetailFragment;
    }

    public final void addClickListeners(RuleRegistry ruleRegistry) {
        // Each rule gets its own configurer instance, and both reach the fragment through this
        // object's owner field.
        ruleRegistry.addRule(EddModeType.TmMode.INSTANCE, new AddressFieldsConfigurer(this));
        ruleRegistry.addRule(EddModeType.ExtraMode.INSTANCE, new AddressTextFieldsConfigurer(this));
    }

    @Override
    public Unit invoke(RuleRegistry obj) {
        addClickListeners(obj);
        return Unit.INSTANCE;
    }
}
