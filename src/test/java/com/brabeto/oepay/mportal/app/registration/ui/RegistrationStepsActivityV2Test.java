package com.brabeto.oepay.mportal.app.registration.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

/** The steps screen of a hawker's application at its merchant details: titled for the hawker, lit up to step 3. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationStepsActivityV2Test {

    @Test
    public void theStepsAreLitUpToTheDraftsStageUnderTheCategorysTitle() {
        AppCache.INSTANCE.clearAll();
        AppCache.INSTANCE.getRegistrationStage().setValue(RegistrationStage.SET_MERT_PROFILE);
        AppCache.INSTANCE.getMerchantCategory().setValue(MerchantCategory.HAWKER);
        RegistrationStepsActivityV2 activity = Robolectric.buildActivity(RegistrationStepsActivityV2.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Register a hawker stall", activity.getSupportActionBar().getTitle());
        int done = ContextCompat.getColor(activity, R.color.registration_steps_done);
        int undone = ContextCompat.getColor(activity, R.color.registration_steps_undone);
        assertEquals(done, title(activity, R.id.stepview_account_setup).getCurrentTextColor());
        assertEquals(done, title(activity, R.id.stepview_merchant_detail).getCurrentTextColor());
        assertEquals(undone, title(activity, R.id.stepview_shareholder).getCurrentTextColor());
        assertEquals("Licensee and assistant", title(activity, R.id.stepview_shareholder).getText().toString());
    }

    private static TextView title(RegistrationStepsActivityV2 activity, int step) {
        return activity.findViewById(step).findViewById(R.id.textview_title);
    }
}
