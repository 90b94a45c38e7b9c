/*
 * Click listener for the video thumbnail; it opens VideoPlaybackActivity for the video address
 * that the introduction fragment chose.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brabeto.oepay.mportal.ui.video.activity.VideoPlaybackActivity;

final class VideoThumbnailClickListener implements View.OnClickListener {

  final RegistrationAccountSetupIntroductionFragment fragment;
  /**
   * The address is fixed at construction, so it cannot change after setupViews sets up the
   * listener.
   */
  final String videoUrl;

  @Override
  public final void onClick(View view) {
    Uri uri = Uri.parse(videoUrl);
    VideoPlaybackActivity.Companion companion = VideoPlaybackActivity.Companion;
    // requireContext throws IllegalStateException if the fragment is not attached when the click
    // arrives.
    Context context = fragment.requireContext();
    Intent intent = companion.newIntent(context, uri);
    fragment.startActivity(intent);
  }

  VideoThumbnailClickListener(RegistrationAccountSetupIntroductionFragment fragment, String videoUrl) {
    this.fragment = fragment;
    this.videoUrl = videoUrl;
  }
}
