package com.brabeto.oepay.mportal.app.registration.banksettlement.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.brabeto.oepay.mportal.app.registration.RegistrationStepSetUp.applicationAt;
import static com.brabeto.oepay.mportal.app.registration.RegistrationStepSetUp.await;
import static com.brabeto.oepay.mportal.app.registration.RegistrationStepSetUp.field;
import static com.brabeto.oepay.mportal.app.registration.RegistrationStepSetUp.pick;
import static com.brabeto.oepay.mportal.app.registration.RegistrationStepSetUp.started;
import static com.brabeto.oepay.mportal.app.registration.RegistrationStepSetUp.loaded;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.ApplicationData;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationStepsActivityV2;
import com.brabeto.oepay.mportal.cache.PageMode;
import com.brabeto.oepay.mportal.classification.CompanyType;
import com.brabeto.oepay.mportal.registration.data.BusinessType;
import com.brabeto.oepay.mportal.registration.data.MerchantCategory;
import com.brabeto.oepay.mportal.registration2.RegistrationStage;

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
 * The bank settlement step opened from the steps screen for a private limited company: a company
 * account by default, the bank chosen from the server's list (its code shown), an empty account
 * number keeps the step unsent; once sent the steps move on, and the account comes back from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class BankSettlementStepTest {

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


    private RegistrationApi.Application applicationAtBank(String mobile) {
        return applicationAt(backend, mobile, RegistrationStage.SET_BANK_ACC, MerchantCategory.SME, BusinessType.LIMITED_COMPANY, CompanyType.PRIVATE);
    }


    private static RegistrationBankFragment page(Activity screen) {
        for (Fragment shown : ((RegistrationBankActivity) screen).getSupportFragmentManager().getFragments()) {
            if (shown instanceof RegistrationBankFragment) {
                return (RegistrationBankFragment) shown;
            }
        }
        return null;
    }

    private static RegistrationBankActivity open(Intent intent) {
        RegistrationBankActivity screen = Robolectric.buildActivity(RegistrationBankActivity.class, intent).setup().get();
        // The account the server holds comes last, and fills (or empties) the fields.
        await(() -> page(screen) != null && page(screen).getViewModel().getBankList().getValue() != null && loaded(page(screen)));
        return screen;
    }

    private static void next(Activity screen) {
        screen.findViewById(R.id.button_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aCompanysAccountIsSavedOnceComplete_andReadBackFromTheServer() {
        RegistrationApi.Application application = applicationAtBank("61250001");
        RegistrationStepsActivityV2 steps = Robolectric.buildActivity(RegistrationStepsActivityV2.class).setup().get();
        Intent step = started(steps);
        assertEquals(RegistrationBankActivity.class.getName(), step.getComponent().getClassName());
        RegistrationBankActivity screen = open(step);

        // A limited company settles to a company account.
        assertEquals(Boolean.TRUE, page(screen).getViewModel().getCorporateSelected().getValue());
        // A company account: its title, and no note that joint personal accounts are refused.
        assertEquals("Company account", ((android.widget.TextView) screen.findViewById(R.id.tv_title_bank)).getText().toString());
        assertEquals(android.view.View.GONE, screen.findViewById(R.id.tv_no_joint_account).getVisibility());
        field(screen, R.id.til_account_holder_name).setText("HARBOUR TRADING LIMITED");
        pick(screen, R.id.til_bank_name, "Kowloon Savings Bank (012)");
        await(() -> "012".equals(field(screen, R.id.til_account_bank_code).getText().toString()));
        field(screen, R.id.til_account_branch_code).setText("345");

        // No account number: the step is not sent.
        next(screen);
        await(() -> page(screen).getViewModel().getAccountNumberValidation().getValue() != null);
        assertTrue(application.bankAccount.isEmpty());
        assertFalse(screen.isFinishing());

        field(screen, R.id.til_account_number).setText("678901234");
        next(screen);
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("SET_CONTACT_INFO", application.stage);
        assertEquals("2", application.bankAccount.get("bankId"));
        assertEquals("345678901234", application.bankAccount.get("bankAccNumber"));
        assertEquals("HARBOUR TRADING LIMITED", application.bankAccount.get("bankAccName"));
        // The last step done: the steps screen is done too, and the registration goes on to its review.
        shadowOf(steps).receiveResult(step, Activity.RESULT_OK, null);
        await(steps::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(steps).getResultCode());

        // Opened again (as the review's edit opens it): the account comes back from the server.
        RegistrationBankActivity again = open(RegistrationBankActivity.Companion.createIntent(app, PageMode.MiddlePage.INSTANCE));
        await(() -> "678901234".equals(field(again, R.id.til_account_number).getText().toString()));
        assertEquals("345", field(again, R.id.til_account_branch_code).getText().toString());
        assertEquals("HARBOUR TRADING LIMITED", field(again, R.id.til_account_holder_name).getText().toString());
        assertEquals("Kowloon Savings Bank (012)", field(again, R.id.til_bank_name).getText().toString());
    }

    /** No account type to be had (the type answers unread, as a resume whose read of them failed leaves them): the page still shows the account the server holds. */
    @Test
    public void withNoAccountTypeThePageStillShowsTheAccountTheServerHolds() {
        RegistrationApi.Application application = applicationAt(backend, "61250002", RegistrationStage.SET_BANK_ACC, null, null, null);
        application.bankAccount.put("bankId", "2");
        application.bankAccount.put("bankAccNumber", "345678901234");
        application.bankAccount.put("bankAccName", "CHAN TAI MAN");
        RegistrationStepsActivityV2 steps = Robolectric.buildActivity(RegistrationStepsActivityV2.class).setup().get();
        RegistrationBankActivity screen = Robolectric.buildActivity(RegistrationBankActivity.class, started(steps)).setup().get();
        await(() -> page(screen) != null && loaded(page(screen)) && "678901234".equals(field(screen, R.id.til_account_number).getText().toString()));
        assertEquals("345", field(screen, R.id.til_account_branch_code).getText().toString());
    }
}
