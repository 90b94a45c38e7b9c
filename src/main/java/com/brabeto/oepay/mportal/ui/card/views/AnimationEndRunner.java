/*
 * Wraps a Kotlin no-argument function as an animator listener, invoking it from the end callback
 * while leaving start, repeat and cancel callbacks as the adapter's no-ops.
 */
package com.brabeto.oepay.mportal.ui.card.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndRunner extends AnimatorListenerAdapter {
    final kotlin.jvm.functions.Function0 listener;

    AnimationEndRunner(kotlin.jvm.functions.Function0 listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // The return value is ignored; an exception from the function escapes the end callback.
        this.listener.invoke();
    }
}
