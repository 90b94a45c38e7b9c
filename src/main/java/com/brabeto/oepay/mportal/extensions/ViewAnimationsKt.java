/*
 * View animation helpers. fadeIn and fadeOut animate alpha with ViewPropertyAnimator, and zoomIn
 * and zoomOut scale with a legacy ScaleAnimation. appear and disappear run a critically damped
 * alpha spring, and the mask-taking overloads fill in default arguments. The Collection overloads
 * apply the single-view version to each element, each with its own spring. bindVisibilityTo ties
 * visibility to a Boolean LiveData for as long as the lifecycle owner observes it. appear makes
 * the view VISIBLE before animating. disappear changes visibility only when its spring ends,
 * through HideOnEndListener.
 */
package com.brabeto.oepay.mportal.extensions;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.lifecycle.LiveData;

import java.util.Collection;
import java.util.Iterator;

public final class ViewAnimationsKt {

    public static final void fadeIn(View view) {
        // Only alpha changes here; visibility is left as it is, so a GONE view stays hidden after
        // fadeIn.
        view.animate().setDuration(150L).alpha(1.0F).start();
    }

    public static final void fadeOut(View view) {
        view.animate().setDuration(150L).alpha(0.0F).start();
    }

    public static final void zoomIn(View view) {
        // Scales from 0 to full size about the view centre.
        ScaleAnimation anim = new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        anim.setDuration(150L);
        // setFillAfter keeps the final scale after the animation ends, instead of snapping back to
        // the view's own size.
        anim.setFillAfter(true);
        view.startAnimation(anim);
    }

    public static final void zoomOut(View view) {
        ScaleAnimation anim = new ScaleAnimation(1.0F, 0.0F, 1.0F, 0.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        anim.setDuration(150L);
        anim.setFillAfter(true);
        view.startAnimation(anim);
    }

    public static void appear(View view, boolean animate, int mask, Object marker) {
        // Bit 1 of the mask makes animate default to true.
        appear(view, (mask & 1) != 0 ? true : animate);
    }

    public static final void fade(View view, boolean appear) {
        if (appear) {
            fadeIn(view);
        } else {
            fadeOut(view);
        }

    }

    public static void disappear(View view, boolean animate, boolean hideOnEnd, int mask, Object marker) {
        // Bit 1 of the mask defaults animate to true, and bit 2 defaults hideOnEnd to false,
        // giving INVISIBLE.
        disappear(view, (mask & 1) != 0 ? true : animate, (mask & 2) != 0 ? false : hideOnEnd);
    }

    public static final void disappear(View view, boolean animate, boolean hideOnEnd) {
        androidx.dynamicanimation.animation.SpringAnimation animation = new androidx.dynamicanimation.animation.SpringAnimation(view, androidx.dynamicanimation.animation.DynamicAnimation.ALPHA);
        androidx.dynamicanimation.animation.SpringForce force = new androidx.dynamicanimation.animation.SpringForce();
        // A damping ratio of 1 is critical damping, so alpha settles at its target without
        // overshooting past it.
        force.setDampingRatio(1.0F);
        animation.setSpring(force);
        // The end listener is added before the spring starts, so it also runs when the spring is
        // skipped to its end.
        animation.addEndListener(new HideOnEndListener(view, hideOnEnd));
        animation.animateToFinalPosition(0.0F);
        // animateToFinalPosition has already started the spring; when no animation is wanted,
        // skipToEnd jumps alpha to 0 and the end listener still sets visibility.
        if (!animate && animation.canSkipToEnd()) {
            animation.skipToEnd();
        }

    }

    public static final void appear(View view, boolean animate) {
        // Visibility is set first so the alpha change is seen; the spring starts from the current
        // alpha.
        view.setVisibility(View.VISIBLE);
        androidx.dynamicanimation.animation.SpringAnimation animation = new androidx.dynamicanimation.animation.SpringAnimation(view, androidx.dynamicanimation.animation.DynamicAnimation.ALPHA);
        androidx.dynamicanimation.animation.SpringForce force = new androidx.dynamicanimation.animation.SpringForce();
        force.setDampingRatio(1.0F);
        animation.setSpring(force);
        animation.animateToFinalPosition(1.0F);
        if (!animate && animation.canSkipToEnd()) {
            animation.skipToEnd();
        }

    }

    public static void appear(Collection views, boolean animate, int mask, Object marker) {
        appear(views, (mask & 1) != 0 ? true : animate);
    }

    public static void disappear(Collection views, boolean animate, boolean hideOnEnd, int mask, Object marker) {
        disappear(views, (mask & 1) != 0 ? true : animate, (mask & 2) != 0 ? false : hideOnEnd);
    }

    // Default-argument bridge: bit 3 of the mask defaults the hidden visibility to GONE.
    public static void bindVisibilityTo(View view, androidx.lifecycle.LifecycleOwner lifecycleOwner, LiveData liveData, int hiddenVisibility, int mask, Object marker) {
        // Hidden visibility defaults to 8, which is View.GONE.
        bindVisibilityTo(view, lifecycleOwner, liveData, (mask & 4) != 0 ? 8 : hiddenVisibility);
    }

    public static final void bindVisibilityTo(View view, androidx.lifecycle.LifecycleOwner lifecycleOwner, LiveData<Boolean> liveData, int hiddenVisibility) {
        // LiveData delivers values only while the owner is at least STARTED and removes the
        // observer when the owner is destroyed.
        liveData.observe(lifecycleOwner, new VisibilityObserver(view, hiddenVisibility));
    }

    public static final void appear(Collection<? extends View> views, boolean animate) {
        Iterator<? extends View> iterator = views.iterator();

        while (iterator.hasNext()) {
            View view = iterator.next();
            appear(view, animate);
        }

    }

    public static final void disappear(Collection<? extends View> views, boolean animate, boolean hideOnEnd) {
        Iterator<? extends View> iterator = views.iterator();

        while (iterator.hasNext()) {
            View view = iterator.next();
            disappear(view, animate, hideOnEnd);
        }

    }


}
