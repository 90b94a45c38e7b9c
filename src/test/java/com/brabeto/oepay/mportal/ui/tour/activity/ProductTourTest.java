/*
 * Walks the product tour's four slides, using a change of the root background colour to confirm
 * that each Next press moved on. On the last slide it checks that the root's first child shows the
 * fourth title string. It then presses Done and expects the activity to finish with the
 * product-tour flag set in the preferences manager.
 */
package com.brabeto.oepay.mportal.ui.tour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The product tour: its four slides one after the other, each on its own colour, and Done ends
 * it with the tour marked as shown.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductTourTest {

    @Test
    public void walksFourSlidesAndDoneMarksTheTourShown() {
        AndroidApplication app = (AndroidApplication) RuntimeEnvironment.getApplication();
        ProductTourActivity tour = Robolectric.setupActivity(ProductTourActivity.class);
        View root = tour.getWindow().getDecorView();
        // Starting from 0, the transparent colour, the first slide only needs a colour other than
        // transparent.
        int lastColor = 0;
        for (int slide = 1; slide <= 4; slide++) {
            View page = root.findViewById(R.id.viewgroup_root);
            int color = ((ColorDrawable) page.getBackground()).getColor();
            assertNotEquals(lastColor, color);
            lastColor = color;
            if (slide < 4) {
                click(root, "Next");
            }
        }
        // The title is taken from the root's first child, so a layout that moves it breaks this
        // assertion.
        assertEquals(app.getString(R.string.product_tour_title_4),
                ((TextView) ((android.view.ViewGroup) root.findViewById(R.id.viewgroup_root)).getChildAt(0)).getText().toString());
        click(root, "Done");
        assertTrue(tour.isFinishing());
        // Done stores the flag before the activity finishes, so it can be read straight away.
        assertEquals(Boolean.TRUE, app.getSpManager().getProductTourShown());
    }

    /**
     * Clicks the first visible Button whose text contains the label, ignoring case, and fails if
     * no such button exists.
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
        throw new AssertionError("no visible button " + text);
    }
}
