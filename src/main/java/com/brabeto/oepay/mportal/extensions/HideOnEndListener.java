package com.brabeto.oepay.mportal.extensions;

import android.view.View;

/**
 * On end, uses GONE when hideOnEnd is set, otherwise INVISIBLE, which keeps the view's
 * layout space.
 */
final class HideOnEndListener implements androidx.dynamicanimation.animation.DynamicAnimation.OnAnimationEndListener {
    final View view;
    final boolean hideOnEnd;


    @Override
    public final void onAnimationEnd(androidx.dynamicanimation.animation.DynamicAnimation animation, boolean canceled, float value, float velocity) {
        this.view.setVisibility(this.hideOnEnd ? View.GONE : View.INVISIBLE);
    }

    HideOnEndListener(View view, boolean hide) {
        this.view = view;
        this.hideOnEnd = hide;
    }
}
