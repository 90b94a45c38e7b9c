/*
 * Binds a validation rule builder to the taxi driver Chinese name view group and text input
 * layout, reading both from the fragment held by its AddressListenerRegistrar parent; its body
 * matches ProfileContactRegistrar.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProfileIdContactRegistrar extends Lambda implements Function1 {
    
    
    final AddressListenerRegistrar this$0;
    
    
    ProfileIdContactRegistrar(AddressListenerRegistrar $receiver) {
        super(1);
        this$0 = $receiver;
    }
    
    
    @Override
    public Object invoke(Object object) {
        configureReceiver((RuleBuilder) object);
        return Unit.INSTANCE;
    }
    
    
    public final void configureReceiver(RuleBuilder receiver) {
        // A null builder makes checkParameterIsNotNull throw before either view is fetched.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setHighlightViewGroup(MerchantDetailFragment.getTaxiDriverNameChineseViewGroup(this$0.parent));
        receiver.setTextInputLayout(MerchantDetailFragment.getTaxiDriverNameChineseTextInputLayout(this$0.parent));
    }
}
