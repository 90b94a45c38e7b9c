/*
 * Drives the registration-preparation screen by pairing a state machine with a view model that
 * does the work for each state. The machine starts in Idle and moves on triggers: Start leads to
 * CheckCondition, where triggerStart reads the stored app token and ownerLoggedIn to choose
 * between resuming by password, resuming after owner login, or a new registration. A resumed
 * registration reaches HandleRegistrationState, where handleRegistrationState maps the current
 * RegistrationStage to a trigger that leads to option-data download, purge, or Finish. Work
 * methods hand continuation objects to h_2.b and return the resulting Fa, while the
 * UserStateHandler attached in the constructor links state changes back to them.
 */
package com.brabeto.oepay.mportal.app.registration.preparation.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.V;
import androidx.lifecycle.ma;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.ApplicationData;
import com.brabeto.oepay.mportal.CounterLiveData;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.SingleLiveEvent;
import com.brabeto.oepay.mportal.app.registration.preparation.ui.RegistrationPreparationActivityViewModel.RegistrationPreparationStateMachine.PreparationTrigger;
import com.brabeto.oepay.mportal.app.ui.BaseViewModel;
import com.brabeto.oepay.mportal.core.logging.CompositeLogger;
import com.brabeto.oepay.mportal.core.state.NamedState;
import com.brabeto.oepay.mportal.core.state.NamedTrigger;
import com.brabeto.oepay.mportal.core.state.StateMachine;
import com.brabeto.oepay.mportal.extensions.LongExtensionsKt;
import com.brabeto.oepay.mportal.registration.data.RegistrationActivationCode;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;
import com.brabeto.oepay.mportal.registration.data.RegistrationResult;
import com.brabeto.oepay.mportal.registration2.RegistrationStage;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.Fa;
import kotlinx.coroutines.h_2;
import kotlinx.coroutines.ja;
import kotlinx.coroutines.ya;

/**
 * Holds the repository, logger, exposed observable values and the state machine, plus two flags
 * that steer the start decision.
 */
public final class RegistrationPreparationActivityViewModel extends BaseViewModel {

    private final RegistrationRepository repository;
    private final CompositeLogger logManager;

    /**
     * Exposed through getPendingCount and shared with whoever observes pending work, so all users
     * see one count.
     */
    private final CounterLiveData pendingCount = new CounterLiveData();
    private final V<Boolean> loadingState = new V<>();
    /**
     * Exposed through getErrorEvent as the channel for ApplicationError values raised during
     * preparation.
     */
    private final SingleLiveEvent<ApplicationError> errorEvent = new SingleLiveEvent<>();

    /**
     * Read by handleRegistrationState through a() to pick the next trigger, so it should be set
     * before that state is handled or the stored settings stage is used instead.
     */
    private final V<RegistrationResult> registrationResult = new V<>();
    private final V<RegistrationActivationCode> activationCode = new V<>();

    /**
     * Built once in the constructor with the same logger as the view model and never replaced.
     */
    private final RegistrationPreparationStateMachine stateMachine;

    /**
     * Only stored and returned by isResumed and setResumed in this class; nothing here branches on
     * it.
     */
    private boolean resumed;
    /**
     * Read only by triggerStart at the moment it runs, so it must be set before the Start trigger
     * is processed to pick the owner-login resume path.
     */
    private boolean ownerLoggedIn;

    /**
     * Defines the allowed preparation transitions as a pure function of current state and trigger;
     * states and triggers are singleton instances compared with equals.
     */
    public static final class RegistrationPreparationStateMachine extends StateMachine<RegistrationPreparationStateMachine.PreparationState, RegistrationPreparationStateMachine.PreparationTrigger> {

        @NonNull
        @Override
        public String getName() {
            // Returned as the machine's name, which the base class presumably uses when logging
            // through the CompositeLogger.
            return "RegistrationPreparation";
        }

        /**
         * Passes the logger to StateMachine; the machine keeps no other fields of its own.
         */
        public RegistrationPreparationStateMachine(@NonNull CompositeLogger logManager) {
            super(logManager);
        }

        /**
         * Returns the next state for a state and trigger pair, or throws IllegalStateException
         * when the pair is not listed. Example: from CheckCondition with StartResumeByPassword it
         * returns ResumeByPassword; with ResumeSuccessful it throws.
         */
        @NonNull
        @Override
        public PreparationState reduce(@NonNull PreparationState currentState, @NonNull PreparationTrigger trigger) {

            // Built before any branch so every rejected pair reports the same message naming the
            // current state and the trigger, for example "Idle does not support trigger
            // ResumeSuccessful".
            IllegalStateException exception = new IllegalStateException(currentState.getName() + " does not support trigger " + trigger.getName());

            // Idle accepts only Start, which always moves to CheckCondition.
            if (currentState.equals(PreparationState.Idle.INSTANCE)) {

                if (!trigger.equals(PreparationTrigger.Start.INSTANCE)) throw exception;

                return PreparationState.CheckCondition.INSTANCE;

            } else if (currentState.equals(PreparationState.CheckCondition.INSTANCE)) {

                // CheckCondition chooses among the three triggers triggerStart can fire; any other
                // trigger here is rejected.
                if (trigger.equals(PreparationTrigger.StartResumeByPassword.INSTANCE)) {

                    return PreparationState.ResumeByPassword.INSTANCE;

                } else if (trigger.equals(PreparationTrigger.StartResumeFromOwnerLogin.INSTANCE)) {

                    return PreparationState.ResumeFromOwnerLogin.INSTANCE;

                } else if (trigger.equals(PreparationTrigger.StartNewRegistration.INSTANCE)) {

                    return PreparationState.DownloadOptionData.INSTANCE;

                } else throw exception;

            } else if (currentState.equals(PreparationState.ResumeFromOwnerLogin.INSTANCE)) {

                // Resuming after owner login has no discard branch, unlike the password path
                // below; only ResumeSuccessful is accepted.
                if (!trigger.equals(PreparationTrigger.ResumeSuccessful.INSTANCE)) throw exception;

                return PreparationState.HandleRegistrationState.INSTANCE;

            } else if (currentState.equals(PreparationState.ResumeByPassword.INSTANCE)) {

                // The password path can either succeed into HandleRegistrationState or be
                // discarded, which goes through DiscardRegistration before purging.
                if (trigger.equals(PreparationTrigger.ResumeSuccessful.INSTANCE)) {

                    return PreparationState.HandleRegistrationState.INSTANCE;

                } else if (trigger.equals(PreparationTrigger.DiscardRegistration.INSTANCE)) {

                    return PreparationState.DiscardRegistration.INSTANCE;

                } else throw exception;


            } else if (currentState.equals(PreparationState.HandleRegistrationState.INSTANCE)) {

                // Each trigger here matches a group of stages in handleRegistrationState:
                // invalidated or discarded registrations are purged, the three setup or submitted
                // groups download option data, and cancelled goes straight to Finish.
                if (trigger.equals(PreparationTrigger.RegistrationInvalidated.INSTANCE)) {

                    return PreparationState.PurgeRegistrationData.INSTANCE;

                } else if (trigger.equals(PreparationTrigger.RegistrationMinimalSetup.INSTANCE)) {

                    // Minimal, intermediate and submitted registrations all enter the same
                    // download state; they are told apart later through hasTriggered once the
                    // download succeeds.
                    return PreparationState.DownloadOptionData.INSTANCE;

                } else if (trigger.equals(PreparationTrigger.RegistrationIntermediateSetup.INSTANCE)) {

                    return PreparationState.DownloadOptionData.INSTANCE;

                } else if (trigger.equals(PreparationTrigger.RegistrationSubmitted.INSTANCE)) {

                    return PreparationState.DownloadOptionData.INSTANCE;

                } else if (trigger.equals(PreparationTrigger.RegistrationDiscarded.INSTANCE)) {

                    return PreparationState.PurgeRegistrationData.INSTANCE;

                } else if (trigger.equals(PreparationTrigger.RegistrationCancelled.INSTANCE)) {

                    return PreparationState.Finish.INSTANCE;

                } else throw exception;

            } else if (currentState.equals(PreparationState.DownloadOptionData.INSTANCE)) {

                // Success is resolved by checking earlier triggers in this order: new
                // registration, minimal setup, intermediate setup, submitted. If hasTriggered
                // returns true for more than one, the first in this list wins. Only the
                // intermediate-setup path needs a second download; the others finish.
                if (trigger.equals(PreparationTrigger.DownloadOptionDataSuccess.INSTANCE)) {

                    // The next state depends on which trigger led here
                    if (hasTriggered(PreparationTrigger.StartNewRegistration.INSTANCE)) {

                        return PreparationState.Finish.INSTANCE;

                    } else if (hasTriggered(PreparationTrigger.RegistrationMinimalSetup.INSTANCE)) {

                        return PreparationState.Finish.INSTANCE;

                    } else if (hasTriggered(PreparationTrigger.RegistrationIntermediateSetup.INSTANCE)) {

                        return PreparationState.DownloadIntermediateData.INSTANCE;

                    } else if (hasTriggered(PreparationTrigger.RegistrationSubmitted.INSTANCE)) {

                        return PreparationState.Finish.INSTANCE;

                    } else throw exception;

                } else if (trigger.equals(PreparationTrigger.DownloadOptionDataFail.INSTANCE)) {

                    // A failed option-data download ends the flow in Exit without purging
                    // anything.
                    return PreparationState.Exit.INSTANCE;

                } else throw exception;

            } else if (currentState.equals(PreparationState.DownloadIntermediateData.INSTANCE)) {

                // DownloadIntermediateData accepts only DownloadedIntermediateData, which ends in
                // Finish.
                if (!trigger.equals(PreparationTrigger.DownloadedIntermediateData.INSTANCE)) throw exception;

                return PreparationState.Finish.INSTANCE;

            } else if (currentState.equals(PreparationState.DiscardRegistration.INSTANCE)) {

                // Reached only from ResumeByPassword; it waits for RegistrationDiscarded before
                // purging.
                if (!trigger.equals(PreparationTrigger.RegistrationDiscarded.INSTANCE)) throw exception;

                return PreparationState.PurgeRegistrationData.INSTANCE;

            } else if (currentState.equals(PreparationState.Finish.INSTANCE)) {

                // Finish is terminal: every trigger is rejected.
                throw exception;

            } else if (currentState.equals(PreparationState.PurgeRegistrationData.INSTANCE)) {

                // Purging ends in Exit once RegistrationDataPurged arrives, so both the discard
                // and invalidated paths end the same way.
                if (!trigger.equals(PreparationTrigger.RegistrationDataPurged.INSTANCE)) throw exception;

                return PreparationState.Exit.INSTANCE;

            } else if (currentState.equals(PreparationState.Exit.INSTANCE)) {

                // Exit is terminal like Finish.
                throw exception;

            }

            // Reached only when currentState equals none of the eleven states checked above.
            throw new NoWhenBranchMatchedException();
        }

        @NonNull
        @Override
        public PreparationState createInitialState() {
            // Every new machine starts in Idle, so Start must be the first trigger.
            return PreparationState.Idle.INSTANCE;
        }

        /**
         * States are singleton subclasses with a private constructor, so only the INSTANCE fields
         * below exist and the equals checks in reduce compare against them.
         */
        public static abstract class PreparationState extends NamedState {
            private PreparationState(String name) {
                super(name);
            }

            public static final class Idle extends PreparationState {
                private Idle() {
                    super("Idle");
                }

                public static final Idle INSTANCE = new Idle();
            }

            public static final class CheckCondition extends PreparationState {
                private CheckCondition() {
                    super("CheckCondition");
                }

                public static final CheckCondition INSTANCE = new CheckCondition();
            }

            public static final class ResumeByPassword extends PreparationState {
                private ResumeByPassword() {
                    super("ResumeByPassword");
                }

                public static final ResumeByPassword INSTANCE = new ResumeByPassword();
            }

            public static final class ResumeFromOwnerLogin extends PreparationState {
                private ResumeFromOwnerLogin() {
                    super("ResumeFromOwnerLogin");
                }

                public static final ResumeFromOwnerLogin INSTANCE = new ResumeFromOwnerLogin();
            }

            public static final class HandleRegistrationState extends PreparationState {
                private HandleRegistrationState() {
                    super("HandleRegistrationState");
                }

                public static final HandleRegistrationState INSTANCE = new HandleRegistrationState();
            }

            public static final class DiscardRegistration extends PreparationState {
                private DiscardRegistration() {
                    super("DiscardRegistration");
                }

                public static final DiscardRegistration INSTANCE = new DiscardRegistration();
            }

            public static final class DownloadOptionData extends PreparationState {
                private DownloadOptionData() {
                    super("DownloadOptionData");
                }

                public static final DownloadOptionData INSTANCE = new DownloadOptionData();
            }

            public static final class DownloadIntermediateData extends PreparationState {
                private DownloadIntermediateData() {
                    super("DownloadIntermediateData");
                }

                public static final DownloadIntermediateData INSTANCE = new DownloadIntermediateData();
            }

            public static final class Finish extends PreparationState {
                private Finish() {
                    super("Finish");
                }

                public static final Finish INSTANCE = new Finish();
            }

            public static final class PurgeRegistrationData extends PreparationState {
                private PurgeRegistrationData() {
                    super("PurgeRegistrationData");
                }

                public static final PurgeRegistrationData INSTANCE = new PurgeRegistrationData();
            }

            public static final class Exit extends PreparationState {
                private Exit() {
                    super("Exit");
                }

                public static final Exit INSTANCE = new Exit();
            }

        }

        /**
         * Triggers follow the same singleton pattern; the name passed to NamedTrigger is what
         * appears in the rejection message from reduce.
         */
        public static abstract class PreparationTrigger extends NamedTrigger {
            private PreparationTrigger(String name) {
                super(name);
            }

            public static final class Start extends PreparationTrigger {
                private Start() {
                    super("Start");
                }

                public static final Start INSTANCE = new Start();
            }

            public static final class StartResumeByPassword extends PreparationTrigger {
                private StartResumeByPassword() {
                    super("StartResumeByPassword");
                }

                public static final StartResumeByPassword INSTANCE = new StartResumeByPassword();
            }

            public static final class StartResumeFromOwnerLogin extends PreparationTrigger {
                private StartResumeFromOwnerLogin() {
                    super("StartResumeFromOwnerLogin");
                }

                public static final StartResumeFromOwnerLogin INSTANCE = new StartResumeFromOwnerLogin();
            }

            public static final class StartNewRegistration extends PreparationTrigger {
                private StartNewRegistration() {
                    super("StartNewRegistration");
                }

                public static final StartNewRegistration INSTANCE = new StartNewRegistration();
            }

            public static final class RegistrationInvalidated extends PreparationTrigger {
                private RegistrationInvalidated() {
                    super("RegistrationInvalidated");
                }

                public static final RegistrationInvalidated INSTANCE = new RegistrationInvalidated();
            }

            public static final class RegistrationMinimalSetup extends PreparationTrigger {
                private RegistrationMinimalSetup() {
                    super("RegistrationMinimalSetup");
                }

                public static final RegistrationMinimalSetup INSTANCE = new RegistrationMinimalSetup();
            }

            public static final class RegistrationIntermediateSetup extends PreparationTrigger {
                private RegistrationIntermediateSetup() {
                    super("RegistrationIntermediateSetup");
                }

                public static final RegistrationIntermediateSetup INSTANCE = new RegistrationIntermediateSetup();
            }

            public static final class RegistrationSubmitted extends PreparationTrigger {
                private RegistrationSubmitted() {
                    super("RegistrationSubmitted");
                }

                public static final RegistrationSubmitted INSTANCE = new RegistrationSubmitted();
            }

            public static final class RegistrationDiscarded extends PreparationTrigger {
                private RegistrationDiscarded() {
                    super("RegistrationDiscarded");
                }

                public static final RegistrationDiscarded INSTANCE = new RegistrationDiscarded();
            }

            public static final class RegistrationCancelled extends PreparationTrigger {
                private RegistrationCancelled() {
                    super("RegistrationCancelled");
                }

                public static final RegistrationCancelled INSTANCE = new RegistrationCancelled();
            }

            public static final class ResumeSuccessful extends PreparationTrigger {
                private ResumeSuccessful() {
                    super("ResumeSuccessful");
                }

                public static final ResumeSuccessful INSTANCE = new ResumeSuccessful();
            }

            /**
             * Shares its simple name with the DiscardRegistration state, so code outside this
             * class must qualify which one it means.
             */
            public static final class DiscardRegistration extends PreparationTrigger {
                private DiscardRegistration() {
                    super("DiscardRegistration");
                }

                public static final DiscardRegistration INSTANCE = new DiscardRegistration();
            }

            public static final class DownloadOptionDataSuccess extends PreparationTrigger {
                private DownloadOptionDataSuccess() {
                    super("DownloadOptionDataSuccess");
                }

                public static final DownloadOptionDataSuccess INSTANCE = new DownloadOptionDataSuccess();
            }

            public static final class DownloadOptionDataFail extends PreparationTrigger {
                private DownloadOptionDataFail() {
                    super("DownloadOptionDataFail");
                }

                public static final DownloadOptionDataFail INSTANCE = new DownloadOptionDataFail();
            }

            public static final class DownloadedIntermediateData extends PreparationTrigger {
                private DownloadedIntermediateData() {
                    super("DownloadedIntermediateData");
                }

                public static final DownloadedIntermediateData INSTANCE = new DownloadedIntermediateData();
            }

            public static final class RegistrationDataPurged extends PreparationTrigger {
                private RegistrationDataPurged() {
                    super("RegistrationDataPurged");
                }

                public static final RegistrationDataPurged INSTANCE = new RegistrationDataPurged();
            }

        }
    }

    /**
     * Creates the state machine with the shared logger, gives loadingState false through b, and
     * then attaches the state handler, so the handler is only registered once the fields it may
     * read are set.
     */
    public RegistrationPreparationActivityViewModel(@NonNull RegistrationRepository repository,
                                                    @NonNull CompositeLogger logManager) {

        this.repository = repository;
        this.logManager = logManager;
        this.stateMachine = new RegistrationPreparationStateMachine(this.logManager);

        loadingState.b(false);

        // The UserStateHandler receives this view model; per the accessor comment above it is this
        // handler that calls back into the static call methods.
        this.stateMachine.observeForever(new UserStateHandler(this));
    }

    // Accessors used by the state handler and the coroutine blocks of this package
    public static void callTriggerStart(RegistrationPreparationActivityViewModel viewModel) {
        viewModel.triggerStart();
    }

    /**
     * Each call accessor only forwards to the private method of the same purpose, so the handler
     * can start work without that work being public.
     */
    public static Fa callDownloadIntermediateData(RegistrationPreparationActivityViewModel viewModel) {
        return viewModel.downloadIntermediateData();
    }

    public static Fa callDiscardRegistration(RegistrationPreparationActivityViewModel viewModel) {
        return viewModel.discardRegistration();
    }

    /**
     * Exposes the private repository to the handler and coroutine blocks without a public getter
     * on the instance.
     */
    public static RegistrationRepository repositoryOf(RegistrationPreparationActivityViewModel viewModel) {
        return viewModel.repository;
    }

    public static void callHandleRegistrationState(RegistrationPreparationActivityViewModel viewModel) {
        viewModel.handleRegistrationState();
    }

    public static Fa callPurgeRegistrationData(RegistrationPreparationActivityViewModel viewModel) {
        return viewModel.purgeRegistrationData();
    }

    public final V<RegistrationActivationCode> getActivationCode() {
        return activationCode;
    }

    public final SingleLiveEvent<ApplicationError> getErrorEvent() {
        return errorEvent;
    }

    public final boolean isResumed() {
        return resumed;
    }

    public final void setResumed(boolean resumed) {
        this.resumed = resumed;
    }

    public final CounterLiveData getPendingCount() {
        return pendingCount;
    }

    public final V<RegistrationResult> getRegistrationResult() {
        return registrationResult;
    }

    public final RegistrationPreparationStateMachine getStateMachine() {
        return stateMachine;
    }

    /**
     * Has no getter here; its only reader in this class is triggerStart.
     */
    public final void setOwnerLoggedIn(boolean ownerLoggedIn) {
        this.ownerLoggedIn = ownerLoggedIn;
    }

    /**
     * Hands a new PreparationDownloadOptionDataContinuation for this view model to h_2.b together
     * with ma.a(this), and returns the resulting Fa to the caller.
     */
    @NonNull
    public final Fa downloadOptionData() {
        return h_2.b(ma.a(this), null, null,
                new PreparationDownloadOptionDataContinuation(this, null), 3, null);
    }

    /**
     * Unlike the other work methods it passes ya.a and ja.a() to h_2.b instead of ma.a(this) and
     * null, and carries the password into ResumeRegistrationContinuation.
     */
    @NonNull
    public final Fa resumeWithPassword(@NonNull String password) {
        return h_2.b(ya.a, ja.a(), null,
                new ResumeRegistrationContinuation(this, password, null), 2, null);
    }

    /**
     * Built the same way as downloadOptionData but with the intermediate-data continuation; it is
     * meant to run in DownloadIntermediateData, which is reached only from the intermediate-setup
     * path.
     */
    @NonNull
    private Fa downloadIntermediateData() {
        return h_2.b(ma.a(this), null, null,
                new PreparationDownloadIntermediateDataContinuation(this, null), 3, null);
    }

    /**
     * Picks the trigger for the current registration stage so the machine can leave
     * HandleRegistrationState.
     */
    private void handleRegistrationState() {
        RegistrationStage result;
        RegistrationResult registrationResult = this.registrationResult.a();
        // Fall back to the stored stage when no result or stage is available
        if (registrationResult == null || (result = registrationResult.getRegistrationStage()) == null) {
            // Used when no registration result is held yet or the result carries no stage, so a
            // resumed registration can still be routed from the stored settings.
            result = ApplicationData.getInstance().getSettings().getRegistrationStage();
        }

        // Example: a result whose stage is UPLOAD_BANK_DOC fires RegistrationIntermediateSetup, so
        // the machine goes to DownloadOptionData and then, on success, to DownloadIntermediateData
        // before Finish.
        switch (result) {
            // NONE means there is nothing valid to resume, so the data is purged and the flow
            // exits.
            case NONE:
                stateMachine.trigger(PreparationTrigger.RegistrationInvalidated.INSTANCE);
                break;

            // Early verification and question stages only need option data before finishing.
            case VERIFY_PHONE:
            case VERIFY_EMAIL:
            case SET_QA_INFO:
                stateMachine.trigger(PreparationTrigger.RegistrationMinimalSetup.INSTANCE);
                break;

            // Document, profile, account, review and rejected stages need option data and then
            // intermediate data.
            case UPLOAD_BR:
            case UPLOAD_IRD_DOC:
            case UPLOAD_BANK_DOC:
            case SET_MERT_PROFILE:
            case SET_BO:
            case SET_BANK_ACC:
            case SET_CONTACT_INFO:
            case REVIEW:
            case REJECTED:
            case REJECTED_DDA:
                stateMachine.trigger(PreparationTrigger.RegistrationIntermediateSetup.INSTANCE);
                break;

            // Submitted or approved registrations and the follow-up question stages take the same
            // short route as minimal setup once option data is downloaded.
            case PENDING:
            case APPROVED:
            case SET_EDD_QA:
            case PENDING_EDD_QA:
                stateMachine.trigger(PreparationTrigger.RegistrationSubmitted.INSTANCE);
                break;

            // Cancelled or declined registrations finish without downloading anything.
            case CANCELLED:
            case DECLINED:
                stateMachine.trigger(PreparationTrigger.RegistrationCancelled.INSTANCE);
                break;

            // Any other stage fires no trigger, leaving the machine in HandleRegistrationState
            // until something else triggers it.
            default:
                break;
        }
    }

    /**
     * Starts the discard work for the DiscardRegistration state; that state leaves only on
     * RegistrationDiscarded, then purges data.
     */
    @NonNull
    private Fa discardRegistration() {
        return h_2.b(ma.a(this), null, null,
                new PreparationDiscardRegistrationContinuation(this, null), 3, null);
    }

    /**
     * Starts the purge work for PurgeRegistrationData; that state leaves only on
     * RegistrationDataPurged, which leads to Exit.
     */
    @NonNull
    private Fa purgeRegistrationData() {
        return h_2.b(ma.a(this), null, null,
                new PreparationPurgeRegistrationDataContinuation(this, null), 3, null);
    }


    /**
     * Decides which of the three CheckCondition triggers to fire from the stored token info and
     * ownerLoggedIn; it must run while the machine is in CheckCondition or reduce rejects the
     * trigger.
     */
    private void triggerStart() {
        CharSequence appToken = ServiceLocator.getInstance().getTokenInfo().getAppToken();
        Long appTokenId = ServiceLocator.getInstance().getTokenInfo().getAppTokenId();
        // The token counts as present only when it is neither null nor empty.
        boolean isTokenCorrect = !(appToken == null || appToken.length() == 0);
        // isNullOrZero is applied to the token id, so an id of 0 is handled like a missing id.
        boolean idTokenNull = LongExtensionsKt.isNullOrZero(appTokenId);
        // Both a token and an id are needed to resume. Example: a non-empty token with id 0 fires
        // StartNewRegistration, while the same token with id 42 resumes.
        if (isTokenCorrect && !idTokenNull) {
            // With a stored token the owner-login flag picks the resume path: when it is false the
            // user resumes by password, which also offers discarding.
            if (!ownerLoggedIn) {
                stateMachine.trigger(PreparationTrigger.StartResumeByPassword.INSTANCE);
            } else {
                stateMachine.trigger(PreparationTrigger.StartResumeFromOwnerLogin.INSTANCE);
            }
        } else {
            // Without a complete token pair the flow treats the user as new and goes straight to
            // option-data download.
            stateMachine.trigger(PreparationTrigger.StartNewRegistration.INSTANCE);
        }
    }

}
