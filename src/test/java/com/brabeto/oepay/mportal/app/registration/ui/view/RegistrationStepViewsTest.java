/*
 * Builds the two registration step widgets in a plain activity and drives them directly.
 * RegistrationStepView takes its number and title from attributes, adds a trailing dot to the
 * number and stays in the undone color until setLightened is called.
 * RegistrationBottomNavigationBar passes each button tap, in order, to the listener set on it, and
 * hides the back button when it is disabled.
 */
package com.brabeto.oepay.mportal.app.registration.ui.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brabeto.oepay.mportal.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The steps hub's numbered rows and the back/next bar under every registration page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RegistrationStepViewsTest {

    @Test
    public void stepRowShowsItsNumberAndLightsUpWhenReached() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RegistrationStepView step = new RegistrationStepView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.registrationStepNumber, "3")
                .addAttribute(R.attr.registrationStepTitle, "Merchant details")
                .build());
        TextView number = step.findViewById(R.id.textview_number);
        TextView title = step.findViewById(R.id.textview_title);
        assertEquals("3.", number.getText().toString());
        assertEquals("Merchant details", title.getText().toString());
        assertEquals(ContextCompat.getColor(activity, R.color.registration_steps_undone), title.getCurrentTextColor());
        // Lightening switches to the done color. The title's color is checked before this and the
        // number's after it, so both colors are covered.
        step.setLightened(true);
        assertEquals(ContextCompat.getColor(activity, R.color.registration_steps_done), number.getCurrentTextColor());
    }

    @Test
    public void barHandsTapsToItsListenerAndHidesDisabledButtons() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RegistrationBottomNavigationBar bar = new RegistrationBottomNavigationBar(activity);
        // This tap comes before any listener is set. It must not throw and is not recorded, so
        // taps holds only the two later taps.
        bar.findViewById(R.id.button_next).performClick();
        List<String> taps = new ArrayList<>();
        bar.setOnNavigationButtonClickListener(new RegistrationBottomNavigationBar.NavigationListener() {
            @Override public void onBackClicked() { taps.add("back"); }
            @Override public void onNextClicked() { taps.add("next"); }
        });
        bar.findViewById(R.id.button_next).performClick();
        bar.findViewById(R.id.button_back).performClick();
        assertEquals(List.of("next", "back"), taps);
        bar.setBackButtonEnabled(false);
        // Disabling hides the back button outright instead of leaving it visible.
        assertEquals(View.GONE, bar.findViewById(R.id.button_back).getVisibility());
    }
}
