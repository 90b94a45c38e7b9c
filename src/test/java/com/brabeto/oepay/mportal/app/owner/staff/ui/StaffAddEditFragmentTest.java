/*
 * Shows the staff add and edit pages in a bare host activity against a stub backend, with the
 * owner signed in before each test. Fields are typed, then the Done menu action is sent straight
 * to the page. The host's listener methods record what the page reports. The stub's cashier list
 * is read to check what reached the backend.
 */
package com.brabeto.oepay.mportal.app.owner.staff.ui;

import static com.brabeto.oepay.mportal.app.owner.OwnerSignIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.brabeto.mpcore.pojo.merchant.StaffInfoVo;
import com.brabeto.mpcore.pojo.merchant.UserInfo;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.owner.OwnerSignIn;
import com.brabeto.oepay.mportal.ui.general.view.OctopusTextInputLayout;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import stubs.backend.Backend;
import stubs.backend.CashierApi;

/** The owner adds a staff member (a cashier login) and edits one; a blank field is refused on the page. */
@RunWith(RobolectricTestRunner.class)
public class StaffAddEditFragmentTest {

    /** What the owner's main screen is to the pages: their listener. */
    public static class Host extends AppCompatActivity implements StaffAddFragment.Listener, StaffEditFragment.Listener {
        /**
         * Set by the page when a staff member is added; null until then.
         */
        UserInfo added;
        boolean edited;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        /**
         * Replaces the content with the page at once, so its fields can be found right after.
         */
        void show(Fragment page) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page).commitNow();
        }

        @Override public void onStaffAdded(UserInfo userInfo) { added = userInfo; }
        @Override public void onStaffEdited() { edited = true; }
    }

    private static Backend backend;

    @BeforeClass
    public static void start() {
        backend = Backend.start(0);
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    @Before
    public void signIn() {
        OwnerSignIn.signIn(backend);
    }

    @Test
    public void addsAStaffMemberAndRefusesABlankPasscode() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        StaffAddFragment page = StaffAddFragment.newInstance();
        host.show(page);
        type(host, R.id.textinputlayout_display_name, "Ann");
        type(host, R.id.textinputlayout_login_id, "ann01");
        // The Done action is passed to the page directly, so no real menu is needed.
        page.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
        // With the passcode blank, the page shows an error and the listener is not called.
        assertEquals("Please fill in.", ((OctopusTextInputLayout) host.findViewById(R.id.textinputlayout_passcode)).getError().toString());
        assertNull(host.added);

        type(host, R.id.textinputlayout_passcode, "2468");
        page.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
        await(() -> host.added != null);
        // The backend's cashier record for the login id holds the typed name and passcode. Its
        // user id is the one reported to the host.
        CashierApi.Cashier cashier = backend.cashier.cashiers.stream().filter(c -> c.username.equals("ann01")).findFirst().get();
        assertEquals("Ann", cashier.displayName);
        assertEquals("2468", cashier.password);
        assertEquals(Long.valueOf(cashier.userId), host.added.getUserId());
    }

    @Test
    public void editsAStaffMembersNameAndPasscode() {
        // The first cashier on the stub backend is edited. Its record is changed in place, so the
        // asserts read it directly.
        CashierApi.Cashier cashier = backend.cashier.cashiers.get(0);
        StaffInfoVo staff = new StaffInfoVo();
        staff.setUserId(cashier.userId);
        staff.setUserName(cashier.username);
        staff.setDisplayName(cashier.displayName);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        StaffEditFragment page = StaffEditFragment.newInstance(staff);
        host.show(page);
        // The login id is filled in from the staff record passed to the page.
        assertEquals(cashier.username, ((OctopusTextInputLayout) host.findViewById(R.id.textinputlayout_login_id)).getText());
        type(host, R.id.textinputlayout_display_name, "Front counter");
        type(host, R.id.textinputlayout_passcode, "1357");
        page.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
        await(() -> host.edited);
        assertEquals("Front counter", cashier.displayName);
        assertEquals("1357", cashier.password);
    }

    /**
     * Sets the text of the input layout with the given id on the host's current page.
     */
    private static void type(Host host, int id, String text) {
        ((OctopusTextInputLayout) host.findViewById(id)).setText(text);
    }
}
