/*
 * Binds a validation rule builder to the English legal name field of MerchantDetailFragment,
 * taking the fragment from the owner of its ContactInfoRegistrar parent.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProfileDetailsRegistrar extends Lambda implements Function1 {
    
    
    final ContactInfoRegistrar this$0;
    
    
    ProfileDetailsRegistrar(ContactInfoRegistrar $receiver) {
        super(1);
        this$0 = $receiver;
    }
    
    
    @Override
    public Object invoke(Object object) {
        // Casts the argument to RuleBuilder, so any other type fails with ClassCastException, and
        // returns Unit.
        configureReceiver((RuleBuilder) object);
        return Unit.INSTANCE;
    }
    
    
    public final void configureReceiver(RuleBuilder receiver) {
        // A null builder throws before any view is looked up.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setHighlightViewGroup(MerchantDetailFragment.getLegalNameEnglishViewGroup(this$0.owner));
        receiver.setTextInputLayout(MerchantDetailFragment.getLegalNameEnglishTextInputLayout(this$0.owner));
    }
}
