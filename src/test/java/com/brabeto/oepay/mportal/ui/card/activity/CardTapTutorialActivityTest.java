/*
 * Walks CardTapTutorialActivity from its intent to the success page under Robolectric, with the
 * back-end and the card-operation server started once for the class. The test clicks through the
 * first pages and waits for the NFC tip text. It then takes the activity's own
 * CardPoolingViewModel to pace five taps, each handed straight to the activity's tag listener.
 * await and idle turn the main looper with short real sleeps, so replies from the servers' threads
 * can arrive.
 */
package com.brabeto.oepay.mportal.ui.card.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.card.tutorial.CardPoolingViewModel;
import com.brabeto.oepay.mportal.cardtap.tutorial.CardTapTutorialSuccessFragment;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import octopus.card.util.PrefsHelper;
import standin.card.CardOperationServer;
import standin.card.FelicaCard;
import stubs.backend.Backend;

/**
 * The card-tap tutorial: past the introduction, the location page and the phone's NFC tips (the
 * bundled ones, as the web host lists no tips for this model), five practice taps of a card on the
 * phone's NFC, each read by the card-operation server, lead to the success page.
 */
@RunWith(RobolectricTestRunner.class)
public class CardTapTutorialActivityTest {

    /**
     * The identifier the practice card presents on every tap.
     */
    private static final byte[] IDM = {0x01, 0x01, 0x31, 0x42, 0x53, 0x64, 0x75, (byte) 0x86};

    private static Backend backend;
    private static CardOperationServer cardServer;

    @BeforeClass
    public static void startServers() throws Exception {
        backend = Backend.start(0);
        cardServer = CardOperationServer.start();
    }

    @AfterClass
    public static void stopServers() {
        cardServer.stop();
        backend.stop();
    }

    @Test
    public void fivePracticeTapsLeadToTheSuccessPage() {
        // The JVM's TLS stack instead of the device's one, which Robolectric lacks.
        PrefsHelper.setBoolean(RuntimeEnvironment.getApplication(), "SP_OCAP", "SP_SSL_PEER_EXCEPTION", true);
        CardTapTutorialActivity screen = Robolectric.buildActivity(CardTapTutorialActivity.class,
                CardTapTutorialActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        idle();
        screen.findViewById(R.id.button_next).performClick();
        idle();
        screen.findViewById(R.id.button_next).performClick();
        // The tips page fills only after the web host answers, so the test waits for the bundled
        // text instead of idling once.
        await(() -> screen.findViewById(R.id.textview_instruction) != null
                && ((TextView) screen.findViewById(R.id.textview_instruction)).getText().toString().startsWith("Tap the card flat"));
        screen.findViewById(R.id.button_next).performClick();
        idle();

        // A ViewModelProvider on the activity returns the instance the screen already holds, so
        // the test sees the same countdown and count.
        CardPoolingViewModel practice = new ViewModelProvider(screen).get(CardPoolingViewModel.class);
        FelicaCard card = new FelicaCard(IDM, "61234567", 500);
        for (int tap = 1; tap <= 5; tap++) {
            // The card is taken away after each read: the next tap is taken once the page asks for it again.
            await(() -> !Boolean.TRUE.equals(practice.getCountdownRunning().getValue()));
            screen.getTagListener().onTag(card);
            // A final copy of the loop counter for the lambda below.
            int done = tap;
            await(() -> practice.countCompleted() == done);
        }
        // After the fifth counted tap, the container swaps to the success fragment.
        await(() -> screen.getSupportFragmentManager().findFragmentById(R.id.framelayout_container) instanceof CardTapTutorialSuccessFragment);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Practice taps only read the card, so its balance of 500 tenths is unchanged.
        assertEquals(500, card.getBalanceTenths());
        screen.findViewById(R.id.button_next).performClick();
        assertTrue(screen.isFinishing());
    }

    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        // Up to 60 s of real time; the assert after the loop turns a timeout into a test failure.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void idle() {
        // The real sleep gives the servers' threads time to answer between idles.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
