/*
 * Builds a RegistrationTypeCardView from attributes set in code and checks that they reach its
 * title and its layout orientation, and that taps flip its checked state. The listener is told of
 * each flip a tap makes, and a setChecked call in between decides what the next tap flips to.
 */
package com.brabeto.oepay.mportal.app.registration.typeselection.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabeto.oepay.mportal.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A registration type card (category, entity, account type) is picked and unpicked by tapping it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RegistrationTypeCardViewTest {

    @Test
    public void tapTogglesTheCardAndTellsItsListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RegistrationTypeCardView card = new RegistrationTypeCardView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.registrationCardLabel, "Taxi driver")
                .addAttribute(R.attr.registrationCardOrientation, "horizontal")
                .build());
        activity.setContentView(card);
        assertEquals("Taxi driver", ((TextView) card.findViewById(R.id.textview_title)).getText().toString());
        assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) card.findViewById(R.id.viewgroup_root)).getOrientation());

        List<Boolean> seen = new ArrayList<>();
        // The listener is a Kotlin function type returning Unit, so the Java lambda must return
        // Unit.INSTANCE.
        card.setOnCheckStateChangedListener(checked -> { seen.add(checked); return Unit.INSTANCE; });
        card.performClick();
        // The first tap has already checked the card, so this leaves it checked and adds nothing
        // to seen. The second tap then unchecks it, which gives true then false.
        card.setChecked(true);
        card.performClick();
        assertEquals(List.of(true, false), seen);
        assertEquals(false, card.isChecked());
    }
}
