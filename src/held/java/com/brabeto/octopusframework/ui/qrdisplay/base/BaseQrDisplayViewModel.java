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
import kotlinx.coroutines.h_2;
import kotlinx.coroutines.ya;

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

    public static final Companion Companion = new Companion(null);

    protected void onResumed() {
    }

    private Bitmap qrBitmap;

    private PaymentStatusResult qrInfo;

    private ResultError config;

    private Long deadlineMillis;

    private Instant expiry;

    private boolean finished;

    private Job pollJob;

    /**
     * Created once and never reassigned, so getQrData returns the same instance for the life of
     * this view model.
     */
    private final MutableLiveData<QrCode> qrData = new MutableLiveData<>();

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

    public PaymentStateMachine stateMachine;

    public final void setLogger(MessageLogger messageLogger) {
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

    public final Job launchRetry() {
        return h_2.b(ya.a, null, null, new r(this, null), 3, null);
    }

    protected Job launchPolling() {
        return h_2.b(ya.a, null, null, new n(this, null), 3, null);
    }

    protected Job launchResultFetch() {
        return h_2.b(ya.a, null, null, new p(this, null), 3, null);
    }

    public abstract Object generateQrData(Continuation<? super Result<? extends QrCode>> continuation);

    public abstract Object loadPaymentInfo(Continuation<? super Result<? extends Object>> continuation);

    public abstract Object loadQrInfo(Continuation<? super Result<? extends PaymentStatusResult>> continuation);

    public Job launchPaymentPrep() {
        return h_2.b(ya.a, null, null, new com.brabeto.octopusframework.ui.qrdisplay.base.m(this, null), 3, null);
    }

    protected Job launchDeepLinkHandling() {
        return h_2.b(ya.a, null, null, new o(this, null), 3, null);
    }

    protected Job launchSessionCheck() {
        Job job;
        job = h_2.b(ya.a, null, null, new s(this, null), 3, null);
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
        paymentStateMachine.handleEvent(PaymentTrigger.SessionVerified.instance);
    }

    protected void onSessionPurged() {
        // transition accepts SessionPurged only in PurgeSession, which then goes to Dead.
        PaymentStateMachine paymentStateMachine = this.stateMachine;
        if (paymentStateMachine == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stateMachine");
            throw null;
        }
        paymentStateMachine.handleEvent(PaymentTrigger.SessionPurged.instance);
    }

    protected void onSafetyNetPassed() {
        // transition accepts SafetyNetPassed only in CheckSafetyNet. The next state is
        // HandleDeepLink with a deep link and CheckSession without one.
        PaymentStateMachine paymentStateMachine = this.stateMachine;
        if (paymentStateMachine == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stateMachine");
            throw null;
        }
        paymentStateMachine.handleEvent(PaymentTrigger.SafetyNetPassed.instance);
    }

    public final void restartPolling() {
        // transition accepts RestartPolling only in StopPoll, which then returns to
        // GetPaymentResult.
        PaymentStateMachine paymentStateMachine = this.stateMachine;
        if (paymentStateMachine == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stateMachine");
            throw null;
        }
        paymentStateMachine.handleEvent(PaymentTrigger.RestartPolling.instance);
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
        paymentStateMachine.handleEvent(PaymentTrigger.AbandonPayment.instance);
    }

    public final void initStateMachine() {
        MessageLogger messageLogger = this.logger;
        if (messageLogger != null) {
            // The logger must be set before this is called. Each call builds a new machine and
            // sets its graph before the q observer is registered. Instant second call replaces
            // stateMachine, and the earlier machine keeps its own observer.
            this.stateMachine = new PaymentStateMachine(messageLogger);
            PaymentStateMachine paymentStateMachine = this.stateMachine;
            if (paymentStateMachine != null) {
                paymentStateMachine.setGraph(createStateMachine());
                PaymentStateMachine paymentStateMachine2 = this.stateMachine;
                if (paymentStateMachine2 != null) {
                    paymentStateMachine2.observeForever(new q(this));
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
            job.cancel();
        }
    }

    @Override
    public PaymentState getInitialState() {
        return PaymentState.Init.instance;
    }

    /**
     * Transition definition for Qr payment state engine
     */
    @Override
    public PaymentState transition(PaymentState paymentState, PaymentTrigger paymentTrigger) {
        PaymentState startState;
        PaymentState safetyNetState;
        PaymentState sessionState;
        Intrinsics.checkNotNullParameter(paymentState, "currentState");
        Intrinsics.checkNotNullParameter(paymentTrigger, "trigger");
        // The exception is built on every call, before any branch runs, and is thrown only when
        // the state has no branch for the trigger. Its message names both, as "StopPoll does not
        // support trigger Error".
        IllegalStateException illegalStateException = new IllegalStateException(paymentState.getName() + " does not support trigger " + paymentTrigger.getName());
        if (Intrinsics.areEqual(paymentState, PaymentState.Init.instance)) {
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.Start.instance)) {
                // deepLink is read again after SafetyNetPassed and after SessionVerified, not
                // captured once here. Set it before Start and keep it fixed for the whole run. If
                // it goes from true to false after Start, the run takes ReceiveDeepLink, then
                // CheckSafetyNet, then CheckSession, and HandleDeepLink never happens.
                if (this.deepLink) {
                    startState = PaymentState.ReceiveDeepLink.instance;
                } else if (!this.deepLink) {
                    startState = PaymentState.CheckSafetyNet.instance;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return startState;
            } else if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.Error.instance)) {
                return PaymentState.Dead.instance;
            } else {
                throw illegalStateException;
            }
        } else if (Intrinsics.areEqual(paymentState, PaymentState.ReceiveDeepLink.instance)) {
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.DeepLinkReceived.instance)) {
                return PaymentState.CheckSafetyNet.instance;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.Error.instance)) {
                return PaymentState.Dead.instance;
            }
            throw illegalStateException;
        } else if (Intrinsics.areEqual(paymentState, PaymentState.CheckSafetyNet.instance)) {
            // After the safety check, a deep-link run handles the link before the session check,
            // and other runs go straight to CheckSession. SafetyNetFailed and Error both end in
            // Dead.
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.SafetyNetPassed.instance)) {
                if (this.deepLink) {
                    safetyNetState = PaymentState.HandleDeepLink.instance;
                } else if (!this.deepLink) {
                    safetyNetState = PaymentState.CheckSession.instance;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return safetyNetState;
            } else if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.SafetyNetFailed.instance)) {
                return PaymentState.Dead.instance;
            } else {
                if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.Error.instance)) {
                    return PaymentState.Dead.instance;
                }
                throw illegalStateException;
            }
        } else if (Intrinsics.areEqual(paymentState, PaymentState.HandleDeepLink.instance)) {
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.DeepLinkHandled.instance)) {
                return PaymentState.CheckSession.instance;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.Error.instance)) {
                return PaymentState.Dead.instance;
            }
            throw illegalStateException;
        } else if (Intrinsics.areEqual(paymentState, PaymentState.CheckSession.instance)) {
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.SessionVerified.instance)) {
                if (this.deepLink) {
                    sessionState = PaymentState.GetPaymentInfo.instance;
                } else if (!this.deepLink) {
                    sessionState = PaymentState.PreparePayment.instance;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return sessionState;
            } else if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.SessionExpired.instance)) {
                return PaymentState.PurgeSession.instance;
            } else {
                if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.Error.instance)) {
                    return PaymentState.Dead.instance;
                }
                throw illegalStateException;
            }
        } else if (Intrinsics.areEqual(paymentState, PaymentState.PurgeSession.instance)) {
            // Instant purged session ends the run in Dead; it does not restart. PurgeSession accepts
            // only SessionPurged, so an Error sent here throws.
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.SessionPurged.instance)) {
                return PaymentState.Dead.instance;
            }
            throw illegalStateException;
        } else if (Intrinsics.areEqual(paymentState, PaymentState.PreparePayment.instance)) {
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.PaymentPrepared.instance)) {
                return PaymentState.GetPaymentInfo.instance;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.Error.instance)) {
                return PaymentState.Dead.instance;
            }
            throw illegalStateException;
        } else if (Intrinsics.areEqual(paymentState, PaymentState.GetPaymentInfo.instance)) {
            // PaymentInfoReceived is the only way forward from here. Cancelled also accepts it, so
            // a reply that lands after a cancel does not throw.
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.PaymentInfoReceived.instance)) {
                return PaymentState.HandlePaymentInfo.instance;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.CancelPayment.instance)) {
                return PaymentState.CancellingPayment.instance;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.AbandonPayment.instance)) {
                return PaymentState.Abandoned.instance;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.Error.instance)) {
                return PaymentState.Dead.instance;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.Timeout.instance)) {
                return PaymentState.TimedOut.instance;
            }
            throw illegalStateException;
        } else if (Intrinsics.areEqual(paymentState, PaymentState.HandlePaymentInfo.instance)) {
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.PaymentInfoHandled.instance)) {
                return PaymentState.GenerateQr.instance;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.CancelPayment.instance)) {
                return PaymentState.CancellingPayment.instance;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.AbandonPayment.instance)) {
                return PaymentState.Abandoned.instance;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.Error.instance)) {
                return PaymentState.Dead.instance;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.Timeout.instance)) {
                return PaymentState.TimedOut.instance;
            }
            throw illegalStateException;
        } else if (Intrinsics.areEqual(paymentState, PaymentState.GenerateQr.instance)) {
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.QrBitmapGenerated.instance)) {
                return PaymentState.GetPaymentResult.instance;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.CancelPayment.instance)) {
                return PaymentState.CancellingPayment.instance;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.AbandonPayment.instance)) {
                return PaymentState.Abandoned.instance;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.Timeout.instance)) {
                return PaymentState.TimedOut.instance;
            }
            throw illegalStateException;
        } else if (Intrinsics.areEqual(paymentState, PaymentState.GetPaymentResult.instance)) {
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.PaymentDone.instance)) {
                return PaymentState.DisplayResult.instance;
            }
            // Instant pending result (PaymentUndone) and a skipped attempt (SkipThisTrial) both wait in
            // WaitNextTrial. From there RetryPolling loops back here, and StopPolling parks the
            // machine in StopPoll.
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.PaymentUndone.instance)) {
                return PaymentState.WaitNextTrial.instance;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.SkipThisTrial.instance)) {
                return PaymentState.WaitNextTrial.instance;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.CancelPayment.instance)) {
                return PaymentState.CancellingPayment.instance;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.AbandonPayment.instance)) {
                return PaymentState.Abandoned.instance;
            }
            // CancelPaymentSuccess is also accepted here, not only in CancellingPayment. Instant cancel
            // confirmation that arrives while polling leads straight to Cancelled.
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.CancelPaymentSuccess.instance)) {
                return PaymentState.Cancelled.instance;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.Timeout.instance)) {
                return PaymentState.TimedOut.instance;
            }
            throw illegalStateException;
        } else if (Intrinsics.areEqual(paymentState, PaymentState.WaitNextTrial.instance)) {
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.RetryPolling.instance)) {
                return PaymentState.GetPaymentResult.instance;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.StopPolling.instance)) {
                return PaymentState.StopPoll.instance;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.CancelPayment.instance)) {
                return PaymentState.CancellingPayment.instance;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.AbandonPayment.instance)) {
                return PaymentState.Abandoned.instance;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.Timeout.instance)) {
                return PaymentState.TimedOut.instance;
            }
            throw illegalStateException;
        } else if (Intrinsics.areEqual(paymentState, PaymentState.StopPoll.instance)) {
            // StopPoll leaves only through RestartPolling (sent by restartPolling), cancel,
            // abandon or timeout. It never resumes polling by itself.
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.RestartPolling.instance)) {
                return PaymentState.GetPaymentResult.instance;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.CancelPayment.instance)) {
                return PaymentState.CancellingPayment.instance;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.AbandonPayment.instance)) {
                return PaymentState.Abandoned.instance;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.Timeout.instance)) {
                return PaymentState.TimedOut.instance;
            }
            throw illegalStateException;
        } else if (Intrinsics.areEqual(paymentState, PaymentState.DisplayResult.instance)) {
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.DismissResult.instance)) {
                return PaymentState.Finish.instance;
            }
            throw illegalStateException;
        } else if (Intrinsics.areEqual(paymentState, PaymentState.CancellingPayment.instance)) {
            // Instant cancel does not override a completed payment: PaymentDone still leads to
            // DisplayResult. Error and PaymentUndone keep the machine in CancellingPayment until
            // CancelPaymentSuccess arrives. Any other trigger, Timeout and AbandonPayment
            // included, throws.
            PaymentState cancellingState;
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.CancelPaymentSuccess.instance)) {
                cancellingState = PaymentState.Cancelled.instance;
            } else if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.Error.instance)) {
                cancellingState = PaymentState.CancellingPayment.instance;
            } else if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.PaymentDone.instance)) {
                cancellingState = PaymentState.DisplayResult.instance;
            } else if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.PaymentUndone.instance)) {
                cancellingState = PaymentState.CancellingPayment.instance;
            } else {
                throw illegalStateException;
            }
            return cancellingState;
        } else if (Intrinsics.areEqual(paymentState, PaymentState.TimedOut.instance)) {
            // TimedOut accepts no trigger at all, so any event sent after a timeout throws.
            // Callers must stop sending events once this state is reached.
            throw illegalStateException;
        } else if (Intrinsics.areEqual(paymentState, PaymentState.Finish.instance)) {
            // Instant repeated DismissResult keeps the machine in Finish, so a second dismissal does not
            // throw.
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.DismissResult.instance)) {
                return PaymentState.Finish.instance;
            }
            throw illegalStateException;
        } else if (Intrinsics.areEqual(paymentState, PaymentState.Dead.instance)) {
            // Dead only absorbs late poll outcomes (PaymentDone, PaymentUndone) by staying put.
            // Every other trigger throws.
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.PaymentDone.instance)) {
                return PaymentState.Dead.instance;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.PaymentUndone.instance)) {
                return PaymentState.Dead.instance;
            }
            throw illegalStateException;
        } else if (Intrinsics.areEqual(paymentState, PaymentState.Cancelled.instance)) {
            // Cancelled still moves to DisplayResult on PaymentDone, so a payment that went
            // through despite the cancel is shown. PaymentUndone, a late PaymentInfoReceived and
            // Error all leave it in Cancelled instead of throwing.
            PaymentState cancelledState;
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.PaymentDone.instance)) {
                cancelledState = PaymentState.DisplayResult.instance;
            } else if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.PaymentUndone.instance)) {
                cancelledState = PaymentState.Cancelled.instance;
            } else if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.PaymentInfoReceived.instance)) {
                cancelledState = PaymentState.Cancelled.instance;
            } else if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.Error.instance)) {
                cancelledState = PaymentState.Cancelled.instance;
            } else {
                throw illegalStateException;
            }
            return cancelledState;
        } else if (Intrinsics.areEqual(paymentState, PaymentState.Abandoned.instance)) {
            // Abandoned absorbs late poll outcomes and Error by staying put. Every other trigger
            // throws.
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.PaymentDone.instance)) {
                return PaymentState.Abandoned.instance;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.PaymentUndone.instance)) {
                return PaymentState.Abandoned.instance;
            }
            if (Intrinsics.areEqual(paymentTrigger, PaymentTrigger.Error.instance)) {
                return PaymentState.Abandoned.instance;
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
                return this.label;
            }

            /**
             * The marker argument is ignored, and both constructors only store the label. Every
             * trigger passes null for it.
             */
            public PaymentTrigger(String str, DefaultConstructorMarker marker) {
                this(str);
            }

            /**
             * The constructor is private, so instance is the only object of each trigger class.
             * The same holds for every trigger below.
             */
            public static final class Start extends PaymentTrigger {
                public static final Start instance = new Start();

                private Start() {
                    super("Start", null);
                }
            }

            public static final class DeepLinkReceived extends PaymentTrigger {
                public static final DeepLinkReceived instance = new DeepLinkReceived();

                private DeepLinkReceived() {
                    super("DeepLinkReceived", null);
                }
            }

            public static final class DeepLinkHandled extends PaymentTrigger {
                public static final DeepLinkHandled instance = new DeepLinkHandled();

                private DeepLinkHandled() {
                    super("DeepLinkHandled", null);
                }
            }

            public static final class SafetyNetPassed extends PaymentTrigger {
                public static final SafetyNetPassed instance = new SafetyNetPassed();

                private SafetyNetPassed() {
                    super("SafetyNetPassed", null);
                }
            }

            public static final class SafetyNetFailed extends PaymentTrigger {
                public static final SafetyNetFailed instance = new SafetyNetFailed();

                private SafetyNetFailed() {
                    super("SafetyNetFailed", null);
                }
            }

            public static final class SessionVerified extends PaymentTrigger {
                public static final SessionVerified instance = new SessionVerified();

                private SessionVerified() {
                    super("SessionVerified", null);
                }
            }

            public static final class SessionExpired extends PaymentTrigger {
                public static final SessionExpired instance = new SessionExpired();

                private SessionExpired() {
                    super("SessionExpired", null);
                }
            }

            public static final class SessionPurged extends PaymentTrigger {
                public static final SessionPurged instance = new SessionPurged();

                private SessionPurged() {
                    super("SessionPurged", null);
                }
            }

            public static final class PaymentPrepared extends PaymentTrigger {
                public static final PaymentPrepared instance = new PaymentPrepared();

                private PaymentPrepared() {
                    super("PaymentPrepared", null);
                }
            }

            public static final class Error extends PaymentTrigger {
                public static final Error instance = new Error();

                private Error() {
                    super("Error", null);
                }
            }

            public static final class PaymentInfoReceived extends PaymentTrigger {
                public static final PaymentInfoReceived instance = new PaymentInfoReceived();

                private PaymentInfoReceived() {
                    super("PaymentInfoReceived", null);
                }
            }

            public static final class PaymentInfoHandled extends PaymentTrigger {
                public static final PaymentInfoHandled instance = new PaymentInfoHandled();

                private PaymentInfoHandled() {
                    super("PaymentInfoHandled", null);
                }
            }

            public static final class QrBitmapGenerated extends PaymentTrigger {
                public static final QrBitmapGenerated instance = new QrBitmapGenerated();

                private QrBitmapGenerated() {
                    super("QrBitmapGenerated", null);
                }
            }

            public static final class PaymentDone extends PaymentTrigger {
                public static final PaymentDone instance = new PaymentDone();

                private PaymentDone() {
                    super("PaymentDone", null);
                }
            }

            public static final class PaymentUndone extends PaymentTrigger {
                public static final PaymentUndone instance = new PaymentUndone();

                private PaymentUndone() {
                    super("PaymentUndone", null);
                }
            }

            public static final class SkipThisTrial extends PaymentTrigger {
                public static final SkipThisTrial instance = new SkipThisTrial();

                private SkipThisTrial() {
                    super("SkipThisTrial", null);
                }
            }

            public static final class Timeout extends PaymentTrigger {
                public static final Timeout instance = new Timeout();

                private Timeout() {
                    super("Timeout", null);
                }
            }

            public static final class CancelPayment extends PaymentTrigger {
                public static final CancelPayment instance = new CancelPayment();

                private CancelPayment() {
                    super("CancelPayment", null);
                }
            }

            public static final class CancelPaymentSuccess extends PaymentTrigger {
                public static final CancelPaymentSuccess instance = new CancelPaymentSuccess();

                private CancelPaymentSuccess() {
                    super("CancelPaymentSuccess", null);
                }
            }

            public static final class DismissResult extends PaymentTrigger {
                public static final DismissResult instance = new DismissResult();

                private DismissResult() {
                    super("DismissResult", null);
                }
            }

            public static final class RetryPolling extends PaymentTrigger {
                public static final RetryPolling instance = new RetryPolling();

                private RetryPolling() {
                    super("RetryPolling", null);
                }
            }

            public static final class RestartPolling extends PaymentTrigger {
                public static final RestartPolling instance = new RestartPolling();

                private RestartPolling() {
                    super("RestartPolling", null);
                }
            }

            public static final class StopPolling extends PaymentTrigger {
                public static final StopPolling instance = new StopPolling();

                private StopPolling() {
                    super("StopPolling", null);
                }
            }

            public static final class AbandonPayment extends PaymentTrigger {
                public static final AbandonPayment instance = new AbandonPayment();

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
                public static final Init instance = new Init();

                private Init() {
                    super("Init", null);
                }
            }

            public static final class PreparePayment extends PaymentState {
                public static final PreparePayment instance = new PreparePayment();

                private PreparePayment() {
                    super("PreparePayment", null);
                }
            }

            public static final

            class ReceiveDeepLink extends PaymentState {
                public static final ReceiveDeepLink instance = new ReceiveDeepLink();

                private ReceiveDeepLink() {
                    super("ReceiveDeepLink", null);
                }
            }

            public static final class HandleDeepLink extends PaymentState {
                public static final HandleDeepLink instance = new HandleDeepLink();

                private HandleDeepLink() {
                    super("HandleDeepLink", null);
                }
            }

            public static final class CheckSafetyNet extends PaymentState {
                public static final CheckSafetyNet instance = new CheckSafetyNet();

                private CheckSafetyNet() {
                    super("CheckSafetyNet", null);
                }
            }

            public static final class CheckSession extends PaymentState {
                public static final CheckSession instance = new CheckSession();

                private CheckSession() {
                    super("CheckSession", null);
                }
            }

            public static final class PurgeSession extends PaymentState {
                public static final PurgeSession instance = new PurgeSession();

                private PurgeSession() {
                    super("PurgeSession", null);
                }
            }

            public static final class GetPaymentInfo extends PaymentState {
                public static final GetPaymentInfo instance = new GetPaymentInfo();

                private GetPaymentInfo() {
                    super("GetPaymentInfo", null);
                }
            }

            public static final class HandlePaymentInfo extends PaymentState {
                public static final HandlePaymentInfo instance = new HandlePaymentInfo();

                private HandlePaymentInfo() {
                    super("HandlePaymentInfo", null);
                }
            }

            public static final class GenerateQr extends PaymentState {
                public static final GenerateQr instance = new GenerateQr();

                private GenerateQr() {
                    super("GenerateQr", null);
                }
            }

            public static final class GetPaymentResult extends PaymentState {
                public static final GetPaymentResult instance = new GetPaymentResult();

                private GetPaymentResult() {
                    super("GetPaymentResult", null);
                }
            }

            public static final class WaitNextTrial extends PaymentState {
                public static final WaitNextTrial instance = new WaitNextTrial();

                private WaitNextTrial() {
                    super("WaitNextTrial", null);
                }
            }

            public static final class StopPoll extends PaymentState {
                public static final StopPoll instance = new StopPoll();

                private StopPoll() {
                    super("StopPoll", null);
                }
            }

            public static final class DisplayResult extends PaymentState {
                public static final DisplayResult instance = new DisplayResult();

                private DisplayResult() {
                    super("DisplayResult", null);
                }
            }

            public static final class Finish extends PaymentState {
                public static final Finish instance = new Finish();

                private Finish() {
                    super("Finish", null);
                }
            }

            public static final class CancellingPayment extends PaymentState {
                public static final CancellingPayment instance = new CancellingPayment();

                private CancellingPayment() {
                    super("CancellingPayment", null);
                }
            }

            public static final class Abandoned extends PaymentState {
                public static final Abandoned instance = new Abandoned();

                private Abandoned() {
                    super("Abandoned", null);
                }
            }

            public static final class TimedOut extends PaymentState {
                public static final TimedOut instance = new TimedOut();

                private TimedOut() {
                    super("TimedOut", null);
                }
            }

            public static final class Cancelled extends PaymentState {
                public static final Cancelled instance = new Cancelled();

                private Cancelled() {
                    super("Cancelled", null);
                }
            }

            public static final class Dead extends PaymentState {
                public static final Dead instance = new Dead();

                private Dead() {
                    super("Dead", null);
                }
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
