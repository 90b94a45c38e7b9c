/*
 * Holds what contact submission needs: done and error event holders and a loading-state holder,
 * each exposed through a getter, plus the RegistrationRepository given at construction.
 * submitContact puts the contact name, number and flag, together with this object, into a new
 * SubmitContactInfoCoroutine and returns what kotlinx.coroutines.h_2.b returns for it.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.octopusframework.cardenquiry.SingleLiveEvent;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

public final class RegistrationReviewViewModel extends androidx.lifecycle.la {
    private final SingleLiveEvent<kotlin.p> doneEvents = new SingleLiveEvent<>();
    private final SingleLiveEvent<ApplicationError> errorEvents = new SingleLiveEvent<>();
    private final androidx.lifecycle.V<Boolean> loadingState = new androidx.lifecycle.V<>();
    private final RegistrationRepository repository;

    public RegistrationReviewViewModel(RegistrationRepository repository) {
        super();
        this.repository = repository;
    }

    /**
     * Static accessor that hands the private repository to code outside this instance.
     */
    public static final RegistrationRepository access$getRepository$p(RegistrationReviewViewModel registrationReviewViewModel) {
        return registrationReviewViewModel.repository;
    }

    public final SingleLiveEvent<ApplicationError> getErrorEvents() {
        return this.errorEvents;
    }

    public final SingleLiveEvent<kotlin.p> getDoneEvents() {
        return this.doneEvents;
    }

    public final androidx.lifecycle.V<Boolean> getLoadingState() {
        return this.loadingState;
    }

    public final kotlinx.coroutines.Fa submitContact(String contactName, String contactNumber, boolean enabled) {
        return kotlinx.coroutines.h_2.b(kotlinx.coroutines.ya.a, null, null, new SubmitContactInfoCoroutine(this, contactName, contactNumber, enabled, null), 3, null);
    }
}
