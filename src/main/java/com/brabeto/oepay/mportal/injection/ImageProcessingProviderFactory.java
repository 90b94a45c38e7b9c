/*
 * Supplies ImageProcessingActivitySubcomponent.Builder instances, each created as an inner object
 * of the AppComponentImpl held in its field.
 */
package com.brabeto.oepay.mportal.injection;

class ImageProcessingProviderFactory implements javax.inject.Provider<com.brabeto.oepay
    .mportal.injection.ImageProcessingActivitySubcomponent.Builder> {
    final com.brabeto.oepay.mportal.injection.AppComponentImpl component;

    ImageProcessingProviderFactory(com.brabeto.oepay.mportal.injection.AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public com.brabeto.oepay.mportal.injection.ImageProcessingActivitySubcomponent.Builder
    get() {
        // Nothing is cached; callers get separate builders sharing one component.
        return component.new ImageProcessingActivitySubcomponentBuilder();
    }
}
