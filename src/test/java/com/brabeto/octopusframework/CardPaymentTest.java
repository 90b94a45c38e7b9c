/*
 * Drives card payments end to end under Robolectric. One card-operation server is shared by all
 * tests in the class, and each test creates its own transaction under a distinct token so their
 * records stay apart. Tests either launch TapCardActivity with intent extras or, through tap, wire
 * the controller, manager and observer by hand on the plain activity built in setUp. Background
 * work is awaited by looping idle() until a visible result appears or a deadline passes, and the
 * assertions follow.
 */
package com.brabeto.octopusframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.brabeto.cardoperation.core.controller.CardOpService.ApplicationType;
import com.brabeto.cardoperation.payment.result.CardOperationResult;
import com.brabeto.octopusframework.cardenquiry.ApplicationInitHelper;
import com.brabeto.octopusframework.cardenquiry.CardOperationController;
import com.brabeto.octopusframework.cardenquiry.CardOperationObserver;
import com.brabeto.octopusframework.cardenquiry.LongTimeoutViewModel;
import com.brabeto.octopusframework.cardenquiry.TapCardViewModel;
import com.brabeto.octopusframework.constants.Constants;
import com.brabeto.cardoperation.payment.result.EnquiryStatus;
import com.brabeto.octopusframework.helper.CardOperationManager;
import com.brabeto.octopusframework.layout.TableItemLayout;
import com.brabeto.octopusframework.operation.CardOperationInfo;
import com.brabeto.octopusframework.ui.cardoperation.activity.TapCardActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import app.device.CardOperationDetector;
import app.nfc.reader.F11Detector;
import octopus.card.util.PrefsHelper;
import standin.card.CardOperationServer;
import standin.card.FelicaCard;

/**
 * Card payments against the stand-in card-operation server and a stand-in FeliCa card: on the
 * tap-card screen to its success page; the retry of an incomplete (R47) payment on the same card,
 * with the screen's result controller, manager and observer joined as the screen joins them; and
 * the gateway status read when a payment's answer is lost (R1000).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardPaymentTest {

    /**
     * The card's IDM, used by every FelicaCard in this class and copied into the failing answer of
     * the retry test.
     */
    private static final byte[] IDM = {0x01, 0x01, 0x55, 0x66, 0x77, (byte) 0x88, (byte) 0x99, (byte) 0xAA};

    /**
     * Static because it is started once before the first test and stopped after the last.
     */
    private static CardOperationServer server;

    /**
     * Holds the arguments of the latest call to each callback method, keyed by method name, so a
     * repeated call overwrites the earlier entry. JUnit builds a new test instance per test, so
     * the map starts empty each time.
     */
    private final Map<String, Object[]> callbacks = new HashMap<>();
    private Application app;
    private AppCompatActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = CardOperationServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The JVM's TLS stack instead of the device's one, which Robolectric lacks.
        PrefsHelper.setBoolean(app, "SP_OCAP", "SP_SSL_PEER_EXCEPTION", true);
        // Runs before any activity is built, here or in the tests.
        ApplicationInitHelper.getInstance().init(app);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() so it applies when the activity is created. This
        // activity is the lifecycle and view-model owner used by tap and the gateway test.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
        activity.setContentView(LayoutRes.base_layout);
    }

    @Test
    public void aTappedCardPaysOnTheTapCardScreenAndItsSuccessPageShowsIt() {
        // Amount 45 against a card balance of 300, both in tenths: after one deduction the card
        // holds 255, shown as HKD 4.5 deducted and HKD 25.5 remaining.
        server.createTransaction("TOKEN-OCTO-1", 45, "Corner Shop", "街角小店");
        FelicaCard card = new FelicaCard(IDM, "41234567", 300);
        // SHOW_RESULT_PAGE true makes the screen show its result page, whose rows the test waits
        // for and reads.
        Intent intent = new Intent(app, TapCardActivity.class)
                .putExtra(Constants.APPLICATION_TYPE, ApplicationType.TYPE_1.name())
                .putExtra(Constants.TOKEN, "TOKEN-OCTO-1")
                .putExtra(Constants.MERCHANT_REF, "REF-1")
                .putExtra(Constants.CUSTOMER_ID, "POS-1")
                .putExtra(Constants.OOS_TYPE, 1)
                .putExtra(Constants.SDK_VERSION, "")
                .putExtra(Constants.SHOW_RESULT_PAGE, true);
        TapCardActivity screen = Robolectric.buildActivity(TapCardActivity.class, intent).setup().get();

        // The detector hands the tapped card to the screen.
        screen.getTagListener().onTag(card);
        // Polls for up to 60 seconds until the deducted-amount row exists. If it never appears,
        // the reads below fail on the missing row.
        long end = System.currentTimeMillis() + 60_000;
        while (screen.findViewById(R.id.payment_dialog_amount_deducted_layout) == null && System.currentTimeMillis() < end) {
            idle();
        }

        // 255 tenths shows exactly one deduction of 45 from 300.
        assertEquals(255, card.getBalanceTenths());
        assertEquals("HKD 4.5", rowValue(screen, R.id.payment_dialog_amount_deducted_layout));
        assertEquals("HKD 25.5", rowValue(screen, R.id.payment_dialog_remaining_value_layout));
        assertEquals("41234567", rowValue(screen, R.id.payment_dialog_octopus_no_layout));
    }

    @Test
    public void aPaymentTheQrScreenTimedOutOnIsNotTakenAsPaid() {
        server.createTransaction("TOKEN-OCTO-4", 45, "Corner Shop", "街角小店");
        // Unlike the first test, no customer id is passed and SHOW_RESULT_PAGE is false.
        Intent intent = new Intent(app, TapCardActivity.class)
                .putExtra(Constants.APPLICATION_TYPE, ApplicationType.TYPE_1.name())
                .putExtra(Constants.TOKEN, "TOKEN-OCTO-4")
                .putExtra(Constants.MERCHANT_REF, "REF-4")
                .putExtra(Constants.OOS_TYPE, 1)
                .putExtra(Constants.SDK_VERSION, "")
                .putExtra(Constants.SHOW_RESULT_PAGE, false);
        TapCardActivity screen = Robolectric.buildActivity(TapCardActivity.class, intent).setup().get();

        // The QR screen the customer switched to comes back timed out, unpaid; the payment's status
        // is then asked for.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(Constants.paymentRequestCode, Constants.timeoutResultCode, null);
        }
        // Stops waiting when the screen starts finishing or the alert dialog fragment is added.
        // The assertions then require the dialog and a screen that is not finishing.
        long end = System.currentTimeMillis() + 30_000;
        while (!screen.isFinishing() && screen.getSupportFragmentManager().findFragmentByTag("AlertDialogFragment") == null
                && System.currentTimeMillis() < end) {
            idle();
        }

        assertFalse(screen.isFinishing());
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("AlertDialogFragment"));
    }

    @Test
    public void aCardTakenAwayDuringTheWriteIsRetriedUntilItPays() {
        server.createTransaction("TOKEN-OCTO-2", 45, "Corner Shop", "街角小店");
        // An anonymous subclass that fails only the first unencrypted write.
        FelicaCard card = new FelicaCard(IDM, "41234568", 300) {
            private boolean written;

            @Override
            public synchronized byte[] transceive(byte[] frame) throws IOException {
                // The first write without encryption (command 0x08) is not done, as when the card
                // leaves: its answer carries error status flags.
                if (!written && frame.length > 1 && frame[1] == 0x08) {
                    // written stays true afterwards, so every later frame, the retried write
                    // included, goes to FelicaCard's own transceive.
                    written = true;
                    byte[] answer = new byte[12];
                    answer[0] = 12;
                    answer[1] = 0x09;
                    System.arraycopy(IDM, 0, answer, 2, 8);
                    answer[10] = 0x01;
                    answer[11] = (byte) 0xA1;
                    return answer;
                }
                return super.transceive(frame);
            }
        };

        // tap wires the pieces and hands over the card, and await blocks until the observer
        // reports onCardSuccess.
        CardOperationController helper = tap(card, "TOKEN-OCTO-2");
        await("onCardSuccess");

        // The controller recorded the interrupted write as an R47 incomplete payment. The balance
        // of 255 shows the retry deducted 45 once, and the server marks the transaction paid.
        assertEquals("R47", helper.getIncompletePayments().getValue().getStatus());
        assertEquals(255, card.getBalanceTenths());
        assertEquals("SUCCESS", server.getTransaction("TOKEN-OCTO-2").status);
    }

    @Test
    public void anUnconfirmedPaymentIsReadFromTheGatewayStatus() {
        CardOperationServer.Transaction transaction = server.createTransaction("TOKEN-OCTO-3", 45, "Corner Shop", "街角小店");
        // The card paid, but its answer was lost (R1000): only the gateway knows.
        transaction.cardId = "41234569";
        // 255 tenths is read back below as a remaining value of 25.5, and the 45 amount as 4.5.
        transaction.remainingValueTenths = 255;
        transaction.oosRefNo = "OOS20261214";
        transaction.transactionTime = new Date();
        transaction.status = "SUCCESS";

        // Asks for the transaction's status directly through the view model, scoped to the setUp
        // activity, with no screen involved.
        LongTimeoutViewModel statusRequest = new ViewModelProvider(activity).get(LongTimeoutViewModel.class);
        statusRequest.requestCardOperationInfo("TOKEN-OCTO-3", ApplicationType.TYPE_1, "", 1);
        // Waits at most 20 seconds, until either the info map or an error message is posted.
        long end = System.currentTimeMillis() + 20_000;
        while (statusRequest.getInfoMapLiveData().getValue() == null && statusRequest.getMessageLiveData().getValue() == null
                && System.currentTimeMillis() < end) {
            idle();
        }

        // The info map is keyed by token.
        CardOperationInfo info = statusRequest.getInfoMapLiveData().getValue().get("TOKEN-OCTO-3");
        assertEquals(EnquiryStatus.SUCCESS, info.getStatus());
        assertEquals(new BigDecimal("4.5"), info.getAmount());
        assertEquals(new BigDecimal("25.5"), info.getRemainingValue());
        assertEquals("41234569", info.getCardId());
    }

    /** Joins the controller, the manager and the observer as the tap-card screen does, then taps. */
    private CardOperationController tap(FelicaCard card, final String token) {
        // Both view models are scoped to the setUp activity.
        ViewModelProvider provider = new ViewModelProvider(activity);
        final CardOperationManager manager = provider.get(CardOperationManager.class);
        final CardOperationController helper = provider.get(CardOperationController.class);
        // The detector's listener ignores tags, because the card is handed over directly by
        // onNewIntent below.
        helper.setPollingState(new F11Detector(new CardOperationDetector.Listener() {
            @Override
            public void onNewTagDiscovered(Object newTag) {
            }
        }));
        helper.init(ApplicationType.TYPE_1, token, null, null, Constants.SDK_PLATFORM,
                app.getString(R.string.r_payment_code_1), app.getString(R.string.r_payment_code_47),
                R.string.r_payment_code_other, true);
        helper.setOperationType(CardOperationController.OperationType.PAYMENT);
        // One proxy implements both callback interfaces. It records every call in callbacks and
        // returns null, so tests learn from the map which callbacks fired.
        Object screen = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{TapCardViewModel.TapViewCallback.class, TapCardViewModel.TapEventCallback.class},
                (proxy, method, args) -> {
                    callbacks.put(method.getName(), args);
                    return null;
                });
        // The chain runs as follows: the controller asks for execution on executeCardLiveData, the
        // manager runs the operation and posts its result, handleResult feeds that back to the
        // controller, and operationResults reach the observer, which calls the proxy.
        helper.getOperationResults().observe(activity, new CardOperationObserver(
                (TapCardViewModel.TapViewCallback) screen, (TapCardViewModel.TapEventCallback) screen));
        helper.getExecuteCardLiveData().observe(activity, device -> manager.executeCardOperation(activity,
                ApplicationType.TYPE_1, 1, device, token, null, "1", "", null));
        manager.getCardOperationResult().observe(activity, helper::handleResult);
        // Called only after every observer is registered, so the whole chain is in place when the
        // card arrives.
        helper.onNewIntent(app, card);
        return helper;
    }

    /**
     * Polls for up to 60 seconds until the callback has fired, then returns its recorded
     * arguments. The failure message lists the callbacks that did fire.
     */
    private Object[] await(String callback) {
        long end = System.currentTimeMillis() + 60_000;
        while (!callbacks.containsKey(callback) && System.currentTimeMillis() < end) {
            idle();
        }
        assertNotNull("no " + callback + " among " + callbacks.keySet(), callbacks.get(callback));
        return callbacks.get(callback);
    }

    private static String rowValue(android.app.Activity screen, int id) {
        // Each result row is a TableItemLayout whose value text view holds the shown value.
        TableItemLayout row = screen.findViewById(id);
        TextView value = row.getValueTextView();
        return value.getText().toString();
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, where LiveData observers and UI updates run.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            // The short pause gives work on other threads time to progress between looper passes.
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of being swallowed.
            throw new AssertionError(e);
        }
    }
}
