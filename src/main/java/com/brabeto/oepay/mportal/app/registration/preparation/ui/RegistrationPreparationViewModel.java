/*
 * View model for the registration preparation pages, built on RegistrationStepNavigator with
 * PreparationState as the type of its page selection. The constructor ties navigation enabling to
 * the current selection, so each selection change recomputes whether navigation is allowed.
 * loadStateAsync reads the registration stage on the background context, and launchRefresh reruns
 * page setup on the view model scope; both coroutines are cancelled when the view model is
 * cleared. Static accessors let code outside the class reach the repository and the token check,
 * and two plain flags record submitting and token-check progress for callers.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationStepNavigator;
import com.brabeto.oepay.mportal.cache.CacheBase;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.extensions.LiveDataExtensionsKt;
import com.brabeto.oepay.mportal.extensions.LongExtensionsKt;
import com.brabeto.oepay.mportal.registration2.RegistrationStage;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

public final class RegistrationPreparationViewModel extends RegistrationStepNavigator<RegistrationPreparationViewModel.PreparationState> {

    private final CoroutineContexts appExecutors;
    private final RegistrationRepository repository;
    private final MutableLiveData<RegistrationStage> stateLiveData;

    /**
     * Plain flags with no synchronization. This class only stores them; reading and writing them
     * is up to callers.
     */
    private boolean tokenChecked;
    private boolean submitting;

    public RegistrationPreparationViewModel(AndroidApplication app, CoroutineContexts appExecutors, RegistrationRepository repository) {

        super(app);

        // These checks run after super(app), so a null app reaches the superclass constructor
        // before it is rejected here.
        Intrinsics.checkParameterIsNotNull(app, "app");
        Intrinsics.checkParameterIsNotNull(appExecutors, "appExecutors");
        Intrinsics.checkParameterIsNotNull(repository, "repository");

        this.appExecutors = appExecutors;
        this.repository = repository;
        this.stateLiveData = new MutableLiveData<>();

        // Recomputed whenever the preparation state changes
        LiveDataExtensionsKt.dependsOn(getNavigationEnabled(), new LiveData[]{getSelection()}, new Function0<Boolean>() {
            // Pending, Verifying, Submitted, Failed and Cancelled turn navigation off. Expired,
            // Locked and Completed turn it on, and so does a selection that is still null. Any
            // other PreparationState subclass throws NoWhenBranchMatchedException, so a new state
            // needs its own branch here. For example, a move from VerifyingState to LockedState
            // changes the value from false to true.
            @Override
            public Boolean invoke() {
                PreparationState state = getSelection().getValue();
                if (Intrinsics.areEqual(state, PreparationState.PendingState.INSTANCE)
                        || Intrinsics.areEqual(state, PreparationState.VerifyingState.INSTANCE)
                        || Intrinsics.areEqual(state, PreparationState.SubmittedState.INSTANCE)
                        || Intrinsics.areEqual(state, PreparationState.FailedState.INSTANCE)
                        || Intrinsics.areEqual(state, PreparationState.CancelledState.INSTANCE)) {
                    return false;
                }
                if (Intrinsics.areEqual(state, PreparationState.ExpiredState.INSTANCE)) {
                    return true;
                }
                if (Intrinsics.areEqual(state, PreparationState.LockedState.INSTANCE)) {
                    return true;
                }
                if (Intrinsics.areEqual(state, PreparationState.CompletedState.INSTANCE)) {
                    return true;
                }
                if (state != null) {
                    throw new NoWhenBranchMatchedException();
                }
                return true;
            }
        });
    }

    /**
     * Static accessors let code outside the class call the private token check and read the
     * repository field.
     */
    public static final boolean hasAppToken(RegistrationPreparationViewModel viewModel) {
        return viewModel.hasAppToken();
    }

    public static final RegistrationRepository getRepository(RegistrationPreparationViewModel viewModel) {
        return viewModel.repository;
    }

    /** At the end of the page list the registration returns RESULT_OK to its caller. */
    public final boolean shouldReturnResult() {
        return isAtLast();
    }

    public final boolean getSubmitting() {
        return this.submitting;
    }

    public final void setSubmitting(boolean submitting) {
        this.submitting = submitting;
    }

    public final boolean getTokenChecked() {
        return this.tokenChecked;
    }

    public final void setTokenChecked(boolean tokenChecked) {
        this.tokenChecked = tokenChecked;
    }

    /**
     * Starts registrationState on the background context inside viewModelScope and returns the
     * Deferred at once. The caller awaits it to get the stage, and clearing the view model cancels
     * it.
     */
    public final Deferred<RegistrationStage> loadStateAsync() {
        return BuildersKt.async(ViewModelKt.getViewModelScope(this), this.appExecutors.getBackgroundContext(), CoroutineStart.DEFAULT, (scope, continuation) -> RegistrationStateContinuationKt.registrationState(this, continuation));
    }

    public void launchRefresh() {
        // EmptyCoroutineContext adds nothing, so initPages runs on viewModelScope's own
        // main-thread dispatcher, not on the background context that loadStateAsync uses.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            InitPagesContinuationKt.initPages(this);
            return Unit.INSTANCE;
        });
    }

    /**
     * Reads the token and its id from ServiceLocator's current session at call time. The result is
     * true only for a non-empty token whose id LongExtensionsKt.isNullOrZero does not flag; a null
     * or zero-length token gives false whatever the id.
     */
    private final boolean hasAppToken() {
        CharSequence token = ServiceLocator.getInstance().getCurrentSession().getAppToken();
        Long tokenId = ServiceLocator.getInstance().getCurrentSession().getAppTokenId();

        return (token != null && token.length() != 0) && !LongExtensionsKt.isNullOrZero(tokenId);
    }

    /**
     * Base class for the singleton page states. Each subclass fixes a code: Pending 1, Verifying
     * 2, Submitted 3, Failed 4, Expired 5, Locked 6, Completed 7, Cancelled 8.
     */
    public abstract static class PreparationState extends CacheBase {
        private final int code;

        /**
         * Subclasses reach this through the public overload, which ignores its marker argument.
         */
        private PreparationState(int code) {
            this.code = code;
        }

        public PreparationState(int code, DefaultConstructorMarker marker) {
            this(code);
        }

        /**
         * Code 7; the navigation rule enables navigation for it.
         */
        public static final class CompletedState extends RegistrationPreparationViewModel.PreparationState {
            public static final RegistrationPreparationViewModel.PreparationState.CompletedState INSTANCE;

            private CompletedState() {
                super(7, null);
            }

            static {
                // INSTANCE is created once, when the class initializes. The private constructor
                // prevents a second CompletedState, and each sibling state follows the same
                // pattern.
                RegistrationPreparationViewModel.PreparationState.CompletedState instance = new RegistrationPreparationViewModel.PreparationState.CompletedState();
                INSTANCE = instance;
            }
        }

        /**
         * Code 8; navigation disabled.
         */
        public static final class CancelledState extends RegistrationPreparationViewModel.PreparationState {
            public static final RegistrationPreparationViewModel.PreparationState.CancelledState INSTANCE;

            private CancelledState() {
                super(8, null);
            }

            static {
                RegistrationPreparationViewModel.PreparationState.CancelledState instance = new RegistrationPreparationViewModel.PreparationState.CancelledState();
                INSTANCE = instance;
            }
        }

        /**
         * Code 6; navigation enabled.
         */
        public static final class LockedState extends RegistrationPreparationViewModel.PreparationState {
            public static final RegistrationPreparationViewModel.PreparationState.LockedState INSTANCE;

            private LockedState() {
                super(6, null);
            }

            static {
                RegistrationPreparationViewModel.PreparationState.LockedState instance = new RegistrationPreparationViewModel.PreparationState.LockedState();
                INSTANCE = instance;
            }
        }

        /**
         * Code 3; navigation disabled.
         */
        public static final class SubmittedState extends RegistrationPreparationViewModel.PreparationState {
            public static final RegistrationPreparationViewModel.PreparationState.SubmittedState INSTANCE;

            private SubmittedState() {
                super(3, null);
            }

            static {
                RegistrationPreparationViewModel.PreparationState.SubmittedState instance = new RegistrationPreparationViewModel.PreparationState.SubmittedState();
                INSTANCE = instance;
            }
        }

        /**
         * Code 2; navigation disabled.
         */
        public static final class VerifyingState extends RegistrationPreparationViewModel.PreparationState {
            public static final RegistrationPreparationViewModel.PreparationState.VerifyingState INSTANCE;

            private VerifyingState() {
                super(2, null);
            }

            static {
                RegistrationPreparationViewModel.PreparationState.VerifyingState instance = new RegistrationPreparationViewModel.PreparationState.VerifyingState();
                INSTANCE = instance;
            }
        }

        /**
         * Code 4; navigation disabled.
         */
        public static final class FailedState extends RegistrationPreparationViewModel.PreparationState {
            public static final RegistrationPreparationViewModel.PreparationState.FailedState INSTANCE;

            private FailedState() {
                super(4, null);
            }

            static {
                RegistrationPreparationViewModel.PreparationState.FailedState instance = new RegistrationPreparationViewModel.PreparationState.FailedState();
                INSTANCE = instance;
            }
        }

        /**
         * Code 5; navigation enabled.
         */
        public static final class ExpiredState extends RegistrationPreparationViewModel.PreparationState {
            public static final RegistrationPreparationViewModel.PreparationState.ExpiredState INSTANCE;

            private ExpiredState() {
                super(5, null);
            }

            static {
                RegistrationPreparationViewModel.PreparationState.ExpiredState instance = new RegistrationPreparationViewModel.PreparationState.ExpiredState();
                INSTANCE = instance;
            }
        }

        /**
         * Code 1; navigation disabled.
         */
        public static final class PendingState extends RegistrationPreparationViewModel.PreparationState {
            public static final RegistrationPreparationViewModel.PreparationState.PendingState INSTANCE;

            private PendingState() {
                super(1, null);
            }

            static {
                RegistrationPreparationViewModel.PreparationState.PendingState instance = new RegistrationPreparationViewModel.PreparationState.PendingState();
                INSTANCE = instance;
            }
        }

    }
}
