/*
 * Runs the owner's staff list inside a small host activity against one back-end started for the
 * whole class, and signs in as the owner before each test. The host adds the fragment with a
 * synchronous commit, so its views exist as soon as setup returns. The test waits until the
 * adapter holds the back-end's two entries and lays the list out by hand so its rows exist. It
 * then checks the first row's texts, long-presses that row and confirms the dialog. Finally it
 * waits for the list to empty and checks that the back-end holds no cashier.
 */
package com.brabeto.oepay.mportal.app.owner.staff.ui;

import static com.brabeto.oepay.mportal.app.owner.OwnerSignIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.brabeto.mpcore.pojo.merchant.StaffInfoVo;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.owner.OwnerSignIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.Backend;
import stubs.backend.CashierApi;

/** The owner's staff list: the merchant's cashier logins from the back-end; a long press removes one. */
@RunWith(RobolectricTestRunner.class)
public class StaffListFragmentTest {

    /** What the owner's main screen is to the list: its listener. */
    public static class Host extends AppCompatActivity implements StaffListFragment.FragmentListener {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // commitNow runs the transaction before onCreate returns, so the test's findViewById
            // on the recycler view finds it right after setup.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, StaffListFragment.Companion.newInstance()).commitNow();
        }

        /**
         * The listener calls are left empty: the test only drives the list and its removal dialog.
         */
        @Override public void onSearchClicked() { }
        @Override public void onAddStaffRequested() { }
        @Override public void onStaffSelected(StaffInfoVo contactVo) { }
    }

    private static Backend backend;

    @BeforeClass
    public static void start() {
        // One back-end serves every test of the class and is stopped after the last one.
        backend = Backend.start(0);
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    @Before
    public void signIn() {
        // Signing in before each test gives the fragment an owner session to load the staff with.
        OwnerSignIn.signIn(backend);
    }

    @Test
    public void listsTheStaffAndRemovesOneOnALongPress() {
        // The first cashier is the one read from the first row; its last login time is set before
        // the activity starts so the row's second text can be checked.
        CashierApi.Cashier cashier = backend.cashier.cashiers.get(0);
        cashier.lastLoginTime = "2026-12-01 10:00:00";
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        RecyclerView list = host.findViewById(R.id.recyclerview_staff);
        // The adapter fills from the back-end asynchronously; await idles the main looper until
        // the count reaches 2.
        await(() -> list.getAdapter().getItemCount() == 2);
        // Measuring and laying the list out by hand makes the recycler view bind its rows, so
        // getChildAt(0) has a row to read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.getChildAt(0);
        assertEquals("Cashier cashier1 (cashier1)", ((TextView) row.findViewById(R.id.textview_staff_name)).getText().toString());
        assertEquals("Last login: 2026-12-01 10:00:00", ((TextView) row.findViewById(R.id.textview_last_login)).getText().toString());

        row.findViewById(R.id.viewgroup_container).performLongClick();
        // The long press opens a confirmation dialog; the latest shown dialog is that one, and its
        // positive button confirms the removal.
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogActionExtKt.getActionButton(confirm, WhichButton.POSITIVE).performClick();
        // The list empties only after the back-end has answered the removal, and the back-end's
        // own cashier list must then be empty too.
        await(() -> list.getAdapter().getItemCount() == 0);
        assertTrue(backend.cashier.cashiers.isEmpty());
    }
}
