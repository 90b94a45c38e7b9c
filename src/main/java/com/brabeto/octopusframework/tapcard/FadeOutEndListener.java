/*
 * Hides the curtain of the payment success screen once its fade-out animation ends.
 */
package com.brabeto.octopusframework.tapcard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Removes the faded-out curtain, so the result under it can be touched.
 */
final class FadeOutEndListener extends AnimatorListenerAdapter {
    final FadeOutClickListener clickListener;

    FadeOutEndListener(FadeOutClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // onAnimationEnd also runs after a cancel, so a fade that is cut short still hides the
        // curtain.
        PaymentSuccessFragment.getCurtainViewGroup(clickListener.owner).setVisibility(View.GONE);
    }
}
