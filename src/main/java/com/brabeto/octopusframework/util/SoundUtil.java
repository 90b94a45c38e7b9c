/*
 * Plays a result sound from the app's assets, picks a polling animation, and formats seconds as
 * mm:ss. createPlayer chooses pheonix.mp3 when trueSound is 1, and otherwise ochk_ok.mp3 or
 * ochk_fail.mp3 by success. It loads the chosen file into a new MediaPlayer and starts it only
 * when DeviceUtil reports the ringer is in normal mode. PlayerReleaseListener then releases the
 * player after playback.
 */
package com.brabeto.octopusframework.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import octopus.card.util.AppLog;

public class SoundUtil {

    private static String pollingGifAlt="file:///android_asset/card_polling_4.gif";
    private static String pollingGif="file:///android_asset/card_polling.gif";



    /**
     * A null trueSound, or any value other than 1, falls back to the success or fail sound. The
     * player is returned even when nothing was played.
     */
    public static MediaPlayer createPlayer(Context context, boolean success, Integer trueSound) {
        AppLog.info("playsound="+trueSound);
        AssetFileDescriptor sound = null;
        if (trueSound==null) {
            sound=openSoundFd(context, success);

        } else if (trueSound==1) {
            try {
                sound = context.getAssets().openFd("pheonix.mp3");
            } catch (Exception e) {
                e.printStackTrace();

            }
        } else {
         sound=openSoundFd(context, success);
        }
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(sound.getFileDescriptor(), sound.getStartOffset(), sound.getLength());

            AppLog.info("media setOncomplete");

            // Under a silent or vibrate ringer, the data source is set but the player is never
            // prepared or started.
            if(DeviceUtil.isSoundAllowed(context)) {
                try {
                    player.prepare();
                    player.setOnCompletionListener(new PlayerReleaseListener(player));
                } catch (Exception e) {

                }
                player.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return player;
    }
    private static AssetFileDescriptor openSoundFd(final Context context, final boolean success) {
        AssetFileDescriptor sound=null;
        if(success) {
            try {
                sound = context.getAssets().openFd("ochk_ok.mp3");
            } catch (Exception e) {
                e.printStackTrace();

            }
        } else {
            try {
                sound = context.getAssets().openFd("ochk_fail.mp3");
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
        return sound;
    }

    /**
     * For example, 125 gives sec 5 and min 2, so the result is "02:05". Minutes are not capped, so
     * 6000 gives "100:00".
     */
    public static String formatTime(long time){
        long sec = time % 60;
        String seconds = String.valueOf(sec);
        long min = (time - sec) / 60;
        String minute=String.valueOf(min);
        if(min<10)
            minute = "0"+min;
        if(sec<10)
            seconds = "0"+sec;
        return minute+":"+seconds;
    }

    /**
     * Counters 1 and 3 use card_polling.gif; every other value uses card_polling_4.gif.
     */
    public static String getPollingGifUrl(int pollingCounter){
        if(pollingCounter==1||pollingCounter==3)
            return pollingGif;
        return pollingGifAlt;
    }



}
