/*
 * Each animation frame's Int value is passed to the holder's applyItemHeight, so the animation
 * drives the item height.
 */
package com.brabeto.oepay.mportal.animation

import android.animation.ValueAnimator

class AnimatorValueListener(
    private val target: CashierTransactionAdapter.TransactionViewHolder
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The cast throws ClassCastException unless the animator yields Int values.
        CashierTransactionAdapter.TransactionViewHolder
            .applyItemHeight(target, valueAnimator.animatedValue as Int)
    }

}
