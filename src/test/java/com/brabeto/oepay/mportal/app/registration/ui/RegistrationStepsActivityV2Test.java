/*
 * Seeds AppCache with a registration stage and a merchant category, starts
 * RegistrationStepsActivityV2 and drains the main looper so its startup work finishes. The first
 * test reads the step title colors to see which steps count as reached for a hawker at the
 * merchant profile stage, along with the title and step label the hawker category gives. The
 * second test takes the step activity the screen started, returns the quit result code to the
 * screen and checks that the screen finishes with that same code.
 */
package com.brabeto.oepay.mportal.app.registration.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.cache.AppCache;
import com.brabeto.oepay.mportal.registration.data.MerchantCategory;
import com.brabeto.oepay.mportal.registration2.RegistrationStage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The steps screen: lit up to the draft's stage under the category's title; a step that quits the registration closes it. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationStepsActivityV2Test {

    @Test
    public void theStepsAreLitUpToTheDraftsStageUnderTheCategorysTitle() {
        AppCache.INSTANCE.clearAll();
        // Stage and category are set before the activity is built, so they are in place when it
        // starts.
        AppCache.INSTANCE.getRegistrationStage().setValue(RegistrationStage.SET_MERT_PROFILE);
        AppCache.INSTANCE.getMerchantCategory().setValue(MerchantCategory.HAWKER);
        RegistrationStepsActivityV2 activity = Robolectric.buildActivity(RegistrationStepsActivityV2.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Register a hawker stall", activity.getSupportActionBar().getTitle());
        int done = ContextCompat.getColor(activity, R.color.registration_steps_done);
        int undone = ContextCompat.getColor(activity, R.color.registration_steps_undone);
        assertEquals(done, title(activity, R.id.stepview_account_setup).getCurrentTextColor());
        assertEquals(done, title(activity, R.id.stepview_merchant_detail).getCurrentTextColor());
        // For a hawker, the shareholder step carries the licensee and assistant label and is not
        // yet reached at this stage.
        assertEquals(undone, title(activity, R.id.stepview_shareholder).getCurrentTextColor());
        assertEquals("Licensee and assistant", title(activity, R.id.stepview_shareholder).getText().toString());
    }

    @Test
    public void aStepThatQuitsTheRegistrationClosesTheStepsToo() {
        AppCache.INSTANCE.clearAll();
        AppCache.INSTANCE.getRegistrationStage().setValue(RegistrationStage.UPLOAD_BR);
        AppCache.INSTANCE.getMerchantCategory().setValue(MerchantCategory.SME);
        RegistrationStepsActivityV2 activity = Robolectric.buildActivity(RegistrationStepsActivityV2.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // This is the step activity the screen opened on starting at an upload stage. Its result
        // is fed back below as though that step had closed.
        Intent step = shadowOf(activity).getNextStartedActivity();

        shadowOf(activity).receiveResult(step, -9999, null);
        assertTrue(activity.isFinishing());
        assertEquals(-9999, shadowOf(activity).getResultCode());
    }

    /**
     * Every step view has its own textview_title, so the lookup is scoped to the one step's view.
     */
    private static TextView title(RegistrationStepsActivityV2 activity, int step) {
        return activity.findViewById(step).findViewById(R.id.textview_title);
    }
}
