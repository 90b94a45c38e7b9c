/*
 * Signs two seeded owners in on a new device and follows each one past the code page.
 * signInWithCode is the shared start and returns the sign-in screen after the code is submitted.
 * nextScreen then takes the next started intent, skipping splash starts, and the test builds that
 * screen itself. The due-diligence test goes on from the main screen to the questionnaire and
 * checks the answers the back-end stored; the dormant test fills the ID-character inputs found
 * under the pmiv view. online runs before each test, so the active network reports validated Wi-Fi
 * internet and a push token is stored.
 */
package com.brabeto.oepay.mportal.ui.owner.activity;

import static com.brabeto.oepay.mportal.app.owner.OwnerSignIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.edd.ui.EddActivity;
import com.brabeto.oepay.mportal.app.splash.ui.SplashActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import stubs.backend.Backend;
import stubs.backend.Data;

/**
 * The owner's sign-in on a new device from the screen the landing menu opens, for the stand-in's
 * seeded merchants: the one owing due diligence lands on the questionnaire and answers it; the
 * dormant one is asked for characters of the ID number after the texted code (a wrong answer
 * refused first) and reaches the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnerSignInJobsTest {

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
    public void online() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        ((AndroidApplication) RuntimeEnvironment.getApplication()).getSpManager().setFcmToken("push-token-1");
    }

    private static Data.Merchant seeded(String name) {
        // Finds a merchant by name; get throws when no seeded merchant has that name, which fails
        // the test at once.
        return backend.data.merchants.values().stream().filter(m -> m.name.equals(name)).findFirst().get();
    }

    /** Mobile and password on the sign-in page, then the texted code on the next. */
    private static OwnerNewDeviceSignInActivity signInWithCode(Data.Merchant merchant) {
        OwnerNewDeviceSignInActivity signIn = Robolectric.buildActivity(OwnerNewDeviceSignInActivity.class).setup().get();
        ((TextInputLayout) signIn.findViewById(R.id.til_mobile)).getEditText().setText(merchant.ownerMobile);
        ((TextInputLayout) signIn.findViewById(R.id.til_password)).getEditText().setText(merchant.ownerPassword);
        // The outbox size before the click, so the wait knows a new text has arrived and doesn't
        // read an older one.
        int sent = backend.data.outbox.size();
        signIn.findViewById(R.id.button_next).performClick();
        await(() -> backend.data.outbox.size() > sent && signIn.findViewById(R.id.edittext_activation_code_number) != null);
        String text = backend.data.outbox.get(backend.data.outbox.size() - 1);
        ((EditText) signIn.findViewById(R.id.edittext_activation_code_number)).setText(text.substring(text.length() - 6));
        signIn.findViewById(R.id.button_activate).performClick();
        return signIn;
    }

    /**
     * getNextStartedActivity removes each intent it returns, so splash starts are drained and
     * passed over until another screen's intent appears, and that intent is returned.
     */
    private static Intent nextScreen(Activity activity) {
        AtomicReference<Intent> next = new AtomicReference<>();
        await(() -> {
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null && !SplashActivity.class.getName().equals(started.getComponent().getClassName())) {
                next.set(started);
            }
            return next.get() != null;
        });
        return next.get();
    }

    @Test
    public void theOwnerOwingDueDiligenceSignsInAndAnswersTheQuestionnaire() {
        Data.Merchant merchant = seeded("Peak Bakery");
        OwnerNewDeviceSignInActivity signIn = signInWithCode(merchant);
        Intent main = nextScreen(signIn);
        assertEquals(OwnerMainActivity.class.getName(), main.getComponent().getClassName());

        OwnerMainActivity home = Robolectric.buildActivity(OwnerMainActivity.class, main).setup().get();
        Intent eddIntent = nextScreen(home);
        assertEquals(EddActivity.class.getName(), eddIntent.getComponent().getClassName());
        EddActivity edd = Robolectric.buildActivity(EddActivity.class, eddIntent).setup().get();
        // The questionnaire's opening message fills in after the screen is built, so the wait
        // holds until the view exists and its text contains 2027.
        await(() -> edd.findViewById(R.id.textview_message) != null
                && ((TextView) edd.findViewById(R.id.textview_message)).getText().toString().contains("2027"));
        edd.findViewById(R.id.button_next).performClick();
        await(() -> edd.findViewById(R.id.til_ticket_size) != null);
        // Fields and answers pair by index, so both arrays must keep the same order and length.
        int[] fields = {R.id.til_product_type, R.id.til_price_range_from, R.id.til_price_range_to, R.id.til_operating_hours_from,
                R.id.til_operating_hours_to, R.id.til_aota, R.id.til_ticket_count, R.id.til_ticket_size};
        String[] answers = {"Bread", "10", "60", "07:00", "19:00", "30", "200", "25"};
        for (int i = 0; i < fields.length; i++) {
            ((TextInputLayout) edd.findViewById(fields[i])).getEditText().setText(answers[i]);
        }
        edd.findViewById(R.id.button_next).performClick();
        // Submitting the answers must clear the merchant's eddRequired flag on the back-end, and
        // the wait ends when it does.
        await(() -> !merchant.eddRequired);
        // Checks that Bread is among the answers stored for this merchant, without depending on
        // the key it was stored under.
        assertEquals("Bread", backend.edd.answers.get(merchant.id).values().stream().filter("Bread"::equals).findFirst().get());
    }

    @Test
    public void theDormantOwnerGivesTheAskedIdCharacters_aWrongAnswerRefusedFirst() {
        Data.Merchant merchant = seeded("Kowloon Tea Stall");
        OwnerNewDeviceSignInActivity signIn = signInWithCode(merchant);
        // The ID-character view appears only after the code is accepted.
        await(() -> signIn.findViewById(R.id.pmiv) != null);
        List<EditText> inputs = new ArrayList<>();
        // Gathers every EditText under pmiv, in view-tree order.
        collectInputs(signIn.findViewById(R.id.pmiv), inputs);
        for (EditText input : inputs) {
            // Every input gets 0 for the first answer, which is to be refused.
            input.setText("0");
        }
        signIn.findViewById(R.id.button_submit).performClick();
        // The refusal clears the inputs, so an empty first input marks it, and the merchant must
        // still be dormant.
        await(() -> inputs.get(0).getText().length() == 0);
        assertTrue(merchant.dormant);

        // Drops the ID's first character, then takes every third character from index 1. For
        // digits of length 7, i is 1 and then 4, filling inputs 0 and 1, and i stays below the
        // length, so no index runs past it.
        String digits = merchant.ownerIdNumber.substring(1);
        for (int i = 1, k = 0; i < digits.length(); i += 3) {
            inputs.get(k++).setText(String.valueOf(digits.charAt(i)));
        }
        signIn.findViewById(R.id.button_submit).performClick();
        Intent main = nextScreen(signIn);
        assertEquals(OwnerMainActivity.class.getName(), main.getComponent().getClassName());
        // The right answer must clear the dormant flag on the back-end.
        assertFalse(merchant.dormant);
    }

    /**
     * Collects depth-first, in child order; an EditText's own children are not searched.
     */
    private static void collectInputs(View view, List<EditText> into) {
        if (view instanceof EditText) {
            into.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectInputs(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
