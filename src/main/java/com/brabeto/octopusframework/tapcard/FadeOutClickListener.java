/*
 * Fades out the owner's curtain when clicked, and hands the follow-up work to FadeOutEndListener.
 */
package com.brabeto.octopusframework.tapcard;

import android.view.View;

final class FadeOutClickListener implements View.OnClickListener {
    final PaymentSuccessFragment owner;

    @Override
    public final void onClick(View it) {
        // Animates the curtain's alpha to 0 over 300 ms; FadeOutEndListener receives this listener
        // so that it can reach the owner when the fade ends.
        PaymentSuccessFragment.getCurtainViewGroup(owner)
                .animate()
                .alpha(0.0F)
                .setDuration(300L)
                .setListener(new FadeOutEndListener(this))
                .start();
    }

    FadeOutClickListener(PaymentSuccessFragment owner) {
        this.owner = owner;
    }

}
