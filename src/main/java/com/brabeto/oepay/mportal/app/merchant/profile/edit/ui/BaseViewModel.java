/*
 * Base view model for the contact-info update steps: it keeps the coroutine contexts and the
 * AccountTermRepository passed in by the subclass, and owns one SingleLiveEvent of
 * UpdateContactInfoStatus per instance. BaseContactInfoFragment observes that event, and
 * EventObserver copies each value into the activity-shared state model.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.SingleLiveEvent;
import com.brabeto.oepay.mportal.app.edd.ui.EddFormValidator;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.merchant.profile.data.AccountTermRepository;
import com.brabeto.oepay.mportal.merchant.profile.data.UpdateContactInfoStatus;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewModel extends EddFormValidator {
    private final CoroutineContexts appExecutors;
    private final AccountTermRepository merchantProfileRepository;
    private final SingleLiveEvent<UpdateContactInfoStatus> events;

    protected final CoroutineContexts getAppExecutors() {
        return this.appExecutors;
    }

    protected final AccountTermRepository getMerchantProfileRepository() {
        return this.merchantProfileRepository;
    }

    public final SingleLiveEvent<UpdateContactInfoStatus> getEvents() {
        return this.events;
    }

    public BaseViewModel(CoroutineContexts appExecutors, AccountTermRepository accountTermRepository) {
        // Both constructor arguments are required; a null one throws here, so neither getter can
        // return null.
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        Intrinsics.checkNotNullParameter(accountTermRepository, "merchantProfileRepository");
        this.appExecutors = appExecutors;
        this.merchantProfileRepository = accountTermRepository;
        this.events = new SingleLiveEvent<>();
    }
}
