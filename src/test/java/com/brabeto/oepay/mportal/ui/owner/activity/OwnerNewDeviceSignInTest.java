/*
 * Walks a new-device sign-in end to end: the landing menu's shop owner button, the sign-in screen,
 * the code page, then OwnerMainActivity. Robolectric doesn't launch the screens itself, so the
 * test builds each one from the intent the previous screen started. The back-end's outbox supplies
 * the texted code. shows and contains find a dialog's text by walking its view tree.
 */
package com.brabeto.oepay.mportal.ui.owner.activity;

import static com.brabeto.oepay.mportal.app.owner.OwnerSignIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.ApplicationData;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.main.ui.MainActivityV2;
import com.brabeto.oepay.mportal.app.owner.OwnerSignIn;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.Backend;
import stubs.backend.Data;

/**
 * The shop owner signs in on a new phone from the landing menu: mobile and password, then the code
 * texted to the owner's mobile typed after the prefix the code page shows (a wrong one refused
 * first), to the home with its cards loaded. No push token is stored beforehand: the device's
 * Firebase start leaves the token request to fail as it does offline, and the home goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnerNewDeviceSignInTest {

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
    public void theOwnerTypesTheTextedCodeAfterAWrongOneAndReachesTheHome() {
        OwnerSignIn.online();
        AndroidApplication app = (AndroidApplication) RuntimeEnvironment.getApplication();
        app.getSpManager().setProductTourShown(true);
        ApplicationData.getInstance().setNotificationsEnabled(false);
        // The first merchant in the back-end's map is the one signed in.
        Data.Merchant merchant = backend.data.merchants.values().iterator().next();
        merchant.acceptedTncVersion = backend.data.tncVersion;

        MainActivityV2 menu = Robolectric.buildActivity(MainActivityV2.class).setup().get();
        menu.findViewById(R.id.button_shop_owner).performClick();
        // Waits because the sign-in screen is started only after the click is handled; peek leaves
        // the intent queued for the next line to take.
        await(() -> shadowOf(menu).peekNextStartedActivity() != null);
        Activity signIn = Robolectric.buildActivity(OwnerNewDeviceSignInActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        ((TextInputLayout) signIn.findViewById(R.id.til_mobile)).getEditText().setText(merchant.ownerMobile);
        ((TextInputLayout) signIn.findViewById(R.id.til_password)).getEditText().setText(merchant.ownerPassword);
        signIn.findViewById(R.id.button_next).performClick();
        // Looks up the code page's field until it exists; the text is read from the outbox only
        // after that.
        await(() -> signIn.findViewById(R.id.edittext_activation_code_number) != null);

        // Takes the last message and splits it at ': ' and then at '-', so a message ending ':
        // ABC-123456' gives ABC as the prefix and 123456 as the code.
        String[] texted = backend.data.outbox.get(backend.data.outbox.size() - 1).split(": ")[1].split("-");
        TextView prefix = signIn.findViewById(R.id.textview_activation_code_prefix);
        assertEquals(texted[0], prefix.getText().toString());
        TextView code = signIn.findViewById(R.id.edittext_activation_code_number);
        // Picks a wrong code that can never equal the real one: 111111 when the texted code is
        // 000000, else 000000.
        code.setText(texted[1].equals("000000") ? "111111" : "000000");
        signIn.findViewById(R.id.button_activate).performClick();
        // The refused code shows a dialog holding the app's error_451 text; it is dismissed so the
        // later dialog check does not find it again.
        await(() -> shows(ShadowDialog.getLatestDialog(), app.getString(R.string.error_451)));
        ShadowDialog.getLatestDialog().dismiss();

        code.setText(texted[1]);
        signIn.findViewById(R.id.button_activate).performClick();
        // The home is started only after the right code is accepted, so the test waits for the
        // intent.
        await(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        Intent main = shadowOf(signIn).getNextStartedActivity();
        assertEquals(OwnerMainActivity.class.getName(), main.getComponent().getClassName());

        OwnerMainActivity home = Robolectric.buildActivity(OwnerMainActivity.class, main).setup().get();
        TextView balance = home.findViewById(R.id.owner_profile_balance_textview);
        // The balance fills in after the home is built, so the test waits for its text to hold
        // 12,500.
        await(() -> balance.getText().toString().contains("12,500"));
        // Runs the tasks queued on the main looper, so the missing push token's dialog has had its
        // turn to show before the assert.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(ShadowDialog.getLatestDialog(), app.getString(R.string.push_token_missing_error)));
    }

    /**
     * True only for a dialog that exists, is showing and holds the text somewhere in its window's
     * view tree; a null dialog gives false.
     */
    private static boolean shows(Dialog dialog, String text) {
        return dialog != null && dialog.isShowing() && contains(dialog.getWindow().getDecorView(), text);
    }

    /**
     * Searches depth-first: a TextView matches when its text contains text as a substring, and a
     * ViewGroup when any child matches, stopping at the first match.
     */
    private static boolean contains(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
