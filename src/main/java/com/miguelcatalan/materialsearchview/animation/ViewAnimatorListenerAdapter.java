/*
 * Relays fadeIn's animation start and end to a RevealCallback; when the callback returns false,
 * the adapter itself toggles the view's drawing cache, on at start and off at end. Cancellation is
 * ignored.
 */
package com.miguelcatalan.materialsearchview.animation;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

final class ViewAnimatorListenerAdapter implements ViewPropertyAnimatorListener {

  final SearchViewAnimator.RevealCallback callback;

  ViewAnimatorListenerAdapter(SearchViewAnimator.RevealCallback callback) {
    this.callback = callback;
  }

  @Override public void onAnimationEnd(View toShow) {

      if (!callback.onEnd(toShow)) {
          toShow.setDrawingCacheEnabled(false);
      }
  }

  @Override public void onAnimationStart(View toShow) {

      if (!callback.onStart(toShow)) {
          toShow.setDrawingCacheEnabled(true);
      }
  }

  @Override public void onAnimationCancel(View view) {

  }
}
