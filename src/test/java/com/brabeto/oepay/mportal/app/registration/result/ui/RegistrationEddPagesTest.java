/*
 * Test of the due-diligence branch that follows a submitted application.
 * RegistrationStepSetUp.applicationAt creates a pending application on the stub back end, and the
 * test then fills in its merchant profile. The result screen is opened first. The back end's
 * decision is applied after that, and the update button makes the screen read it. Next then opens
 * EddActivity, whose page list is checked. Answering and sending the questionnaire returns the
 * back-end application to PENDING with the answer stored.
 */
package com.brabeto.oepay.mportal.app.registration.result.ui;

import static org.junit.Assert.assertEquals;
import static com.brabeto.oepay.mportal.app.registration.RegistrationStepSetUp.applicationAt;
import static com.brabeto.oepay.mportal.app.registration.RegistrationStepSetUp.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.ApplicationData;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.cache.AppCache;
import com.brabeto.oepay.mportal.registration2.RegistrationStage;

import com.brabeto.oepay.mportal.app.edd.data.EddMode;
import com.brabeto.oepay.mportal.app.edd.data.EddPage;
import com.brabeto.oepay.mportal.app.edd.data.PageType;
import com.brabeto.oepay.mportal.app.edd.ui.EddActivity;
import com.brabeto.oepay.mportal.app.edd.ui.EddActivityViewModel;
import com.brabeto.oepay.mportal.registration.data.MerchantCategory;
import com.brabeto.oepay.mportal.registration.data.BusinessType;
import android.content.Intent;
import java.util.List;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import stubs.backend.Backend;
import stubs.backend.RegistrationApi;

/**
 * A submitted application the back office flags for due diligence (registration mode 1): the result
 * screen's Next opens the questionnaire with the pages the merchant's business type asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationEddPagesTest {

    /**
     * Started once before all tests and stopped after them; the test mutates its application
     * records directly.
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
        app.getSpManager().setProductTourShown(true);
        ApplicationData.getInstance().setNotificationsEnabled(false);
    }


    /**
     * Searches all fragments for the result page instead of taking the last one, and returns null
     * until it has been added.
     */
    private static RegistrationResultFragment page(Activity screen) {
        for (Fragment shown : ((RegistrationResultActivityV2) screen).getSupportFragmentManager().getFragments()) {
            if (shown instanceof RegistrationResultFragment) {
                return (RegistrationResultFragment) shown;
            }
        }
        return null;
    }

    @Test
    public void anOnlineMarketplaceFlaggedForDueDiligence_answersTheOnlineShopPage_andIsReviewedAgain() {
        RegistrationApi.Application application = applicationAt(backend, "61260021", RegistrationStage.PENDING, MerchantCategory.SME, BusinessType.PARTNERSHIP, null);
        application.refCode = 880021;
        application.merchantProfile.put("merchantName", "Lantern Online");
        // The business type id is read back from the server by the questionnaire and decides its
        // page list.
        application.merchantProfile.put("businessTypeId", "7");

        RegistrationResultActivityV2 screen = Robolectric.buildActivity(RegistrationResultActivityV2.class,
                RegistrationResultActivityV2.companion.createIntent(app, true)).setup().get();
        // Waits for the page's view so the update button is in place before the back end's
        // decision changes.
        await(() -> page(screen) != null && page(screen).getView() != null);
        // The decision is made on the back end after the screen has loaded, so only the refresh
        // can show the new stage.
        backend.registration.decide(application.tokenId, "SET_EDD_QA");
        screen.findViewById(R.id.button_update_status).performClick();
        await(() -> page(screen).getViewModel().getRegistrationState().getValue() == RegistrationStage.SET_EDD_QA);
        screen.findViewById(R.id.button_next).performClick();
        // The looper is drained once and the started activity read directly; Next starts
        // EddActivity without waiting on the network.
        shadowOf(Looper.getMainLooper()).idle();
        Intent questionnaire = shadowOf(screen).getNextStartedActivity();
        assertEquals(EddActivity.class.getName(), questionnaire.getComponent().getClassName());

        // The merchant's business type (read back from the server) is an online marketplace: the
        // online shop page, then the donation page every merchant but a taxi driver answers.
        EddActivity edd = Robolectric.buildActivity(EddActivity.class, questionnaire).setup().get();
        EddActivityViewModel pages = EddActivity.getActivityViewModel(edd);
        // The steps load asynchronously; a current step being set means the page list is ready to
        // compare.
        await(() -> pages.getCurrentStep().getValue() != null);
        assertEquals(List.of(new EddPage(PageType.AlwaysType.INSTANCE, EddMode.FirstMode.INSTANCE),
                new EddPage(PageType.BothModesTypeD.INSTANCE, EddMode.FirstMode.INSTANCE)), pages.getSteps());

        // Answered, the questionnaire goes to the back office, which reviews the application again.
        pages.getFieldValues().put("EXT_TM_B01", "www.lantern.example");
        // The answer is put straight into the field map, and loadEddData sends it; the back end
        // then moves the application back to PENDING and stores the answer under its key.
        pages.loadEddData();
        await(() -> "PENDING".equals(application.stage));
        assertEquals("www.lantern.example", application.eddAnswers.get("EXT_TM_B01"));
    }
}
