/*
 * Shows that CheckBoxViewGroup moves added children into an inner container, shows that container
 * only while its check box is checked, and tells its listeners about each change. A tap on the
 * check box label toggles the box only while forwarding from the text is allowed.
 */
package com.brabeto.oepay.mportal.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckBoxViewGroupTest {

    @Test
    public void childrenFollowTheCheckBoxAndTheLabelTapReachesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CheckBoxViewGroup group = new CheckBoxViewGroup(activity);
        activity.setContentView(group);
        View child = new View(activity);
        group.addView(child);
        // addView is redirected, so the child's parent is the inner container rather than the
        // group itself.
        assertSame(CheckBoxViewGroup.getChildContainer(group), child.getParent());

        List<Boolean> seen = new ArrayList<>();
        group.addOnCheckedChangeListener((button, checked) -> seen.add(checked));
        group.getCheckBox().setChecked(true);
        assertEquals(View.VISIBLE, CheckBoxViewGroup.getChildContainer(group).getVisibility());
        group.getCheckBox().setChecked(false);
        assertEquals(View.GONE, CheckBoxViewGroup.getChildContainer(group).getVisibility());

        group.setAllowDispatchTouchEventFromTextToCheckBox(false);
        tap(group.getCheckBoxTextView());
        assertEquals(false, group.getCheckBox().isChecked());
        group.setAllowDispatchTouchEventFromTextToCheckBox(true);
        tap(group.getCheckBoxTextView());
        assertEquals(true, group.getCheckBox().isChecked());
        // Three changes are recorded: two set in code and one forwarded tap. The tap made while
        // forwarding was off adds nothing.
        assertEquals(List.of(true, false, true), seen);
    }

    private static void tap(View view) {
        // A down event followed by an up event ten milliseconds later makes a click, and idling
        // lets anything the click posts run.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 0, 0, 0));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }
}
