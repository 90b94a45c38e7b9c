/*
 * Binds a validation rule builder to the correspondence address of MerchantDetailFragment: the
 * whole address view group is highlighted, while the district's text input layout is set as the
 * input.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.core.validation.RuleBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProfileFieldsRegistrar extends Lambda implements Function1 {
    
    
    final ProfileSectionRegistrar this$0;
    
    
    ProfileFieldsRegistrar(ProfileSectionRegistrar $receiver) {
        super(1);
        this$0 = $receiver;
    }
    
    
    @Override
    public Object invoke(Object object) {
        // Casts the argument to RuleBuilder and always returns Unit; a null builder is rejected in
        // configureReceiver.
        configureReceiver((RuleBuilder) object);
        return Unit.INSTANCE;
    }
    
    
    public final void configureReceiver(RuleBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setHighlightViewGroup(MerchantDetailFragment.getCorrespondenceAddressViewGroup(this$0.owner));
        receiver.setTextInputLayout(MerchantDetailFragment.getCorrespondenceAddressDistrictTextInputLayout(this$0.owner));
    }
}
