package com.brabeto.oepay.mportal.app.registration.channelcode.ui;

import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.e.a.l;
import kotlin.e.b.m;
import kotlin.e.b.n;
import kotlin.p;

/**
 * Failure handler. It hides the progress dialog, then shows the error, and leaves the registration
 * data unchanged so the user can correct the code and retry.
 */
final class ChannelCodeErrorCallback extends n implements l {

    final ChannelCodeFragment fragment;

    ChannelCodeErrorCallback(ChannelCodeFragment channelCodeFragment) {
        super(1);
        this.fragment=channelCodeFragment;
    }



    @Override
    public Object a(Object object) {
        onSubmitError((ApplicationError)object);
        return p.a;
    }

    public final void onSubmitError(ApplicationError applicationError) {
        m.d(applicationError, "error");
        ChannelCodeFragment.hideLoading(this.fragment);
        ChannelCodeFragment.showError(this.fragment, applicationError);
    }
}
