/*
 * True unless the agreed value is exactly Boolean true, so both a null and a false agreement count
 * as not agreed. The value is read fresh on each invoke.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import kotlin.jvm.internal.Intrinsics;

final class NotAgreed extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final RegistrationShareholderFragmentViewModel owner;
    
    public final boolean isNotAgreed() {
        return !Intrinsics.areEqual((Boolean)owner.getAgreed().getValue(), Boolean.valueOf(true));
    }
    
    @Override
    public Object invoke() {
        return isNotAgreed();
    }
     
    NotAgreed(RegistrationShareholderFragmentViewModel owner) {
        super(0);
        this.owner = owner;
    }
}
