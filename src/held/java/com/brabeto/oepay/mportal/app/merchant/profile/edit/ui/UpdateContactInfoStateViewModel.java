package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import androidx.lifecycle.V;
import androidx.lifecycle.ma;

import com.brabeto.mpcore.pojo.merchant.profile.UpdateContactProfileStatus;
import com.brabeto.oepay.mportal.app.ui.BaseViewModel;
import com.brabeto.oepay.mportal.merchant.profile.data.AccountTermRepository;
import com.brabeto.oepay.mportal.data.source.merchant.repository.profile.UpdateContactStatus;

import kotlin.NoWhenBranchMatchedException;
import kotlin.e.b.g_2;
import kotlin.e.b.m;
import kotlinx.coroutines.Fa;
import kotlinx.coroutines.h_2;
import kotlinx.coroutines.ja;
import org.threeten.bp.A;

/**
 * Tracks the contact-update flow. It holds the server status, new contact value, expiry time,
 * pending auth prefix and the UI state derived from the status.
 */
public final class UpdateContactInfoStateViewModel extends BaseViewModel {
    private final V<UpdateContactProfileStatus> contactStatus = new V<>();
    private final V<A> expiryDate = new V<>();
    private final V<String> newContactInfo = new V<>();
    private final V<String> pendingValue = new V<>();
    private final V<UpdateContactStatus> profileData = new V<>();
    private final AccountTermRepository repository;
    private final V<UpdateContactInfoState> state = new V<>();

    /**
     * Each subclass has one INSTANCE and a private constructor. That lets states be compared
     * against INSTANCE, and observers rely on this.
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

        public UpdateContactInfoState(g_2 marker) {
            this();
        }
    }

    public UpdateContactInfoStateViewModel(AccountTermRepository accountTermRepository) {
        m.d(accountTermRepository, "repository");
        this.repository = accountTermRepository;
        // The flow starts in Idle, so the first screen is the resume screen.
        this.state.b(UpdateContactInfoState.IdleState.INSTANCE);
        // profileData is handed a ContactProfileObserver, which splits each profile into
        // contactStatus, newContactInfo, expiryDate and pendingValue.
        this.profileData.a(new ContactProfileObserver(this));
    }

    public static final AccountTermRepository access$getRepository$p(UpdateContactInfoStateViewModel updateContactInfoStateViewModel) {
        return updateContactInfoStateViewModel.repository;
    }

    public final V<UpdateContactProfileStatus> getContactStatus() {
        return this.contactStatus;
    }

    public final V<UpdateContactInfoState> getState() {
        return this.state;
    }

    public final UpdateContactInfoState getDefaultState() {
        return null;
    }

    /**
     * Maps the latest contactStatus to a UI state. NONE and CANCELLED give null, as does a missing
     * status. A status with no case throws NoWhenBranchMatchedException, so a new enum constant
     * needs a case here.
     */
    public final UpdateContactInfoState mapStatusToState() {
        UpdateContactProfileStatus updateContactProfileStatus = this.contactStatus.a();
        if (updateContactProfileStatus != null) {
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

    public final V<A> getExpiryDate() {
        return this.expiryDate;
    }

    public final V<UpdateContactStatus> getProfileData() {
        return this.profileData;
    }

    public final void clearState() {
        this.state.a((UpdateContactInfoState) null);
    }

    /**
     * getDefaultState returns null, so this sets the same value as clearState.
     */
    public final void resetState() {
        this.state.a(getDefaultState());
    }

    /**
     * Recomputes state from contactStatus. Nothing in this class calls it when contactStatus
     * changes, so callers must do so.
     */
    public final void refreshState() {
        this.state.a(mapStatusToState());
    }

    public final V<String> getNewContactInfo() {
        return this.newContactInfo;
    }

    public final V<String> getPendingValue() {
        return this.pendingValue;
    }

    /**
     * Launches UpdateContactStatusCoroutine tied to this view model and returns the handle from
     * that launch.
     */
    public final Fa startPolling() {
        return h_2.b(ma.a(this), ja.a(), null, new UpdateContactStatusCoroutine(this, null), 2, null);
    }
}
