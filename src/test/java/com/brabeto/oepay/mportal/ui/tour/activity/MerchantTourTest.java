/*
 * Walks the merchant tour slide by slide, pressing its Next and Done buttons found by their text.
 * A change of the slide root's background colour shows that each Next moved on to a new slide. On
 * the fourth slide the test taps the video thumbnail and checks the playback intent. Done must
 * finish the activity and set the owner-tour flag in the app's preferences manager.
 */
package com.brabeto.oepay.mportal.ui.tour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ui.video.activity.VideoPlaybackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The merchant tour the owner's main screen opens: five slides, each on its own colour; the
 * fourth plays the owner video in the player; Done ends it with the tour marked as shown.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantTourTest {

    @Test
    public void walksFiveSlidesPlaysTheOwnerVideoAndDoneMarksTheTourShown() {
        AndroidApplication app = (AndroidApplication) RuntimeEnvironment.getApplication();
        MerchantTourActivity tour = Robolectric.setupActivity(MerchantTourActivity.class);
        View root = tour.getWindow().getDecorView();
        // 0 is the transparent colour, so the first slide only needs a colour other than
        // transparent.
        int lastColor = 0;
        for (int slide = 1; slide <= 5; slide++) {
            // The root is looked up afresh on each pass, since Next brings another slide.
            View page = root.findViewById(R.id.viewgroup_root);
            // A background that is not a plain colour fails here with a ClassCastException.
            int color = ((ColorDrawable) page.getBackground()).getColor();
            assertNotEquals(lastColor, color);
            lastColor = color;
            if (slide == 4) {
                root.findViewById(R.id.imageview_video_thumb).performClick();
                // The tap only starts an intent; the shadow records it without launching the
                // player.
                Intent played = shadowOf(tour).getNextStartedActivity();
                assertEquals(VideoPlaybackActivity.class.getName(), played.getComponent().getClassName());
                assertTrue(((Uri) played.getParcelableExtra("videoUri")).toString().endsWith("keyfunction_owner_640x360.mp4"));
            }
            if (slide < 5) {
                click(root, "Next");
            }
        }
        click(root, "Done");
        assertTrue(tour.isFinishing());
        assertEquals(Boolean.TRUE, app.getSpManager().getOwnerMerchantTourShown());
    }

    /**
     * FIND_VIEWS_WITH_TEXT matches views whose text contains the label, ignoring case. The first
     * visible Button among them is clicked, and hidden matches are skipped.
     */
    private static void click(View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view instanceof Button && view.getVisibility() == View.VISIBLE) {
                view.performClick();
                return;
            }
        }
        // Failing with the label's name shows which button the slide lacked.
        throw new AssertionError("no visible button " + text);
    }
}
