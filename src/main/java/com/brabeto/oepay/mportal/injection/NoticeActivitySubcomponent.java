/*
 * Dagger Android injector for NoticeActivity; the nested factory builds it for one activity, and
 * the inherited inject method then fills that activity's fields.
 */
package com.brabeto.oepay.mportal.injection;

import com.brabeto.oepay.mportal.app.merchant.notice.ui.NoticeActivity;

import dagger.android.AndroidInjector;

public interface NoticeActivitySubcomponent extends AndroidInjector<NoticeActivity> {

    /**
     * Takes the NoticeActivity through the inherited create method, as MessageBuilderProvider hands it out.
     */
    interface Builder extends AndroidInjector.Factory<NoticeActivity> {

    }
}
