/*
 * Drives the merchant-details step through RegistrationMerchantActivity against a class-wide
 * backend. open waits for the profile page's view model to load, and toDetails sends the profile
 * page and waits for MerchantDetailFragment. Which detail fields show follows the category, entity
 * and company type given to applicationAt. Fields are filled through the shared field and pick
 * helpers, and an error is detected by the field's end icon mode. The backend's application record
 * supplies merchantProfile, listedCompany, profileImage and stage for the assertions. The tests
 * then clear the AppCache drafts and reopen the screen in MiddlePage and LastPage modes to check
 * what is read back and what is sent.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.brabeto.oepay.mportal.app.registration.RegistrationStepSetUp.applicationAt;
import static com.brabeto.oepay.mportal.app.registration.RegistrationStepSetUp.await;
import static com.brabeto.oepay.mportal.app.registration.RegistrationStepSetUp.field;
import static com.brabeto.oepay.mportal.app.registration.RegistrationStepSetUp.pick;
import static com.brabeto.oepay.mportal.app.registration.RegistrationStepSetUp.started;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.ApplicationData;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.registration.ui.ImageProcessingActivity;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationStepsActivityV2;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationViewModelFragment;
import com.brabeto.oepay.mportal.cache.AppCache;
import com.brabeto.oepay.mportal.cache.PageMode;
import com.brabeto.oepay.mportal.classification.CompanyType;
import com.brabeto.oepay.mportal.registration.data.BusinessType;
import com.brabeto.oepay.mportal.registration.data.MerchantCategory;
import com.brabeto.oepay.mportal.registration2.RegistrationStage;
import com.brabeto.oepay.mportal.ui.camera.activity.CameraActivity;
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
 * The merchant-details step opened from the steps screen: the merchant profile page, then the business
 * details page whose fields follow the business category; a checked field in error keeps the step
 * unsent; once sent, the steps move on and the answers come back from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantDetailsStepTest {

    /**
     * Static so one backend spans both tests, between the BeforeClass and AfterClass hooks; each
     * test keys its own application by a distinct mobile number.
     */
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
        // No permission is granted here; the listed-company test grants the camera itself just
        // before photographing the logo.
        app.getSpManager().setProductTourShown(true);
        ApplicationData.getInstance().setNotificationsEnabled(false);
    }


    /**
     * An application whose documents are in (the server's stage is the merchant details), created by
     * the account set-up and typed by the type questions on this device.
     */
    private RegistrationApi.Application applicationAtMerchantDetails(String mobile, MerchantCategory category,
                                                                     BusinessType entity, CompanyType company) throws InterruptedException {
        // The stage is set to SET_MERT_PROFILE, the server stage that opens this step. entity and
        // company may be null, as in the taxi-driver test.
        return applicationAt(backend, mobile, RegistrationStage.SET_MERT_PROFILE, category, entity, company);
    }


    /**
     * Returns the last RegistrationViewModelFragment in the manager's list, whether resumed or
     * not. The page added most recently therefore wins, which is how callers see the switch from
     * the profile page to the details page.
     */
    private static Fragment page(Activity screen) {
        Fragment page = null;
        for (Fragment shown : ((RegistrationMerchantActivity) screen).getSupportFragmentManager().getFragments()) {
            page = shown instanceof RegistrationViewModelFragment ? shown : page;
        }
        return page;
    }

    /**
     * isShown is true only when the view and every ancestor are visible. The id must exist in the
     * current layout, since the view is used without a null check.
     */
    private static boolean shown(Activity screen, int id) {
        View view = screen.findViewById(id);
        return view.isShown();
    }

    /** A field in error shows the error mark (tapped, its message). */
    private static boolean marked(TextInputLayout field) {
        // The custom end icon is taken as the sign that the field shows an error.
        return field.getEndIconMode() == TextInputLayout.END_ICON_CUSTOM;
    }

    private static RegistrationMerchantActivity open(Intent intent) throws InterruptedException {
        // setup alone is not enough: the wait on the shop-mode state means the profile view model
        // has finished loading before any field is filled.
        RegistrationMerchantActivity screen = Robolectric.buildActivity(RegistrationMerchantActivity.class, intent).setup().get();
        await(() -> page(screen) instanceof RegistrationMerchantProfileFragment
                && ((RegistrationMerchantProfileFragment) page(screen)).getViewModel().getShopModeState().getValue() != null);
        return screen;
    }

    private static void next(Activity screen) {
        screen.findViewById(R.id.button_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view in this tree showing this text, if any. */
    private static View row(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static RecyclerView list(View view) {
        // Does not descend into a RecyclerView: the view itself is returned if it is one,
        // otherwise its children are searched first. Returns null for a tree without one.
        for (int i = 0; view instanceof ViewGroup && !(view instanceof RecyclerView) && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof RecyclerView ? (RecyclerView) view : null;
    }

    /**
     * A tap on the logo, Take photo, a shot on the camera screen, and Save on the round crop: the page
     * shows the logo.
     */
    private static void photographLogo(RegistrationMerchantActivity screen) throws InterruptedException {
        screen.findViewById(R.id.iv_profile_picture).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View list = list(dialog.getWindow().getDecorView());
        // Measure and layout are forced once, so the dialog's rows must be bound by this single
        // pass before Take photo is searched for.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View take = row(list, "Take photo");
        // Climbs from the matched label to the clickable row that holds the listener.
        while (!take.isClickable()) {
            take = (View) take.getParent();
        }
        take.performClick();
        Intent camera = started(screen);
        CameraActivity cameraScreen = Robolectric.buildActivity(CameraActivity.class, camera).setup().get();
        cameraScreen.findViewById(R.id.button_shoot).performClick();
        await(cameraScreen::isFinishing);
        // No result data is passed back; the processing screen the page starts next works from the
        // shot.
        shadowOf(screen).receiveResult(camera, shadowOf(cameraScreen).getResultCode(), null);
        Intent processing = started(screen);
        ImageProcessingActivity crop = Robolectric.buildActivity(ImageProcessingActivity.class, processing).setup().get();
        View save = crop.findViewById(R.id.button_ok);
        // Save is clicked only after the crop view has loaded either an image URI or a cropped
        // image.
        await(() -> ((com.canhub.cropper.CropImageView) crop.findViewById(R.id.crop_image_view)).getImageUri() != null
                || ((com.canhub.cropper.CropImageView) crop.findViewById(R.id.crop_image_view)).getCroppedImage() != null);
        save.performClick();
        await(crop::isFinishing);
        shadowOf(screen).receiveResult(processing, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        // The wait ends when the profile view model holds the logo, so the page has taken the crop
        // result.
        await(() -> ((RegistrationMerchantProfileFragment) page(screen)).getViewModel().getShopLogo().getValue() != null);
    }

    private static void toDetails(RegistrationMerchantActivity screen) throws InterruptedException {
        // Next sends the profile page and swaps in MerchantDetailFragment. The wait on the AATS
        // options means the details page can be picked from.
        next(screen);
        await(() -> page(screen) instanceof MerchantDetailFragment
                && ((MerchantDetailFragment) page(screen)).getViewModel().getAatsOptions().getValue() != null);
    }

    @Test
    public void aListedCompanysDetailsAreSentOnceRight_theStepsMoveOn_andTheyComeBackFromTheServer() throws InterruptedException {
        RegistrationApi.Application application = applicationAtMerchantDetails("61230001", MerchantCategory.SME,
                BusinessType.LIMITED_COMPANY, CompanyType.LISTED);
        RegistrationStepsActivityV2 steps = Robolectric.buildActivity(RegistrationStepsActivityV2.class).setup().get();
        Intent step = started(steps);
        assertEquals(RegistrationMerchantActivity.class.getName(), step.getComponent().getClassName());

        RegistrationMerchantActivity screen = open(step);
        // Granted only now, before the one photo this test takes.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        photographLogo(screen);
        field(screen, R.id.til_name).setText("Harbour Trading");
        pick(screen, R.id.til_business_type_group, "Retail");
        pick(screen, R.id.til_business_type, "Clothing and accessories");
        pick(screen, R.id.til_shop_mode, "Physical shop");
        // With Retail, Clothing and accessories and a physical shop, the other-type and
        // usage-purpose fields stay hidden.
        assertTrue(!shown(screen, R.id.til_business_type_other) && !shown(screen, R.id.til_usage_purpose));
        toDetails(screen);

        // A listed company: legal names, BR, CI and its stock; no driver's or licensee's fields.
        assertTrue(shown(screen, R.id.til_legal_name_english) && shown(screen, R.id.til_ci_number) && shown(screen, R.id.til_stock_code));
        assertTrue(!shown(screen, R.id.til_taxi_driver_identity_number) && !shown(screen, R.id.til_commencement_date));
        field(screen, R.id.til_legal_name_english).setText("HARBOUR TRADING LIMITED");
        field(screen, R.id.til_br_number).setText("1234567");
        field(screen, R.id.til_br_expiry).setText("2030-01-31");
        field(screen, R.id.til_business_address_1).setText("1 QUEEN ROAD CENTRAL");
        pick(screen, R.id.til_business_address_district, "Central and Western");
        field(screen, R.id.til_ci_number).setText("7654321");
        pick(screen, R.id.til_ci_issue_place, "Hong Kong");
        field(screen, R.id.til_ci_issue_date).setText("2015-06-01");
        // The CI registered address is not typed. The later ciRegAddr1 assertion shows the
        // business address is used for it once this switch is toggled.
        screen.findViewById(R.id.switch_ci_address).performClick();
        pick(screen, R.id.til_aats, "$100 to $500");
        pick(screen, R.id.til_aaota, "Below $1,000,000");
        pick(screen, R.id.til_percent_aota, "10% to 50%");
        pick(screen, R.id.til_stock_market, "Hong Kong Stock Exchange");
        field(screen, R.id.til_stock_code).setText("0005");
        // Toggled without any correspondence address being typed.
        screen.findViewById(R.id.switch_correspondence_address).performClick();

        // A BR number is eight digits: the field is marked and nothing is sent.
        next(screen);
        TextInputLayout brNumber = screen.findViewById(R.id.til_br_number);
        await(() -> marked(brNumber));
        // The profile page was sent as the step opened first; the details are not.
        assertEquals("Harbour Trading", application.merchantProfile.get("merchantName"));
        // The BR number has not reached the server, and the stage has not moved.
        assertEquals(null, application.merchantProfile.get("brNumber"));
        assertEquals("SET_MERT_PROFILE", application.stage);
        assertTrue(!screen.isFinishing());

        // An eight-digit BR number passes, and next sends the details and finishes the screen.
        field(screen, R.id.til_br_number).setText("12345678");
        next(screen);
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The stage moves to SET_BO. The business type arrives as an id string rather than its
        // label, and the stock code is stored separately in listedCompany, leading zero kept.
        assertEquals("SET_BO", application.stage);
        assertEquals("Harbour Trading", application.merchantProfile.get("merchantName"));
        assertEquals("5", application.merchantProfile.get("businessTypeId"));
        assertEquals("12345678", application.merchantProfile.get("brNumber"));
        assertEquals("1 QUEEN ROAD CENTRAL", application.merchantProfile.get("ciRegAddr1"));
        assertEquals("0005", application.listedCompany.get("stockCode"));
        assertNotNull(application.profileImage);

        // Back on the steps screen the merchant details are done: the owners' step is next.
        shadowOf(steps).receiveResult(step, Activity.RESULT_OK, null);
        TextView owners = steps.findViewById(R.id.stepview_shareholder).findViewById(R.id.textview_title);
        int done = ContextCompat.getColor(steps, R.color.registration_steps_done);
        await(() -> owners.getCurrentTextColor() == done);

        // Opened again (as the review's edit opens it) with nothing kept on the device: read back from the server.
        AppCache.INSTANCE.getMerchantProfileDraft().clear();
        AppCache.INSTANCE.getListedCompanyDraft().clear();
        RegistrationMerchantActivity again = open(RegistrationMerchantActivity.Companion.createIntent(app, PageMode.MiddlePage.INSTANCE));
        // With the drafts cleared, the name can only come from the server, so it is awaited rather
        // than read straight away.
        await(() -> "Harbour Trading".equals(field(again, R.id.til_name).getText().toString()));
        assertNotNull(((RegistrationMerchantProfileFragment) page(again)).getViewModel().getShopLogo().getValue());
        assertEquals("Clothing and accessories", field(again, R.id.til_business_type).getText().toString());
        toDetails(again);
        await(() -> "12345678".equals(field(again, R.id.til_br_number).getText().toString()));
        assertEquals("0005", field(again, R.id.til_stock_code).getText().toString());
        assertEquals("Hong Kong Stock Exchange", field(again, R.id.til_stock_market).getText().toString());

        // Opened to edit (the last page) with no field listed for amending: no detail is shown and nothing is sent.
        RegistrationMerchantActivity edit = open(RegistrationMerchantActivity.Companion.createIntent(app, PageMode.LastPage.INSTANCE));
        // Only the profile name is changed. The later assertion shows the rename is not sent in
        // this mode.
        field(edit, R.id.til_name).setText("Renamed Trading");
        toDetails(edit);
        assertTrue(!shown(edit, R.id.til_br_number) && !shown(edit, R.id.til_legal_name_english) && !shown(edit, R.id.til_aats));
        next(edit);
        await(edit::isFinishing);
        assertEquals("Harbour Trading", application.merchantProfile.get("merchantName"));
    }

    @Test
    public void aTaxiDriverGivesHisNameAndDriversId_leftEmptyTheStepIsNotSent() throws InterruptedException {
        // A taxi driver has no business type or company type, so both are passed as null.
        RegistrationApi.Application application = applicationAtMerchantDetails("61230002", MerchantCategory.TAXI_DRIVER, null, null);
        RegistrationStepsActivityV2 steps = Robolectric.buildActivity(RegistrationStepsActivityV2.class).setup().get();
        RegistrationMerchantActivity screen = open(started(steps));
        // A taxi driver's business type is fixed: only the name is asked.
        assertTrue(!shown(screen, R.id.til_business_type_group) && !shown(screen, R.id.til_shop_mode));
        field(screen, R.id.til_name).setText("Tai Man Taxi");
        toDetails(screen);

        assertTrue(shown(screen, R.id.til_taxi_driver_name_english) && shown(screen, R.id.til_correspondence_address_1));
        // The company fields, BR number and business address are hidden for a taxi driver; the
        // correspondence address takes their place.
        assertTrue(!shown(screen, R.id.til_legal_name_english) && !shown(screen, R.id.til_br_number) && !shown(screen, R.id.til_business_address_1));
        field(screen, R.id.til_taxi_driver_name_english).setText("CHAN TAI MAN");
        field(screen, R.id.til_taxi_driver_name_chinese).setText("陳大文");
        field(screen, R.id.til_correspondence_address_1).setText("FLAT A 10 NATHAN ROAD");
        pick(screen, R.id.til_correspondence_address_district, "Yau Tsim Mong");
        pick(screen, R.id.til_aats, "Below $100");
        pick(screen, R.id.til_aaota, "Below $1,000,000");
        pick(screen, R.id.til_percent_aota, "Below 10%");

        // The driver's identity number is left empty, so next marks it and nothing is sent.
        // legalNameEn stays null and the stage stays put.
        next(screen);
        TextInputLayout driversId = screen.findViewById(R.id.til_taxi_driver_identity_number);
        await(() -> marked(driversId));
        assertEquals(null, application.merchantProfile.get("legalNameEn"));
        assertEquals("SET_MERT_PROFILE", application.stage);

        field(screen, R.id.til_taxi_driver_identity_number).setText("A1234563");
        next(screen);
        await(screen::isFinishing);
        assertEquals("SET_BO", application.stage);
        // Once sent, the fixed business type arrives as its id, the driver's identity number is
        // stored under brNumber, and the correspondence address under coorAddr1.
        assertEquals("67", application.merchantProfile.get("businessTypeId"));
        assertEquals("A1234563", application.merchantProfile.get("brNumber"));
        assertEquals("CHAN TAI MAN", application.merchantProfile.get("legalNameEn"));
        assertNotNull(application.merchantProfile.get("coorAddr1"));
    }
}
