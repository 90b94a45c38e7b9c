/*
 * Error path of the channel code verification request. Given the ApplicationError, it first
 * dismisses the fragment's progress dialog and then shows the error, using the fragment's static
 * helpers to reach its inherited members.
 */
package com.brabeto.oepay.mportal.app.registration.channelcode.ui;

import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChannelCodeErrorCallback extends Lambda implements Function1 {

    final ChannelCodeFragment fragment;

    ChannelCodeErrorCallback(ChannelCodeFragment channelCodeFragment) {
        super(1);
        this.fragment=channelCodeFragment;
    }



    @Override
    public Object invoke(Object object) {
        onSubmitError((ApplicationError)object);
        return Unit.INSTANCE;
    }

    public final void onSubmitError(ApplicationError applicationError) {
        Intrinsics.checkNotNullParameter(applicationError, "error");
        ChannelCodeFragment.hideLoading(this.fragment);
        ChannelCodeFragment.showError(this.fragment, applicationError);
    }
}
