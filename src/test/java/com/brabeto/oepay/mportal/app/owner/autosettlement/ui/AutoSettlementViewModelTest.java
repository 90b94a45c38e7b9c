/*
 * Drives the auto-settlement view model directly against a back-end started for the class. It
 * seeds a daily 400 rule and waits for the model's summary to load. A monthly rule without its day
 * must trigger the retry event and leave the back-end untouched. A weekly rule with day 3 must be
 * stored as the upcoming rule, while the form keeps the picked values.
 */
package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.brabeto.oepay.mportal.app.owner.OwnerSignIn.await;

import com.brabeto.oepay.mportal.app.merchant.login.ui.DormancyReactivationActivity;
import com.brabeto.oepay.mportal.app.owner.OwnerSignIn;
import com.brabeto.oepay.mportal.autosettle.remote.AutoSettlementSettings;
import com.brabeto.oepay.mportal.autosettle.remote.AutoSettlementSettings.Frequency;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;


import stubs.backend.Backend;
import stubs.backend.BankApi;
import stubs.backend.Data;

/**
 * The owner's auto-settlement rule: the view model loads it when made, sends the rule picked on
 * the form (taking effect from the next day) and shows it once reloaded; a recurring mode without
 * its day is not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoSettlementViewModelTest {

    private static Backend backend;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void aWeeklyRuleIsSentAndShownFromTheNextDay_aMonthlyOneWithoutItsDayIsNot() throws Exception {
        Data.Merchant merchant = OwnerSignIn.signIn(backend);
        BankApi.AutoSettle rules = backend.bank.autoSettle(merchant.id);
        rules.today.on = true;
        rules.today.amount = 400;
        rules.later = rules.today;
        // The activity is only created so that its view model factory can be borrowed; create()
        // gives a new view model that is not kept in any store, and it starts loading at once.
        AutoSettlementViewModel viewModel = Robolectric.buildActivity(DormancyReactivationActivity.class).create().get()
                .getViewModelFactory().create(AutoSettlementViewModel.class);
        // The summary is set only when the load returns, so the checks below read what the
        // back-end sent.
        await(() -> viewModel.getSummary().getValue() != null);
        assertEquals(Frequency.DAILY, viewModel.getSelectedMode().getValue());
        assertEquals("$400", viewModel.getDayLabel().getValue());
        assertEquals(AutoSettlementViewModel.SettlementAmount.HKD400, viewModel.getAmountOptions().getValue());

        // Changing the mode clears the amount options, which only apply to the daily rule loaded
        // above.
        viewModel.getTargetMode().setValue(Frequency.MONTHLY);
        assertNull(viewModel.getAmountOptions().getValue());
        AtomicReference<Object> retried = new AtomicReference<>();
        viewModel.getRetryEvent().observeForever(retried::set);
        // A monthly mode with no day set is not sent; the model fires its retry event instead, and
        // the back-end never marks the rule as updated.
        viewModel.submitSettlement();
        await(() -> retried.get() != null);
        assertFalse(rules.todayUpdated);

        viewModel.getTargetMode().setValue(Frequency.WEEKLY);
        viewModel.getWeekDay().setValue(3);
        viewModel.submitSettlement();
        // The summary is reloaded after the send, so the wait ends only once the back-end reports
        // the change.
        await(() -> viewModel.getSummary().getValue() != null && viewModel.getSummary().getValue().isTodayUpdated());
        assertEquals(Integer.valueOf(3), rules.later.dayOfWeek);
        AutoSettlementSettings shown = viewModel.getSummary().getValue();
        // Today's rule stays daily, and the weekly rule applies from the next day.
        assertEquals(Frequency.DAILY, shown.getTodayFrequency());
        assertEquals(Frequency.WEEKLY, shown.getFutureFrequency());
        assertTrue(shown.isTodayUpdated());
        // After the reload the form still holds weekly mode and day 3.
        assertEquals(Frequency.WEEKLY, viewModel.getTargetMode().getValue());
        assertEquals(Integer.valueOf(3), viewModel.getWeekDay().getValue());
    }
}
