/*
 * Forwards each of an Animator's start, end and cancel events to the matching callback method,
 * always passing the view fixed at construction rather than the animation.
 */
package com.miguelcatalan.materialsearchview.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Passes the circular reveal's start, end and cancel to a RevealCallback for the revealed view.
 */
final class PageListenerLambda extends AnimatorListenerAdapter {

    private final SearchViewAnimator.RevealCallback callback;
    /**
     * The view is held so each callback receives it without looking it up from the Animator.
     */
    private final View view;

    PageListenerLambda(SearchViewAnimator.RevealCallback callback, View view) {
        this.callback = callback;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        callback.onStart(view);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        callback.onEnd(view);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        callback.onCancel(view);
    }
}
