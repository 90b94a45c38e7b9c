/*
 * Success path of the channel code verification. It hides the progress dialog and writes the code
 * captured at submit time into the fragment's registration data. It then invokes the page-finished
 * function with an empty Bundle; in the channel code activity that function is
 * ChannelCodeFinishCallback.
 */
package com.brabeto.oepay.mportal.app.registration.channelcode.ui;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChannelCodeSubmitCallback extends Lambda implements Function1 {

    final ChannelCodeFragment fragment;

    final String channelCode;

    final Function1 onPageFinished;

    ChannelCodeSubmitCallback(ChannelCodeFragment channelCodeFragment, String channelCode, Function1 onPageFinished) {
        super(1);
        this.fragment=channelCodeFragment;
        this.channelCode=channelCode;
        this.onPageFinished=onPageFinished;
    }



    @Override
    public Object invoke(Object object) {
        onChannelCodeSubmitted((String)object);
        return Unit.INSTANCE;
    }

    public final void onChannelCodeSubmitted(String it) {
        // The response string is only checked for null and is otherwise ignored.
        Intrinsics.checkNotNullParameter(it, "<anonymous parameter 0>");
        ChannelCodeFragment.hideLoading(this.fragment);
        ChannelCodeFragment.getPresenter(this.fragment).setInternalChannelCode(this.channelCode);
        this.onPageFinished.invoke(new Bundle());
    }
}
