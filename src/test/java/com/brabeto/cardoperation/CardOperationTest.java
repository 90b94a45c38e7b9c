/*
 * Drives the card engine end to end under Robolectric. Each test registers a transaction on a
 * shared CardOperationServer, builds a FelicaCard holding a balance in tenths, and runs a payment
 * through the service from CardOperationManager. pay and enquire both start an operation, register
 * a callback that drops its result or error into an AtomicReference, and hand that to await, which
 * pumps the main looper until something arrives. Each test then checks the result code and status,
 * the card's balance and the transaction's status on the server; the first also runs an enquiry on
 * the same card object to see the written balance and log entry.
 */
package com.brabeto.cardoperation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.card.ops.CardOperationManager;
import app.cardop.CardOpRequester;

import com.brabeto.cardoperation.core.controller.CardOpService.ApplicationType;
import com.brabeto.cardoperation.enquiry.pojo.CardData;
import com.brabeto.cardoperation.payment.CardUtil;
import com.brabeto.cardoperation.payment.result.CardOperationResult;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.card.CardOperationServer;
import standin.card.FelicaCard;

/**
 * A card payment and a card enquiry run by the card engine (CardOpController, the OCAP transport
 * and VM) against the stand-in card-operation server and a stand-in FeliCa card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CardOperationTest {

    /**
     * Fixed request inputs passed straight through to startCardOperation and start; no assertion
     * reads them back.
     */
    private static final String DEDUCT_URL = "https://gateway.payments.example/deductv2";
    private static final String ENQUIRY_URL = "https://gateway.payments.example/enquiry";
    private static final String USER_AGENT = "CardOpSDK/2.0 (F2; Android 15; AppType 1; AppVersion 1)";
    /**
     * Every card in this class shares this 8-byte IDm; the cards differ only by card number and
     * balance.
     */
    private static final byte[] IDM = {0x01, 0x01, 0x12, 0x34, 0x56, 0x78, (byte) 0x9A, (byte) 0xBC};

    /**
     * Started once for the class and shared; each test uses its own token, so each creates and
     * reads back a different transaction.
     */
    private static CardOperationServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = CardOperationServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Robolectric's application, taken anew for each test instance and passed as the Context of
     * every operation.
     */
    private final Context context = RuntimeEnvironment.getApplication();


    @Test
    public void paymentDeductsTheAmountAndAnEnquiryShowsIt() {
        // Amounts are in tenths: the transaction is 123 (12.3) and the card starts at 1000
        // (100.0).
        server.createTransaction("TOKEN-PAY", 123, "Corner Shop", "街角小店");
        FelicaCard card = new FelicaCard(IDM, "31234567", 1000);
        CardOperationManager.getInstance().initServices();

        CardOperationResult result = pay(card, "TOKEN-PAY");

        assertEquals(CardOperationResult.ResultCode.SUCCESS, result.getResult());
        assertEquals("R0", result.getStatus());
        assertEquals("31234567", result.getCardId());
        // 1000 − 123 = 877 tenths, read back as 87.7; BigDecimal.equals also compares scale, so
        // the balance must carry exactly one decimal place.
        assertEquals(new BigDecimal("87.7"), result.getBalance());
        assertEquals(877, card.getBalanceTenths());
        // On success the server's transaction moves to SUCCESS; the two failing tests expect it
        // left at INITIAL.
        assertEquals("SUCCESS", server.getTransaction("TOKEN-PAY").status);

        // The enquiry runs on the same FelicaCard object, so it sees the balance and log entry the
        // payment wrote.
        CardData data = enquire(card);
        assertEquals(CardOperationResult.ResultCode.SUCCESS, data.getCardOperationResult());
        assertEquals(new BigDecimal("87.7"), data.getBalance());
        assertEquals("31234567", data.getOctopusNo());
        assertEquals(1, data.getTxnHistoryItemList().size());
        // The single history entry is the 12.3 just paid, listed under the first of the two names
        // given to createTransaction.
        assertEquals(new BigDecimal("12.3"), data.getTxnHistoryItemList().get(0).getAmount());
        assertEquals("Corner Shop", data.getTxnHistoryItemList().get(0).getSpName());
    }

    @Test
    public void insufficientValueLeavesTheCardAsItWas() {
        // The 500-tenth (50.0) charge exceeds the card's 200 (20.0); it must end in R50 and FAIL
        // with neither the card nor the server transaction changed.
        server.createTransaction("TOKEN-LOW", 500, "Corner Shop", "街角小店");
        FelicaCard card = new FelicaCard(IDM, "31234568", 200);
        CardOperationManager.getInstance().initServices();

        CardOperationResult result = pay(card, "TOKEN-LOW");

        assertEquals("R50", result.getStatus());
        assertEquals(CardOperationResult.ResultCode.FAIL, result.getResult());
        assertEquals(200, card.getBalanceTenths());
        assertEquals("INITIAL", server.getTransaction("TOKEN-LOW").status);
    }

    @Test
    public void cardTakenAwayBeforeTheWriteIsIncomplete() {
        server.createTransaction("TOKEN-GONE", 100, "Corner Shop", "街角小店");
        // An anonymous subclass makes only the write fail: every frame whose command byte, at
        // index 1, is 0x08 throws an IOException with a lost-tag message, while all other frames
        // go through to the real card.
        FelicaCard card = new FelicaCard(IDM, "31234569", 1000) {
            @Override
            public byte[] transfer(byte[] frame) throws IOException {
                if (frame[1] == 0x08) {
                    throw new IOException("Tag was lost.");
                }
                return super.transfer(frame);
            }
        };
        CardOperationManager.getInstance().initServices();

        CardOperationResult result = pay(card, "TOKEN-GONE");

        // Losing the card mid-operation must give R47 and INCOMPLETE, with the card still at 1000
        // tenths and the server transaction still INITIAL.
        assertEquals("R47", result.getStatus());
        assertEquals(CardOperationResult.ResultCode.INCOMPLETE, result.getResult());
        assertEquals(1000, card.getBalanceTenths());
        assertEquals("INITIAL", server.getTransaction("TOKEN-GONE").status);
    }

    /**
     * Starts a deduction for the given token on the payment service and blocks until its callback
     * fires; a delivered error is rethrown by await as an AssertionError.
     */
    private CardOperationResult pay(FelicaCard card, String token) {
        Map<String, String> params = new Hashtable<>();
        params.put("token", token);
        params.put("oma_config", "1");
        CardUtil cardUtil = CardOperationManager.getInstance().getPaymentService();
        cardUtil.startCardOperation(context, ApplicationType.TYPE_1, 1, card, DEDUCT_URL, params,
                USER_AGENT, "install-1", null);
        final AtomicReference<Object> outcome = new AtomicReference<>();
        // The callback is registered after startCardOperation returns; await then pumps the main
        // looper so a result posted there can reach it.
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
        // The cast holds because await throws on a Throwable, leaving only what onSuccess stored.
        return (CardOperationResult) await(outcome);
    }

    /**
     * Same pattern as pay but for an enquiry: no token, an enquiryMode parameter instead, and
     * setCallback called after start.
     */
    private CardData enquire(FelicaCard card) {
        Map<String, String> params = new Hashtable<>();
        params.put("oma_config", "1");
        params.put("enquiryMode", "MPOS");
        final AtomicReference<Object> outcome = new AtomicReference<>();
        CardOpRequester requester = CardOperationManager.getInstance().getOcapService();
        requester.start(context, ApplicationType.TYPE_1, 1, card, ENQUIRY_URL, params, USER_AGENT,
                "install-1", null);
        requester.setCallback(new CardOpRequester.ResultCallback() {
            @Override
            public void onSuccess(CardData data) {
                outcome.set(data);
            }

            @Override
            public void onError(Throwable error) {
                outcome.set(error);
            }
        });
        return (CardData) await(outcome);
    }

    /**
     * Polls for up to 30 seconds. Each round runs everything queued on Robolectric's main looper,
     * then sleeps 20 ms before checking again. A timeout fails with "no outcome". A stored
     * Throwable becomes the cause of an AssertionError, so an onError shows up as a test failure
     * with its stack trace.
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
