/*
 * View model for the form above. It holds the repository and the result event that the fragment
 * observes. submitReactivation starts a coroutine in the view model's scope that runs
 * authTwoFactor with this view model, the sequence number and the typed input.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui;

import androidx.lifecycle.ViewModelKt;

import com.brabeto.mpcore.pojo.authenticate.AppResultPojo;
import com.brabeto.oepay.mportal.SingleLiveEvent;
import com.brabeto.oepay.mportal.app.ui.BaseViewModel;
import com.brabeto.oepay.mportal.app.AppRepository;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class DormancyReactivationViewModel extends BaseViewModel {
    private final AppRepository repository;
    /**
     * ResultObserver watches this event, and a non-null value triggers the host's success
     * callback.
     */
    private final SingleLiveEvent<AppResultPojo> resultEvent = new SingleLiveEvent<>();

    public final AppRepository getRepository() {
        return this.repository;
    }

    public DormancyReactivationViewModel(AppRepository appRepository) {
        this.repository = appRepository;
    }

    public final SingleLiveEvent<AppResultPojo> getResultEvent() {
        return this.resultEvent;
    }

    /**
     * The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared. The
     * returned Job is not used by the shown caller.
     */
    public final Job submitReactivation(long seqNo, String input) {
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, c) -> DormancyReactivationCoroutineKt.authTwoFactor(this, seqNo, input, c));
    }
}
