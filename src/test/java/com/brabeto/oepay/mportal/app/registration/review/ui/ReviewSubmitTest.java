/*
 * Exercises the review screen for an application whose answers are already held by a back-end
 * stub. A helper fills the stub's record for every section. open builds the screen and waits until
 * both the top row and the bank row are bound, and content reads a row's text, or null when the
 * row is hidden. The tests check what each section shows, that Edit opens a step in MiddlePage
 * mode and the review reloads after its result, that links open the PDF and full-screen image
 * screens, and that submitting needs the T&C box and a contact name before the stub moves to
 * PENDING.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.brabeto.oepay.mportal.app.registration.RegistrationStepSetUp.applicationAt;
import static com.brabeto.oepay.mportal.app.registration.RegistrationStepSetUp.await;
import static com.brabeto.oepay.mportal.app.registration.RegistrationStepSetUp.started;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.ApplicationData;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.registration.merchantprofile.ui.RegistrationMerchantActivity;
import com.brabeto.oepay.mportal.app.ui.CheckBoxViewGroup;
import com.brabeto.oepay.mportal.cache.AppCache;
import com.brabeto.oepay.mportal.cache.PageMode;
import com.brabeto.oepay.mportal.classification.HawkerRole;
import com.brabeto.oepay.mportal.registration2.DocumentType;
import com.brabeto.oepay.mportal.registration.data.BusinessType;
import com.brabeto.oepay.mportal.registration.data.MerchantCategory;
import com.brabeto.oepay.mportal.registration2.RegistrationStage;
import com.brabeto.oepay.mportal.ui.base.FullscreenImageFragment;
import com.brabeto.oepay.mportal.ui.pdf.activity.PdfActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import stubs.backend.Backend;
import stubs.backend.RegistrationApi;

/**
 * The review of a sole proprietor's application: what the steps entered, a step edited from it,
 * the T&C's PDF, a document full screen; then the T&C box, the contact dialog and the submission.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewSubmitTest {

    private static Backend backend;
    private final AndroidApplication app = (AndroidApplication) RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void pastTheSplash() {
        app.getSpManager().setProductTourShown(true);
        ApplicationData.getInstance().setNotificationsEnabled(false);
    }

    /** An application at the review, with its steps' answers on the back-end. */
    private RegistrationApi.Application applicationAtReview(String mobile) {
        // The record returned is the one the stub serves, so the maps filled below, and any
        // changes a test makes later, are what the screen loads; the Edit check depends on this.
        RegistrationApi.Application application = applicationAt(backend, mobile, RegistrationStage.SET_CONTACT_INFO,
                MerchantCategory.SME, BusinessType.SOLE_PROPRIETORSHIP, null);
        application.qaInfo.put("bizCat", "SME");
        application.qaInfo.put("entityType", "SOLE_PROPRIETORSHIP");
        application.qaInfo.put("personalBankAccount", "true");
        application.merchantProfile.put("merchantName", "Harbour Fresh");
        application.merchantProfile.put("legalNameEn", "HARBOUR FRESH");
        application.merchantProfile.put("brNumber", "12345678");
        application.merchantProfile.put("busiAddr1", "1 Harbour Road");
        // A three-byte image is enough for the BR picture to be shown; no HKID image is set, so
        // iv_hkid stays hidden.
        application.documents.put("brImage", Base64.getEncoder().encodeToString(new byte[]{1, 2, 3}));
        Map<String, String> owner = new LinkedHashMap<>();
        owner.put("surnameEn", "CHAN");
        owner.put("givenNameEn", "TAI MAN");
        owner.put("gender", "M");
        owner.put("docTypeId", "1");
        owner.put("docNumber", "A1234563");
        // A single owner under one id, so the review shows the first shareholder card and hides
        // the second.
        application.shareholders.put(9001L, owner);
        application.bankAccount.put("bankId", "2");
        application.bankAccount.put("bankAccNumber", "345678901234");
        application.bankAccount.put("bankAccName", "CHAN TAI MAN");
        return application;
    }

    /**
     * Opens as the first page of the flow, and waits for both the merchant row and the visible
     * account number row, so every section is filled before the tests read it.
     */
    private static RegistrationReviewActivityV2 open() {
        Intent intent = RegistrationReviewActivityV2.Companion.newIntent(RuntimeEnvironment.getApplication(), PageMode.FirstPage.INSTANCE);
        RegistrationReviewActivityV2 screen = Robolectric.buildActivity(RegistrationReviewActivityV2.class, intent).setup().get();
        await(() -> screen.findViewById(R.id.ri_merchant_name) != null && screen.findViewById(R.id.ri_account_number).getVisibility() == View.VISIBLE);
        return screen;
    }

    /**
     * Returns null for a hidden row instead of its old text, which lets a test assert that a
     * section is absent; each row is expected to contain a textview_content child.
     */
    private static String content(Activity screen, int item) {
        View row = screen.findViewById(item);
        return row.getVisibility() == View.VISIBLE ? ((TextView) row.findViewById(R.id.textview_content)).getText().toString() : null;
    }

    /**
     * Idles the main looper after the click, so any activity start or dialog the click posts is
     * recorded before the test inspects it.
     */
    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theReviewShowsEachSection_editsAStep_andShowsADocumentFullScreen() {
        RegistrationApi.Application application = applicationAtReview("61260001");
        RegistrationReviewActivityV2 screen = open();

        assertEquals("Harbour Fresh", content(screen, R.id.ri_merchant_name));
        assertEquals("HARBOUR FRESH", content(screen, R.id.ri_legal_name_english));
        assertEquals("12345678", content(screen, R.id.ri_br));
        assertEquals("1 Harbour Road", content(screen, R.id.ri_business_address));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cv_shareholder_1).getVisibility());
        assertEquals("CHAN", content(screen, R.id.ri_shareholder_1_english_surname));
        // The stub stores the gender as M, and the screen shows it as the word Male.
        assertEquals("Male", content(screen, R.id.ri_shareholder_1_gender));
        assertEquals(View.GONE, screen.findViewById(R.id.cv_shareholder_2).getVisibility());
        assertEquals("345678901234", content(screen, R.id.ri_account_number));
        assertEquals("CHAN TAI MAN", content(screen, R.id.ri_account_holder_name));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_br).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.iv_hkid).getVisibility());
        // Not shown for a sole proprietor: a taxi driver's and a hawker's rows.
        assertEquals(null, content(screen, R.id.ri_taxi_driver_name_english));

        // Edit opens the merchant details step to edit; back at the review, it shows the step's new answer.
        tap(screen, R.id.button_merchant_profile_edit);
        // started returns the intent the review launched; the page mode is read from the pageMode
        // extra and falls back to 0 when the extra is absent.
        Intent step = started(screen);
        assertEquals(RegistrationMerchantActivity.class.getName(), step.getComponent().getClassName());
        assertEquals(PageMode.MiddlePage.INSTANCE.getCode(), step.getIntExtra("pageMode", 0));
        // The stub record changes before the result is delivered, so the reload the review does on
        // RESULT_OK reads the new name; awaiting the new text proves the reload happened.
        application.merchantProfile.put("merchantName", "Harbour Fresh Foods");
        shadowOf(screen).receiveResult(step, Activity.RESULT_OK, null);
        await(() -> "Harbour Fresh Foods".equals(content(screen, R.id.ri_merchant_name)));

        // The T&C's words open the service agreement (PDF).
        TextView terms = screen.findViewById(R.id.cbvg_tnc).findViewById(R.id.textview_checkbox);
        // The T&C text carries clickable spans; the first one is taken as the agreement link and
        // its onClick is called directly instead of tapping the text.
        Spanned text = (Spanned) terms.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(terms);
        assertEquals(PdfActivity.class.getName(), started(screen).getComponent().getClassName());

        // The BR's picture opens full screen.
        tap(screen, R.id.iv_br);
        Intent fullScreen = started(screen);
        assertEquals(FullscreenImageActivity.class.getName(), fullScreen.getComponent().getClassName());
        // The full-screen intent is replayed into a real activity so the image load can be
        // checked; the await polls until the fragment is attached and its view model holds an
        // image.
        FullscreenImageActivity picture = Robolectric.buildActivity(FullscreenImageActivity.class, fullScreen).setup().get();
        await(() -> {
            for (Fragment shown : picture.getSupportFragmentManager().getFragments()) {
                if (shown instanceof FullscreenImageFragment) {
                    return ((FullscreenImageFragment) shown).getViewModel().getImageLiveData().getValue() != null;
                }
            }
            return false;
        });
    }

    @Test
    public void aHawkersLicencePictureOpensTheLicenceFullScreen() {
        // A hawker application with no business type. The hawker role goes into AppCache, which is
        // process-wide state that this test does not reset, and it is set to LICENSEE so the
        // licence picture shows.
        RegistrationApi.Application application = applicationAt(backend, "61260003", RegistrationStage.SET_CONTACT_INFO,
                MerchantCategory.HAWKER, null, null);
        AppCache.INSTANCE.getHawkerRole().setValue(HawkerRole.LICENSEE);
        application.merchantProfile.put("merchantName", "Temple Street Snacks");
        application.documents.put("brImage", Base64.getEncoder().encodeToString(new byte[]{4, 5, 6}));
        // Only the account number is set in the bank section, because open waits for that row to
        // be visible.
        application.bankAccount.put("bankAccNumber", "345678901234");
        RegistrationReviewActivityV2 screen = open();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_hawker_license).getVisibility());
        tap(screen, R.id.iv_hawker_license);
        Intent fullScreen = started(screen);
        // The full-screen intent names the document through its docType extra.
        assertEquals(DocumentType.HAWKER_LICENSE, fullScreen.getSerializableExtra("docType"));
    }

    @Test
    public void submittingNeedsTheTermsAndAContactName_thenTheApplicationIsSubmitted() {
        RegistrationApi.Application application = applicationAtReview("61260002");
        RegistrationReviewActivityV2 screen = open();

        // The T&C box unticked: no dialog, nothing sent.
        tap(screen, R.id.button_next);
        // Waits on the fragment's pending request, because a refused tap shows no dialog to wait
        // for; the first attached fragment is taken to be the review fragment.
        await(() -> ((RegistrationReviewFragment) screen.getSupportFragmentManager().getFragments().get(0)).getViewModel().getPendingRequest().getValue() != null);
        // Passes when no dialog was ever shown or when the latest one is closed.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        // requireCheckBox reaches the box inside each group; the listing box is ticked as well,
        // and the stub later records it as agreeMerchantListing true.
        CheckBoxViewGroup.requireCheckBox(screen.findViewById(R.id.cbvg_tnc)).setChecked(true);
        CheckBoxViewGroup.requireCheckBox(screen.findViewById(R.id.cbvg_listing)).setChecked(true);
        tap(screen, R.id.button_next);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();

        // An empty contact name is refused, and nothing goes to the server.
        ((TextInputLayout) dialog.findViewById(R.id.til_contact_number)).getEditText().setText("91234567");
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertTrue(application.contact.isEmpty());

        ((TextInputLayout) dialog.findViewById(R.id.til_contact_name)).getEditText().setText("Chan Tai Man");
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        // Finishing depends on the submission reply, so the test waits instead of idling once.
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Chan Tai Man", application.contact.get("contactName"));
        assertEquals("91234567", application.contact.get("contactNumber"));
        assertEquals("true", application.contact.get("agreeMerchantListing"));
        // The stub moves the record to PENDING on submission, and the app caches the same stage in
        // its config.
        assertEquals("PENDING", application.stage);
        assertEquals(RegistrationStage.PENDING, ApplicationData.getInstance().getCachedConfig().getRegistrationState());
    }
}
