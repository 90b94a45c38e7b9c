package com.brabeto.oepay.mportal.app.registration.channelcode.ui;

public interface ChannelCodeFragmentSubcomponent extends dagger.android.b_2<ChannelCodeFragment> {

    public interface ChannelCodeFragmentSubcomponentFactory extends dagger.android.b_2.a_2<ChannelCodeFragment> {
    }
}
