/*
 * Supplies a new OwnerAchActivitySubcomponent.Builder for each get() call, created as an inner
 * instance of the held AppComponentImpl.
 */
package com.brabeto.oepay.mportal.injection;

class QrCodeBuilderProvider implements javax.inject.Provider<OwnerAchActivitySubcomponent.Builder> {
    final AppComponentImpl component;

    @Override
    public OwnerAchActivitySubcomponent.Builder get() {
        return this.component.new OwnerAchActivitySubcomponentBuilder();
    }

    QrCodeBuilderProvider(AppComponentImpl paramAppComponentImpl) {
        this.component = paramAppComponentImpl;
    }
}
