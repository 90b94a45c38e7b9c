/*
 * Creates a new NoticeActivitySubcomponent.Builder on each get() call, as an inner object of the
 * AppComponentImpl given to the constructor.
 */
package com.brabeto.oepay.mportal.injection;

class MessageBuilderProvider implements javax.inject.Provider<NoticeActivitySubcomponent.Builder> {
    final AppComponentImpl component;

    @Override
    public NoticeActivitySubcomponent.Builder get() {
        return this.component.new NoticeActivitySubcomponentBuilder();
    }

    MessageBuilderProvider(AppComponentImpl paramAppComponentImpl) {
        this.component = paramAppComponentImpl;
    }
}
