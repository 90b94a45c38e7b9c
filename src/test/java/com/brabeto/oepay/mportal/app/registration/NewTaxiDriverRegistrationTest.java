/*
 * Drives a whole taxi-driver registration on Robolectric against the Backend started for the
 * class, from the landing menu through approval to the owner's sign-in. Each screen is reached
 * with open, which builds the activity the previous one started, and left with returned, which
 * hands the finished screen's result to the one under it. Screens must therefore be opened and
 * returned in the order the app stacks them. The back end's applications, outbox and merchants
 * supply the texted codes and show what was submitted. Waits go through await because the calls
 * answer on other threads.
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
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.ApplicationData;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.main.ui.MainActivityV2;
import com.brabeto.oepay.mportal.app.owner.OwnerSignIn;
import com.brabeto.oepay.mportal.app.registration.banksettlement.ui.RegistrationBankFragment;
import com.brabeto.oepay.mportal.app.registration.documentproof.ui.RegistrationDocumentProofFragmentV2;
import com.brabeto.oepay.mportal.app.registration.merchantprofile.ui.MerchantDetailFragment;
import com.brabeto.oepay.mportal.app.registration.merchantprofile.ui.RegistrationMerchantProfileFragment;
import com.brabeto.oepay.mportal.app.registration.result.ui.RegistrationResultFragment;
import com.brabeto.oepay.mportal.app.registration.shareholder.ui.RegistrationShareholderFragment;
import com.brabeto.oepay.mportal.app.ui.CheckBoxViewGroup;
import com.brabeto.oepay.mportal.cache.AppCache;
import com.brabeto.oepay.mportal.registration2.RegistrationStage;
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

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import stubs.backend.Backend;
import stubs.backend.RegistrationApi;

/**
 * A new taxi driver, as a person goes from the landing menu's Registration: the type, the account set-up, the
 * documents, the merchant details, the owner (his residential address the correspondence address), a company
 * bank account, the review showing what was typed, the contact person and the submission; the result once the
 * back office has approved it, and the driver's sign-in as the owner.
 */
@RunWith(RobolectricTestRunner.class)
public class NewTaxiDriverRegistrationTest {

    /**
     * The mobile typed at set-up, used again to find the application in the back end, to fill the
     * contact dialog, to sign in and to find the created merchant.
     */
    private static final String MOBILE = "61258801";
    /**
     * One back end serves every test in the class; it is started before any test and stopped after
     * all of them.
     */
    private static Backend backend;
    private final AndroidApplication app = (AndroidApplication) RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() {
        // Started once and stored in the static field that textedCode and the test read.
        backend = Backend.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void pastTheSplash() {
        // Each test starts with an empty cache, so no registration stage or category cached by an
        // earlier test changes which screens open.
        AppCache.INSTANCE.clearAll();
        // These settings are made before any activity is built, so the screens read them when they
        // are created; the storage read permission is what the photo picking later relies on.
        app.getSpManager().setProductTourShown(true);
        ApplicationData.getInstance().setNotificationsEnabled(false);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        OwnerSignIn.online();
    }

    private static String text(Activity screen, int id) {
        // Throws a NullPointerException if the view is absent, so callers inside await check
        // findViewById for null first.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The six digits of the newest text message. */
    private static String textedCode() {
        // Takes the last message in the outbox and returns its final six characters; an empty
        // outbox gives get(-1) and throws, and a message shorter than six characters makes
        // substring throw.
        String text = backend.data.outbox.get(backend.data.outbox.size() - 1);
        return text.substring(text.length() - 6);
    }

    /** The dialog showing, once it holds the view. */
    private static MaterialDialog dialog(int view) {
        // The latest dialog must be a showing MaterialDialog that already contains the view, so an
        // earlier dialog still on record, or one still inflating, is not returned; if this never
        // holds within await's time the test fails.
        await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(view) != null);
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /** The screen's page of this class, while it shows. */
    private static <T extends Fragment> T fragment(Activity screen, Class<T> page) {
        // Only a resumed fragment counts, so a page that has been replaced but not yet destroyed
        // is skipped. The first match is returned, and null means none shows, which the callers'
        // awaits treat as not yet.
        for (Fragment shown : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (page.isInstance(shown) && shown.isResumed()) {
                return page.cast(shown);
            }
        }
        return null;
    }

    /** A document page, once it shows what the server holds (none yet), gets its photo. */
    private static void photograph(Activity screen) throws ClassNotFoundException, IOException {
        RegistrationDocumentProofFragmentV2 page = fragment(screen, RegistrationDocumentProofFragmentV2.class);
        AtomicBoolean loaded = new AtomicBoolean();
        // observeForever is told of the value as soon as the page's first load sets one, even a
        // null one, so loaded marks that the server's answer is in. Choosing a photo before that
        // could let the late answer replace the chosen picture.
        page.getViewModel().getImageBytes().observeForever(bytes -> loaded.set(true));
        await(loaded::get);
        choosePhoto(screen, screen.findViewById(R.id.iv_document_proof));
        // The view model's bytes become non-null only once the chosen picture has gone through the
        // processing screen.
        await(() -> page.getViewModel().getImageBytes().getValue() != null);
    }

    @Test
    public void aNewTaxiDriverRegistersFromTheLandingMenu_isApproved_andSignsInAsTheOwner() throws ClassNotFoundException, IOException {
        // setup() runs create, start and resume, so the menu is showing before its button is
        // tapped.
        MainActivityV2 menu = Robolectric.buildActivity(MainActivityV2.class).setup().get();
        tap(menu, R.id.button_registration);
        // Each open builds the activity the previous screen just started; preparation is the type
        // choice, and steps is the list of sections that each open from it and return to it.
        Activity preparation = open(menu);
        tap(preparation, R.id.cardview_taxi);
        tap(preparation, R.id.button_next);
        Activity steps = open(preparation);

        // The account set-up: e-mail and mobile, the password, the texted code, the e-mail's link.
        Activity setup = open(steps);
        // The first Next leaves the set-up's opening page; the e-mail field only exists after
        // that, hence the wait.
        tap(setup, R.id.button_next);
        await(() -> setup.findViewById(R.id.textinputlayout_email) != null);
        field(setup, R.id.textinputlayout_email).setText("lucky@taxi.example");
        field(setup, R.id.textinputlayout_phone).setText(MOBILE);
        tap(setup, R.id.button_next);
        await(() -> setup.findViewById(R.id.til_password) != null);
        field(setup, R.id.til_password).setText("taxi1234");
        field(setup, R.id.til_password_retype).setText("taxi1234");
        tap(setup, R.id.button_next);
        // The prefix text fills only after the server has answered, so a non-empty prefix means
        // the code has been texted and textedCode reads the new message.
        await(() -> setup.findViewById(R.id.textview_activation_code_prefix) != null
                && !text(setup, R.id.textview_activation_code_prefix).isEmpty());
        ((EditText) setup.findViewById(R.id.et_activation_code)).setText(textedCode());
        tap(setup, R.id.button_next);
        await(() -> setup.findViewById(R.id.textview_email) != null);
        // The application is found by mobile among all stored ones; get() throws if the set-up
        // created none, and the same object is read later for its shareholders and stage and
        // changed for approval.
        RegistrationApi.Application application = backend.registration.applications.values().stream()
                .filter(a -> a.mobile.equals(MOBILE)).findFirst().get();
        // The back end marks the e-mail verified under the application's token, as following the
        // e-mail's link would, so the next Next can get past the e-mail page.
        backend.registration.verifyEmail(application.tokenId);
        tap(setup, R.id.button_next);
        returned(steps, setup);

        // The documents: the HKID, the driver's licence, the bank statement.
        Activity documents = open(steps);
        // The three document pages come in this order; the title check makes sure the next page
        // has replaced the previous one before it is photographed.
        for (String title : new String[] {"HKID card", "Taxi driver licence", "Personal bank statement"}) {
            await(() -> fragment(documents, RegistrationDocumentProofFragmentV2.class) != null && title.equals(text(documents, R.id.tv_title)));
            photograph(documents);
            tap(documents, R.id.button_next);
        }
        returned(steps, documents);

        // The merchant details: the name, then the driver and the correspondence address.
        Activity merchant = open(steps);
        // The profile page's shop-mode state is loaded before typing, so the name goes into a page
        // whose data is in.
        await(() -> fragment(merchant, RegistrationMerchantProfileFragment.class) != null
                && fragment(merchant, RegistrationMerchantProfileFragment.class).getViewModel().getShopModeState().getValue() != null);
        field(merchant, R.id.til_name).setText("Lucky Cab");
        tap(merchant, R.id.button_next);
        // The detail page is ready once its AATS options are loaded; the three picks below choose
        // from those lists.
        await(() -> fragment(merchant, MerchantDetailFragment.class) != null
                && fragment(merchant, MerchantDetailFragment.class).getViewModel().getAatsOptions().getValue() != null);
        field(merchant, R.id.til_taxi_driver_name_english).setText("CHAN TAI MAN");
        field(merchant, R.id.til_taxi_driver_name_chinese).setText("陳大文");
        field(merchant, R.id.til_taxi_driver_identity_number).setText("A1234563");
        // pick calls the dropdown's own item listener, so the page records the choice as it would
        // from a tap.
        pick(merchant, R.id.til_aats, "Below $100");
        pick(merchant, R.id.til_aaota, "Below $1,000,000");
        pick(merchant, R.id.til_percent_aota, "Below 10%");
        field(merchant, R.id.til_correspondence_address_1).setText("FLAT 5, 12 TAXI ROAD");
        field(merchant, R.id.til_correspondence_address_2).setText("MONG KOK");
        pick(merchant, R.id.til_correspondence_address_district, "Yau Tsim Mong");
        tap(merchant, R.id.button_next);
        returned(steps, merchant);

        // The owner: the driver, living at the correspondence address.
        Activity owner = open(steps);
        await(() -> fragment(owner, RegistrationShareholderFragment.class) != null
                && fragment(owner, RegistrationShareholderFragment.class).getViewModel().getNationalityOptions().getValue() != null);
        field(owner, R.id.til_surname_english).setText("CHAN");
        field(owner, R.id.til_given_name_english).setText("TAI MAN");
        field(owner, R.id.til_full_name_chinese).setText("陳大文");
        pick(owner, R.id.til_document_type, "HKID card");
        // The HKID number fields show only once "HKID card" is the chosen document type.
        await(() -> owner.findViewById(R.id.til_hkid_number).isShown());
        field(owner, R.id.til_hkid_prefix).setText("A");
        field(owner, R.id.til_hkid_number).setText("123456");
        field(owner, R.id.til_hkid_check_digit).setText("3");
        ((CheckBoxViewGroup) owner.findViewById(R.id.cbvg_gender_male)).getCheckBox().performClick();
        pick(owner, R.id.til_nationality, "Chinese");
        field(owner, R.id.til_date_of_birth).setText("1975-06-07");
        // With the switch tapped, the residential lines hide, which the assertion checks, and the
        // owner's residential address is taken from the correspondence address.
        tap(owner, R.id.switch_residential_address);
        assertEquals(View.GONE, owner.findViewById(R.id.vg_residential_address_lines).getVisibility());
        tap(owner, R.id.button_next);
        returned(steps, owner);
        // The first shareholder entry the back end received; its first residential line equals the
        // first correspondence line typed on the merchant page, showing the address was carried
        // over rather than typed.
        Map<String, String> sent = application.shareholders.values().iterator().next();
        assertEquals("FLAT 5, 12 TAXI ROAD", sent.get("resiAddr1"));
        assertEquals("1", sent.get("resiCountryId"));

        // The bank: the driver's company account, its holder name typed.
        Activity bank = open(steps);
        // The bank list must be in, and then loaded waits until the page's own coroutines have
        // ended, so nothing the page fills from the server arrives after the fields are typed.
        await(() -> fragment(bank, RegistrationBankFragment.class) != null
                && fragment(bank, RegistrationBankFragment.class).getViewModel().getBankList().getValue() != null);
        await(() -> RegistrationStepSetUp.loaded(fragment(bank, RegistrationBankFragment.class)));
        // Choosing the corporate account type is what brings up the holder-name field awaited
        // next.
        CheckBoxViewGroup.requireCheckBox(bank.findViewById(R.id.cbvg_bank_account_type_corporate)).performClick();
        await(() -> bank.findViewById(R.id.til_account_holder_name).isShown());
        field(bank, R.id.til_account_holder_name).setText("LUCKY CAB LIMITED");
        pick(bank, R.id.til_bank_name, "Harbour Bank (004)");
        field(bank, R.id.til_account_branch_code).setText("123");
        field(bank, R.id.til_account_number).setText("456789012");
        tap(bank, R.id.button_next);
        returned(steps, bank);
        // After its last section the steps screen finishes, and preparation, getting its result,
        // starts the review.
        returned(preparation, steps);

        // The review shows what was typed; the boxes ticked, Next asks for the contact person, and OK submits.
        Activity review = open(preparation);
        // The wait is on the account number row showing, so the rows are filled before they are
        // read.
        await(() -> review.findViewById(R.id.ri_account_number) != null && review.findViewById(R.id.ri_account_number).isShown());
        // content gives null for a row that is not visible, so the null assertions below check
        // that those rows are hidden.
        assertEquals("Lucky Cab", content(review, R.id.ri_merchant_name));
        assertEquals(null, content(review, R.id.ri_shop_mode)); // neither is asked of a taxi driver
        assertEquals(null, content(review, R.id.ri_business_purpose));
        assertEquals("CHAN TAI MAN", content(review, R.id.ri_taxi_driver_name_english));
        assertEquals("A1234563", content(review, R.id.ri_taxi_driver_identity_number));
        assertEquals("FLAT 5, 12 TAXI ROAD\nMONG KOK\nYau Tsim Mong", content(review, R.id.ri_correspondence_address));
        // The owner's HKID row joins the three typed parts: prefix "A", number "123456" and check
        // digit "3" give "A1234563".
        assertEquals("A1234563", content(review, R.id.ri_shareholder_1_hkid));
        assertEquals("1975-06-07", content(review, R.id.ri_shareholder_1_date_of_birth));
        // The residential address shows the correspondence lines but ends with a country line,
        // where the correspondence row ends with the district.
        assertEquals("FLAT 5, 12 TAXI ROAD\nMONG KOK\nHong Kong", content(review, R.id.ri_shareholder_1_residential_address));
        assertEquals("Company account", content(review, R.id.ri_account_type));
        assertEquals("LUCKY CAB LIMITED", content(review, R.id.ri_account_holder_name));
        assertEquals("Harbour Bank (004)", content(review, R.id.ri_bank_name));
        // The account number row joins the branch code and the account number: "123" and
        // "456789012" give "123456789012".
        assertEquals("123456789012", content(review, R.id.ri_account_number));
        // Next needs the terms box ticked, and then opens the contact-person dialog awaited below.
        CheckBoxViewGroup.requireCheckBox(review.findViewById(R.id.cbvg_tnc)).setChecked(true);
        tap(review, R.id.button_next);
        MaterialDialog contact = dialog(R.id.til_contact_name);
        ((TextInputLayout) contact.findViewById(R.id.til_contact_name)).getEditText().setText("CHAN TAI MAN");
        ((TextInputLayout) contact.findViewById(R.id.til_contact_number)).getEditText().setText(MOBILE);
        // OK on the contact dialog submits the application; the back end's stage then reads
        // PENDING.
        DialogActionExtKt.getActionButton(contact, WhichButton.POSITIVE).performClick();
        returned(preparation, review);
        assertEquals("PENDING", application.stage);

        // The result: being processed; once the back office's review time has passed, Update status shows the approval.
        Activity result = open(preparation);
        // The result page must first show the PENDING stage it loaded, so the approval below is
        // seen as a change.
        await(() -> fragment(result, RegistrationResultFragment.class) != null
                && fragment(result, RegistrationResultFragment.class).getViewModel().getRegistrationState().getValue() == RegistrationStage.PENDING);
        // Setting approveAt to now lets the back end report approval on the next status request,
        // which Update status makes.
        application.approveAt = System.currentTimeMillis();
        tap(result, R.id.button_update_status);
        await(() -> fragment(result, RegistrationResultFragment.class).getViewModel().getRegistrationState().getValue() == RegistrationStage.APPROVED);
        // Next finishes the result screen, and preparation, getting the result, starts the next
        // screen.
        tap(result, R.id.button_next);
        returned(preparation, result);

        // Through the launcher to the landing menu, where the driver signs in as the owner: the texted code, the terms, the home.
        Activity again = open(open(preparation));
        assertEquals(MainActivityV2.class, again.getClass());
        tap(again, R.id.button_taxi_driver);
        Activity signIn = open(again);
        field(signIn, R.id.til_mobile).setText(MOBILE);
        field(signIn, R.id.til_password).setText("taxi1234");
        // The outbox size before Next lets the wait tell the sign-in's new message from the
        // registration's, so textedCode reads the new code.
        int texts = backend.data.outbox.size();
        tap(signIn, R.id.button_next);
        await(() -> backend.data.outbox.size() > texts && signIn.findViewById(R.id.edittext_activation_code_number) != null);
        ((EditText) signIn.findViewById(R.id.edittext_activation_code_number)).setText(textedCode());
        tap(signIn, R.id.button_activate);
        // Activation brings up the terms dialog, and its box must be ticked before OK goes on.
        MaterialDialog terms = dialog(R.id.checkbox_tnc);
        ((CheckBox) terms.findViewById(R.id.checkbox_tnc)).setChecked(true);
        DialogActionExtKt.getActionButton(terms, WhichButton.POSITIVE).performClick();
        // started waits for the next activity the sign-in starts, and that must be the owner's
        // home.
        Intent home = RegistrationStepSetUp.started(signIn);
        assertEquals(OwnerMainActivity.class.getName(), home.getComponent().getClassName());
        // The merchant the back end created for this owner's mobile carries the name typed on the
        // profile page.
        assertEquals("Lucky Cab", backend.data.merchants.values().stream().filter(m -> MOBILE.equals(m.ownerMobile)).findFirst().get().name);
    }
}
