/*
 * Only a type binding: the inject call comes from AndroidInjector<NoticeFragment> and the create
 * call from AndroidInjector.Factory.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.ui;

import dagger.android.AndroidInjector;

/**
 * Injector for NoticeFragment, as NoticeUiProviderFactory hands out its builder; Builder adds
 * nothing to the factory it extends.
 */
public interface NoticeFragmentSubcomponent extends AndroidInjector<NoticeFragment> {

    interface Builder extends AndroidInjector.Factory<NoticeFragment> {

    }
}
