/*
 * Starts RegistrationTypeSelectionActivity through Robolectric's full lifecycle and checks its
 * setup: injected managers, portrait lock, the V2 fragment, the title and the hidden navigation
 * sheet. It then taps cards. Only the category group is visible at start. SME opens the business
 * type group, and a sole proprietorship answer opens the account type group. Choosing hawker
 * unchecks SME, hides both SME groups and opens the hawker role group.
 */
package com.brabeto.oepay.mportal.app.registration.typeselection.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.brabeto.oepay.mportal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The registration type screen, a GeneralActivity started as the program starts it: its fields come
 * from the app's component, it shows the category question in portrait, and each answer opens only
 * its own follow-up question.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTypeSelectionActivityTest {

    @Test
    public void showsTheCategoryChoicesAndTheirFollowUps() {
        RegistrationTypeSelectionActivity activity = Robolectric.buildActivity(RegistrationTypeSelectionActivity.class).setup().get();
        assertNotNull(activity.getDialogManager());
        assertNotNull(activity.getUriManager());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertTrue(activity.getCurrentFragment() instanceof RegistrationTypeSelectionFragmentV2);
        assertEquals("Registration type", activity.getSupportActionBar().getTitle());
        // The steps bottom sheet stays hidden on this first page.
        assertEquals(View.GONE, activity.findViewById(R.id.bottomsheet_navigation).getVisibility());

        View category = activity.findViewById(R.id.viewgroup_merchant_category);
        View businessType = activity.findViewById(R.id.viewgroup_business_type);
        View hawkerRole = activity.findViewById(R.id.viewgroup_hawker_role);
        assertEquals(View.VISIBLE, category.getVisibility());
        // Follow-up groups start gone and only become visible when their parent answer is tapped.
        assertEquals(View.GONE, businessType.getVisibility());

        RegistrationTypeCardView sme = activity.findViewById(R.id.cardview_sme);
        RegistrationTypeCardView hawker = activity.findViewById(R.id.cardview_hawker);
        sme.performClick();
        assertEquals(View.VISIBLE, businessType.getVisibility());
        ((RegistrationTypeCardView) activity.findViewById(R.id.cardview_sole_proprietorship)).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewgroup_account_type).getVisibility());

        // One answer a question: hawker replaces SME and closes the SME questions.
        hawker.performClick();
        // The category cards act as a single choice, so checking hawker clears the SME card that
        // was checked before.
        assertTrue(!sme.isChecked());
        assertEquals(View.GONE, businessType.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.viewgroup_account_type).getVisibility());
        assertEquals(View.VISIBLE, hawkerRole.getVisibility());
    }
}
