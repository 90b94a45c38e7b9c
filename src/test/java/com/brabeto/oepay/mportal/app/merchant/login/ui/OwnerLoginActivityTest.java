/*
 * Drives the owner sign-in screen end to end under Robolectric, against a back-end started once
 * for the class and stopped after it. Before the test, this device is set up and then authorised
 * with the code the back-end left in its outbox, so the screen can take a password. The test types
 * a wrong password and waits for the error dialog. It then types the right one, ticks the terms
 * box in the T&C dialog, and checks that the owner main screen is started and that the back-end
 * knows the session.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui;

import static com.brabeto.oepay.mportal.app.merchant.login.ui.OwnerLoginViewModelTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.ui.owner.activity.OwnerMainActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

import stubs.backend.Backend;
import stubs.backend.Data;

/**
 * The owner signs in again on an authorised device from the sign-in screen as the program starts
 * it: a wrong password is refused with the server's error; the right one passes the version and
 * T&C gate (new terms accepted in its dialog) and opens the owner main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnerLoginActivityTest {

    /**
     * Static, so the same back-end and its data serve every test method in the class.
     */
    private static Backend backend;
    private Data.Merchant merchant;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void authoriseThisDevice() {
        // The first merchant in the back-end's map is the account used. Its fields are changed by
        // the test and read back later to check the server side.
        merchant = backend.data.merchants.values().iterator().next();
        // The callback is empty on purpose. The main looper is idled right after, so anything this
        // call posted there runs before the login starts.
        ServiceLocator.getInstance().getAccountManager().setupNewDevice(merchant.ownerPassword, null, new CodeBlock<Void>() {
            @Override
            public void run(Void ignored) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        AtomicReference<Object> reply = new AtomicReference<>();
        // One callback serves as both the success and the failure handler. A null result is stored
        // as "done", so the non-null wait below also ends on empty replies.
        CodeBlock<Object> into = new CodeBlock<Object>() {
            @Override
            public void run(Object value) {
                reply.set(value == null ? "done" : value);
            }
        };
        // The raw casts let the single CodeBlock<Object> stand in for the differently typed
        // success and failure callbacks.
        ServiceLocator.getInstance().getMerchantApiManager().loginNewDevice(merchant.ownerMobile, merchant.ownerPassword, (CodeBlock) into, (CodeBlock) into);
        await(() -> reply.get() != null);
        // The login must have sent a message, or get(size() - 1) fails. The part after ": " is
        // kept and its dashes are removed, so a text ending ": AB-1234" gives "AB1234".
        String code = backend.data.outbox.get(backend.data.outbox.size() - 1).split(": ")[1].replace("-", ""); // prefix and digits, as the code page sends them
        // Cleared so that the next wait ends on the authorisation reply, not on the login reply
        // left from before.
        reply.set(null);
        ServiceLocator.getInstance().getMerchantApiManager().authorizeDevice(code, (CodeBlock) into, (CodeBlock) into);
        await(() -> reply.get() != null);
    }

    @Test
    public void theOwnerSignsInAcceptsTheNewTermsAndReachesTheMainScreen() {
        // One version behind the server's current terms makes the sign-in show the new-terms
        // dialog.
        merchant.acceptedTncVersion = backend.data.tncVersion - 1;
        // setup() takes the activity through create, start and resume, so the merchant name is
        // already bound when it is checked.
        OwnerLoginActivity activity = Robolectric.buildActivity(OwnerLoginActivity.class).setup().get();
        assertEquals(merchant.name, ((TextView) activity.findViewById(R.id.merchant_name_textview)).getText().toString());
        EditText password = activity.findViewById(R.id.edittext_password);

        password.setText("wrong-pass1");
        activity.findViewById(R.id.button_next).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Dismissed so that this dialog is no longer showing, and the later wait cannot mistake it
        // for the terms dialog.
        ShadowDialog.getLatestDialog().dismiss();
        assertFalse(activity.isFinishing());

        password.setText(merchant.ownerPassword);
        activity.findViewById(R.id.button_next).performClick();
        // Only a showing MaterialDialog that holds the terms checkbox ends the wait, so any other
        // dialog shown on the way is passed over.
        await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.checkbox_tnc) != null);
        MaterialDialog terms = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The accept button stays disabled until the box is ticked.
        assertFalse(DialogActionExtKt.getActionButton(terms, WhichButton.POSITIVE).isEnabled());
        ((CheckBox) terms.findViewById(R.id.checkbox_tnc)).setChecked(true);
        DialogActionExtKt.getActionButton(terms, WhichButton.POSITIVE).performClick();

        // Once the terms are accepted, the activity finishes. The intent it started must name the
        // owner main screen. The back-end's accepted version must now equal the current one, and
        // the session key the app holds must be one the back-end issued.
        await(() -> activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(OwnerMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(backend.data.tncVersion, merchant.acceptedTncVersion);
        assertTrue(backend.data.sessions.containsKey(ServiceLocator.getInstance().getCurrentSession().getShortSessionKey()));
    }
}
