package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import static com.brabeto.oepay.mportal.app.owner.OwnerSignIn.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.owner.OwnerSignIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;

import stubs.backend.Backend;
import stubs.backend.Data;

/** The business profile sent back from the review screen: the back-end asks for a document, and the upload screen opens. */
@RunWith(RobolectricTestRunner.class)
public class MerchantRegistrationReviewActivityTest {

    private static Backend backend;

    @BeforeClass
    public static void start() {
        backend = Backend.start(0);
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    @Test
    public void doneSendsTheProfile_thenTheAskedDocumentIsUploadedNext() {
        Data.Merchant merchant = OwnerSignIn.signIn(backend);
        MerchantRegistrationReviewActivity activity = Robolectric.buildActivity(MerchantRegistrationReviewActivity.class).setup().get();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
        await(activity::isFinishing);
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MerchantDocumentUploadActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("BR", backend.profile.documents.get(merchant.id).get(0).type);
    }
}
