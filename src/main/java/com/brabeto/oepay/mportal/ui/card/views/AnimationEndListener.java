/*
 * Adapts a Kotlin no-argument function into an Android animator listener that runs the function
 * whenever the animator reports its end; every other callback keeps the adapter's empty default.
 */
package com.brabeto.oepay.mportal.ui.card.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    final kotlin.jvm.functions.Function0 listener;

    AnimationEndListener(kotlin.jvm.functions.Function0 listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // The function's return value is discarded, and anything it throws propagates out of the
        // end callback.
        this.listener.invoke();
    }
}
