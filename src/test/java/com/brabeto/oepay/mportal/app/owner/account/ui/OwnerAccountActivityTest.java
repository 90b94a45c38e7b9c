/*
 * Checks the owner's account page against a back-end started for the class. The first test waits
 * for the profile fields to fill, clears the activities started while opening, and checks that the
 * edit item opens the profile review. The second sets a transfer limit and usage on the back-end's
 * merchant and reads the share shown on the progress bar.
 */
package com.brabeto.oepay.mportal.app.owner.account.ui;

import static com.brabeto.oepay.mportal.app.owner.OwnerSignIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.MerchantRegistrationReviewActivity;
import com.brabeto.oepay.mportal.app.owner.OwnerSignIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.math.BigDecimal;

import stubs.backend.Backend;
import stubs.backend.Data;

/** The owner's account page shows the profile; its edit menu opens the profile review when no edit is under way. */
@RunWith(RobolectricTestRunner.class)
public class OwnerAccountActivityTest {

    /**
     * One back-end for both tests, each of which signs in again.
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

    @Test
    public void theProfileIsShown_andEditOpensTheReview() {
        Data.Merchant merchant = OwnerSignIn.signIn(backend);
        OwnerAccountActivity activity = Robolectric.buildActivity(OwnerAccountActivity.class).setup().get();
        // Filled asynchronously from the back-end, so the wait on the name also orders the account
        // number check after it.
        await(() -> activity.findViewById(R.id.tv_merchant_name) != null
                && merchant.name.equals(((TextView) activity.findViewById(R.id.tv_merchant_name)).getText().toString()));
        assertEquals(merchant.walletAccount, ((TextView) activity.findViewById(R.id.tv_account_number_content)).getText().toString());
        // The transfer limit row and the e-mail row must both be visible once the profile has
        // loaded.
        await(() -> activity.findViewById(R.id.liv_transfer_limit).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.liv_email).getVisibility());

        // Screens started as this one opened (the splash on a fresh process) are not the edit's.
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
        // Edit is called directly with a fake menu item after the queue has been drained, so the
        // next started intent can only come from this action.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_edit));
        // Peeking does not remove the intent, so the get below still returns it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MerchantRegistrationReviewActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theTransferLimitBarShowsTheUsedShare() {
        Data.Merchant merchant = OwnerSignIn.signIn(backend);
        // The usage is set before the page opens, so the page reads it on its first load.
        merchant.transferLimit = new BigDecimal("500000.00");
        merchant.transferUsed = new BigDecimal("25000");
        OwnerAccountActivity activity = Robolectric.buildActivity(OwnerAccountActivity.class).setup().get();
        await(() -> activity.findViewById(R.id.liv_transfer_limit) != null
                && ((TextView) activity.findViewById(R.id.liv_transfer_limit).findViewById(R.id.textview_content)).length() > 0);
        // 25000 used out of a 500000 limit is 5%, so the bar is at 5 once the row's text has
        // loaded.
        assertEquals(5, ((ProgressBar) activity.findViewById(R.id.liv_transfer_limit).findViewById(R.id.progressbar)).getProgress());
    }
}
