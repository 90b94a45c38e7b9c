package com.brabeto.oepay.mportal.ui.video.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays one video, given by its address, with the platform's media controls. The tour pages and
 * the owner's instruction page open it from a video thumbnail.
 */
public final class VideoPlaybackActivity extends AppCompatActivity {

    public static final Companion Companion = new Companion();

    private static final String EXTRA_VIDEO_URI = "VIDEO_URI";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(getIntent().getParcelableExtra(EXTRA_VIDEO_URI));
        videoView.start();
    }

    public static final class Companion {

        private Companion() {
        }

        public Intent newIntent(Context context, Uri videoUri) {
            return new Intent(context, VideoPlaybackActivity.class).putExtra(EXTRA_VIDEO_URI, videoUri);
        }
    }
}
