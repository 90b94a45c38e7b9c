/*
 * Glide listener for the introduction page's video thumbnail; it shows or hides the fragment's
 * video group according to the outcome of the load.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.brabeto.oepay.mportal.extensions.ViewAnimationsKt;

public 
final class VideoThumbnailLoadListener implements RequestListener<Drawable> {

  /**
   * The fragment whose constraint group is toggled, read through its static accessor.
   */
  final RegistrationAccountSetupIntroductionFragment fragment;

  /**
   * Only the fragment is held; the group is looked up on each callback, so the listener uses
   * whatever bindViews assigned.
   */
  VideoThumbnailLoadListener(RegistrationAccountSetupIntroductionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
    // A failed thumbnail load hides the whole video group.
    RegistrationAccountSetupIntroductionFragment.getConstraintGroup(fragment).setVisibility(View.GONE);
    // Returning false lets Glide go on with its own failure handling for the target.
    return false;
  }

  @Override
  public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
    // The group becomes visible before fading in. Returning false leaves
    // Glide to update the target as usual.
    RegistrationAccountSetupIntroductionFragment.getConstraintGroup(fragment).setVisibility(View.VISIBLE);
    ViewAnimationsKt.fadeIn(RegistrationAccountSetupIntroductionFragment.getConstraintGroup(fragment));
    return false;
  }
}
