/*
 * View model for the registration review step, built on RegistrationStepNavigator with UiState as
 * its state type. Empty is a singleton UiState with state code 1. loadReviewData passes this view
 * model's scope and a new FullscreenInitPagesCoroutine bound to this view model to h_2.b.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui.view;

import androidx.lifecycle.ViewModelKt;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationStepNavigator;
import com.brabeto.oepay.mportal.cache.CacheBase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationReviewViewModel extends RegistrationStepNavigator<RegistrationReviewViewModel.UiState> {

    public static abstract class UiState extends CacheBase {
        private final int stateCode;

        public static final class Empty extends UiState {
            public static final Empty INSTANCE = new Empty();

            private Empty() {
                super(1, null);
            }
        }

        private UiState(int stateCode) {
            this.stateCode = stateCode;
        }

        /**
         * Forwards to the private constructor and ignores the marker, which Empty passes as null.
         */
        public UiState(int stateCode, DefaultConstructorMarker marker) {
            this(stateCode);
        }
    }

    public RegistrationReviewViewModel(AndroidApplication app) {
        super(app);
        // app is checked only after super(app) has run, so the superclass receives it before the
        // null check.
        Intrinsics.checkParameterIsNotNull(app, "app");
    }

    public void loadReviewData() {
        kotlinx.coroutines.h_2.b(ViewModelKt.getViewModelScope(this),
                null,
                null,
                new FullscreenInitPagesCoroutine(this, null),
                3,
                null);
    }
}
