/*
 * Receives each page emitted for RegistrationResultActivityV2 and shows it. A null page instead
 * clears the activity's current fragment and finishes the activity, so null ends the screen rather
 * than showing anything.
 */
package com.brabeto.oepay.mportal.app.registration.result.ui;

final class PageObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final RegistrationResultActivityV2 activity;

    PageObserver(RegistrationResultActivityV2 registrationResultActivityV2) {
        super(1);
        this.activity = registrationResultActivityV2;
    }

    public final void handlePage(ResultViewModel.Page2 page) {
        if (page == null) {
            RegistrationResultActivityV2.access$setCurrentFragment(this.activity, null);
            this.activity.finish();
            return;
        }
        this.activity.showPage(page);
    }

    @Override
    public Object invoke(Object obj) {
        handlePage((ResultViewModel.Page2) obj);
        return kotlin.Unit.INSTANCE;
    }
}
