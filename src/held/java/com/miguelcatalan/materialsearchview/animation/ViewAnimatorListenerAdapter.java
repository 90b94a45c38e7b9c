package com.miguelcatalan.materialsearchview.animation;

import android.view.View;

import b.g.g.I;

/**
 * Passes events to a RevealCallback; a true return from the callback skips the drawing-cache
 * change this class would otherwise make.
 */
final class ViewAnimatorListenerAdapter implements I {

  final SearchViewAnimator.RevealCallback callback;

  ViewAnimatorListenerAdapter(SearchViewAnimator.RevealCallback callback) {
    this.callback = callback;
  }

  @Override public void b(View toShow) {

      // A false return from onEnd turns the drawing cache off again.
      if (!callback.onEnd(toShow)) {
          toShow.setDrawingCacheEnabled(false);
      }
  }

  @Override public void c(View toShow) {

      if (!callback.onStart(toShow)) {
          toShow.setDrawingCacheEnabled(true);
      }
  }

  @Override public void a(View view) {

  }
}
