/*
 * Runs the owners step of a partnership against a back-end stub and checks both the partner pages
 * and what reaches the stub's shareholder map. page finds the resumed fragment for a page number
 * once its options have loaded. fill types a full owner, with the HKID split across three boxes.
 * answer waits for a MaterialDialog showing the given text and then presses a button. The first
 * test goes from the steps screen through two pages, a refused HKID and a declined third partner,
 * then edits and removes the second partner; the second test checks that a blank Chinese name is
 * refused.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static com.brabeto.oepay.mportal.app.registration.RegistrationStepSetUp.applicationAt;
import static com.brabeto.oepay.mportal.app.registration.RegistrationStepSetUp.await;
import static com.brabeto.oepay.mportal.app.registration.RegistrationStepSetUp.started;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.ApplicationData;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.registration.RegistrationStepSetUp;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationStepsActivityV2;
import com.brabeto.oepay.mportal.app.ui.CheckBoxViewGroup;
import com.brabeto.oepay.mportal.cache.PageMode;
import com.brabeto.oepay.mportal.option.Option;
import com.brabeto.oepay.mportal.registration.data.BusinessType;
import com.brabeto.oepay.mportal.registration.data.MerchantCategory;
import com.brabeto.oepay.mportal.registration2.RegistrationStage;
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

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import stubs.backend.Backend;
import stubs.backend.RegistrationApi;

/**
 * The owners step of a partnership, opened from the steps screen: two partners' pages, the second
 * refused while its HKID is wrong, then no third partner; both are on the server and the steps move
 * on. Opened at one partner (as the review's Edit opens it), the page shows what the server holds,
 * an edit is sent back, and the partner is removed.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareholderStepTest {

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


    /**
     * SET_BO places the stub's application at the owners stage, as an SME partnership.
     */
    private RegistrationApi.Application partnershipAtOwners(String mobile) {
        return applicationAt(backend, mobile, RegistrationStage.SET_BO, MerchantCategory.SME, BusinessType.PARTNERSHIP, null);
    }

    /**
     * Requires the page number, the resumed state and loaded nationality options all to hold, so a
     * page is never returned before its pickers can be used; it returns null until then, and
     * callers await that.
     */
    private static RegistrationShareholderFragment page(Activity screen, int index) {
        for (Fragment shown : ((RegistrationShareholdersActivity) screen).getSupportFragmentManager().getFragments()) {
            if (shown instanceof RegistrationShareholderFragment && shown.isResumed()
                    && Integer.valueOf(index).equals(((RegistrationShareholderFragment) shown).getViewModel().getPageNumber().getValue())
                    && ((RegistrationShareholderFragment) shown).getViewModel().getNationalityOptions().getValue() != null) {
                return (RegistrationShareholderFragment) shown;
            }
        }
        return null;
    }

    private static EditText field(RegistrationShareholderFragment page, int til) {
        return RegistrationStepSetUp.field(page.requireActivity(), til);
    }

    private static void pick(RegistrationShareholderFragment page, int til, String value) {
        RegistrationStepSetUp.pick(page.requireActivity(), til, value);
    }

    /**
     * Picking HKID card swaps the document number field for the HKID fields, and the wait and the
     * GONE assert guard that swap before typing. The id is split as one letter, six digits and the
     * rest; for example, A1234563 gives A, 123456 and 3.
     */
    private static void fill(RegistrationShareholderFragment page, String surname, String given, String chinese, String hkid) {
        field(page, R.id.til_surname_english).setText(surname);
        field(page, R.id.til_given_name_english).setText(given);
        field(page, R.id.til_full_name_chinese).setText(chinese);
        pick(page, R.id.til_document_type, "HKID card");
        await(() -> page.requireView().findViewById(R.id.til_hkid_number).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.requireView().findViewById(R.id.til_document_number).getVisibility());
        field(page, R.id.til_hkid_prefix).setText(hkid.substring(0, 1));
        field(page, R.id.til_hkid_number).setText(hkid.substring(1, 7));
        field(page, R.id.til_hkid_check_digit).setText(hkid.substring(7));
        ((CheckBoxViewGroup) page.requireView().findViewById(R.id.cbvg_gender_female)).getCheckBox().performClick();
        pick(page, R.id.til_nationality, "Chinese");
        field(page, R.id.til_date_of_birth).setText("1980-02-03");
        field(page, R.id.til_residential_address_1).setText("FLAT 3, 8 KING ROAD");
        pick(page, R.id.til_residential_address_district, "Hong Kong");
    }

    /**
     * Idles after Next so the validation and any request it starts are posted; replies that arrive
     * later are still awaited by the callers.
     */
    private static void next(Activity screen) {
        screen.findViewById(R.id.button_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the newest dialog showing the text. */
    private static void answer(String text, WhichButton button) {
        // Matches on an exact text as well as a showing MaterialDialog, so the button pressed
        // belongs to the dialog that was expected.
        await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
        Dialog dialog = ShadowDialog.getLatestDialog();
        DialogActionExtKt.getActionButton((MaterialDialog) dialog, button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search of the view tree that returns true at the first TextView whose text
     * equals the given string exactly.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void twoPartnersAreAddedFromTheSteps_thenOneIsEditedAndOneRemoved() {
        RegistrationApi.Application application = partnershipAtOwners("61250011");
        RegistrationStepsActivityV2 steps = Robolectric.buildActivity(RegistrationStepsActivityV2.class).setup().get();
        AtomicReference<Intent> step = new AtomicReference<>();
        // getNextStartedActivity consumes the intent, so updateAndGet keeps the first one found
        // and the polling stops once it is set.
        await(() -> step.updateAndGet(i -> i != null ? i : shadowOf(steps).getNextStartedActivity()) != null);
        assertEquals(RegistrationShareholdersActivity.class.getName(), step.get().getComponent().getClassName());
        RegistrationShareholdersActivity screen = Robolectric.buildActivity(RegistrationShareholdersActivity.class, step.get()).setup().get();

        // The first partner is the beneficial owner.
        await(() -> page(screen, 1) != null);
        RegistrationShareholderFragment first = page(screen, 1);
        // The first page shows the beneficial-owner note, and the stub later records this partner
        // with isUbo true and the second with false.
        assertEquals(View.VISIBLE, first.requireView().findViewById(R.id.tv_ubo_description).getVisibility());
        // Only a taxi driver may take the correspondence address.
        assertEquals(View.GONE, first.requireView().findViewById(R.id.vg_residential_address_switch).getVisibility());
        fill(first, "CHAN", "TAI MAN", "陳大文", "A1234563");
        next(screen);

        // A partnership has at least two partners: the second page follows without asking.
        await(() -> page(screen, 2) != null);
        // The first page was sent on Next, so one shareholder is already on the stub.
        assertEquals(1, application.shareholders.size());
        RegistrationShareholderFragment second = page(screen, 2);
        assertEquals("Shareholder 2", ((TextView) second.requireView().findViewById(R.id.tv_title_shareholder)).getText().toString());
        // The check digit 7 is refused, so the page shows the HKID error and sends nothing, and
        // the count stays at one.
        fill(second, "WONG", "MEI LING", "黃美玲", "A1234567");
        next(screen);
        await(() -> second.requireView().findViewById(R.id.tv_error_hkid_custom).getVisibility() == View.VISIBLE);
        assertEquals(1, application.shareholders.size());

        // Only the check digit is changed, to 3, making the same number the first partner used;
        // the other fields keep their values.
        field(second, R.id.til_hkid_check_digit).setText("3");
        next(screen);
        // Declining a third partner ends the step: the screen finishes with RESULT_OK and the stub
        // moves to SET_BANK_ACC.
        answer("Add another shareholder?", WhichButton.NEGATIVE);
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("SET_BANK_ACC", application.stage);
        ArrayList<Map<String, String>> partners = new ArrayList<>(application.shareholders.values());
        assertEquals(2, partners.size());
        // The stub stores personNameEn as the surname and the given names joined by a space.
        assertEquals("CHAN TAI MAN", partners.get(0).get("personNameEn"));
        assertEquals("true", partners.get(0).get("isUbo"));
        assertEquals("A1234563", partners.get(1).get("docNumber"));
        assertEquals("F", partners.get(1).get("gender"));
        assertEquals("false", partners.get(1).get("isUbo"));

        // The second partner opened on its own, as the review's Edit opens it: the server's answers, edited.
        RegistrationShareholdersActivity edit = Robolectric.buildActivity(RegistrationShareholdersActivity.class,
                RegistrationShareholdersActivity.Companion.createIntent(app, PageMode.MiddlePage.INSTANCE, 2)).setup().get();
        await(() -> page(edit, 2) != null && "MEI LING".equals(field(page(edit, 2), R.id.til_given_name_english).getText().toString()));
        RegistrationShareholderFragment editing = page(edit, 2);
        assertEquals("A", field(editing, R.id.til_hkid_prefix).getText().toString());
        assertEquals("Chinese", field(editing, R.id.til_nationality).getText().toString());
        // Only the given names change; the count staying at two shows that the edit updates the
        // existing entry instead of adding one.
        field(editing, R.id.til_given_name_english).setText("MAY");
        next(edit);
        await(edit::isFinishing);
        assertEquals("WONG MAY", new ArrayList<>(application.shareholders.values()).get(1).get("personNameEn"));
        assertEquals(2, application.shareholders.size());

        // And removed from its page's menu.
        RegistrationShareholdersActivity remove = Robolectric.buildActivity(RegistrationShareholdersActivity.class,
                RegistrationShareholdersActivity.Companion.createIntent(app, PageMode.MiddlePage.INSTANCE, 2)).setup().get();
        await(() -> page(remove, 2) != null);
        // clickMenuItem returns true only when the remove item was found and handled; the removal
        // then asks for confirmation.
        assertTrue(shadowOf(remove).clickMenuItem(R.id.button_remove_shareholder));
        answer("Remove this shareholder?", WhichButton.POSITIVE);
        await(remove::isFinishing);
        assertEquals(1, application.shareholders.size());
        assertEquals("CHAN TAI MAN", application.shareholders.values().iterator().next().get("personNameEn"));
        assertFalse(application.shareholders.values().iterator().next().containsKey("otherDocNum"));
    }

    /** A page with no Chinese name is not sent: the field is marked, and its info icon shows the message under it. */
    @Test
    public void aMissingChineseNameIsRefused_withItsMessageUnderTheField() {
        RegistrationApi.Application application = partnershipAtOwners("61250012");
        RegistrationShareholdersActivity screen = Robolectric.buildActivity(RegistrationShareholdersActivity.class,
                RegistrationShareholdersActivity.Companion.createIntent(app, PageMode.FirstPage.INSTANCE, 1)).setup().get();
        await(() -> page(screen, 1) != null);
        RegistrationShareholderFragment first = page(screen, 1);
        fill(first, "CHAN", "TAI MAN", "", "A1234563");
        next(screen);
        TextInputLayout chinese = first.requireView().findViewById(R.id.til_full_name_chinese);
        // The end icon appears once Next has validated the page, and clicking it is what puts the
        // message in as the layout's error.
        await(() -> chinese.isEndIconVisible());
        chinese.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        assertEquals("Please fill in this field.", String.valueOf(chinese.getError()));
        // The refused page sent nothing, so the stub still holds no shareholder.
        assertTrue(application.shareholders.isEmpty());
    }
}
