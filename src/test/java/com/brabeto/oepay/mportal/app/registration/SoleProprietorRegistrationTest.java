/*
 * Runs one Robolectric test that walks the whole registration against a stub backend, which is
 * started once for the class and stopped after it. The test opens each step's screen in turn from
 * the steps screen and waits for it to return before opening the next. The step screens come from
 * the landing menu through the preparation screen. The backend's application record for the typed
 * mobile is held in one local, so later assertions can read what each step sent. The private
 * helpers find the page a screen shows, search a view tree for a text, and split the newest texted
 * message so its code can be typed back.
 */
package com.brabeto.oepay.mportal.app.registration;

import static com.brabeto.oepay.mportal.app.registration.RegistrationStepSetUp.await;
import static com.brabeto.oepay.mportal.app.registration.RegistrationStepSetUp.choosePhoto;
import static com.brabeto.oepay.mportal.app.registration.RegistrationStepSetUp.content;
import static com.brabeto.oepay.mportal.app.registration.RegistrationStepSetUp.field;
import static com.brabeto.oepay.mportal.app.registration.RegistrationStepSetUp.open;
import static com.brabeto.oepay.mportal.app.registration.RegistrationStepSetUp.pick;
import static com.brabeto.oepay.mportal.app.registration.RegistrationStepSetUp.returned;
import static com.brabeto.oepay.mportal.app.registration.RegistrationStepSetUp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.ApplicationData;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.main.ui.MainActivityV2;
import com.brabeto.oepay.mportal.app.owner.OwnerSignIn;
import com.brabeto.oepay.mportal.app.registration.documentproof.ui.RegistrationDocumentProofFragmentV2;
import com.brabeto.oepay.mportal.app.registration.merchantprofile.ui.MerchantDetailFragment;
import com.brabeto.oepay.mportal.app.registration.merchantprofile.ui.RegistrationMerchantProfileFragment;
import com.brabeto.oepay.mportal.app.ui.CheckBoxViewGroup;
import com.brabeto.oepay.mportal.ui.owner.activity.OwnerMainActivity;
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

import stubs.backend.Backend;
import stubs.backend.RegistrationApi;

/**
 * A new sole proprietor with a personal account applies from the landing menu's Registration: the type
 * questions, the account set-up, the documents, the merchant details, the owner and the bank account (whose
 * holder name, hidden for a personal account, is the applicant's legal name); the review shows what was typed;
 * the contact person, and the application is submitted; approved, the result ends the registration and the
 * applicant signs in as the shop owner.
 */
@RunWith(RobolectricTestRunner.class)
public class SoleProprietorRegistrationTest {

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

    /**
     * Runs before the test so the landing menu opens directly. The product tour is marked as shown
     * and notifications are off. The storage permission is granted on the shadow application, so a
     * permission check made when the documents' photos are chosen passes without a prompt.
     */
    @Before
    public void pastTheSplash() {
        OwnerSignIn.online();
        app.getSpManager().setProductTourShown(true);
        ApplicationData.getInstance().setNotificationsEnabled(false);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The page the screen shows now. */
    private static Fragment page(Activity screen) {
        // The loop keeps the last fragment in the manager's order that is both resumed and has a
        // view. With several attached fragments the latest qualifying one wins, and with none it
        // stays null.
        Fragment page = null;
        for (Fragment shown : ((AppCompatActivity) screen).getSupportFragmentManager().getFragments()) {
            page = shown.isResumed() && shown.getView() != null ? shown : page;
        }
        return page;
    }

    private static boolean shows(Activity screen, int id) {
        // Finding the id under the current page only, not the whole window, means a view left from
        // a previous page does not count. The method is false while no page is resumed.
        return page(screen) != null && page(screen).requireView().findViewById(id) != null;
    }

    /**
     * Searches depth-first for a TextView whose text equals the given one. contentEquals compares
     * characters only, so styled or spanned text still matches. Views that are not groups end the
     * search on their branch.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static String[] texted() {
        // Reads the newest outbox message and keeps the part after the first ": ", split on "-".
        // For a message "x: AB-1234" this returns ["AB", "1234"]: index 0 is the prefix the screen
        // already shows and index 1 is the code to type. A message with no ": " would throw here.
        return backend.data.outbox.get(backend.data.outbox.size() - 1).split(": ")[1].split("-");
    }

    @Test
    public void aSoleProprietorWithAPersonalAccountApplies_isApproved_andSignsInAsTheOwner() throws Exception {
        // setup() takes the activity through create, start and resume, so its buttons can be
        // tapped at once.
        MainActivityV2 menu = Robolectric.buildActivity(MainActivityV2.class).setup().get();
        tap(menu, R.id.button_registration);
        Activity preparation = open(menu);
        // These answers shape the later steps: the document list ends with a personal bank
        // statement, and the bank step hides the holder name.
        tap(preparation, R.id.cardview_sme);
        tap(preparation, R.id.cardview_sole_proprietorship);
        tap(preparation, R.id.cardview_personal);
        tap(preparation, R.id.button_next);
        Activity steps = open(preparation);

        Activity setup = open(steps);
        await(() -> shows(setup, R.id.textview_introduction));
        tap(setup, R.id.button_next);
        await(() -> shows(setup, R.id.textinputlayout_email));
        field(setup, R.id.textinputlayout_email).setText("lee@shop.example");
        field(setup, R.id.textinputlayout_phone).setText("61270001");
        tap(setup, R.id.button_next);
        // Each await waits for the next page's field before typing into it, because the page
        // switch happens after Next is processed.
        await(() -> shows(setup, R.id.til_password));
        field(setup, R.id.til_password).setText("open4321");
        field(setup, R.id.til_password_retype).setText("open4321");
        tap(setup, R.id.button_next);
        await(() -> shows(setup, R.id.et_activation_code));
        ((EditText) setup.findViewById(R.id.et_activation_code)).setText(texted()[1]);
        tap(setup, R.id.button_next);
        await(() -> shows(setup, R.id.textview_email));
        // Looked up by mobile because the backend keys applications differently. The same object
        // is asserted on after later steps, so its fields must reflect what those steps sent.
        RegistrationApi.Application application = backend.registration.applications.values().stream()
                .filter(a -> a.mobile.equals("61270001")).findFirst().get();
        // The link is marked as opened before Next is tapped, so the e-mail check passes and the
        // step can end.
        backend.registration.verifyEmail(application.tokenId); // the person opens the e-mail's link
        tap(setup, R.id.button_next);
        returned(steps, setup);

        Activity documents = open(steps);
        // The titles are listed in the order the pages are asked. Each await matches the current
        // page's title, so a changed order or title stalls the loop until the await fails.
        for (String title : new String[] {"Business Registration Certificate", "IRD document, page 1", "IRD document, page 2",
                "IRD document, page 3", "Personal bank statement"}) {
            await(() -> page(documents) instanceof RegistrationDocumentProofFragmentV2
                    && title.contentEquals(((TextView) page(documents).requireView().findViewById(R.id.tv_title)).getText()));
            RegistrationDocumentProofFragmentV2 document = (RegistrationDocumentProofFragmentV2) page(documents);
            choosePhoto(documents, document.requireView().findViewById(R.id.iv_document_proof));
            // Next is tapped only once the view model holds the chosen image's bytes; tapping
            // earlier could leave the document without an image.
            await(() -> document.getViewModel().getImageBytes().getValue() != null);
            tap(documents, R.id.button_next);
        }
        returned(steps, documents);

        Activity details = open(steps);
        // Waits until the shop-mode options have loaded; the picks below choose among loaded
        // options.
        await(() -> page(details) instanceof RegistrationMerchantProfileFragment
                && ((RegistrationMerchantProfileFragment) page(details)).getViewModel().getShopModeState().getValue() != null);
        field(details, R.id.til_name).setText("Lee Dumplings");
        pick(details, R.id.til_business_type_group, "Retail");
        pick(details, R.id.til_business_type, "Clothing and accessories");
        pick(details, R.id.til_shop_mode, "Physical shop");
        tap(details, R.id.button_next);
        // The detail page's option lists load after it appears, so the amount picks wait for them.
        await(() -> page(details) instanceof MerchantDetailFragment
                && ((MerchantDetailFragment) page(details)).getViewModel().getAatsOptions().getValue() != null);
        field(details, R.id.til_legal_name_english).setText("LEE SIU MING");
        field(details, R.id.til_br_number).setText("23456789");
        field(details, R.id.til_commencement_date).setText("2020-03-01");
        field(details, R.id.til_br_expiry).setText("2030-01-31");
        field(details, R.id.til_business_address_1).setText("5 TEMPLE STREET");
        pick(details, R.id.til_business_address_district, "Yau Tsim Mong");
        pick(details, R.id.til_aats, "Below $100");
        pick(details, R.id.til_aaota, "Below $1,000,000");
        pick(details, R.id.til_percent_aota, "Below 10%");
        tap(details, R.id.switch_correspondence_address);
        tap(details, R.id.button_next);
        returned(steps, details);

        Activity owner = open(steps);
        await(() -> shows(owner, R.id.til_surname_english));
        field(owner, R.id.til_surname_english).setText("LEE");
        field(owner, R.id.til_given_name_english).setText("SIU MING");
        field(owner, R.id.til_full_name_chinese).setText("李小明");
        pick(owner, R.id.til_document_type, "HKID card");
        // The HKID fields show only once that document type is picked.
        await(() -> owner.findViewById(R.id.til_hkid_number).isShown());
        // Prefix "B", number "123456" and check digit "6" combine into the "B1234566" the review
        // shows.
        field(owner, R.id.til_hkid_prefix).setText("B");
        field(owner, R.id.til_hkid_number).setText("123456");
        field(owner, R.id.til_hkid_check_digit).setText("6");
        CheckBoxViewGroup.requireCheckBox(owner.findViewById(R.id.cbvg_gender_male)).performClick();
        pick(owner, R.id.til_nationality, "Chinese");
        field(owner, R.id.til_date_of_birth).setText("1975-04-05");
        field(owner, R.id.til_residential_address_1).setText("FLAT 2, 9 SHANGHAI STREET");
        pick(owner, R.id.til_residential_address_district, "Hong Kong");
        tap(owner, R.id.button_next);
        returned(steps, owner);

        // The bank step: a personal account, whose holder name the applicant can't type.
        Activity bank = open(steps);
        await(() -> shows(bank, R.id.til_bank_name));
        // Waits until the page has applied what the server holds, so that data cannot overwrite
        // the fields typed next.
        await(() -> RegistrationStepSetUp.loaded(page(bank)));
        assertFalse(bank.findViewById(R.id.til_account_holder_name).isShown());
        pick(bank, R.id.til_bank_name, "Harbour Bank (004)");
        field(bank, R.id.til_account_branch_code).setText("123");
        field(bank, R.id.til_account_number).setText("456789012");
        tap(bank, R.id.button_next);
        returned(steps, bank);
        // The holder name was never typed, yet the server received the legal name entered on the
        // details page.
        assertEquals("LEE SIU MING", application.bankAccount.get("bankAccName"));
        // With the bank step, the last step, done, the steps screen itself returns to the
        // preparation screen.
        returned(preparation, steps);

        // The review shows what was typed.
        Activity review = open(preparation);
        // The review fills its rows after loading, so the wait ends only when the account number
        // row is visible.
        await(() -> review.findViewById(R.id.ri_account_number) != null && review.findViewById(R.id.ri_account_number).getVisibility() == View.VISIBLE);
        assertEquals("Lee Dumplings", content(review, R.id.ri_merchant_name));
        assertEquals("Clothing and accessories", content(review, R.id.ri_business_type));
        assertEquals("Physical shop", content(review, R.id.ri_shop_mode));
        // content gives null for a row this business type does not ask for.
        assertEquals(null, content(review, R.id.ri_business_purpose)); // not asked of this business type
        assertEquals("23456789", content(review, R.id.ri_br));
        assertEquals("LEE", content(review, R.id.ri_shareholder_1_english_surname));
        assertEquals("B1234566", content(review, R.id.ri_shareholder_1_hkid));
        assertEquals("Personal account", content(review, R.id.ri_account_type));
        assertEquals("LEE SIU MING", content(review, R.id.ri_account_holder_name));
        assertEquals("Harbour Bank (004)", content(review, R.id.ri_bank_name));
        // Branch code "123" followed by account number "456789012" gives "123456789012".
        assertEquals("123456789012", content(review, R.id.ri_account_number));
        CheckBoxViewGroup.requireCheckBox(review.findViewById(R.id.cbvg_tnc)).performClick();
        tap(review, R.id.button_next);
        // Submitting with the terms ticked opens a dialog for the contact person before anything
        // is sent.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        MaterialDialog contact = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((TextInputLayout) contact.findViewById(R.id.til_contact_name)).getEditText().setText("LEE SIU MING");
        ((TextInputLayout) contact.findViewById(R.id.til_contact_number)).getEditText().setText("61270001");
        DialogActionExtKt.getActionButton(contact, WhichButton.POSITIVE).performClick();
        returned(preparation, review);
        // The contact dialog's positive button submits, after which the server holds the
        // application as PENDING.
        assertEquals("PENDING", application.stage);

        // Approved by the back office: Update status shows it, and Next ends the registration.
        Activity result = open(preparation);
        await(() -> shows(result, R.id.button_update_status));
        // The decision is made before Update status is tapped, so the refreshed status already
        // reads approved.
        backend.registration.decide(application.tokenId, "APPROVED");
        tap(result, R.id.button_update_status);
        await(() -> ((TextView) result.findViewById(R.id.textview_main_messages)).getText().toString().contains("approved"));
        tap(result, R.id.button_next);
        returned(preparation, result);

        // The launcher routes afresh, to the landing menu, where the applicant signs in as the owner of the new merchant.
        Activity landing = open(open(result));
        assertTrue(landing instanceof MainActivityV2);
        tap(landing, R.id.button_shop_owner);
        Activity signIn = open(landing);
        await(() -> signIn.findViewById(R.id.til_mobile) != null);
        field(signIn, R.id.til_mobile).setText("61270001");
        field(signIn, R.id.til_password).setText("open4321");
        tap(signIn, R.id.button_next);
        // Signing in sends a fresh code, and texted() reads the newest message, so this is the
        // sign-in code, not the registration one.
        await(() -> signIn.findViewById(R.id.edittext_activation_code_number) != null);
        ((TextView) signIn.findViewById(R.id.edittext_activation_code_number)).setText(texted()[1]);
        tap(signIn, R.id.button_activate);
        // After activation a terms dialog must be accepted before the owner's home opens.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.checkbox_tnc) != null);
        MaterialDialog terms = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((CheckBox) terms.findViewById(R.id.checkbox_tnc)).performClick();
        DialogActionExtKt.getActionButton(terms, WhichButton.POSITIVE).performClick();
        Activity home = open(signIn);
        // The class name is the failure message, showing which screen opened instead.
        assertTrue(home.getClass().getName(), home instanceof OwnerMainActivity);
        // The merchant name typed on the details page shows somewhere in the owner's home.
        await(() -> shows(home.getWindow().getDecorView(), "Lee Dumplings"));
    }
}
