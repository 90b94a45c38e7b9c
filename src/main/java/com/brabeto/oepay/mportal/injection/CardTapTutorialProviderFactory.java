/*
 * Supplies CardTapTutorialActivitySubcomponent.Builder objects created on the top-level
 * AppComponentImpl passed to the constructor.
 */
package com.brabeto.oepay.mportal.injection;

class CardTapTutorialProviderFactory implements javax.inject.Provider<com.brabeto.oepay
    .mportal.injection.CardTapTutorialActivitySubcomponent.Builder> {
    final com.brabeto.oepay.mportal.injection.AppComponentImpl component;

    CardTapTutorialProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public com.brabeto.oepay.mportal.injection
        .CardTapTutorialActivitySubcomponent.Builder get() {
        // Returns a new builder each call, all enclosed by the same AppComponentImpl.
        return component.new CardTapTutorialActivitySubcomponentBuilder();
    }
}
