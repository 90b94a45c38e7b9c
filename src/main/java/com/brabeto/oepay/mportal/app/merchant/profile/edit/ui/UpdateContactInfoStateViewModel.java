/*
 * Holds the contact-update flow: the current UI state, the raw profile status and the fields split
 * out of it. A full UpdateContactInfoStatus set on profileData is copied by ContactProfileObserver
 * into contactStatus, newContactInfo, expiryDate and pendingValue. mapStatusToState turns
 * contactStatus into an UpdateContactInfoState, and refreshState posts it to state, which
 * UpdateContactInfoObserver turns into navigation. startPolling launches updateContactStatus in
 * viewModelScope on the main dispatcher.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.brabeto.mpcore.pojo.merchant.profile.UpdateContactProfileStatus;
import com.brabeto.oepay.mportal.app.ui.BaseViewModel;
import com.brabeto.oepay.mportal.merchant.profile.data.AccountTermRepository;
import com.brabeto.oepay.mportal.merchant.profile.data.UpdateContactInfoStatus;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.threeten.bp.OffsetDateTime;

public final class UpdateContactInfoStateViewModel extends BaseViewModel {
    /**
     * Read by mapStatusToState; written by ContactProfileObserver from each profileData value.
     */
    private final MutableLiveData<UpdateContactProfileStatus> contactStatus = new MutableLiveData<>();
    private final MutableLiveData<OffsetDateTime> expiryDate = new MutableLiveData<>();
    private final MutableLiveData<String> newContactInfo = new MutableLiveData<>();
    private final MutableLiveData<String> pendingValue = new MutableLiveData<>();
    /**
     * Setting a status here spreads it into the four separate fields through the observer
     * registered in the constructor.
     */
    private final MutableLiveData<UpdateContactInfoStatus> profileData = new MutableLiveData<>();
    private final AccountTermRepository repository;
    /**
     * Starts as IdleState. Null is a real value here: the navigation observer finishes the
     * activity when it sees null.
     */
    private final MutableLiveData<UpdateContactInfoState> state = new MutableLiveData<>();

    /**
     * Each subtype is a stateless singleton reached through INSTANCE, so callers compare a state
     * against INSTANCE rather than checking its type.
     */
    public static abstract class UpdateContactInfoState {

        public static final class ApprovedState extends UpdateContactInfoState {
            public static final ApprovedState INSTANCE = new ApprovedState();

            private ApprovedState() {
                super(null);
            }
        }

        public static final class IdleState extends UpdateContactInfoState {
            public static final IdleState INSTANCE = new IdleState();

            private IdleState() {
                super(null);
            }
        }

        public static final class PendingState extends UpdateContactInfoState {
            public static final PendingState INSTANCE = new PendingState();

            private PendingState() {
                super(null);
            }
        }

        public static final class ReviewState extends UpdateContactInfoState {
            public static final ReviewState INSTANCE = new ReviewState();

            private ReviewState() {
                super(null);
            }
        }

        public static final class VerifyNewEmailState extends UpdateContactInfoState {
            public static final VerifyNewEmailState INSTANCE = new VerifyNewEmailState();

            private VerifyNewEmailState() {
                super(null);
            }
        }

        public static final class VerifyNewPhoneState extends UpdateContactInfoState {
            public static final VerifyNewPhoneState INSTANCE = new VerifyNewPhoneState();

            private VerifyNewPhoneState() {
                super(null);
            }
        }

        public static final class VerifyOldEmailState extends UpdateContactInfoState {
            public static final VerifyOldEmailState INSTANCE = new VerifyOldEmailState();

            private VerifyOldEmailState() {
                super(null);
            }
        }

        public static final class VerifyPasswordState extends UpdateContactInfoState {
            public static final VerifyPasswordState INSTANCE = new VerifyPasswordState();

            private VerifyPasswordState() {
                super(null);
            }
        }

        private UpdateContactInfoState() {
        }

        /**
         * The nested singletons call this with null; the argument is ignored and only leads to the
         * private constructor.
         */
        public UpdateContactInfoState(DefaultConstructorMarker marker) {
            this();
        }
    }

    public UpdateContactInfoStateViewModel(AccountTermRepository accountTermRepository) {
        Intrinsics.checkNotNullParameter(accountTermRepository, "repository");
        this.repository = accountTermRepository;
        // setValue needs the main thread, so this view model must be built there; an observer that
        // attaches later still receives IdleState as the latest value.
        this.state.setValue(UpdateContactInfoState.IdleState.INSTANCE);
        // observeForever ignores lifecycles, so this observer receives every profileData change
        // from now on.
        this.profileData.observeForever(new ContactProfileObserver(this));
    }

    public final AccountTermRepository getRepository() {
        return this.repository;
    }

    public final MutableLiveData<UpdateContactProfileStatus> getContactStatus() {
        return this.contactStatus;
    }

    public final MutableLiveData<UpdateContactInfoState> getState() {
        return this.state;
    }

    /**
     * Returns null, so resetState posts the same value as clearState.
     */
    public final UpdateContactInfoState getDefaultState() {
        return null;
    }

    /**
     * Maps the latest contactStatus to a UI state. NONE and CANCELLED give null, as does a missing
     * status. OffsetDateTime status with no case throws NoWhenBranchMatchedException, so a new enum constant
     * needs a case here.
     */
    public final UpdateContactInfoState mapStatusToState() {
        UpdateContactProfileStatus updateContactProfileStatus = this.contactStatus.getValue();
        if (updateContactProfileStatus != null) {
            // Example: VERIFY_OLD_EMAIL gives VerifyOldEmailState, which opens the
            // verify-old-email fragment; CANCELLED gives null, which finishes the activity.
            switch (updateContactProfileStatus) {
                case NONE:
                case CANCELLED:
                    return null;
                case VERIFY_NEW_PHONE:
                    return UpdateContactInfoState.VerifyNewPhoneState.INSTANCE;
                case VERIFY_PASSWORD:
                    return UpdateContactInfoState.VerifyPasswordState.INSTANCE;
                case VERIFY_OLD_EMAIL:
                    return UpdateContactInfoState.VerifyOldEmailState.INSTANCE;
                case VERIFY_NEW_EMAIL:
                    return UpdateContactInfoState.VerifyNewEmailState.INSTANCE;
                case APPROVED:
                    return UpdateContactInfoState.ApprovedState.INSTANCE;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return null;
    }

    public final MutableLiveData<OffsetDateTime> getExpiryDate() {
        return this.expiryDate;
    }

    public final MutableLiveData<UpdateContactInfoStatus> getProfileData() {
        return this.profileData;
    }

    public final void clearState() {
        // postValue may be called from any thread and is delivered later on the main thread; if
        // several posts come before delivery, only the last is delivered.
        this.state.postValue((UpdateContactInfoState) null);
    }

    public final void resetState() {
        this.state.postValue(getDefaultState());
    }

    /**
     * The mapping reads contactStatus now, at call time, even though the result is delivered
     * later.
     */
    public final void refreshState() {
        this.state.postValue(mapStatusToState());
    }

    public final MutableLiveData<String> getNewContactInfo() {
        return this.newContactInfo;
    }

    public final MutableLiveData<String> getPendingValue() {
        return this.pendingValue;
    }

    public final Job startPolling() {
        // Each call launches a new job, so two calls run two at once. Work in viewModelScope is
        // cancelled when the view model is cleared, and the returned Job lets a caller cancel it
        // sooner.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> UpdateContactStatusCoroutineKt.updateContactStatus(this, c));
    }
}
