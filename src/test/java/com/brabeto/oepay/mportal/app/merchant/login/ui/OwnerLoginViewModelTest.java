/*
 * Exercises OwnerLoginViewModel, built through the app's own view-model factory, against a
 * back-end started once for the class. Before each test, the device is set up and authorised with
 * the code the back-end texts, so that password sign-in is allowed. The tests cover a refused and
 * an accepted password (with the EDD flags saved to preferences), forgetting the device, the
 * dormant owner's ID-character challenge on DormancyReactivationActivity, and the callbacks of
 * VersionChecker. The static await pumps the main looper until a condition holds; the activity
 * test imports it too.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.base.error.OwletError;
import com.brabeto.mpcore.base.error.payload.TwoFactorAuthRequiredErrorPayload;
import com.brabeto.mpcore.base.helper.JsonHelper;
import com.brabeto.mpcore.pojo.authenticate.AppResultPojo;
import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.nfctips.VersionChecker;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;
import com.brabeto.oepay.mportal.registration2.RegistrationStage;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import stubs.backend.Backend;
import stubs.backend.Data;

/**
 * The owner's sign-in on a device the back-end already authorised: the password goes through the
 * view model, its repository and the client library to the stand-in back-end; the EDD flags that
 * come back are kept, and the version/T&C gate runs after it.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnerLoginViewModelTest {

    /**
     * Static and started once. Tests change merchant fields on its data, and those changes are not
     * reset between test methods.
     */
    private static Backend backend;
    private Data.Merchant merchant;
    /**
     * The Robolectric application, which holds the preferences that the view model and
     * VersionChecker write.
     */
    private AndroidApplication app;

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
        app = (AndroidApplication) RuntimeEnvironment.getApplication();
        merchant = backend.data.merchants.values().iterator().next();
        ServiceLocator.getInstance().getAccountManager().setupNewDevice(merchant.ownerPassword, null, new CodeBlock<Void>() {
            @Override
            public void run(Void ignored) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        AtomicReference<Object> reply = new AtomicReference<>();
        // The same callback is passed as both success and failure, so the wait ends whichever way
        // the login replies.
        ServiceLocator.getInstance().getMerchantApiManager().loginNewDevice(merchant.ownerMobile, merchant.ownerPassword, into(reply), into(reply));
        await(() -> reply.get() != null);
        // The part after ": " of the newest outbox message, with dashes removed, is the code to
        // send. For example, ": AB-1234" gives "AB1234". The call fails if the outbox is empty or
        // the text has no ": ".
        String code = backend.data.outbox.get(backend.data.outbox.size() - 1).split(": ")[1].replace("-", ""); // prefix and digits, as the code page sends them
        // Reset so the next wait ends on the authorisation reply.
        reply.set(null);
        ServiceLocator.getInstance().getMerchantApiManager().authorizeDevice(code, into(reply), into(reply));
        await(() -> reply.get() != null);
        // Any reply other than an AppResultPojo, such as an error, fails here before the test body
        // runs.
        assertTrue(reply.get() instanceof AppResultPojo);
    }

    /** The view model as the app's component builds it for the sign-in page. */
    private OwnerLoginViewModel viewModel() {
        // Only create() is run, which is enough for the activity to hand out its view-model
        // factory without showing any page.
        DormancyReactivationActivity screen = Robolectric.buildActivity(DormancyReactivationActivity.class).create().get();
        return screen.getViewModelFactory().create(OwnerLoginViewModel.class);
    }

    @Test
    public void theRightPasswordSignsInAndKeepsTheEddFlags_aWrongOneIsRefused() {
        OwnerLoginViewModel viewModel = viewModel();
        // A wrong password must set the error event to IncorrectPasswordError, leave the status
        // empty and switch loading back to false.
        viewModel.loginWithPassword("wrong-pass1");
        await(() -> viewModel.getErrorEvent().getValue() != null);
        OwletError refused = (OwletError) viewModel.getErrorEvent().getValue();
        assertEquals(OwletError.ErrorCode.IncorrectPasswordError, refused.getErrorCode());
        assertNull(viewModel.getStatusLiveData().getValue());
        assertEquals(Boolean.FALSE, viewModel.getLoading().getValue());

        // Set on the back-end's merchant before signing in, so that the sign-in reply carries the
        // EDD flags that are then read back from preferences.
        merchant.eddRequired = true;
        merchant.eddDeadlineDate = "2027-03-31";
        viewModel.loginWithPassword(merchant.ownerPassword);
        await(() -> viewModel.getStatusLiveData().getValue() != null);
        assertEquals(RegistrationStage.APPROVED, viewModel.getStatusLiveData().getValue().getRegistrationState());
        AppPreferences2 prefs = app.getSpManager();
        assertEquals(Boolean.TRUE, prefs.getOwnerEddRequired());
        // The deadline text is stored and read back as a LocalDate for the same day.
        assertEquals(LocalDate.of(2027, 3, 31), prefs.getOwnerEddDeadlineDate());
        // The session key the app now holds must be one the back-end created.
        assertNotNull(backend.data.sessions.get(ServiceLocator.getInstance().getCurrentSession().getShortSessionKey()));
    }

    @Test
    public void forgettingTheDeviceDropsItAtTheBackEnd() {
        // Read before forgetting, so the back-end's device map can be checked for this id
        // afterwards.
        long deviceId = ServiceLocator.getInstance().getCurrentSession().getDeviceTokenId();
        OwnerLoginViewModel viewModel = viewModel();
        viewModel.forgetDevice();
        // Success is shown by the success event. After it, the device id must be gone at the
        // back-end and no error event must be set.
        await(() -> viewModel.getSuccessEvent().getValue() != null);
        assertFalse(backend.data.devices.containsKey(deviceId));
        assertNull(viewModel.getErrorEvent().getValue());
    }

    /**
     * A dormant owner's sign-in is answered with a request for some characters of their ID number;
     * the reactivation page asks for exactly those, a wrong answer is refused and cleared, the
     * right one signs the owner in.
     */
    @Test
    public void aDormantOwnerSignsInOnceTheAskedIdCharactersAreGiven() {
        merchant.dormant = true;
        OwnerLoginViewModel viewModel = viewModel();
        // Because the merchant is dormant, the password is answered with a
        // TwoFactorAuthRequiredError instead of a status.
        viewModel.loginWithPassword(merchant.ownerPassword);
        await(() -> viewModel.getErrorEvent().getValue() != null);
        OwletError challenge = (OwletError) viewModel.getErrorEvent().getValue();
        assertEquals(OwletError.ErrorCode.TwoFactorAuthRequiredError, challenge.getErrorCode());
        TwoFactorAuthRequiredErrorPayload payload = new TwoFactorAuthRequiredErrorPayload();
        // The error params are copied into the payload bean. Its placeholder then drives the
        // fragment, the expected number of inputs and the answer below.
        new JsonHelper().copyJsonToBean(challenge.getErrorParams(), payload);

        // setup() resumes the activity. commitNow attaches the fragment at once, so its views
        // exist for the lookups that follow.
        DormancyReactivationActivity activity = Robolectric.buildActivity(DormancyReactivationActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .replace(activity.getContainerId(), DormancyReactivationFragment.Companion.newInstance(payload)).commitNow();
        // The first character of the ID number is dropped. Index i of the placeholder is matched
        // to index i of this shorter string.
        String digits = merchant.ownerIdNumber.substring(1);
        List<EditText> inputs = new ArrayList<>();
        collectInputs(activity.findViewById(R.id.pmiv), inputs);
        // There is one input for each placeholder character other than '*'. For example, a
        // five-character placeholder with three '*' gives two inputs.
        assertEquals(payload.getPlaceholder().replace("*", "").length(), inputs.size());
        String instruction = ((TextView) activity.findViewById(R.id.textview_instruction)).getText().toString();
        assertTrue(instruction, instruction.contains("2nd, 5th"));

        // All zeros is a wrong answer. The wait below ends when the inputs are cleared, and the
        // merchant must still be dormant.
        for (EditText input : inputs) {
            input.setText("0");
        }
        activity.findViewById(R.id.button_submit).performClick();
        await(() -> inputs.get(0).getText().length() == 0);
        assertTrue(merchant.dormant);

        // i walks every placeholder position, and k counts only the '?' positions. So each '?'
        // takes the character at the same index of digits and goes into the next input in order.
        for (int i = 0, k = 0; i < payload.getPlaceholder().length(); i++) {
            if (payload.getPlaceholder().charAt(i) == '?') {
                inputs.get(k++).setText(String.valueOf(digits.charAt(i)));
            }
        }
        // The session key before submitting. A different key afterwards shows that the
        // reactivation signed the owner in.
        String before = ServiceLocator.getInstance().getCurrentSession().getShortSessionKey();
        activity.findViewById(R.id.button_submit).performClick();
        await(() -> !before.equals(ServiceLocator.getInstance().getCurrentSession().getShortSessionKey()));
        assertFalse(merchant.dormant);
        assertNotNull(backend.data.sessions.get(ServiceLocator.getInstance().getCurrentSession().getShortSessionKey()));
    }

    /**
     * Depth-first, with children in index order, so the inputs are collected in layout order.
     * Views that are neither an EditText nor a ViewGroup are skipped.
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

    /** New T&C and a forced update come to the screen; within a day of a check, the next start goes straight on. */
    @Test
    public void theVersionGateReportsNewTermsAndAForcedUpdate_thenWaitsADay() {
        // The terms are one version behind, and both the minimum and the latest app version are
        // raised to 9.0.0. With these values, the check must report both new terms and a forced
        // update.
        merchant.acceptedTncVersion = backend.data.tncVersion - 1;
        backend.data.minimumAppVersion = "9.0.0";
        backend.data.latestAppVersion = "9.0.0";
        List<String> calls = new ArrayList<>();
        VersionChecker checker = checker(calls, false);
        checker.launchVersionCheck();
        // Exactly four callbacks, in order: loading, done, then terms and update, each with force
        // true. The required upgrade is also saved to preferences.
        await(() -> calls.size() == 4);
        assertEquals(List.of("loading", "done", "tnc:true", "update:true"), calls);
        assertEquals(Boolean.TRUE, app.getSpManager().getAppUpgradeRequired());

        // A second checker on the same preferences skips the server check. It calls only done and
        // then go on, and never loading.
        calls.clear();
        checker(calls, false).launchVersionCheck();
        await(() -> calls.contains("go on"));
        assertEquals(List.of("done", "go on"), calls);
    }

    /**
     * Each callback appends a fixed label to calls, so the list records the order of the calls.
     * The boolean passed to the terms and update callbacks is written after the colon.
     */
    private VersionChecker checker(List<String> calls, boolean required) {
        return new VersionChecker(app.getSpManager(), required,
                () -> { calls.add("loading"); return Unit.INSTANCE; },
                () -> { calls.add("done"); return Unit.INSTANCE; },
                () -> { calls.add("go on"); return Unit.INSTANCE; },
                force -> { calls.add("tnc:" + force); return Unit.INSTANCE; },
                force -> { calls.add("update:" + force); return Unit.INSTANCE; },
                EmptyCoroutineContext.INSTANCE);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> CodeBlock<T> into(AtomicReference<Object> reply) {
        return new CodeBlock() {
            @Override
            public void run(Object value) {
                reply.set(value == null ? "done" : value);
            }
        };
    }

    /** Runs the main looper (where the transport and the view model post) until the condition holds. */
    static void await(BooleanSupplier condition) {
        // Gives up after 30 seconds. Each pass idles the main looper and then sleeps 20 ms, so
        // work on other threads can post its replies.
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end && !condition.getAsBoolean(); ) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure rather than a checked exception.
                throw new AssertionError(e);
            }
        }
        // The condition is checked again after the loop, so a timeout fails with "timed out".
        assertTrue("timed out", condition.getAsBoolean());
    }
}
