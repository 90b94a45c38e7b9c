/*
 * View model for a registration step with a single idle state. load starts a coroutine in the view
 * model scope that runs the page setup routine __initPages.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import androidx.lifecycle.ViewModelKt;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationStepNavigator;
import com.brabeto.oepay.mportal.cache.CacheBase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.BuildersKt;

public final class ReviewDataViewModel extends RegistrationStepNavigator<ReviewDataViewModel.ReviewState> {

    /**
     * Each state keeps an integer id supplied by its subclass; the idle singleton uses 1.
     */
    public static abstract class ReviewState extends CacheBase {
        private final int id;

        public static final class ReviewStateIdle extends ReviewState {
            public static final ReviewStateIdle INSTANCE = new ReviewStateIdle();

            private ReviewStateIdle() {
                super(1, null);
            }
        }

        private ReviewState(int id) {
            this.id = id;
        }

        public ReviewState(int id, DefaultConstructorMarker marker) {
            this(id);
        }
    }

    public ReviewDataViewModel(AndroidApplication androidApplication) {
        super(androidApplication);
    }

    public void load() {
        // The job runs in viewModelScope, so it is cancelled when the view model is cleared. load
        // returns at once and does not keep the Job, and each call starts a separate run.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> InitPagesContinuationKt.__initPages(this, scope, continuation));
    }
}
