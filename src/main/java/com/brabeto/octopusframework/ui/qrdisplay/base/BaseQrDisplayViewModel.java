/*
 * Drives a QR payment screen by feeding single triggers into a state machine whose graph this view
 * model defines itself. initStateMachine builds a PaymentStateMachine with the logger, installs
 * the graph returned by createStateMachine and attaches an ActionHandler for this view model.
 * After that, the public handlers send triggers such as SessionVerified or AbandonPayment.
 * transition maps each pair of singleton state and trigger to the next state, reads the deepLink
 * flag at three points, and throws IllegalStateException for any pair it does not list. Background
 * work starts through the launch methods, which pass this view model to PaymentJobs, and
 * subclasses supply the loaders for payment info, QR info and QR data.
 */
package com.brabeto.octopusframework.ui.qrdisplay.base;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brabeto.octopusframework.logging.MessageLogger;
import com.brabeto.octopusframework.qrcode.QrCodeGenerator;
import com.brabeto.octopusframework.state.Event;
import com.brabeto.octopusframework.state.State;
import com.brabeto.octopusframework.state.StateMachine;
import com.brabeto.octopusframework.state.TransitionGraph;
import com.brabeto.octopusframework.result.Result;
import com.brabeto.octopusframework.result.ResultError;
import com.brabeto.octopusframework.ui.qrdisplay.base.BaseQrDisplayViewModel.PaymentStateMachine.PaymentState;
import com.brabeto.octopusframework.ui.qrdisplay.base.BaseQrDisplayViewModel.PaymentStateMachine.PaymentTrigger;
import com.brabeto.octopusframework.ui.qrdisplay.data.remote.PaymentStatusResult;
import com.brabeto.octopusframework.ui.qrdisplay.data.remote.QrCode;
import com.brabeto.octopusframework.ui.qrdisplay.data.remote.QrDisplayRepository;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

import org.threeten.bp.Instant;

/**
 * Base view model of the QrDisplay payment flow. It owns the payment [StateMachine] and
 * declares its transitions:
 * 1. Init
 * 2. With a deep link: ReceiveDeepLink, then CheckSafetyNet, then HandleDeepLink
 * 3. Without a deep link: CheckSafetyNet
 * 4. CheckSession; an expired session goes to PurgeSession
 * 5. Without a deep link: PreparePayment, then GetPaymentInfo; with a deep link: GetPaymentInfo
 * 6. HandlePaymentInfo, then GenerateQr
 * 7. GetPaymentResult, which goes through WaitNextTrial (and StopPoll) until the payment is done
 * 8. DisplayResult, then Finish once the result is dismissed
 *
 * From GetPaymentInfo to StopPoll the user can cancel (CancellingPayment, Cancelled) or abandon
 * the payment, and a timeout ends in TimedOut.
 */
@SuppressWarnings("SpellCheckingInspection")
public abstract class BaseQrDisplayViewModel extends ViewModel implements TransitionGraph<PaymentState, PaymentTrigger> {

    /**
     * Companion has no members, and this is the only instance made in this class.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Empty hook that a subclass overrides to act on resume.
     */
    protected void onResumed() {
    }

    /**
     * Nullable; holds the last bitmap passed to setQrBitmap.
     */
    private Bitmap qrBitmap;

    private PaymentStatusResult qrInfo;

    private ResultError config;

    /**
     * A boxed Long, so it is null until setDeadlineMillis is called.
     */
    private Long deadlineMillis;

    /**
     * An org.threeten.bp Instant, null until setExpiry is called.
     */
    private Instant expiry;

    /**
     * No method of this class reads it. It is set and read through setFinished and isFinished.
     */
    private boolean finished;

    private Job pollJob;

    /**
     * Created once and never reassigned, so getQrData returns the same instance for the life of
     * this view model.
     */
    private final MutableLiveData<QrCode> qrData = new MutableLiveData<>();

    /**
     * Public field: setLogger checks for null but a direct write does not, and initStateMachine
     * needs it set.
     */
    public MessageLogger logger;

    public QrDisplayRepository repository;

    public QrCodeGenerator qrEncoder;

    /**
     * True if payment should execute normally.
     */
    private boolean enabled = true;

    /**
     * Defaults to false, so the run takes the path without a deep link unless setDeepLink(true) is
     * called before Start.
     */
    private boolean deepLink;

    /**
     * Only initStateMachine assigns it in this class. Until then, every trigger handler throws.
     */
    public PaymentStateMachine stateMachine;

    public final void setLogger(MessageLogger messageLogger) {
        // Rejects null with an exception before the field is written, so a failed call leaves the
        // previous logger in place.
        Intrinsics.checkNotNullParameter(messageLogger, "<set-?>");
        this.logger = messageLogger;
    }

    public final QrDisplayRepository getRepository() {
        QrDisplayRepository qrDisplayRepository = this.repository;
        if (qrDisplayRepository != null) {
            return qrDisplayRepository;
        }
        // When the field is unset, m.b is called with its name. If that returns, `throw null`
        // raises a NullPointerException, so this getter never returns null.
        Intrinsics.throwUninitializedPropertyAccessException("repository");
        throw null;
    }

    public final void setRepository(QrDisplayRepository qrDisplayRepository) {
        Intrinsics.checkNotNullParameter(qrDisplayRepository, "<set-?>");
        this.repository = qrDisplayRepository;
    }

    public final QrCodeGenerator getQrEncoder() {
        QrCodeGenerator qrCodeGenerator = this.qrEncoder;
        if (qrCodeGenerator != null) {
            return qrCodeGenerator;
        }
        // The same rule as getRepository: this never returns null.
        Intrinsics.throwUninitializedPropertyAccessException("qrEncoder");
        throw null;
    }

    public final void setQrEncoder(QrCodeGenerator qrCodeGenerator) {
        Intrinsics.checkNotNullParameter(qrCodeGenerator, "<set-?>");
        this.qrEncoder = qrCodeGenerator;
    }

    public final Bitmap getQrBitmap() {
        return qrBitmap;
    }

    public final void setQrBitmap(Bitmap bitmap) {
        this.qrBitmap = bitmap;
    }

    public final PaymentStatusResult getQrInfo() {
        return qrInfo;
    }

    public final void setQrInfo(PaymentStatusResult paymentStatusResult) {
        this.qrInfo = paymentStatusResult;
    }

    public final void setConfig(ResultError resultError) {
        this.config = resultError;
    }

    public final Long getDeadlineMillis() {
        return deadlineMillis;
    }

    public final void setDeadlineMillis(Long deadlineMillis) {
        this.deadlineMillis = deadlineMillis;
    }

    public final Instant getExpiry() {
        return expiry;
    }

    public final void setExpiry(Instant expiry) {
        this.expiry = expiry;
    }

    public final boolean isFinished() {
        return finished;
    }

    public final void setFinished(boolean finished) {
        this.finished = finished;
    }

    /**
     * Returns the field itself, so observers attached here see every later value set on it.
     */
    public final MutableLiveData<QrCode> getQrData() {
        return qrData;
    }

    /**
     * Whether (initial) payment process should execute.
     */
    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * Set if payment process should execute.
     */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Set if current session is triggered by app wake from a deep link.
     */
    public final void setDeepLink(boolean deepLink) {
        this.deepLink = deepLink;
    }

    public final PaymentStateMachine getStateMachine() {
        PaymentStateMachine paymentStateMachine = this.stateMachine;
        if (paymentStateMachine != null) {
            return paymentStateMachine;
        }
        // The same rule as getRepository: this never returns null. The handlers below repeat the
        // check inline.
        Intrinsics.throwUninitializedPropertyAccessException("stateMachine");
        throw null;
    }

    /**
     * Final, so subclasses cannot replace it. It passes this view model to
     * PaymentJobs.launchPaymentAbandoned and returns that Job without keeping it.
     */
    public final Job launchRetry() {
        return PaymentJobs.launchPaymentAbandoned(this);
    }

    /**
     * Subclasses may override the protected launch methods. The defaults pass this view model to
     * the matching PaymentJobs call and return its Job.
     */
    protected Job launchPolling() {
        return PaymentJobs.launchQrBitmap(this);
    }

    protected Job launchResultFetch() {
        return PaymentJobs.launchPaymentResult(this);
    }

    /**
     * These three take a Continuation, the Java form of a Kotlin suspend function. Each returns
     * its Result directly, or the coroutine suspension marker if it suspends and resumes the
     * continuation later.
     */
    public abstract Object generateQrData(Continuation<? super Result<? extends QrCode>> continuation);

    /**
     * Result<? extends Object> lets the payment info carry any payload type.
     */
    public abstract Object loadPaymentInfo(Continuation<? super Result<? extends Object>> continuation);

    public abstract Object loadQrInfo(Continuation<? super Result<? extends PaymentStatusResult>> continuation);

    /**
     * Public and not final, unlike launchRetry, so a subclass can replace it. The default returns
     * the Job from PaymentJobs.launchCancellingPayment.
     */
    public Job launchPaymentPrep() {
        return PaymentJobs.launchCancellingPayment(this);
    }

    protected Job launchDeepLinkHandling() {
        return PaymentJobs.launchPaymentInfo(this);
    }

    protected Job launchSessionCheck() {
        Job job;
        job = PaymentJobs.launchNextPollWait(this);
        // Only this launch keeps its handle in pollJob, so cancelJob reaches the session-check job
        // and none of the handles from the other launch methods. Each call overwrites the handle
        // from the previous one.
        this.pollJob = job;
        return job;
    }

    protected void onSessionVerified() {
        // initStateMachine must have run first. transition accepts SessionVerified only in
        // CheckSession. The next state is PreparePayment without a deep link and GetPaymentInfo
        // with one.
        PaymentStateMachine paymentStateMachine = this.stateMachine;
        if (paymentStateMachine == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stateMachine");
            throw null;
        }
        // A second call throws, because neither PreparePayment nor GetPaymentInfo accepts
        // SessionVerified.
        paymentStateMachine.handleEvent(PaymentTrigger.SessionVerified.INSTANCE);
    }

    protected void onSessionPurged() {
        // transition accepts SessionPurged only in PurgeSession, which then goes to Dead.
        PaymentStateMachine paymentStateMachine = this.stateMachine;
        if (paymentStateMachine == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stateMachine");
            throw null;
        }
        // A purge can only follow SessionExpired; calling this while still in CheckSession throws.
        paymentStateMachine.handleEvent(PaymentTrigger.SessionPurged.INSTANCE);
    }

    protected void onSafetyNetPassed() {
        // transition accepts SafetyNetPassed only in CheckSafetyNet. The next state is
        // HandleDeepLink with a deep link and CheckSession without one.
        PaymentStateMachine paymentStateMachine = this.stateMachine;
        if (paymentStateMachine == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stateMachine");
            throw null;
        }
        // A second call throws, because by then the machine has left CheckSafetyNet.
        paymentStateMachine.handleEvent(PaymentTrigger.SafetyNetPassed.INSTANCE);
    }

    public final void restartPolling() {
        // transition accepts RestartPolling only in StopPoll, which then returns to
        // GetPaymentResult.
        PaymentStateMachine paymentStateMachine = this.stateMachine;
        if (paymentStateMachine == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stateMachine");
            throw null;
        }
        // Called from GetPaymentResult or WaitNextTrial, this throws: the polling loop must
        // already have reached StopPoll through StopPolling.
        paymentStateMachine.handleEvent(PaymentTrigger.RestartPolling.INSTANCE);
    }

    public final void abandonPayment() {
        // transition accepts AbandonPayment only in GetPaymentInfo, HandlePaymentInfo, GenerateQr,
        // GetPaymentResult, WaitNextTrial and StopPoll, each leading to Abandoned. From any other
        // state, Abandoned included, it throws.
        PaymentStateMachine paymentStateMachine = this.stateMachine;
        if (paymentStateMachine == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stateMachine");
            throw null;
        }
        paymentStateMachine.handleEvent(PaymentTrigger.AbandonPayment.INSTANCE);
    }

    /**
     * Trigger handlers such as onSessionVerified or abandonPayment throw until this has run,
     * because stateMachine is null before then.
     */
    public final void initStateMachine() {
        MessageLogger messageLogger = this.logger;
        if (messageLogger != null) {
            // The logger must be set before this is called. Each call builds a new machine and
            // sets its graph before the q observer is registered. Instant second call replaces
            // stateMachine, and the earlier machine keeps its own observer.
            this.stateMachine = new PaymentStateMachine(messageLogger);
            PaymentStateMachine paymentStateMachine = this.stateMachine;
            if (paymentStateMachine != null) {
                // createStateMachine is called once per initStateMachine call, and the new machine
                // uses whatever graph it returns.
                paymentStateMachine.setGraph(createStateMachine());
                PaymentStateMachine paymentStateMachine2 = this.stateMachine;
                if (paymentStateMachine2 != null) {
                    paymentStateMachine2.observeForever(new ActionHandler(this));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("stateMachine");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("stateMachine");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("logger");
            throw null;
        }
    }

    /**
     * Subclasses supply the graph that initStateMachine installs. This class is itself a
     * TransitionGraph, so returning this applies the transitions defined below.
     */
    public abstract TransitionGraph<PaymentState, PaymentTrigger> createStateMachine();

    public final void cancelJob() {
        // pollJob is null until launchSessionCheck has run; in that case cancelJob does nothing.
        Job job = this.pollJob;
        if (job != null) {
            // cancel(null) cancels with the default CancellationException. The job and its
            // children stop at their next suspension point or cancellation check.
            job.cancel(null);
        }
    }

    @Override
    public PaymentState getInitialState() {
        // Init accepts only Start and Error, so the first trigger sent must be one of these.
        return PaymentState.Init.INSTANCE;
    }

    /**
     * Transition definition for Qr payment state engine
     */
    @Override
    public PaymentState transition(PaymentState paymentState, PaymentTrigger paymentTrigger) {
        // Worked run without a deep link: Start, SafetyNetPassed, SessionVerified,
        // PaymentPrepared, PaymentInfoReceived, PaymentInfoHandled, QrBitmapGenerated, PaymentDone
        // and DismissResult take the machine from Init through CheckSafetyNet, CheckSession,
        // PreparePayment, GetPaymentInfo, HandlePaymentInfo, GenerateQr, GetPaymentResult and
        // DisplayResult to Finish.
        PaymentState startState;
        PaymentState safetyNetState;
        PaymentState sessionState;
        // Both arguments are checked for null first, so a null state or trigger fails before any
        // branch is tried.
        Intrinsics.checkNotNullParameter(paymentState, "currentState");
        Intrinsics.checkNotNullParameter(paymentTrigger, "trigger");
        // The exception is built on every call, before any branch runs, and is thrown only when
        // the state has no branch for the trigger. Its message names both, as "StopPoll does not
        // support trigger Error".
        IllegalStateException illegalStateException = new IllegalStateException(paymentState.getName() + " does not support trigger " + paymentTrigger.getName());
        // Each branch compares with areEqual, which falls back to equals. None of the state or
        // trigger classes shown override equals, so each match is by the single instance.
        if (Intrinsics.areEqual(paymentState, PaymentState.Init.INSTANCE)) {
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.Start.INSTANCE)) {
                // deepLink is read again after SafetyNetPassed and after SessionVerified, not
                // captured once here. Set it before Start and keep it fixed for the whole run. If
                // it goes from true to false after Start, the run takes ReceiveDeepLink, then
                // CheckSafetyNet, then CheckSession, and HandleDeepLink never happens.
                if (this.deepLink) {
                    startState = PaymentState.ReceiveDeepLink.INSTANCE;
                } else if (!this.deepLink) {
                    startState = PaymentState.CheckSafetyNet.INSTANCE;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return startState;
            } else if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.Error.INSTANCE)) {
                return PaymentState.Dead.INSTANCE;
            } else {
                throw illegalStateException;
            }
        } else if (Intrinsics.areEqual(paymentState, PaymentState.ReceiveDeepLink.INSTANCE)) {
            // Only DeepLinkReceived moves on, to CheckSafetyNet. There, the deepLink flag later
            // routes the run to HandleDeepLink.
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.DeepLinkReceived.INSTANCE)) {
                return PaymentState.CheckSafetyNet.INSTANCE;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.Error.INSTANCE)) {
                return PaymentState.Dead.INSTANCE;
            }
            throw illegalStateException;
        } else if (Intrinsics.areEqual(paymentState, PaymentState.CheckSafetyNet.INSTANCE)) {
            // After the safety check, a deep-link run handles the link before the session check,
            // and other runs go straight to CheckSession. SafetyNetFailed and Error both end in
            // Dead.
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.SafetyNetPassed.INSTANCE)) {
                if (this.deepLink) {
                    safetyNetState = PaymentState.HandleDeepLink.INSTANCE;
                } else if (!this.deepLink) {
                    safetyNetState = PaymentState.CheckSession.INSTANCE;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return safetyNetState;
            } else if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.SafetyNetFailed.INSTANCE)) {
                return PaymentState.Dead.INSTANCE;
            } else {
                if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.Error.INSTANCE)) {
                    return PaymentState.Dead.INSTANCE;
                }
                throw illegalStateException;
            }
        } else if (Intrinsics.areEqual(paymentState, PaymentState.HandleDeepLink.INSTANCE)) {
            // Trace with a deep link: Start, DeepLinkReceived, SafetyNetPassed and DeepLinkHandled
            // take the machine through Init, ReceiveDeepLink, CheckSafetyNet and HandleDeepLink to
            // CheckSession.
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.DeepLinkHandled.INSTANCE)) {
                return PaymentState.CheckSession.INSTANCE;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.Error.INSTANCE)) {
                return PaymentState.Dead.INSTANCE;
            }
            throw illegalStateException;
        } else if (Intrinsics.areEqual(paymentState, PaymentState.CheckSession.INSTANCE)) {
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.SessionVerified.INSTANCE)) {
                if (this.deepLink) {
                    sessionState = PaymentState.GetPaymentInfo.INSTANCE;
                } else if (!this.deepLink) {
                    sessionState = PaymentState.PreparePayment.INSTANCE;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return sessionState;
            } else if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.SessionExpired.INSTANCE)) {
                return PaymentState.PurgeSession.INSTANCE;
            } else {
                // Error ends in Dead from every state between Init and PreparePayment, except
                // PurgeSession.
                if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.Error.INSTANCE)) {
                    return PaymentState.Dead.INSTANCE;
                }
                throw illegalStateException;
            }
        } else if (Intrinsics.areEqual(paymentState, PaymentState.PurgeSession.INSTANCE)) {
            // Instant purged session ends the run in Dead; it does not restart. PurgeSession accepts
            // only SessionPurged, so an Error sent here throws.
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.SessionPurged.INSTANCE)) {
                return PaymentState.Dead.INSTANCE;
            }
            throw illegalStateException;
        } else if (Intrinsics.areEqual(paymentState, PaymentState.PreparePayment.INSTANCE)) {
            // PreparePayment accepts no CancelPayment, AbandonPayment or Timeout. Those throw
            // until the machine reaches GetPaymentInfo.
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.PaymentPrepared.INSTANCE)) {
                return PaymentState.GetPaymentInfo.INSTANCE;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.Error.INSTANCE)) {
                return PaymentState.Dead.INSTANCE;
            }
            throw illegalStateException;
        } else if (Intrinsics.areEqual(paymentState, PaymentState.GetPaymentInfo.INSTANCE)) {
            // PaymentInfoReceived is the only way forward from here. Cancelled also accepts it, so
            // a reply that lands after a cancel does not throw.
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.PaymentInfoReceived.INSTANCE)) {
                return PaymentState.HandlePaymentInfo.INSTANCE;
            }
            // From here through StopPoll, CancelPayment always leads to CancellingPayment and
            // Timeout always leads to TimedOut.
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.CancelPayment.INSTANCE)) {
                return PaymentState.CancellingPayment.INSTANCE;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.AbandonPayment.INSTANCE)) {
                return PaymentState.Abandoned.INSTANCE;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.Error.INSTANCE)) {
                return PaymentState.Dead.INSTANCE;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.Timeout.INSTANCE)) {
                return PaymentState.TimedOut.INSTANCE;
            }
            throw illegalStateException;
        } else if (Intrinsics.areEqual(paymentState, PaymentState.HandlePaymentInfo.INSTANCE)) {
            // Trace: PaymentInfoReceived, PaymentInfoHandled and QrBitmapGenerated take
            // GetPaymentInfo through HandlePaymentInfo and GenerateQr to GetPaymentResult.
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.PaymentInfoHandled.INSTANCE)) {
                return PaymentState.GenerateQr.INSTANCE;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.CancelPayment.INSTANCE)) {
                return PaymentState.CancellingPayment.INSTANCE;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.AbandonPayment.INSTANCE)) {
                return PaymentState.Abandoned.INSTANCE;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.Error.INSTANCE)) {
                return PaymentState.Dead.INSTANCE;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.Timeout.INSTANCE)) {
                return PaymentState.TimedOut.INSTANCE;
            }
            throw illegalStateException;
        } else if (Intrinsics.areEqual(paymentState, PaymentState.GenerateQr.INSTANCE)) {
            // Unlike the two states before it, GenerateQr has no Error branch, so an Error sent
            // here throws.
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.QrBitmapGenerated.INSTANCE)) {
                return PaymentState.GetPaymentResult.INSTANCE;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.CancelPayment.INSTANCE)) {
                return PaymentState.CancellingPayment.INSTANCE;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.AbandonPayment.INSTANCE)) {
                return PaymentState.Abandoned.INSTANCE;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.Timeout.INSTANCE)) {
                return PaymentState.TimedOut.INSTANCE;
            }
            throw illegalStateException;
        } else if (Intrinsics.areEqual(paymentState, PaymentState.GetPaymentResult.INSTANCE)) {
            // GetPaymentResult has no Error branch either, so an Error sent while polling throws.
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.PaymentDone.INSTANCE)) {
                return PaymentState.DisplayResult.INSTANCE;
            }
            // Instant pending result (PaymentUndone) and a skipped attempt (SkipThisTrial) both wait in
            // WaitNextTrial. From there RetryPolling loops back here, and StopPolling parks the
            // machine in StopPoll.
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.PaymentUndone.INSTANCE)) {
                return PaymentState.WaitNextTrial.INSTANCE;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.SkipThisTrial.INSTANCE)) {
                // SkipThisTrial and PaymentUndone lead to the same state, so the machine does not
                // tell a skipped attempt from a pending result.
                return PaymentState.WaitNextTrial.INSTANCE;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.CancelPayment.INSTANCE)) {
                return PaymentState.CancellingPayment.INSTANCE;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.AbandonPayment.INSTANCE)) {
                return PaymentState.Abandoned.INSTANCE;
            }
            // CancelPaymentSuccess is also accepted here, not only in CancellingPayment. Instant cancel
            // confirmation that arrives while polling leads straight to Cancelled.
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.CancelPaymentSuccess.INSTANCE)) {
                return PaymentState.Cancelled.INSTANCE;
            }
            // Trace: a Timeout during polling moves GetPaymentResult to TimedOut, and after that
            // even a late PaymentDone throws.
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.Timeout.INSTANCE)) {
                return PaymentState.TimedOut.INSTANCE;
            }
            throw illegalStateException;
        } else if (Intrinsics.areEqual(paymentState, PaymentState.WaitNextTrial.INSTANCE)) {
            // Trace of one retry: GetPaymentResult, PaymentUndone, WaitNextTrial, RetryPolling,
            // GetPaymentResult, PaymentDone, DisplayResult. PaymentDone itself is not accepted in
            // WaitNextTrial and throws there.
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.RetryPolling.INSTANCE)) {
                return PaymentState.GetPaymentResult.INSTANCE;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.StopPolling.INSTANCE)) {
                return PaymentState.StopPoll.INSTANCE;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.CancelPayment.INSTANCE)) {
                return PaymentState.CancellingPayment.INSTANCE;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.AbandonPayment.INSTANCE)) {
                // Trace: after AbandonPayment here, a late PaymentDone stays in Abandoned, but a
                // Timeout or a CancelPayment sent there throws.
                return PaymentState.Abandoned.INSTANCE;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.Timeout.INSTANCE)) {
                return PaymentState.TimedOut.INSTANCE;
            }
            throw illegalStateException;
        } else if (Intrinsics.areEqual(paymentState, PaymentState.StopPoll.INSTANCE)) {
            // StopPoll leaves only through RestartPolling (sent by restartPolling), cancel,
            // abandon or timeout. It never resumes polling by itself.
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.RestartPolling.INSTANCE)) {
                return PaymentState.GetPaymentResult.INSTANCE;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.CancelPayment.INSTANCE)) {
                return PaymentState.CancellingPayment.INSTANCE;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.AbandonPayment.INSTANCE)) {
                return PaymentState.Abandoned.INSTANCE;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.Timeout.INSTANCE)) {
                return PaymentState.TimedOut.INSTANCE;
            }
            throw illegalStateException;
        } else if (Intrinsics.areEqual(paymentState, PaymentState.DisplayResult.INSTANCE)) {
            // Only DismissResult is accepted here, so a late Timeout, CancelPayment or PaymentDone
            // that arrives while the result is shown throws.
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.DismissResult.INSTANCE)) {
                return PaymentState.Finish.INSTANCE;
            }
            throw illegalStateException;
        } else if (Intrinsics.areEqual(paymentState, PaymentState.CancellingPayment.INSTANCE)) {
            // Instant cancel does not override a completed payment: PaymentDone still leads to
            // DisplayResult. Error and PaymentUndone keep the machine in CancellingPayment until
            // CancelPaymentSuccess arrives. Any other trigger, Timeout and AbandonPayment
            // included, throws.
            PaymentState cancellingState;
            // Trace: CancelPayment in WaitNextTrial, then Error, then CancelPaymentSuccess goes
            // CancellingPayment, CancellingPayment, Cancelled. A PaymentDone in place of the last
            // trigger goes to DisplayResult. A late PaymentInfoReceived here throws, unlike in
            // Cancelled.
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.CancelPaymentSuccess.INSTANCE)) {
                cancellingState = PaymentState.Cancelled.INSTANCE;
            } else if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.Error.INSTANCE)) {
                cancellingState = PaymentState.CancellingPayment.INSTANCE;
            } else if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.PaymentDone.INSTANCE)) {
                cancellingState = PaymentState.DisplayResult.INSTANCE;
            } else if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.PaymentUndone.INSTANCE)) {
                cancellingState = PaymentState.CancellingPayment.INSTANCE;
            } else {
                throw illegalStateException;
            }
            return cancellingState;
        } else if (Intrinsics.areEqual(paymentState, PaymentState.TimedOut.INSTANCE)) {
            // TimedOut accepts no trigger at all, so any event sent after a timeout throws.
            // Callers must stop sending events once this state is reached.
            throw illegalStateException;
        } else if (Intrinsics.areEqual(paymentState, PaymentState.Finish.INSTANCE)) {
            // Instant repeated DismissResult keeps the machine in Finish, so a second dismissal does not
            // throw.
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.DismissResult.INSTANCE)) {
                return PaymentState.Finish.INSTANCE;
            }
            throw illegalStateException;
        } else if (Intrinsics.areEqual(paymentState, PaymentState.Dead.INSTANCE)) {
            // Dead only absorbs late poll outcomes (PaymentDone, PaymentUndone) by staying put.
            // Every other trigger throws.
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.PaymentDone.INSTANCE)) {
                return PaymentState.Dead.INSTANCE;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.PaymentUndone.INSTANCE)) {
                return PaymentState.Dead.INSTANCE;
            }
            throw illegalStateException;
        } else if (Intrinsics.areEqual(paymentState, PaymentState.Cancelled.INSTANCE)) {
            // Cancelled still moves to DisplayResult on PaymentDone, so a payment that went
            // through despite the cancel is shown. PaymentUndone, a late PaymentInfoReceived and
            // Error all leave it in Cancelled instead of throwing.
            PaymentState cancelledState;
            // CancelPaymentSuccess is not accepted in Cancelled, so a duplicate confirmation
            // throws.
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.PaymentDone.INSTANCE)) {
                cancelledState = PaymentState.DisplayResult.INSTANCE;
            } else if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.PaymentUndone.INSTANCE)) {
                cancelledState = PaymentState.Cancelled.INSTANCE;
            } else if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.PaymentInfoReceived.INSTANCE)) {
                cancelledState = PaymentState.Cancelled.INSTANCE;
            } else if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.Error.INSTANCE)) {
                cancelledState = PaymentState.Cancelled.INSTANCE;
            } else {
                throw illegalStateException;
            }
            return cancelledState;
        } else if (Intrinsics.areEqual(paymentState, PaymentState.Abandoned.INSTANCE)) {
            // Abandoned absorbs late poll outcomes and Error by staying put. Every other trigger
            // throws.
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.PaymentDone.INSTANCE)) {
                return PaymentState.Abandoned.INSTANCE;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.PaymentUndone.INSTANCE)) {
                return PaymentState.Abandoned.INSTANCE;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.Error.INSTANCE)) {
                return PaymentState.Abandoned.INSTANCE;
            }
            throw illegalStateException;
        } else {
            // This branch is reached only by a PaymentState subclass that has no branch above. A
            // new state must get its own branch here.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * QrDisplay specific implementation of [StateMachine]
     */
    public static final class PaymentStateMachine extends StateMachine<PaymentState, PaymentTrigger> {
        /**
         * Passes the logger to StateMachine. initStateMachine sets the graph later through
         * setGraph.
         */
        public PaymentStateMachine(MessageLogger messageLogger) {
            super(messageLogger);
        }

        @Override
        public String getMachineName() {
            return "QrDisplayPayment";
        }

        /**
         * Events handled by QrDisplay Payment [State] module.
         */
        public static abstract class PaymentTrigger implements Event {

            /**
             * The label is what getName returns and what appears in the message of the
             * IllegalStateException built by transition.
             */
            private final String label;

            private PaymentTrigger(String str) {
                this.label = str;
            }

            @Override // Event
            public String getName() {
                // Returns the label given to the constructor, e.g. "Timeout" for Timeout.INSTANCE.
                return this.label;
            }

            /**
             * The marker argument is ignored, and both constructors only store the label. Every
             * trigger passes null for it.
             */
            public PaymentTrigger(String str, DefaultConstructorMarker marker) {
                // Being public, this constructor also lets code outside this class subclass
                // PaymentTrigger. transition matches no branch for such a trigger and throws the
                // IllegalStateException in every state.
                this(str);
            }

            /**
             * The constructor is private, so instance is the only object of each trigger class.
             * The same holds for every trigger below.
             */
            public static final class Start extends PaymentTrigger {
                /**
                 * Accepted only in Init, so a second Start after the run has begun throws.
                 */
                public static final Start INSTANCE = new Start();

                private Start() {
                    super("Start", null);
                }
            }

            /**
             * Accepted only in ReceiveDeepLink, which it leaves for CheckSafetyNet.
             */
            public static final class DeepLinkReceived extends PaymentTrigger {
                public static final DeepLinkReceived INSTANCE = new DeepLinkReceived();

                private DeepLinkReceived() {
                    super("DeepLinkReceived", null);
                }
            }

            /**
             * Accepted only in HandleDeepLink, which it leaves for CheckSession.
             */
            public static final class DeepLinkHandled extends PaymentTrigger {
                public static final DeepLinkHandled INSTANCE = new DeepLinkHandled();

                private DeepLinkHandled() {
                    super("DeepLinkHandled", null);
                }
            }

            /**
             * Accepted only in CheckSafetyNet; onSafetyNetPassed sends it.
             */
            public static final class SafetyNetPassed extends PaymentTrigger {
                public static final SafetyNetPassed INSTANCE = new SafetyNetPassed();

                private SafetyNetPassed() {
                    super("SafetyNetPassed", null);
                }
            }

            /**
             * Accepted only in CheckSafetyNet, where it ends the run in Dead.
             */
            public static final class SafetyNetFailed extends PaymentTrigger {
                public static final SafetyNetFailed INSTANCE = new SafetyNetFailed();

                private SafetyNetFailed() {
                    super("SafetyNetFailed", null);
                }
            }

            public static final class SessionVerified extends PaymentTrigger {
                public static final SessionVerified INSTANCE = new SessionVerified();

                private SessionVerified() {
                    super("SessionVerified", null);
                }
            }

            /**
             * Accepted only in CheckSession, where it leads to PurgeSession.
             */
            public static final class SessionExpired extends PaymentTrigger {
                public static final SessionExpired INSTANCE = new SessionExpired();

                private SessionExpired() {
                    super("SessionExpired", null);
                }
            }

            public static final class SessionPurged extends PaymentTrigger {
                public static final SessionPurged INSTANCE = new SessionPurged();

                private SessionPurged() {
                    super("SessionPurged", null);
                }
            }

            /**
             * Accepted only in PreparePayment, a state that a deep-link run never enters.
             */
            public static final class PaymentPrepared extends PaymentTrigger {
                public static final PaymentPrepared INSTANCE = new PaymentPrepared();

                private PaymentPrepared() {
                    super("PaymentPrepared", null);
                }
            }

            /**
             * Leads to Dead from Init, ReceiveDeepLink, CheckSafetyNet, HandleDeepLink,
             * CheckSession, PreparePayment, GetPaymentInfo and HandlePaymentInfo.
             * CancellingPayment, Cancelled and Abandoned stay where they are. Every other state
             * throws on it, Dead included.
             */
            public static final class Error extends PaymentTrigger {
                public static final Error INSTANCE = new Error();

                private Error() {
                    super("Error", null);
                }
            }

            /**
             * Accepted in GetPaymentInfo, which moves on to HandlePaymentInfo, and in Cancelled,
             * which stays put. Every other state throws on it, CancellingPayment included.
             */
            public static final class PaymentInfoReceived extends PaymentTrigger {
                public static final PaymentInfoReceived INSTANCE = new PaymentInfoReceived();

                private PaymentInfoReceived() {
                    super("PaymentInfoReceived", null);
                }
            }

            /**
             * Accepted only in HandlePaymentInfo, leading to GenerateQr.
             */
            public static final class PaymentInfoHandled extends PaymentTrigger {
                public static final PaymentInfoHandled INSTANCE = new PaymentInfoHandled();

                private PaymentInfoHandled() {
                    super("PaymentInfoHandled", null);
                }
            }

            /**
             * Accepted only in GenerateQr, leading to GetPaymentResult.
             */
            public static final class QrBitmapGenerated extends PaymentTrigger {
                public static final QrBitmapGenerated INSTANCE = new QrBitmapGenerated();

                private QrBitmapGenerated() {
                    super("QrBitmapGenerated", null);
                }
            }

            /**
             * Leads to DisplayResult from GetPaymentResult, CancellingPayment and Cancelled. Dead
             * and Abandoned stay where they are, and WaitNextTrial, StopPoll and every other state
             * throw on it.
             */
            public static final class PaymentDone extends PaymentTrigger {
                public static final PaymentDone INSTANCE = new PaymentDone();

                private PaymentDone() {
                    super("PaymentDone", null);
                }
            }

            /**
             * Moves GetPaymentResult to WaitNextTrial. CancellingPayment, Cancelled, Dead and
             * Abandoned stay where they are, and every other state throws on it.
             */
            public static final class PaymentUndone extends PaymentTrigger {
                public static final PaymentUndone INSTANCE = new PaymentUndone();

                private PaymentUndone() {
                    super("PaymentUndone", null);
                }
            }

            /**
             * Accepted only in GetPaymentResult, where it leads to WaitNextTrial, the same state
             * as PaymentUndone.
             */
            public static final class SkipThisTrial extends PaymentTrigger {
                public static final SkipThisTrial INSTANCE = new SkipThisTrial();

                private SkipThisTrial() {
                    super("SkipThisTrial", null);
                }
            }

            /**
             * Accepted only from GetPaymentInfo through StopPoll, always leading to TimedOut. The
             * earlier states, CancellingPayment and the end states throw on it.
             */
            public static final class Timeout extends PaymentTrigger {
                public static final Timeout INSTANCE = new Timeout();

                private Timeout() {
                    super("Timeout", null);
                }
            }

            /**
             * Accepted in the same six states as Timeout, always leading to CancellingPayment. A
             * second CancelPayment, sent once in CancellingPayment, throws.
             */
            public static final class CancelPayment extends PaymentTrigger {
                public static final CancelPayment INSTANCE = new CancelPayment();

                private CancelPayment() {
                    super("CancelPayment", null);
                }
            }

            /**
             * Accepted in CancellingPayment and GetPaymentResult, both leading to Cancelled.
             * WaitNextTrial and StopPoll throw on it.
             */
            public static final class CancelPaymentSuccess extends PaymentTrigger {
                public static final CancelPaymentSuccess INSTANCE = new CancelPaymentSuccess();

                private CancelPaymentSuccess() {
                    super("CancelPaymentSuccess", null);
                }
            }

            /**
             * Accepted only in DisplayResult and Finish, both leading to Finish.
             */
            public static final class DismissResult extends PaymentTrigger {
                public static final DismissResult INSTANCE = new DismissResult();

                private DismissResult() {
                    super("DismissResult", null);
                }
            }

            /**
             * Accepted only in WaitNextTrial, leading back to GetPaymentResult.
             */
            public static final class RetryPolling extends PaymentTrigger {
                public static final RetryPolling INSTANCE = new RetryPolling();

                private RetryPolling() {
                    super("RetryPolling", null);
                }
            }

            public static final class RestartPolling extends PaymentTrigger {
                public static final RestartPolling INSTANCE = new RestartPolling();

                private RestartPolling() {
                    super("RestartPolling", null);
                }
            }

            /**
             * Accepted only in WaitNextTrial, leading to the StopPoll state.
             */
            public static final class StopPolling extends PaymentTrigger {
                public static final StopPolling INSTANCE = new StopPolling();

                private StopPolling() {
                    super("StopPolling", null);
                }
            }

            public static final class AbandonPayment extends PaymentTrigger {
                public static final AbandonPayment INSTANCE = new AbandonPayment();

                private AbandonPayment() {
                    super("AbandonPayment", null);
                }
            }
        }

        /**
         * States handled by QrDisplay Payment [State] module.
         */
        public static abstract class PaymentState implements State {
            /**
             * The label is what getName returns and what appears in the message of the
             * IllegalStateException built by transition.
             */
            private final String label;

            private PaymentState(String str) {
                this.label = str;
            }

            @Override
            public String getName() {
                return this.label;
            }

            /**
             * The marker argument is ignored, and both constructors only store the label. Every
             * state passes null for it.
             */
            public PaymentState(String str, DefaultConstructorMarker marker) {
                this(str);
            }

            /**
             * The constructor is private, so instance is the only object of each state class. The
             * same holds for every state below.
             */
            public static final class Init extends PaymentState {
                /**
                 * No transition leads back to Init; it is only the value that getInitialState
                 * returns.
                 */
                public static final Init INSTANCE = new Init();

                private Init() {
                    super("Init", null);
                }
            }

            /**
             * Entered only by SessionVerified from CheckSession, when deepLink is false.
             */
            public static final class PreparePayment extends PaymentState {
                public static final PreparePayment INSTANCE = new PreparePayment();

                private PreparePayment() {
                    super("PreparePayment", null);
                }
            }

            /**
             * Entered only by Start from Init, when deepLink is true.
             */
            public static final

            class ReceiveDeepLink extends PaymentState {
                public static final ReceiveDeepLink INSTANCE = new ReceiveDeepLink();

                private ReceiveDeepLink() {
                    super("ReceiveDeepLink", null);
                }
            }

            /**
             * Entered only by SafetyNetPassed, when deepLink is true.
             */
            public static final class HandleDeepLink extends PaymentState {
                public static final HandleDeepLink INSTANCE = new HandleDeepLink();

                private HandleDeepLink() {
                    super("HandleDeepLink", null);
                }
            }

            /**
             * Entered by Start on a run without a deep link, or by DeepLinkReceived on a run with
             * one.
             */
            public static final class CheckSafetyNet extends PaymentState {
                public static final CheckSafetyNet INSTANCE = new CheckSafetyNet();

                private CheckSafetyNet() {
                    super("CheckSafetyNet", null);
                }
            }

            /**
             * Entered by SafetyNetPassed on a run without a deep link, or by DeepLinkHandled on a
             * run with one.
             */
            public static final class CheckSession extends PaymentState {
                public static final CheckSession INSTANCE = new CheckSession();

                private CheckSession() {
                    super("CheckSession", null);
                }
            }

            /**
             * Entered only by SessionExpired from CheckSession.
             */
            public static final class PurgeSession extends PaymentState {
                public static final PurgeSession INSTANCE = new PurgeSession();

                private PurgeSession() {
                    super("PurgeSession", null);
                }
            }

            /**
             * Entered by PaymentPrepared, or by SessionVerified on a deep-link run.
             */
            public static final class GetPaymentInfo extends PaymentState {
                public static final GetPaymentInfo INSTANCE = new GetPaymentInfo();

                private GetPaymentInfo() {
                    super("GetPaymentInfo", null);
                }
            }

            /**
             * Entered only by PaymentInfoReceived from GetPaymentInfo.
             */
            public static final class HandlePaymentInfo extends PaymentState {
                public static final HandlePaymentInfo INSTANCE = new HandlePaymentInfo();

                private HandlePaymentInfo() {
                    super("HandlePaymentInfo", null);
                }
            }

            /**
             * Entered only by PaymentInfoHandled.
             */
            public static final class GenerateQr extends PaymentState {
                public static final GenerateQr INSTANCE = new GenerateQr();

                private GenerateQr() {
                    super("GenerateQr", null);
                }
            }

            /**
             * Entered by QrBitmapGenerated, RetryPolling or RestartPolling.
             */
            public static final class GetPaymentResult extends PaymentState {
                public static final GetPaymentResult INSTANCE = new GetPaymentResult();

                private GetPaymentResult() {
                    super("GetPaymentResult", null);
                }
            }

            /**
             * Entered by PaymentUndone or SkipThisTrial from GetPaymentResult.
             */
            public static final class WaitNextTrial extends PaymentState {
                public static final WaitNextTrial INSTANCE = new WaitNextTrial();

                private WaitNextTrial() {
                    super("WaitNextTrial", null);
                }
            }

            /**
             * Entered only by StopPolling from WaitNextTrial.
             */
            public static final class StopPoll extends PaymentState {
                public static final StopPoll INSTANCE = new StopPoll();

                private StopPoll() {
                    super("StopPoll", null);
                }
            }

            /**
             * Entered by PaymentDone from GetPaymentResult, CancellingPayment or Cancelled.
             */
            public static final class DisplayResult extends PaymentState {
                public static final DisplayResult INSTANCE = new DisplayResult();

                private DisplayResult() {
                    super("DisplayResult", null);
                }
            }

            /**
             * Entered by DismissResult and never left.
             */
            public static final class Finish extends PaymentState {
                public static final Finish INSTANCE = new Finish();

                private Finish() {
                    super("Finish", null);
                }
            }

            /**
             * Entered by CancelPayment from any state between GetPaymentInfo and StopPoll.
             */
            public static final class CancellingPayment extends PaymentState {
                public static final CancellingPayment INSTANCE = new CancellingPayment();

                private CancellingPayment() {
                    super("CancellingPayment", null);
                }
            }

            /**
             * Entered by AbandonPayment from the same six states and never left.
             */
            public static final class Abandoned extends PaymentState {
                public static final Abandoned INSTANCE = new Abandoned();

                private Abandoned() {
                    super("Abandoned", null);
                }
            }

            /**
             * Entered by Timeout, and no trigger leaves it.
             */
            public static final class TimedOut extends PaymentState {
                public static final TimedOut INSTANCE = new TimedOut();

                private TimedOut() {
                    super("TimedOut", null);
                }
            }

            /**
             * Entered by CancelPaymentSuccess from CancellingPayment or GetPaymentResult, and left
             * only by PaymentDone.
             */
            public static final class Cancelled extends PaymentState {
                public static final Cancelled INSTANCE = new Cancelled();

                private Cancelled() {
                    super("Cancelled", null);
                }
            }

            /**
             * Entered by SafetyNetFailed, SessionPurged or Error, and never left.
             */
            public static final class Dead extends PaymentState {
                public static final Dead INSTANCE = new Dead();

                private Dead() {
                    super("Dead", null);
                }
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
