/*
 * Provides NoticeFragmentSubcomponent.Builder instances, each created inside the
 * OwnerMainTabletSubcomponentImpl passed to the constructor.
 */
package com.brabeto.oepay.mportal.injection;

class NoticeUiProviderFactory implements javax.inject.Provider<com.brabeto.oepay.mportal.app.merchant.notice.ui.NoticeFragmentSubcomponent
    .Builder> {
  final com.brabeto.oepay.mportal.injection.AppComponentImpl.OwnerMainTabletSubcomponentImpl component;

  NoticeUiProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl.OwnerMainTabletSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public com.brabeto.oepay.mportal.app.merchant.notice.ui.NoticeFragmentSubcomponent.Builder get() {
    // Nothing is cached; every call makes a separate builder on this subcomponent.
    return component.new NoticeFragmentSubcomponentBuilder();
  }
}
