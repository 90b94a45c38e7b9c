/*
 * Checks that each thumbnail on the owner's instruction videos page starts the video playback
 * screen with that thumbnail's own video address. The fragment is attached to a bare activity so
 * its view exists before the clicks. Each click's started intent is then read back from the host's
 * shadow, in the order the clicks happened.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.instruction.InstructionContent;
import com.brabeto.oepay.mportal.ui.video.activity.VideoPlaybackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The owner's instruction videos page, injected as the app's component injects it: the owner's
 * and the cashier's thumbnails each open the playback screen on their own video.
 */
@RunWith(RobolectricTestRunner.class)
public class InstructionVideoFragmentTest {

    @Test
    public void eachThumbnailPlaysItsOwnVideo() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        InstructionVideoFragment fragment = InstructionVideoFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The expected addresses come from the fragment's own injected content, so the test holds
        // for whatever videos the component supplies rather than for fixed strings.
        InstructionContent content = fragment.mEducationResourceManager;

        fragment.requireView().findViewById(R.id.imageview_video_owner_mode).performClick();
        // getNextStartedActivity removes the intent it returns, so each call reads the next tap's
        // intent in order.
        Intent owner = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoPlaybackActivity.class.getName(), owner.getComponent().getClassName());
        assertEquals(Uri.parse(content.getOwnerInstruction().getVideoUri()), owner.getParcelableExtra("videoUri"));

        fragment.requireView().findViewById(R.id.imageview_video_cashier_mode).performClick();
        // This is the cashier tap's intent, because the owner's intent was already taken off the
        // queue above.
        Intent cashier = shadowOf(host).getNextStartedActivity();
        assertEquals(Uri.parse(content.getCashierInstruction().getVideoUri()), cashier.getParcelableExtra("videoUri"));
    }
}
