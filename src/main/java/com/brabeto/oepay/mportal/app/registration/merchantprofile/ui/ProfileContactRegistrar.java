/*
 * Points a validation rule builder at the taxi driver Chinese name view group and text input
 * layout of the fragment reached through its AddressListenerRegistrar parent.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProfileContactRegistrar extends Lambda implements Function1 {
    
    
    final AddressListenerRegistrar this$0;
    
    
    ProfileContactRegistrar(AddressListenerRegistrar $receiver) {
        super(1);
        this$0 = $receiver;
    }
    
    
    @Override
    public Object invoke(Object object) {
        configureReceiver((RuleBuilder) object);
        return Unit.INSTANCE;
    }
    
    
    public final void configureReceiver(RuleBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // The highlight area and the input layout both come from the same fragment, this$0.parent,
        // so together they describe one field.
        receiver.setHighlightViewGroup(MerchantDetailFragment.getTaxiDriverNameChineseViewGroup(this$0.parent));
        receiver.setTextInputLayout(MerchantDetailFragment.getTaxiDriverNameChineseTextInputLayout(this$0.parent));
    }
}
