package com.brabeto.oepay.mportal.app.registration.channelcode.ui;

/**
 * A Dagger AndroidInjector subcomponent with its factory for ChannelCodeFragment; neither
 * interface adds members of its own.
 */
public interface ChannelCodeFragmentSubcomponent extends dagger.android.AndroidInjector<ChannelCodeFragment> {

    public interface ChannelCodeFragmentSubcomponentFactory extends dagger.android.AndroidInjector.Factory<ChannelCodeFragment> {
    }
}
