/*
 * Runs when the channel code page hands over its bundle. The bundle's content goes unused. The
 * preparation screen is started through the activity's static bridge, and only after that is the
 * activity finished.
 */
package com.brabeto.oepay.mportal.app.registration.channelcode.ui;

import android.os.Bundle;

import kotlin.e.a.l;
import kotlin.e.b.m;
import kotlin.e.b.n;
import kotlin.p;

final class ChannelCodeFinishCallback extends n implements l {

    final RegistrationChannelCodeActivity activity;

    ChannelCodeFinishCallback(RegistrationChannelCodeActivity registrationChannelCodeActivity) {
        super(1);
        this.activity=registrationChannelCodeActivity;
    }

    @Override
    public Object a(Object object) {
        finishActivity((Bundle)object);
        return p.a;
    }



    public final void finishActivity(Bundle it) {
        m.d(it, "it");
        RegistrationChannelCodeActivity.openPreparation(this.activity);
        this.activity.finish();
    }
}
