/*
 * Checks the auto-settlement screen against a back-end started for the class. It seeds a daily
 * rule for 400 on the back-end and waits for the screen to show it. It opens the form from the
 * settings item and picks a weekly rule on a given day. After ticking the disclaimer and
 * submitting, it reads the rule the back-end now holds for later days.
 */
package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import static com.brabeto.oepay.mportal.app.owner.OwnerSignIn.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.owner.OwnerSignIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.Backend;
import stubs.backend.BankApi;
import stubs.backend.Data;

/**
 * The owner's auto-settlement screen: today's rule is shown, the settings item opens the form, and
 * a weekly rule picked there (with the disclaimer accepted) is sent to hold from the next day.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoSettlementActivityTest {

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
    public void theRuleIsShown_andAWeeklyOneIsSetFromTheForm() {
        Data.Merchant merchant = OwnerSignIn.signIn(backend);
        BankApi.AutoSettle rules = backend.bank.autoSettle(merchant.id);
        rules.today.on = true;
        rules.today.amount = 400;
        // Later refers to the same object as today, so the current rule and the upcoming one both
        // read as the daily 400 rule.
        rules.later = rules.today;
        AutoSettlementActivity activity = Robolectric.buildActivity(AutoSettlementActivity.class).setup().get();
        await(() -> activity.findViewById(R.id.textview_today_mode) != null
                && ((TextView) activity.findViewById(R.id.textview_today_mode)).getText().toString().contains("400"));

        shadowOf(activity).clickMenuItem(R.id.menu_item_settings);
        await(() -> activity.findViewById(R.id.spinner_select_weekly_param) != null);
        // The same owner and factory give back the activity's own view model, so the test can
        // watch the week day it records.
        AutoSettlementViewModel viewModel = new ViewModelProvider(activity, activity.getViewModelFactory()).get(AutoSettlementViewModel.class);
        ((Spinner) activity.findViewById(R.id.spinner_select_frequency_mode)).setSelection(2);
        // Frequency index 2 is the weekly mode, which is why the weekly day group becomes visible.
        await(() -> activity.findViewById(R.id.viewgroup_weekly_param).getVisibility() == View.VISIBLE);
        ((Spinner) activity.findViewById(R.id.spinner_select_weekly_param)).setSelection(3);
        // The spinner's index 3 must reach the view model as week day 3 before the form is
        // submitted.
        await(() -> Integer.valueOf(3).equals(viewModel.getWeekDay().getValue()));
        ((CheckBox) activity.findViewById(R.id.checkbox_disclaimer)).performClick();
        // The disclaimer is ticked before submitting, and the back-end then marks the rule as
        // updated.
        activity.findViewById(R.id.button_submit).performClick();
        await(() -> rules.todayUpdated);
        // The rule for later days is now weekly on day 3 and has no amount.
        assertEquals(Integer.valueOf(3), rules.later.dayOfWeek);
        assertEquals(null, rules.later.amount);
    }
}
