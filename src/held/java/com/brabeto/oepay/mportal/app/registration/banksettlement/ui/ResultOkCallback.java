/*
 * Single-argument callback that, given a Bundle, marks RegistrationBankSettlementActivity with
 * result -1 and finishes it.
 */
package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import android.os.Bundle;

import kotlin.e.b.m;
import kotlin.e.b.n;

final class ResultOkCallback extends n implements kotlin.e.a.l {

    final RegistrationBankSettlementActivity activity;

    @Override
    public Object a(Object argument) {
        // The argument must be a Bundle; anything else fails the cast.
        onResult((Bundle) argument);
        return kotlin.p.a;
    }

    public final void onResult(Bundle it) {
        m.d(it, "it");
        // -1 is Activity.RESULT_OK; it is set before finish so the caller receives it.
        this.activity.setResult(-1);
        RegistrationBankSettlementActivity host = this.activity;
        host.finish();
    }


    ResultOkCallback(RegistrationBankSettlementActivity activity) {
        super(1);
        this.activity = activity;
    }
}
