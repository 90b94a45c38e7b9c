/*
 * Releases a MediaPlayer once its playback completes. It releases the player captured at
 * construction, not the callback's argument, and it prints any failure instead of rethrowing it.
 */
package com.brabeto.octopusframework.util;

import android.media.MediaPlayer;

import octopus.card.util.AppLog;

class PlayerReleaseListener implements MediaPlayer.OnCompletionListener {
    final MediaPlayer player;

    PlayerReleaseListener(MediaPlayer player) {
        this.player = player;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        AppLog.info("oncompletion");
        try {
            if (player != null) {
                player.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
