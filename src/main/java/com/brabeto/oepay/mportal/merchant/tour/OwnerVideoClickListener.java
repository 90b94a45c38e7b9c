/*
 * Click handler for the owner video thumbnail on tour page 4. Each click builds a playback intent
 * from the fragment's context and the stored URI, then starts it through the fragment.
 */
package com.brabeto.oepay.mportal.merchant.tour;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brabeto.oepay.mportal.ui.video.activity.VideoPlaybackActivity;

final class OwnerVideoClickListener implements View.OnClickListener {
    final MerchantTourFragment fragment;
    final Uri videoUri;

    @Override
    public final void onClick(View view) {
        VideoPlaybackActivity.Companion companion = VideoPlaybackActivity.Companion;
        // requireContext throws when the fragment is detached, so a late click fails here instead
        // of starting playback.
        Context context = this.fragment.requireContext();
        Uri uri = this.videoUri;
        Intent intent = companion.newIntent(context, uri);
        this.fragment.startActivity(intent);
    }

    OwnerVideoClickListener(MerchantTourFragment fragment, Uri videoUri) {
        this.fragment = fragment;
        this.videoUri = videoUri;
    }
}
