/*
 * Hosts the accept-payment screen. It reads payment arguments from its launch intent and picks a
 * card detector type. It then creates an NfcDetectorController bound to its lifecycle and shows
 * the cashier payment fragment built from those arguments. The lifecycle callbacks switch
 * detection on and off through the controller, and the fragment hands back a tag callback through
 * attachController. Back presses go through AcceptPaymentFragment2 first, so an unfinished QR
 * payment can ask before the screen closes. Callers build the launch intent with createIntent,
 * whose extra keys must match the keys the argument delegates and onPreCreateView read.
 */
package com.brabeto.oepay.mportal.app.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import app.device.CardOperationDetector;
import androidx.lifecycle.Lifecycle;

import com.brabeto.cardoperation.core.controller.CardOpService;
import com.brabeto.octopusframework.NfcDetectorController;
import com.brabeto.octopusframework.NfcDetectorHost;
import com.brabeto.octopusframework.b.PrefKeys;
import com.brabeto.oepay.mportal.payment.model.CardPaymentInfo;
import com.brabeto.oepay.mportal.qrpayment.model.QrPaymentInfo;
import com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderController;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.device.DeviceInfo;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;
import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity;
import com.brabeto.oepay.mportal.l.a.ArgumentDelegate;

import java.math.BigDecimal;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class AcceptPaymentActivity extends GeneralToolbarActivity implements NfcDetectorHost {

    public static final Companion Companion = new Companion(null);
    /**
     * Property references passed as the second argument to each ArgumentDelegate.getValue; the
     * order set in the static block (amount at 0 through cardPaymentInfo at 6) must match the
     * indexes the private getters use.
     */
    static final KProperty[] propertyDelegates;

    /**
     * Public fields such as this one are set from outside the class; each read here checks for
     * null and throws UninitializedPropertyAccessException naming the field.
     */
    public CoroutineContexts appExecutors;

    /**
     * Keyed "amount", the same key createIntent uses for the amount extra.
     */
    final private ArgumentDelegate.BigDecimalArgument amount;

    public LanguageResolver appLanguageManager;

    final private ArgumentDelegate.ParcelableArgument cardPaymentInfo;

    public DeviceInfo deviceManager;

    /**
     * Detector type in effect, set by updateDetectorType in onCreate; every later read checks it
     * for null and throws if it was never set.
     */
    private CardOpService.ApplicationType detectorType;

    /**
     * Type named by the "appType" extra, parsed in onPreCreateView; when present it takes priority
     * over the preference-based choice in updateDetectorType.
     */
    private CardOpService.ApplicationType intentDetectorType;

    final private ArgumentDelegate.StringArgument merchantReference;

    protected NfcDetectorController nfcComponent;

    /**
     * Set by attachController and read only by the static accessor below, which throws if nothing
     * has been attached yet.
     */
    private NfcDetectorHost.NfcTagCallback onFragmentNewIntentListener;

    public BluetoothReaderController bluetoothReaderController;

    final private ArgumentDelegate.ParcelableArgument qrPaymentInfo;

    final private ArgumentDelegate.BooleanArgument requireCardPayment;

    final private ArgumentDelegate.BooleanArgument requireQrPayment;

    /**
     * Returned by getScreenName.
     */
    private final String tag;

    /**
     * The key "uriLastSegmentWithTail" differs from the field name and has to stay equal to the
     * key createIntent writes, or the fragment receives no value.
     */
    final private ArgumentDelegate.StringArgument uriLastSegment;

    static {
        // Each reference pairs a property name with its getter signature and is passed to
        // Reflection.property1 before being stored in propertyDelegates.
        PropertyReference1Impl localDelegatedPropertyReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AcceptPaymentActivity.class), "amount", "getAmount()Ljava/math/BigDecimal;");
        Reflection.property1(localDelegatedPropertyReference);

        PropertyReference1Impl localDelegatedPropertyReference2 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AcceptPaymentActivity.class), "merchantReference", "getMerchantReference()Ljava/lang/String;");
        Reflection.property1(localDelegatedPropertyReference2);

        PropertyReference1Impl localDelegatedPropertyReference3 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AcceptPaymentActivity.class), "uriLastSegment", "getUriLastSegment()Ljava/lang/String;");
        Reflection.property1(localDelegatedPropertyReference3);

        PropertyReference1Impl localDelegatedPropertyReference4 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AcceptPaymentActivity.class), "requireQrPayment", "getRequireQrPayment()Ljava/lang/Boolean;");
        Reflection.property1(localDelegatedPropertyReference4);

        PropertyReference1Impl localDelegatedPropertyReference5 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AcceptPaymentActivity.class), "requireCardPayment", "getRequireCardPayment()Ljava/lang/Boolean;");
        Reflection.property1(localDelegatedPropertyReference5);

        PropertyReference1Impl localDelegatedPropertyReference6 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AcceptPaymentActivity.class), "qrPaymentInfo", "getQrPaymentInfo()Lcom/brabeto/oepay/mportal/cashier/payment/qr/QrPaymentInfo;");
        Reflection.property1(localDelegatedPropertyReference6);

        PropertyReference1Impl localDelegatedPropertyReference7 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AcceptPaymentActivity.class), "cardPaymentInfo", "getCardPaymentInfo()Lcom/brabeto/oepay/mportal/cashier/payment/card/CardPaymentInfo;");
        Reflection.property1(localDelegatedPropertyReference7);

        // Array order fixes the indexes: amount 0, merchantReference 1, uriLastSegment 2,
        // requireQrPayment 3, requireCardPayment 4, qrPaymentInfo 5, cardPaymentInfo 6.
        propertyDelegates = new KProperty[] {
                localDelegatedPropertyReference, localDelegatedPropertyReference2,
                localDelegatedPropertyReference3, localDelegatedPropertyReference4,
                localDelegatedPropertyReference5, localDelegatedPropertyReference6,
                localDelegatedPropertyReference7
        };
    }

    public AcceptPaymentActivity() {
        super();

        tag = "AcceptPaymentActivity";

        // Each delegate is given the extra key it reads; these keys match the putExtra keys in
        // Companion.createIntent one for one.
        amount = new ArgumentDelegate.BigDecimalArgument("amount");

        merchantReference = new ArgumentDelegate.StringArgument("merchantReference");

        uriLastSegment = new ArgumentDelegate.StringArgument("uriLastSegmentWithTail");

        requireQrPayment = new ArgumentDelegate.BooleanArgument("requireQrPayment");

        requireCardPayment = new ArgumentDelegate.BooleanArgument("requireCardPayment");

        // The Parcelable delegates return untyped values, which getQrPaymentInfo2 and
        // getCardPaymentInfo2 cast to their payment info types.
        qrPaymentInfo = new ArgumentDelegate.ParcelableArgument<>("qrPaymentInfo");

        cardPaymentInfo = new ArgumentDelegate.ParcelableArgument<>("cardPaymentInfo");
    }

    /**
     * Static accessor for the private callback field; it throws
     * UninitializedPropertyAccessException when attachController has not been called.
     */
    public static final NfcDetectorHost.NfcTagCallback getOnFragmentNewIntentListener(AcceptPaymentActivity activity) {
        NfcDetectorHost.NfcTagCallback nfcTagCallback = activity.onFragmentNewIntentListener;

        if (nfcTagCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onFragmentNewIntentListener");
            throw null;
        }

        return nfcTagCallback;
    }

    /**
     * Priority is the intent's appType first, then TYPE_11 when the Bluetooth reader preference is
     * true, otherwise TYPE_1. The preferences are compared with areEqual against true, so a null
     * counts as false. For example, with no appType extra and isMfBluetoothReaderEnabled()
     * returning null, the result is TYPE_1.
     */
    private final void updateDetectorType() {
        detectorType =
                intentDetectorType != null ? intentDetectorType :
                Intrinsics.areEqual(getSpManager().isMfBluetoothReaderEnabled(), true) ?
                        CardOpService.ApplicationType.TYPE_11 :
                        Intrinsics.areEqual(getSpManager().isNfcEnabled(), true) ?
                            CardOpService.ApplicationType.TYPE_1 : CardOpService.ApplicationType.TYPE_1;
    }

    /**
     * Forwards to the controller's detector, so a call before onCreate has created nfcComponent
     * throws.
     */
    @Override
    public CardOperationDetector getDetector() {
        NfcDetectorController nfcDetectorController = nfcComponent;

        if (nfcDetectorController != null) {
            return nfcDetectorController.getDetector();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("nfcComponent");
            throw null;
        }
    }

    @Override
    protected void onPreCreateView() {
        super.onPreCreateView();

        // A missing extra leaves intentDetectorType null; a value that names no ApplicationType
        // constant makes valueOf throw IllegalArgumentException. updateDetectorType sees this
        // value only if this method has already run.
        String stringExtra = getIntent().getStringExtra("appType");

        if (stringExtra != null) {
            intentDetectorType = CardOpService.ApplicationType.valueOf(stringExtra);
        }
    }

    /**
     * Resets the controller's detector and, like the other controller calls, throws if
     * nfcComponent was never created.
     */
    @Override
    public void release() {
        NfcDetectorController nfcDetectorController = nfcComponent;

        if (nfcDetectorController != null) {
            nfcDetectorController.resetDetector();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("nfcComponent");
            throw null;
        }
    }

    /**
     * Returns appLanguageManager, throwing if it has not been set.
     */
    public final LanguageResolver hasSearchView() {
        LanguageResolver languageResolver = appLanguageManager;

        if (languageResolver != null) {
            return languageResolver;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appLanguageManager");
            throw null;
        }
    }

    /**
     * Returns bluetoothReaderController, throwing if it has not been set.
     */
    public final BluetoothReaderController setupFab() {
        BluetoothReaderController bluetoothReaderController = this.bluetoothReaderController;

        if (bluetoothReaderController != null) {
            return bluetoothReaderController;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bluetoothReaderController");
            throw null;
        }
    }

    /**
     * Three outcomes. If the current fragment is not an AcceptPaymentFragment2, default back
     * handling runs. If a QR payment is present and the incomplete counter still has seconds left,
     * the incomplete dialog is shown and the screen stays. Otherwise the screen goes back, the
     * payment process is finished, and for TYPE_11 a BackPressedContinuation is launched on the
     * background context.
     */
    @Override
    public void onBackPressed() {
        Fragment currentFragment = getCurrentFragment();

        AcceptPaymentFragment2 acceptPaymentFragment = (AcceptPaymentFragment2) (currentFragment instanceof AcceptPaymentFragment2 ? currentFragment : null);

        if (acceptPaymentFragment == null) {
            super.onBackPressed();
        } else {

            // For example, QR info present with 30 seconds remaining shows the dialog; with 0
            // seconds left, or no QR info at all, the screen closes.
            if (acceptPaymentFragment.getViewModel().getQrPaymentInfo().getValue() != null &&
                    acceptPaymentFragment.getIncompleteCounterHelper().getRemainingSeconds() != 0L) {
                acceptPaymentFragment.showIncompleteDialog();
            } else {
                super.onBackPressed();

                acceptPaymentFragment.finishPaymentProcess();

                // Read only after finishPaymentProcess, and it throws if onCreate never set
                // detectorType.
                CardOpService.ApplicationType applicationType = detectorType;

                if (applicationType == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("detectorType");
                    throw null;
                }

                if (applicationType == CardOpService.ApplicationType.TYPE_11) {
                    GlobalScope globalScope = GlobalScope.INSTANCE;

                    CoroutineContexts coroutineContexts = appExecutors;

                    if (coroutineContexts == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appExecutors");
                        throw null;
                    }

                    // GlobalScope is not tied to this activity's lifecycle, so the launched work
                    // continues after the activity finishes; appExecutors supplies its dispatcher
                    // context.
                    BuildersKt.launch(
                            globalScope,
                            coroutineContexts.getBackgroundContext(),
                            CoroutineStart.DEFAULT,
                            (scope, c) -> new BackPressedContinuation(this).invoke(c));
                }
            }
        }
    }

    /**
     * Order matters here: detectorType must be set before its name is passed to the controller and
     * the fragment factory, and the controller is created and its onCreate called before the
     * fragment is shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        updateDetectorType();

        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkExpressionValueIsNotNull(lifecycle, "lifecycle");

        CardOpService.ApplicationType applicationType = detectorType;

        if (applicationType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detectorType");
            throw null;
        }

        String applicationTypeName = applicationType.name();

        // Tag listener for the controller, built around this activity.
        AcceptPaymentTagCallback pageListenerLambda = new AcceptPaymentTagCallback(this);

        nfcComponent = new NfcDetectorController(
                this,
                lifecycle,
                applicationTypeName,
                pageListenerLambda);

        // Re-read from the field that was just assigned a new controller, so the else branch below
        // does not run on this path.
        NfcDetectorController nfcDetectorController = nfcComponent;

        if (nfcDetectorController != null) {

            nfcDetectorController.onCreate();

            AcceptPaymentFragment2.Companion companion = AcceptPaymentFragment2.Companion;

            CardOpService.ApplicationType applicationType2 = detectorType;

            if (applicationType2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("detectorType");
                throw null;
            }

            DeviceInfo deviceInfo = deviceManager;

            if (deviceInfo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("deviceManager");
                throw null;
            }

            // The two Boolean arguments use areEqual against true, so a missing requireQrPayment
            // or requireCardPayment extra becomes false rather than throwing.
            Fragment applicationType3 = companion.getCashierPaymentInstance(applicationType2, deviceInfo.getUniqueId(),

                    // argument = amount
                    getAmount2(),

                    // argument = merchantReference
                    getMerchantReference2(),

                    // argument = uriLastSegment
                    getUriLastSegment2(),

                    // argument = requireQrPayment
                    Intrinsics.areEqual(getRequireQrPayment2(), true),

                    // argument = requireCardPayment
                    Intrinsics.areEqual(getRequireCardPayment2(), true),

                    // argument = qrPaymentInfo
                    getQrPaymentInfo2(),

                    // argument = cardPaymentInfo
                    getCardPaymentInfo2());

            showFragment(applicationType3, false, true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("nfcComponent");
            throw null;
        }
    }

    /**
     * Calls the controller before and after the superclass teardown and ends with the controller's
     * onDestroy; each read of nfcComponent is null-checked.
     */
    @Override
    protected void onDestroy() {
        NfcDetectorController nfcDetectorController = nfcComponent;

        if (nfcDetectorController != null) {
            nfcDetectorController.onStart();

            super.onDestroy();

            nfcDetectorController = nfcComponent;
            if (nfcDetectorController != null) {
                nfcDetectorController.onDestroy();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("nfcComponent");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("nfcComponent");
            throw null;
        }
    }

    /**
     * Detection is switched off before super.onPause runs, and the controller's own onPause
     * follows it.
     */
    @Override
    protected void onPause() {
        NfcDetectorController nfcDetectorController = nfcComponent;

        if (nfcDetectorController != null) {
            nfcDetectorController.disableDetection();

            super.onPause();

            nfcDetectorController = nfcComponent;

            if (nfcDetectorController != null) {
                nfcDetectorController.onPause();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("nfcComponent");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("nfcComponent");
            throw null;
        }
    }

    /**
     * Mirror of onPause: detection is switched on before super.onResume, then the controller's
     * onResume runs.
     */
    @Override
    protected void onResume() {
        NfcDetectorController nfcDetectorController = nfcComponent;

        if (nfcDetectorController != null) {
            nfcDetectorController.enableDetection();

            super.onResume();

            nfcDetectorController = nfcComponent;

            if (nfcDetectorController != null) {
                nfcDetectorController.onResume();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("nfcComponent");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("nfcComponent");
            throw null;
        }
    }

    @Override
    public String getScreenName() {
        return tag;
    }

    /**
     * Replaces any earlier callback; the null check reports the parameter under the name
     * "listener".
     */
    @Override
    public void attachController(NfcDetectorHost.NfcTagCallback callback) {
        Intrinsics.checkParameterIsNotNull(callback, "listener");

        onFragmentNewIntentListener = callback;
    }

    /**
     * Index 0 is the amount entry of propertyDelegates; the getters below use indexes 1 to 6 the
     * same way.
     */
    private final BigDecimal getAmount2() {
        return amount.getValue(this, propertyDelegates[0]);
    }

    private final CardPaymentInfo getCardPaymentInfo2() {
        return (CardPaymentInfo) cardPaymentInfo.getValue(this, propertyDelegates[6]);
    }

    private final String getMerchantReference2() {
        return merchantReference.getValue(this, propertyDelegates[1]);
    }

    private final QrPaymentInfo getQrPaymentInfo2() {
        return (QrPaymentInfo) qrPaymentInfo.getValue(this, propertyDelegates[5]);
    }

    private final Boolean getRequireCardPayment2() {
        return requireCardPayment.getValue(this, propertyDelegates[4]);
    }

    private final Boolean getRequireQrPayment2() {
        return requireQrPayment.getValue(this, propertyDelegates[3]);
    }

    private final String getUriLastSegment2() {
        return uriLastSegment.getValue(this, propertyDelegates[2]);
    }

    @Override
    protected String getToolbarTitle() {
        return "";
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    /** Companion.createIntent as a static, the form the Kotlin callers use. */
    public static Intent createIntent(Context context, CardOpService.ApplicationType operationType, BigDecimal amount,
            String merchantReference, String uriLastSegment, boolean requireQrPayment, boolean requireCardPayment,
            QrPaymentInfo qrPaymentInfo, CardPaymentInfo cardPaymentInfo) {
        return Companion.createIntent(context, operationType, amount, merchantReference, uriLastSegment,
                requireQrPayment, requireCardPayment, qrPaymentInfo, cardPaymentInfo);
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds the intent that the argument delegates and onPreCreateView read back. When
         * operationType is null both type extras are left out, so the activity takes its type from
         * the preferences in updateDetectorType.
         */
        public final Intent createIntent(
                Context context,
                CardOpService.ApplicationType operationType,
                BigDecimal amount,
                String merchantReference,
                String uriLastSegment,
                boolean requireQrPayment,
                boolean requireCardPayment,
                QrPaymentInfo qrPaymentInfo,
                CardPaymentInfo cardPaymentInfo) {
            Intrinsics.checkParameterIsNotNull(context, "context");

            Intent intent = new Intent(context, AcceptPaymentActivity.class);

            // The type name is written under two keys: the one from PrefKeys.helper, and
            // "appType", which onPreCreateView parses.
            if (operationType != null) {
                intent.putExtra(PrefKeys.helper.getApplicationTypeKey(), operationType.name());
            }

            if (operationType != null) {
                intent.putExtra("appType", operationType.name());
            }

            // For example, TYPE_11 with amount 10.00 yields appType "TYPE_11" and amount 10.00,
            // and onCreate passes both on to getCashierPaymentInstance.
            intent.putExtra("amount", amount);
            intent.putExtra("merchantReference", merchantReference);
            intent.putExtra("uriLastSegmentWithTail", uriLastSegment);
            intent.putExtra("requireQrPayment", requireQrPayment);
            intent.putExtra("requireCardPayment", requireCardPayment);
            intent.putExtra("qrPaymentInfo", qrPaymentInfo);
            intent.putExtra("cardPaymentInfo", cardPaymentInfo);

            return intent;
        }
    }
}
