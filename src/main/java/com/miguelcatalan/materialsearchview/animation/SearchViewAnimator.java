/*
 * Static helpers that make a search view appear, either by fading its alpha from 0 to 1 or by a
 * circular reveal centred near its right edge. Both make the view visible before animating and
 * report progress to a RevealCallback, which fadeIn skips when it is null.
 */
package com.miguelcatalan.materialsearchview.animation;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public class SearchViewAnimator {

    /**
     * Default duration, 400 ms; not final, so callers can change it globally.
     */
    public static int DURATION_MS = 400;

    public static void fadeIn(View view, int duration, RevealCallback revealCallback) {
        view.setVisibility(View.VISIBLE);
        // Alpha is reset to 0 so the fade starts from fully transparent even if the view was
        // partly visible.
        view.setAlpha(0F);
        ViewAnimatorListenerAdapter viewAnimatorListenerAdapter = null;
        if (revealCallback != null) {
            viewAnimatorListenerAdapter = new ViewAnimatorListenerAdapter(revealCallback);
        }
        ViewPropertyAnimatorCompat animation = ViewCompat.animate(view);
        animation.alpha(1.0F);
        animation.setDuration(duration);
        animation.setListener(viewAnimatorListenerAdapter);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void circularReveal(final View toShow, final RevealCallback revealCallback) {
        // get the center for the clipping circle
        int cx = toShow.getWidth() - (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                        toShow.getResources().getDisplayMetrics());
        // The centre sits 24dp in from the right edge at mid-height; e.g. at density 2.0 a
        // 1080x168 px view gives cx = 1080 - 48 = 1032 and cy = 84.
        int cy = toShow.getHeight() / 2;

        // get the final radius for the clipping circle
        int finalRadius = Math.max(toShow.getWidth(), toShow.getHeight());

        // The radius grows from 0 to the larger side, 1080 in that example.
        final Animator animator =
                ViewAnimationUtils.createCircularReveal(toShow, cx, cy, 0, finalRadius);

        toShow.setVisibility(View.VISIBLE);
        animator.addListener(new PageListenerLambda(revealCallback, toShow));
        animator.start();
    }


    public interface RevealCallback {

        boolean onCancel(View view);

        boolean onEnd(View view);

        boolean onStart(View view);
    }
}
