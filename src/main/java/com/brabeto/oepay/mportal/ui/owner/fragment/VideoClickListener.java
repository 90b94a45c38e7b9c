/*
 * Opens video playback for one instruction video. On click it parses the stored URL into a Uri,
 * builds an intent with VideoPlaybackActivity's newIntent, and starts it from the fragment.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brabeto.oepay.mportal.ui.video.activity.VideoPlaybackActivity;

final class VideoClickListener implements View.OnClickListener {
    final InstructionVideoFragment fragment;
    final String videoUrl;

    @Override
    public final void onClick(View it) {
        Uri videoUri = Uri.parse(videoUrl);
        VideoPlaybackActivity.Companion companion = VideoPlaybackActivity.Companion;
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the tap is handled.
        Context context = fragment.requireContext();
        Intent intent = companion.newIntent(context, videoUri);
        fragment.startActivity(intent);
    }

    VideoClickListener(InstructionVideoFragment fragment, String videoUrl) {
        this.fragment = fragment;
        this.videoUrl = videoUrl;
    }
}
