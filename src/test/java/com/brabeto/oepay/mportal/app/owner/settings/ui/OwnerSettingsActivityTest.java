/*
 * Opens the owner settings activity against a stub backend, signing in and waiting for the
 * settings to load before each test. Rows are tapped through their ListItemView root, and
 * sub-pages such as the password forms open in the same activity. Each change is checked on the
 * stub's merchant record or linkage map once the background call lands. Main-looper time is
 * advanced by hand where the page waits before saving, or where its list must be scrolled to lay
 * out rows.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui;

import static com.brabeto.oepay.mportal.app.owner.OwnerSignIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.owner.OwnerSignIn;
import com.brabeto.oepay.mportal.ui.general.view.OctopusTextInputLayout;
import com.brabeto.oepay.mportal.ui.owner.view.ListItemView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubs.backend.Backend;
import stubs.backend.Data;

/** The owner's settings: payment options saved as they are switched, the sign-in and refund passwords changed. */
@RunWith(RobolectricTestRunner.class)
public class OwnerSettingsActivityTest {

    private static Backend backend;
    private Data.Merchant merchant;
    /**
     * Opened afresh for each test by openSettings.
     */
    private OwnerSettingsActivity activity;

    @BeforeClass
    public static void start() {
        backend = Backend.start(0);
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    @Before
    public void openSettings() {
        merchant = OwnerSignIn.signIn(backend);
        activity = Robolectric.buildActivity(OwnerSettingsActivity.class).setup().get();
        // The settings container is shown only once the settings have loaded, so the rows below
        // are ready.
        await(() -> activity.findViewById(R.id.linearlayout) != null && activity.findViewById(R.id.linearlayout).getVisibility() == View.VISIBLE);
    }

    /**
     * Clicks the root view inside the ListItemView with the given id, which is where the row takes
     * its clicks.
     */
    private void tap(int row) {
        ((ListItemView) activity.findViewById(row)).findViewById(R.id.viewgroup_root).performClick();
    }

    @Test
    public void tipsAndRoundingAreSavedAfterThePause_theTwoRoundingsExcludeEachOther() {
        View roundDollar = activity.findViewById(R.id.setting_item_tips_roundup_nearest_dollar);
        // The rounding rows stay hidden until tips are allowed.
        assertEquals(View.GONE, roundDollar.getVisibility());
        tap(R.id.setting_item_allow_tips);
        assertEquals(View.VISIBLE, roundDollar.getVisibility());
        tap(R.id.setting_item_tips_roundup_nearest_ten_dollar);
        // Choosing the nearest dollar after the nearest ten switches the ten off, so only one
        // rounding is saved.
        tap(R.id.setting_item_tips_roundup_nearest_dollar);
        // Nothing is saved yet, because the page waits before sending the switches.
        assertFalse(merchant.allowTips);

        // Advancing the main looper by two seconds lets the pending save run; the await then waits
        // for the backend call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await(() -> merchant.allowTips);
        assertTrue(merchant.tipsRoundDollar);
        assertFalse(merchant.tipsRoundTen);
        // Remarks were never tapped, so they stay off.
        assertFalse(merchant.allowRemarks);
    }

    @Test
    public void theSignInPasswordIsChangedOnlyWhenTheNewOneIsTypedTwiceAlike() {
        tap(R.id.setting_item_change_password);
        await(() -> activity.findViewById(R.id.textinputlayout_old_password) != null);
        ((OctopusTextInputLayout) activity.findViewById(R.id.textinputlayout_old_password)).setText(merchant.ownerPassword);
        ((OctopusTextInputLayout) activity.findViewById(R.id.textinputlayout_password)).setText("newpass88");
        OctopusTextInputLayout retype = activity.findViewById(R.id.textinputlayout_password_retype);
        // A retype that differs is caught on the page: the error is set at once, without waiting
        // on any background call.
        retype.setText("newpass89");
        activity.findViewById(R.id.button_submit).performClick();
        assertEquals(activity.getString(R.string.password_not_match), String.valueOf(retype.getError()));

        retype.setText("newpass88");
        activity.findViewById(R.id.button_submit).performClick();
        await(() -> "newpass88".equals(merchant.ownerPassword));
        // The settings row is shown again once the form closes after a successful change.
        await(() -> activity.findViewById(R.id.setting_item_change_password) != null);
    }

    @Test
    public void theRefundPasswordIsSet() {
        tap(R.id.setting_item_refund_password);
        await(() -> activity.findViewById(R.id.textinputlayout_password_retype) != null);
        ((OctopusTextInputLayout) activity.findViewById(R.id.textinputlayout_password)).setText("refund123");
        ((OctopusTextInputLayout) activity.findViewById(R.id.textinputlayout_password_retype)).setText("refund123");
        activity.findViewById(R.id.button_submit).performClick();
        // The progress dialog shown on submit is kept, so the wait below can tell the result
        // dialog apart from it.
        Dialog progress = ShadowDialog.getLatestDialog();
        await(() -> "refund123".equals(merchant.refundPassword));
        await(() -> ShadowDialog.getLatestDialog() != progress && ShadowDialog.getLatestDialog().isShowing());
        // The result dialog's positive button closes the form and returns to the settings rows.
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        await(() -> activity.findViewById(R.id.setting_item_refund_password) != null);
    }

    @Test
    public void theLinkedAppsAreListed_theTokenCanBeRefreshed_andOneIsDelinkedAfterTheConfirm() {
        // The linkages are counted before the delink, so it shows as a drop of one.
        int linked = backend.data.linkages.size();
        // A person taps, so the window is in touch mode: no row's button holds the focus, which would
        // scroll the list to keep it in view as the rows change.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        tap(R.id.setting_item_app_linkage);
        await(() -> activity.findViewById(R.id.recyclerview) != null);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // With the token held, its title row (the list's first, scrolled to) offers Refresh.
        await(() -> {
            // Scrolling and idling run inside the wait, since rows are laid out only as the main
            // looper runs.
            list.scrollToPosition(0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            RecyclerView.ViewHolder title = list.findViewHolderForAdapterPosition(0);
            return title != null && title.itemView.findViewById(R.id.button_refresh).isShown();
        });
        // While the token is held, the title row's button reads Refresh.
        assertEquals("Refresh", ((android.widget.TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.button_refresh)).getText().toString());
        // The partners come after the token rows: the list is scrolled to its end to lay them out.
        await(() -> {
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                // Scrolling to the last item gives views to the partner rows, which follow the
                // token rows, so a delink button can be found.
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.findViewById(R.id.button_delink) != null;
        });
        list.findViewById(R.id.button_delink).performClick();
        // The delink button only asks for a confirm; nothing is removed before it.
        assertEquals(linked, backend.data.linkages.size());
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogActionExtKt.getActionButton(confirm, WhichButton.POSITIVE).performClick();
        await(() -> backend.data.linkages.size() == linked - 1);
    }
}
