/*
 * Builds its only view in code: a VideoView with a MediaController anchored to it. It plays the
 * Uri passed through newIntent, stored under a key that both sides share.
 */
package com.brabeto.oepay.mportal.ui.video.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity

/**
 * Plays one instruction or tour video, from the address given in its intent, with the platform's
 * play and pause controls. Back closes it.
 */
class VideoPlaybackActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_VIDEO_URI = "videoUri"

        fun newIntent(context: Context, videoUri: Uri): Intent =
            Intent(context, VideoPlaybackActivity::class.java).putExtra(EXTRA_VIDEO_URI, videoUri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val videoView = VideoView(this)
        setContentView(videoView)
        videoView.setMediaController(MediaController(this).also { it.setAnchorView(videoView) })
        videoView.setVideoURI(intent.getParcelableExtra(EXTRA_VIDEO_URI))
        // VideoView holds a start() issued before the media is prepared and begins playback once
        // the media is ready.
        videoView.start()
    }
}
