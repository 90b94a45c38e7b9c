/*
 * Runs when a save step reports completion: it copies the English legal name from the captured
 * profile into the fragment's own profile, then calls the captured callback.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.mpcore.pojo.authenticate.RegMerchantProfilePojo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LegalNameSaveCallback extends Lambda implements Function1 {
    final MerchantDetailFragment2 fragment;
    final RegMerchantProfilePojo profile;
    final Function0 callback;

    LegalNameSaveCallback(MerchantDetailFragment2 merchantDetailFragment2, RegMerchantProfilePojo regMerchantProfilePojo, Function0 function0) {
        super(1);
        this.fragment = merchantDetailFragment2;
        this.profile = regMerchantProfilePojo;
        this.callback = function0;
    }

    @Override
    public Object invoke(Object o) {
        saveLegalName((Void) o);
        return Unit.INSTANCE;
    }

    /**
     * The argument is ignored. The name is copied before the callback runs, so the callback
     * already sees the updated profile.
     */
    public final void saveLegalName(Void it) {
        MerchantDetailFragment2.getProfile(this.fragment).setLegalNameEn(this.profile.getLegalNameEn());
        this.callback.invoke();
    }
}
