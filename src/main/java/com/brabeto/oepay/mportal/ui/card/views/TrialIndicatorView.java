/*
 * Shows card-read progress with a progress bar, a dot image and a check image. setState cancels
 * the previous job and launches a new coroutine on the main dispatcher in GlobalScope, which runs
 * a state-specific routine given this view. The package-visible fade helpers follow Kotlin's
 * suspend calling convention: each takes the caller's Continuation, starts a 150 ms alpha
 * animation on one child, and returns the suspended marker until a Function0 end callback resumes
 * the continuation. Fade-ins check that the caller is still active before starting; fade-outs do
 * not.
 */
package com.brabeto.oepay.mportal.ui.card.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.cardtap.state.CardReadState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import java.util.concurrent.CancellationException;

public final class TrialIndicatorView extends RelativeLayout {
    /**
     * Shared by all instances, set to 150 in the static block and used for both fade directions.
     */
    private static long fadeDurationMillis;
    public static final Companion companion = new Companion(null);
    private final ProgressBar progressBar;
    private final ImageView dotImage;
    private final ImageView checkImage;
    /**
     * Starts IDLING in every constructor without launching anything; each show method then records
     * the state it selects.
     */
    private CardReadState currentState;
    /**
     * Null until the first setState; afterwards it holds the job from the most recent launch.
     */
    private Job stateJob;

    private final void showWaiting() {
        this.currentState = CardReadState.WAITING;
        // The main dispatcher makes the fades start on the UI thread; the only cancel of this job
        // in the class is in the next setState call.
        this.stateJob = kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> SetWaitingCoroutineKt.setWaitingCoroutine(this, continuation));
    }

    private final void showCompleted() {
        this.currentState = CardReadState.COMPLETED;
        this.stateJob = kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> SetCompletedCoroutineKt.setCompletedCoroutine(this, continuation));
    }

    private final void showIdling() {
        this.currentState = CardReadState.IDLING;
        this.stateJob = kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> SetIdlingCoroutineKt.setIdlingCoroutine(this, continuation));
    }

    final Object fadeInProgress(Continuation<? super Unit> completion) {
        // Intercepting the completion makes a later resume dispatch through the coroutine's
        // dispatcher, and SafeContinuation lets a resume that happens before getOrThrow return its
        // value directly instead of suspending.
        SafeContinuation continuation = new SafeContinuation(IntrinsicsKt.intercepted(completion));
        // Throws CancellationException when the caller's job was cancelled, for example by a newer
        // setState, so a stale sequence does not start a fade-in.
        JobKt.ensureActive(completion.getContext());
        this.fadeInView(this.progressBar, new ContinuationRetrierAlt(continuation)).start();
        // Returns COROUTINE_SUSPENDED while the animation runs, telling the caller to suspend
        // until the end callback resumes it with Unit.
        Object result = continuation.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            // Reports the suspension to the coroutine debug probes; the result is unchanged.
            DebugProbesKt.probeCoroutineSuspended(completion);
        }

        return result;
    }

    final Object fadeInDot(Continuation<? super Unit> completion) {
        SafeContinuation continuation = new SafeContinuation(IntrinsicsKt.intercepted(completion));
        JobKt.ensureActive(completion.getContext());
        this.fadeInView(this.dotImage, new ContinuationRetrier(continuation)).start();
        Object result = continuation.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(completion);
        }

        return result;
    }

    final Object fadeInCheck(Continuation<? super Unit> completion) {
        SafeContinuation continuation = new SafeContinuation(IntrinsicsKt.intercepted(completion));
        JobKt.ensureActive(completion.getContext());
        this.fadeInView(this.checkImage, new FadeInCheckContinuation(continuation)).start();
        Object result = continuation.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(completion);
        }

        return result;
    }

    final Object fadeOutProgress(Continuation<? super Unit> completion) {
        SafeContinuation continuation = new SafeContinuation(IntrinsicsKt.intercepted(completion));
        // There is no ensureActive check here, so a fade-out starts even after the caller was
        // cancelled.
        this.fadeOutView(this.progressBar, new FadeOutProgressContinuation(continuation)).start();
        Object result = continuation.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(completion);
        }

        return result;
    }

    final Object fadeOutDot(Continuation<? super Unit> completion) {
        SafeContinuation continuation = new SafeContinuation(IntrinsicsKt.intercepted(completion));
        this.fadeOutView(this.dotImage, new FadeOutDotContinuation(continuation)).start();
        Object result = continuation.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(completion);
        }

        return result;
    }

    final Object fadeOutCheck(Continuation<? super Unit> completion) {
        SafeContinuation continuation = new SafeContinuation(IntrinsicsKt.intercepted(completion));
        this.fadeOutView(this.checkImage, new FadeOutCheckContinuation(continuation)).start();
        Object result = continuation.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(completion);
        }

        return result;
    }

    /**
     * Cancellation is requested before the new launch, but the old coroutine stops only at its
     * next cancellation point, such as the ensureActive in a fade-in; a fade it is waiting on
     * still runs to its end.
     */
    public final void setState(CardReadState state) {
        // Null on the first call, when there is nothing to cancel.
        if (this.stateJob != null) {
            this.stateJob.cancel((CancellationException) null);
        }
        // A null state throws NullPointerException here after the old job was already cancelled; a
        // value outside these three would cancel the old job and launch nothing.
        switch (state) {
            case IDLING:
                this.showIdling();
                break;
            case WAITING:
                this.showWaiting();
                break;
            case COMPLETED:
                this.showCompleted();
        }

    }

    /**
     * Inflates with attachToRoot true so the lookups below find the children; no animation runs
     * until setState is called.
     */
    public TrialIndicatorView(Context context) {
        super(context);
        this.currentState = CardReadState.IDLING;
        LayoutInflater.from(this.getContext()).inflate(R.layout.view_trial_indicator, this, true);
        View progressView = this.findViewById(R.id.progressbar);
        this.progressBar = (ProgressBar) progressView;
        View dotView = this.findViewById(R.id.imageview_dot);
        this.dotImage = (ImageView) dotView;
        View checkView = this.findViewById(R.id.imageview_check);
        this.checkImage = (ImageView) checkView;
    }

    /**
     * Same as the one-argument constructor, with XML attributes forwarded.
     */
    public TrialIndicatorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.currentState = CardReadState.IDLING;
        LayoutInflater.from(this.getContext()).inflate(R.layout.view_trial_indicator, this, true);
        View progressView = this.findViewById(R.id.progressbar);
        this.progressBar = (ProgressBar) progressView;
        View dotView = this.findViewById(R.id.imageview_dot);
        this.dotImage = (ImageView) dotView;
        View checkView = this.findViewById(R.id.imageview_check);
        this.checkImage = (ImageView) checkView;
    }

    /**
     * Same again, also forwarding the default style value.
     */
    public TrialIndicatorView(Context context, AttributeSet attributeSet, int styleRes) {
        super(context, attributeSet, styleRes);
        this.currentState = CardReadState.IDLING;
        LayoutInflater.from(this.getContext()).inflate(R.layout.view_trial_indicator, this, true);
        View progressView = this.findViewById(R.id.progressbar);
        this.progressBar = (ProgressBar) progressView;
        View dotView = this.findViewById(R.id.imageview_dot);
        this.dotImage = (ImageView) dotView;
        View checkView = this.findViewById(R.id.imageview_check);
        this.checkImage = (ImageView) checkView;
    }

    /**
     * Returns the animator unstarted, so the caller starts it after passing the end action.
     * View.animate gives back the same animator for a view each time, so a new fade on a view
     * replaces the listener of a fade still running on it.
     */
    private final ViewPropertyAnimator fadeInView(View view, Function0<Unit> action) {
        ViewPropertyAnimator animator = view.animate().alpha(1.0F).setDuration(fadeDurationMillis).setListener(new AnimationEndListener(action));
        return animator;
    }

    /**
     * Mirror of fadeInView toward alpha 0, with the action handed to AnimationEndRunner instead.
     */
    private final ViewPropertyAnimator fadeOutView(View view, Function0<Unit> action) {
        ViewPropertyAnimator animator = view.animate().alpha(0.0F).setDuration(fadeDurationMillis).setListener(new AnimationEndRunner(action));
        return animator;
    }

    static {
        // Example: a fade-out followed by a fade-in of the same child takes 150 + 150 = 300 ms.
        fadeDurationMillis = 150L;
    }

    /**
     * Empty holder; the public constructor taking a DefaultConstructorMarker only delegates to the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
