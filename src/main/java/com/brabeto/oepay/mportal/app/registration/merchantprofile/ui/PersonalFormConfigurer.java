/*
 * Function1 over RuleRegistry that, when invoked, adds a single TmMode rule. That rule's builder
 * is set up by a PersonalFieldsConfigurer created for this call.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleRegistry;
import com.brabeto.oepay.mportal.app.edd.EddModeType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PersonalFormConfigurer extends Lambda<Unit> implements Function1<RuleRegistry, Unit> {
    final MerchantDetailFragment owner;

    PersonalFormConfigurer(MerchantDetailFragment merchantDetailFragment) {
        super(1);
        this.owner = merchantDetailFragment;
    }

    public final void addPageListeners(RuleRegistry ruleRegistry) {
        // The configurer gets this instance and reads the fragment through its owner field.
        ruleRegistry.addRule(EddModeType.TmMode.INSTANCE, new PersonalFieldsConfigurer(this));
    }

    @Override
    public Unit invoke(RuleRegistry obj) {
        addPageListeners(obj);
        return Unit.INSTANCE;
    }
}
