/*
 * Checks the business profile edit form against a back-end started for the class. Each test signs
 * the owner in and opens the form once the merchant's name row is filled. It then follows the
 * intent the form records when a section's edit button is tapped, and builds that page from the
 * same intent. It hands the page's result code back to the form and taps Done. The first test also
 * clears the app cache and reopens the form, so the edited name can only come from the back-end.
 */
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
import com.brabeto.oepay.mportal.app.registration.shareholder.ui.RegistrationShareholdersActivity;
import com.brabeto.oepay.mportal.cache.AppCache;
import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONObject;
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

    /**
     * Shared by both tests, started before the first and stopped after the last. Each test signs
     * in again, so data changed by one test, such as the merchant's name, is what the next one
     * finds.
     */
    private static Backend backend;

    @BeforeClass
    public static void start() {
        backend = Backend.start(0);
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    /**
     * Each review row is an included layout whose value sits in its own textview_content child, so
     * the row is looked up first and then its child; this throws if the row id is missing from the
     * screen.
     */
    private static String row(Activity screen, int id) {
        return ((TextView) screen.findViewById(id).findViewById(R.id.textview_content)).getText().toString();
    }

    /**
     * setup() runs the activity through create, start and resume, but the profile arrives later
     * from the back-end. The wait on the name row is what tells callers the rows are filled, and
     * it times out if the name never matches.
     */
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
        assertEquals("A1234563", row(form, R.id.reviewitem_shareholder_1_document_number));
        assertEquals("Harbour Bank (004)", row(form, R.id.reviewitem_bank_name));

        // The click only records the started intent on the form's shadow, since Robolectric does
        // not launch it. Building the page from that same intent is what opens it the way the form
        // asked, here on its last page.
        form.findViewById(R.id.button_edit_merchant_profile).performClick();
        Intent edit = shadowOf(form).getNextStartedActivity();
        RegistrationMerchantActivity page = Robolectric.buildActivity(RegistrationMerchantActivity.class, edit).setup().get();
        TextInputLayout name = page.findViewById(R.id.til_name);
        // The name field is filled from the profile asynchronously; typing before it is filled
        // would let the prefill overwrite the new name.
        await(() -> merchant.name.equals(name.getEditText().getText().toString()));
        name.getEditText().setText("Harbour Noodle Bar");
        page.findViewById(R.id.button_next).performClick();
        // Running the posted work lets the first Next move the page to its business details step
        // before the wait below looks for that step's field.
        shadowOf(Looper.getMainLooper()).idle();
        // The business details page, with the commencement date the back-end holds for a sole proprietor.
        await(() -> page.findViewById(R.id.til_commencement_date) != null
                && ((TextInputLayout) page.findViewById(R.id.til_commencement_date)).getEditText().length() > 0);
        page.findViewById(R.id.button_next).performClick();
        await(page::isFinishing);
        // The same intent is passed back so the form can match the result to the request it made.
        // The data is null, so the new name the form shows must come from its own handling of the
        // result code.
        shadowOf(form).receiveResult(edit, shadowOf(page).getResultCode(), null);
        await(() -> "Harbour Noodle Bar".equals(row(form, R.id.reviewitem_merchant_name)));

        // Done is called directly with a fake menu item, so the menu does not need to be inflated.
        form.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
        await(form::isFinishing);
        // The upload screen is read from the application's shadow rather than the form's, because
        // the form is finishing when it starts it.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MerchantDocumentUploadActivity.class.getName(), next.getComponent().getClassName());
        // Sending the profile made the back-end record a requested document for this merchant, and
        // it also renamed its own merchant record.
        assertEquals("BR", backend.profile.documents.get(merchant.id).get(0).type);
        assertEquals("Harbour Noodle Bar", merchant.name);

        // Read back from the back-end, with nothing kept on the device.
        AppCache.INSTANCE.clearAll();
        // With the cache cleared, this wait only passes if the form fetches the profile again and
        // the back-end returns the edited name.
        openForm("Harbour Noodle Bar");
    }

    /** A shareholder's page, opened on its last page, edits the profile being edited, not an application. */
    @Test
    public void aShareholderEditedOnItsPage_isShownAndSentWithTheProfile() {
        Data.Merchant merchant = OwnerSignIn.signIn(backend);
        MerchantRegistrationReviewActivity form = openForm(merchant.name);
        // As with the merchant section, the click only records the intent, and the shareholder
        // page is built from it directly.
        form.findViewById(R.id.button_edit_shareholder_1).performClick();
        Intent edit = shadowOf(form).getNextStartedActivity();
        RegistrationShareholdersActivity page = Robolectric.buildActivity(RegistrationShareholdersActivity.class, edit).setup().get();
        await(() -> page.findViewById(R.id.til_given_name_english) != null
                && "TAI MAN".equals(((TextInputLayout) page.findViewById(R.id.til_given_name_english)).getEditText().getText().toString()));
        ((TextInputLayout) page.findViewById(R.id.til_given_name_english)).getEditText().setText("TAI WAH");
        page.findViewById(R.id.button_next).performClick();
        await(page::isFinishing);
        shadowOf(form).receiveResult(edit, shadowOf(page).getResultCode(), null);
        // The row joins the surname with the edited given name, so "CHAN TAI WAH" shows the edit
        // was merged into the profile rather than replacing the whole name.
        await(() -> "CHAN TAI WAH".equals(row(form, R.id.reviewitem_shareholder_1_name)));

        form.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
        await(form::isFinishing);
        // The first entry of the shareholderList the back-end stored for this merchant is checked.
        // The name carries the edit, and the document number is unchanged from the profile.
        JSONObject sent = backend.profile.businessProfiles.get(merchant.id).optJSONArray("shareholderList").optJSONObject(0);
        assertEquals("CHAN TAI WAH", sent.optString("personNameEn"));
        assertEquals("A1234563", sent.optString("docNumber"));
    }
}
