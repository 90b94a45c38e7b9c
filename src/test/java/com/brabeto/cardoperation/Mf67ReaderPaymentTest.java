/*
 * Runs a whole payment over a Bluetooth reader simulated by Mf67Reader, which holds a FelicaCard
 * and is attached at a fixed address. The steps run in sequence: PosController.init and getSession
 * connect, getReaderInfo reads the reader, then an F11Detector polls until the card's TaggedPair
 * arrives. That pair, wrapped in F11Executor, is the card handle for a TYPE_11 deduction through
 * CardUtilImpl. After the server and card show the deduction, initialize sends rows to the reader,
 * whose screen keeps them as comma-joined text. Each test gets its own server, and tearDown
 * disconnects and stops it.
 */
package com.brabeto.cardoperation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.device.CardOperationDetector;
import app.device.TaggedPair;
import app.nfc.reader.F11Detector;
import app.nfc.reader.F11Executor;
import app.nfc.reader.NfcService;

import com.brabeto.cardoperation.core.controller.CardOpService.ApplicationType;
import com.brabeto.cardoperation.payment.CardUtil;
import com.brabeto.cardoperation.payment.CardUtilImpl;
import com.brabeto.cardoperation.payment.result.CardOperationResult;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pos.controller.ConnectType;
import pos.controller.PosController;
import pos.controller.card.CardInfo;
import pos.controller.result.ConnectResult;
import pos.controller.result.PosInfo;
import standin.card.CardOperationServer;
import standin.card.FelicaCard;
import standin.card.Mf67Reader;

/**
 * A card payment on the Bluetooth MF67 reader: PosController connects and reads the reader, the
 * F11 detector polls the card through it, and the card operation talks to the card through the
 * reader (F11Executor, NfcService, PosController) against the stand-in server; then the reader's
 * screen shows the result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class Mf67ReaderPaymentTest {

    /**
     * The card's 8-byte IDm; the detector must report exactly these bytes as the found tag's first
     * element.
     */
    private static final byte[] IDM = {0x01, 0x01, 0x21, 0x43, 0x65, (byte) 0x87, (byte) 0xA9, (byte) 0xCB};

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Created per test; it stays null if the test fails before starting it, which tearDown checks.
     */
    private CardOperationServer server;

    @After
    public void tearDown() {
        // Runs after every test, pass or fail, so the connection made through PosController is
        // dropped.
        PosController.disconnectPos();
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void paymentThroughTheReader() throws Exception {
        server = CardOperationServer.start();
        server.createTransaction("TOKEN-MF67", 45, "Taxi", "的士");
        FelicaCard card = new FelicaCard(IDM, "41234567", 300);
        // The reader is attached at 00:11:22:33:44:55, and getSession below is passed the same hex
        // digits without the colons.
        Mf67Reader reader = new Mf67Reader("MF67-0001").attach("00:11:22:33:44:55");
        reader.place(card);

        PosController.init(context, ConnectType.BLUETOOTH, 4);
        ConnectResult connected = NfcService.getInstance().getSession("001122334455");
        assertTrue(connected.connected);
        // Only the length of the reader's clock string, 14, is asserted, not its value.
        assertEquals(14, reader.getClock().length());
        PosInfo info = NfcService.getInstance().getReaderInfo();
        // getReaderInfo returns a PosInfo whose model must be the reader's model string and whose
        // versionSupported must be set.
        assertEquals("MF67", info.model);
        assertTrue(info.versionSupported);

        // The listener stores the found tag in an AtomicReference, so the shared await can poll
        // for it just as for a result.
        final AtomicReference<Object> tag = new AtomicReference<>();
        F11Detector detector = new F11Detector(new CardOperationDetector.Listener() {
            @Override
            public void onNewTagDiscovered(Object newTag) {
                tag.set(newTag);
            }
        });
        // onResume before the wait and onPause right after bracket the detector's active period;
        // the first tag stored is the one used.
        detector.onResume();
        TaggedPair<?> pair = (TaggedPair<?>) await(tag);
        detector.onPause();
        // getFirst must hold exactly the IDm the card was built with.
        assertTrue(Arrays.equals(IDM, pair.getFirst()));

        Map<String, String> params = new Hashtable<>();
        params.put("token", "TOKEN-MF67");
        params.put("oma_config", "1");
        // CardUtilImpl is built directly here instead of being fetched from CardOperationManager,
        // and F11Executor wraps the polled pair as the card handle.
        CardUtil cardUtil = new CardUtilImpl();
        cardUtil.startCardOperation(context, ApplicationType.TYPE_11, 11, new F11Executor(pair),
                "https://gateway.payments.example/deductv2", params, "CardOpSDK/2.0 (F2; Android 15)",
                "install-2", null);
        final AtomicReference<Object> outcome = new AtomicReference<>();
        // As in the other tests, the callback is registered after startCardOperation returns, and
        // await pumps the main looper until it stores something.
        cardUtil.getCardOperationResult(new CardUtil.Callback() {
            @Override
            public void onSuccess(CardOperationResult cardOperationResult) {
                outcome.set(cardOperationResult);
            }

            @Override
            public void onError(Throwable t) {
                outcome.set(t);
            }
        });
        CardOperationResult result = (CardOperationResult) await(outcome);

        // 300 − 45 = 255 tenths left on the card, with status R0 and the server transaction at
        // SUCCESS.
        assertEquals("R0", result.getStatus());
        assertEquals(255, card.getBalanceTenths());
        assertEquals("SUCCESS", server.getTransaction("TOKEN-MF67").status);

        // initialize must return true, and the reader's screen must then hold each CardInfo's six
        // fields joined by commas, in list order: CardInfo("0","1","000","130","1","25.5") shows
        // as "0,1,000,130,1,25.5". The 25.5 matches the card's new balance but is passed in
        // literally, not read from the card.
        assertTrue(NfcService.getInstance().initialize(30, 0, "0001",
                Arrays.asList(new CardInfo("0", "1", "000", "130", "1", "25.5"), new CardInfo("0", "1", "000", "086", "1", "的士"))));
        assertEquals(Arrays.asList("0,1,000,130,1,25.5", "0,1,000,086,1,的士"), reader.getScreen());
    }

    /**
     * The same 30-second poll as in CardOperationTest: run the main looper, sleep 20 ms, then fail
     * if nothing was stored and rethrow a stored Throwable as an AssertionError's cause.
     */
    private static Object await(AtomicReference<Object> outcome) {
        long end = System.currentTimeMillis() + 30_000;
        while (outcome.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        Object value = outcome.get();
        assertNotNull("no outcome", value);
        if (value instanceof Throwable) {
            throw new AssertionError((Throwable) value);
        }
        return value;
    }
}
