package com.brabeto.oepay.mportal.app.registration.channelcode.ui;

import android.os.Bundle;

import kotlin.e.a.l;
import kotlin.e.b.m;
import kotlin.e.b.n;
import kotlin.p;

/**
 * Success handler for the channel code submission. The string the server returns is ignored.
 */
final class ChannelCodeSubmitCallback extends n implements l {

    final ChannelCodeFragment fragment;

    final String channelCode;

    final l onPageFinished;

    ChannelCodeSubmitCallback(ChannelCodeFragment channelCodeFragment, String channelCode, l onPageFinished) {
        super(1);
        this.fragment=channelCodeFragment;
        this.channelCode=channelCode;
        this.onPageFinished=onPageFinished;
    }



    @Override
    public Object a(Object object) {
        onChannelCodeSubmitted((String)object);
        return p.a;
    }

    public final void onChannelCodeSubmitted(String it) {
        m.d(it, "<anonymous parameter 0>");
        ChannelCodeFragment.hideLoading(this.fragment);
        // The code the user entered, not the server's reply, is saved, and only on this success
        // path.
        ChannelCodeFragment.getPresenter(this.fragment).setInternalChannelCode(this.channelCode);
        // An empty Bundle advances the flow; in this activity that starts preparation and finishes
        // the channel code screen.
        this.onPageFinished.a(new Bundle());
    }
}
