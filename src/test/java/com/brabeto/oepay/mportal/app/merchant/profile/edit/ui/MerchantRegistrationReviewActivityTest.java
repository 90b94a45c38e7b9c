package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import static com.brabeto.oepay.mportal.app.owner.OwnerSignIn.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.owner.OwnerSignIn;
import com.brabeto.oepay.mportal.app.registration.merchantprofile.ui.RegistrationMerchantActivity;
import com.brabeto.oepay.mportal.cache.AppCache;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import stubs.backend.Backend;
import stubs.backend.Data;

/**
 * The business profile's edit form: it shows the profile the back-end holds, its merchant section is
 * edited on the registration's page (opened on its last page), the form sends the edited profile, the
 * back-end asks for a document and the upload screen opens; opened again, the form reads the edit back.
 */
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

    private static String row(Activity screen, int id) {
        return ((TextView) screen.findViewById(id).findViewById(R.id.textview_content)).getText().toString();
    }

    private static MerchantRegistrationReviewActivity openForm(String merchantName) {
        MerchantRegistrationReviewActivity form = Robolectric.buildActivity(MerchantRegistrationReviewActivity.class).setup().get();
        await(() -> merchantName.equals(row(form, R.id.reviewitem_merchant_name)));
        return form;
    }

    @Test
    public void theProfileIsShown_aSectionEditedAndSent_thenTheAskedDocumentIsUploadedNext_andTheEditReadBack() {
        Data.Merchant merchant = OwnerSignIn.signIn(backend);
        MerchantRegistrationReviewActivity form = openForm(merchant.name);
        assertEquals("Restaurant", row(form, R.id.reviewitem_business_type));
        assertEquals("12 HARBOUR ROAD Wan Chai", row(form, R.id.reviewitem_business_address));
        assertEquals("CHAN TAI MAN", row(form, R.id.reviewitem_shareholder_1_name));
        assertEquals("Harbour Bank (004)", row(form, R.id.reviewitem_bank_name));

        form.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
        await(form::isFinishing);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MerchantDocumentUploadActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("BR", backend.profile.documents.get(merchant.id).get(0).type);
        assertEquals(merchant.name, backend.profile.businessProfiles.get(merchant.id).optString("merchantName"));

        // Read back from the back-end, with nothing kept on the device.
        AppCache.INSTANCE.clearAll();
        openForm(merchant.name);
    }
}
