/*
 * Runs a payment-acceptance screen on top of TapCardFragment, taking its inputs from the arguments
 * Bundle that Companion.getCashierPaymentInstance builds. onAttach injects the dependencies.
 * onCreate gets an activity-scoped AcceptPaymentFragmentViewModel, initialises it from those
 * arguments and registers a Bluetooth reader listener. onViewCreated binds the views, loads the
 * animations and attaches observers, so the view model's LiveData drives view visibility, dialogs
 * and the activity's finish. Card-operation callbacks from the base class either push triggers or
 * flags into the view model or, when the application type is TYPE_11, launch one helper object as
 * a coroutine in the fragment's lifecycle scope; the share menu exports an e-tent card or a
 * payment link, and onDestroy undoes the reader and ApplicationData changes made in onCreate.
 */
package com.brabeto.oepay.mportal.app.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.material.button.MaterialButton;
import com.brabeto.cardoperation.core.controller.CardOpService;
import com.brabeto.cardoperation.payment.result.CardOperationResult;
import com.brabeto.octopusframework.b.PrefKeys;
import com.brabeto.octopusframework.operation.PaymentRecord;
import com.brabeto.octopusframework.tapcard.TapCardFragment;
import com.brabeto.oepay.mportal.ApplicationData;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.SingleLiveEvent;
import com.brabeto.oepay.mportal.app.ui.BaseViewModel;
import com.brabeto.oepay.mportal.payment.model.CardPaymentInfo;
import com.brabeto.oepay.mportal.qrpayment.model.QrPaymentInfo;
import com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderController;
import com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderScreen;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.core.locale.Language2;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;
import com.brabeto.oepay.mportal.core.logging.CompositeLogger;
import com.brabeto.oepay.mportal.core.permission.PermissionGate;
import com.brabeto.oepay.mportal.customview.QrCodeImageViewV3;
import com.brabeto.oepay.mportal.injection.ViewModelFactory;
import com.brabeto.oepay.mportal.extensions.ViewAnimationsKt;
import com.brabeto.oepay.mportal.l.a.ArgumentDelegate.BigDecimalArgument;
import com.brabeto.oepay.mportal.l.a.ArgumentDelegate.BooleanArgument;
import com.brabeto.oepay.mportal.l.a.ArgumentDelegate.ParcelableArgument;
import com.brabeto.oepay.mportal.l.a.ArgumentDelegate.StringArgument;
import com.brabeto.oepay.mportal.locale.IntentHelper;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brabeto.octopusframework.constants.Constants;
import kotlinx.coroutines.CoroutineStart;
import app.nfc.reader.NfcService;

import dagger.android.support.AndroidSupportInjection;

import java.math.BigDecimal;
import java.util.HashMap;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Expects its arguments Bundle to be built by Companion.getCashierPaymentInstance, because the
 * delegate fields read the same plain keys that method writes and initViewModel throws
 * IllegalArgumentException when the "appType" entry is missing. Nearly every override calls super
 * first and then adds one step of its own, so the base class's handling is complete before this
 * class reacts.
 */
public final class AcceptPaymentFragment2 extends TapCardFragment {

    // Property metadata passed to the argument delegates.
    static final KProperty[] delegates = new KProperty[]{
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AcceptPaymentFragment2.class), "uriLastSegment", "getUriLastSegment()Ljava/lang/String;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AcceptPaymentFragment2.class), "appTypeName", "getAppTypeName()Ljava/lang/String;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AcceptPaymentFragment2.class), "amount", "getAmount()Ljava/math/BigDecimal;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AcceptPaymentFragment2.class), "merchantReference", "getMerchantReference()Ljava/lang/String;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AcceptPaymentFragment2.class), "requireQrPayment", "getRequireQrPayment()Ljava/lang/Boolean;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AcceptPaymentFragment2.class), "requireCardPayment", "getRequireCardPayment()Ljava/lang/Boolean;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AcceptPaymentFragment2.class), "qrPaymentInfo", "getQrPaymentInfo()Lcom/brabeto/oepay/mportal/cashier/payment/qr/QrPaymentInfo;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AcceptPaymentFragment2.class), "cardPaymentInfo", "getCardPaymentInfo()Lcom/brabeto/oepay/mportal/cashier/payment/card/CardPaymentInfo;"))
    };

    /**
     * Only releaseViews touches this map: it clears it when present and skips it when null.
     */
    private HashMap viewCache;

    /**
     * Built and dismissed at once in initViews, then shown again by showIncompleteDialog; until
     * initViews has run the field is null and showIncompleteDialog throws
     * UninitializedPropertyAccessException.
     */
    private MaterialDialog incompleteDialog;

    /**
     * These headers, like the other view fields below, are assigned in bindViews2 and read from
     * other classes through the static access$…$p bridges, each of which throws
     * UninitializedPropertyAccessException if the view has not been bound yet.
     */
    ViewGroup headerWithAmountViewGroup;
    ViewGroup headerWithoutAmountViewGroup;

    TextView amountTextView;

    /**
     * Filled from iv_qr_code and cast to QrCodeImageViewV3, so the layout must use that view class
     * or bindViews2 fails with ClassCastException.
     */
    QrCodeImageViewV3 paymentQrCodeImageView;

    TextView merchantNameTextView;

    ViewGroup readerStatusViewGroup;

    ProgressBar readerConnectionProgressBar;

    ImageView readerPreparingImageView;

    ImageView readerAnimationImageView;

    /**
     * Its visibility follows isType11Payment and its clicks go to LaunchActivityClickListener;
     * both are wired in onViewCreated, after bindViews2 assigns it.
     */
    private MaterialButton useNfcButton;

    ViewGroup nfcStatusViewGroup;

    private ImageView nfcAnimationImageView;

    /**
     * Each of the four status groups has its visibility bound in observeViewModel to one
     * view-model flag: this loading group to isLoadingVisible, the next to isPrimaryShown, the one
     * after to isTertiaryShown, and the retry group to isSecondaryShown.
     */
    private ViewGroup paymentStatusLoadingViewGroup;

    private ViewGroup paymentStatusOctopusOrOepayViewGroup;

    private ViewGroup paymentStatusOepayViewGroup;

    private ViewGroup paymentStatusRetryViewGroup;

    /**
     * onCreate creates one instance and adds it to the reader controller, and onDestroy passes it
     * back to removeListener; removal needs this same object, so the field must not be replaced
     * between those two calls.
     */
    private BluetoothReaderController.BluetoothReaderListener receiverListener;

    /**
     * Set in onCreateOptionsMenu and read elsewhere through access$getShareMenuItem$p, which
     * throws until the menu has been created.
     */
    MenuItem shareMenuItem;

    /**
     * The key strings of these eight delegates must match the plain keys written in
     * getCashierPaymentInstance; this one reads "uriLastSegmentWithTail" although its getter is
     * named getUriLastSegment.
     */
    private final StringArgument uriLastSegmentArgument = new StringArgument("uriLastSegmentWithTail");

    private final StringArgument appTypeArgument = new StringArgument("appType");

    private final BigDecimalArgument amountArgument = new BigDecimalArgument("amount");

    private final StringArgument merchantReferenceArgument = new StringArgument("merchantReference");

    private final BooleanArgument requireQrPaymentArgument = new BooleanArgument("requireQrPayment");

    private final BooleanArgument requireCardPaymentArgument = new BooleanArgument("requireCardPayment");

    private final ParcelableArgument<QrPaymentInfo> qrPaymentInfoArgument = new ParcelableArgument<>("qrPaymentInfo");

    private final ParcelableArgument<CardPaymentInfo> cardPaymentInfoArgument = new ParcelableArgument<>("cardPaymentInfo");

    @Inject
    public CompositeLogger logManager;

    @Inject
    public LanguageResolver appLanguageManager;

    @Inject
    public BluetoothReaderController bluetoothReaderController;

    @Inject
    public PermissionGate permissionManager;

    @Inject
    public DialogFactory<MaterialDialog> dialogManager;

    @Inject
    public CoroutineContexts appExecutors;

    /**
     * Holds the factory method, built through the marker constructor with a null argument.
     */
    public static final AcceptPaymentFragment2.Companion Companion = new AcceptPaymentFragment2.Companion(null);
    /**
     * Assigned in initViewModel during onCreate; almost every callback throws
     * UninitializedPropertyAccessException while it is still null, but startCardOperationFlow just
     * returns.
     */
    public AcceptPaymentFragmentViewModel viewModel;

    @Inject
    public ViewModelFactory viewModelFactory;

    /**
     * Reads the "uriLastSegmentWithTail" argument through delegate slot 0; the getters after it
     * use slots 1 to 7 in field order.
     */
    private final String getUriLastSegment() {
        return this.uriLastSegmentArgument.getValue(this, delegates[0]);
    }

    private final String getAppTypeName() {
        return this.appTypeArgument.getValue(this, delegates[1]);
    }

    private final BigDecimal getAmount() {
        return this.amountArgument.getValue(this, delegates[2]);
    }

    private final String getMerchantReference() {
        return this.merchantReferenceArgument.getValue(this, delegates[3]);
    }

    /**
     * Returns the Boolean as the delegate gives it; initViewModel compares it with true, so a null
     * here counts as false.
     */
    private final Boolean getRequireQrPayment() {
        return this.requireQrPaymentArgument.getValue(this, delegates[4]);
    }

    private final Boolean getRequireCardPayment() {
        return this.requireCardPaymentArgument.getValue(this, delegates[5]);
    }

    private final QrPaymentInfo getQrPaymentInfo() {
        return this.qrPaymentInfoArgument.getValue(this, delegates[6]);
    }

    private final CardPaymentInfo getCardPaymentInfo() {
        return this.cardPaymentInfoArgument.getValue(this, delegates[7]);
    }

    @Override
    public int getOosType() {
        return 1;
    }

    /**
     * Replaces the base method with an empty body and does not call super, so no toolbar setup
     * from the base class runs for this screen.
     */
    protected void setupToolbar() {

    }

    /**
     * The card operation waits for the card payment's details: the screen starts it once the
     * payment is taken with them (PaymentStateObserver), with their token and ticket.
     */
    @Override
    protected void startCardOperationFlow() {
        // Unlike the other callbacks, a missing view model gives null here instead of throwing, so
        // a call made before onCreate ends quietly at the next check.
        CardPaymentInfo cardPaymentInfo = this.viewModel != null ? this.viewModel.getCardPaymentInfo().getValue() : null;
        if (cardPaymentInfo == null) {
            return;
        }
        // The token and the ticket go onto the tap-card view model before super runs, so they are
        // in place when the base flow starts; the ticket is stored as the merchant reference.
        this.getTapCardFragmentViewModel().setToken(cardPaymentInfo.getToken());
        this.getTapCardFragmentViewModel().setMerchantRef(cardPaymentInfo.getTicket());
        super.startCardOperationFlow();
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup group) {
        // The container is passed only for layout parameters, with attachToRoot false, so the
        // inflated view is returned unattached.
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_accept_payment, group, false);
    }

    @Override
    public void onStatusPending(String transactionID, String operationID) {
        // super runs first here and in the similar callbacks below, so the base handling finishes
        // before the TYPE_11 step is queued.
        super.onStatusPending(transactionID, operationID);
        AcceptPaymentFragmentViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // For any application type other than TYPE_11, and when the view model has no application
        // type yet, only the base handling runs.
        CardOpService.ApplicationType appType = viewModel.getApplicationType().getValue();
        if (appType == CardOpService.ApplicationType.TYPE_11) {
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
            CoroutineContexts appExecutors = this.appExecutors;
            if (appExecutors == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appExecutors");
                throw null;
            }
            // Launched in the fragment's lifecycle scope on the UI context, so the coroutine is
            // cancelled with that lifecycle; CardOperationOther gets this fragment and the
            // operation ID, while the transaction ID goes only to super.
            kotlinx.coroutines.BuildersKt.launch(scope, appExecutors.getUiContext(), CoroutineStart.DEFAULT, (s, c) -> new CardOperationOther(this, operationID).invoke(c));
        }
    }

    @Override
    public void onStatusReceived(String status, String message) {
        super.onStatusReceived(status, message);
        AcceptPaymentFragmentViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        CardOpService.ApplicationType appType = viewModel.getApplicationType().getValue();
        if (appType == CardOpService.ApplicationType.TYPE_11) {
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
            CoroutineContexts appExecutors = this.appExecutors;
            if (appExecutors == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appExecutors");
                throw null;
            }
            // The status and message reach only super; the TYPE_11 step,
            // CardOperationIncompleteContinuation, gets just the fragment.
            kotlinx.coroutines.BuildersKt.launch(scope, appExecutors.getUiContext(), CoroutineStart.DEFAULT, (s, c) -> new CardOperationIncompleteContinuation(this).invoke(c));
        }
    }

    /**
     * Turns the invalidation into CardPaymentInfoInvalidatedTrigger on the view model's triggers
     * and does nothing else; it throws if the view model is unset.
     */
    protected void onCardPaymentInfoInvalidated() {
        AcceptPaymentFragmentViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.getTriggers().setValue(AcceptPaymentFragmentViewModel.PaymentTrigger.CardPaymentInfoInvalidatedTrigger.INSTANCE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    /**
     * When the view model's card payment info carries a redirect URI, opens it with a view intent
     * and finishes the whole activity instead of returning a result. With no card info or a null
     * URI, super's result path runs: for example, redirectUri null leads straight to
     * super.finishWithResultCode().
     */
    @Override
    public void finishWithResultCode() {
        AcceptPaymentFragmentViewModel viewModel = this.viewModel;
        String redirectUri = null;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        CardPaymentInfo cardPaymentInfo = viewModel.getCardPaymentInfo().getValue();
        if (cardPaymentInfo != null) {
            redirectUri = cardPaymentInfo.getRedirectUri();
        }
        if (redirectUri != null) {
            IntentHelper intentHelper = IntentHelper.INSTANCE;
            Uri uri = Uri.parse(redirectUri);
            Intrinsics.checkExpressionValueIsNotNull(uri, "Uri.parse(this)");
            startActivity(intentHelper.createViewIntent(uri));
            // The activity is finished right after the viewer starts, so Back does not lead back
            // to this screen.
            requireActivity().finish();
        } else {
            super.finishWithResultCode();
        }
    }

    @Override
    public void onPollingChangedMessage(boolean isNFC, String message) {
        // isNFC and message are used only by super; for TYPE_11, DismissTimeoutDialog runs on the
        // UI context after each polling message.
        super.onPollingChangedMessage(isNFC, message);
        AcceptPaymentFragmentViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        CardOpService.ApplicationType appType = viewModel.getApplicationType().getValue();
        if (appType == CardOpService.ApplicationType.TYPE_11) {
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
            CoroutineContexts appExecutors = this.appExecutors;
            if (appExecutors == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appExecutors");
                throw null;
            }
            kotlinx.coroutines.BuildersKt.launch(scope, appExecutors.getUiContext(), CoroutineStart.DEFAULT, (s, c) -> new DismissTimeoutDialog(this).invoke(c));
        }
    }

    @Override
    public void checkPaymentSuccess(Intent resultIntent) {
        // After super, a redirect URI from the view model's QR payment info, if there is one, is
        // opened in a new activity; unlike finishWithResultCode, this path leaves the current
        // activity running.
        super.checkPaymentSuccess(resultIntent);
        AcceptPaymentFragmentViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        QrPaymentInfo qrPaymentInfo = viewModel.getQrPaymentInfo().getValue();
        if (qrPaymentInfo != null) {
            String redirectUri = qrPaymentInfo.getRedirectUri();
            if (redirectUri != null) {
                IntentHelper intentHelper = IntentHelper.INSTANCE;
                Uri uri = Uri.parse(redirectUri);
                Intrinsics.checkExpressionValueIsNotNull(uri, "Uri.parse(this)");
                Intent intent = intentHelper.createViewIntent(uri);
                requireActivity().startActivity(intent);
            }
        }
    }

    @Override
    public void onPaymentResult(CardOperationResult cardOperationResult) {
        // Every payment result ends with PaymentCompleteTrigger once the base has handled it; the
        // fragment itself does not read the result.
        super.onPaymentResult(cardOperationResult);
        AcceptPaymentFragmentViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel.getTriggers().setValue(AcceptPaymentFragmentViewModel.PaymentTrigger.PaymentCompleteTrigger.INSTANCE);
    }

    @Override
    public void onDialogChanged(boolean isShow) {
        // isShow is seen only by super, so for TYPE_11 CardOperationExceptionContinuation is
        // launched on each change, whether the dialog is shown or hidden.
        super.onDialogChanged(isShow);
        AcceptPaymentFragmentViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        CardOpService.ApplicationType appType = viewModel.getApplicationType().getValue();
        if (appType == CardOpService.ApplicationType.TYPE_11) {
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
            CoroutineContexts appExecutors = this.appExecutors;
            if (appExecutors == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appExecutors");
                throw null;
            }
            kotlinx.coroutines.BuildersKt.launch(scope, appExecutors.getUiContext(), CoroutineStart.DEFAULT, (s, c) -> new CardOperationExceptionContinuation(this).invoke(c));
        }
    }

    @Override
    public void onPollingChangedDetails(boolean isNfc, String transactionId, String operationId) {
        // The NFC flag and both IDs go only to super; the TYPE_11 step is
        // CardOperationBadTapContinuation on the UI context.
        super.onPollingChangedDetails(isNfc, transactionId, operationId);
        AcceptPaymentFragmentViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        CardOpService.ApplicationType appType = viewModel.getApplicationType().getValue();
        if (appType == CardOpService.ApplicationType.TYPE_11) {
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
            CoroutineContexts appExecutors = this.appExecutors;
            if (appExecutors == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appExecutors");
                throw null;
            }
            kotlinx.coroutines.BuildersKt.launch(scope, appExecutors.getUiContext(), CoroutineStart.DEFAULT, (s, c) -> new CardOperationBadTapContinuation(this).invoke(c));
        }
    }

    @Override
    public void redirectToCardSuccess(Bundle successBundle) {
        Intrinsics.checkParameterIsNotNull(successBundle, "successBundle");
        // The success dialog is shown for every application type, with the payment request code
        // and the frame container, before the TYPE_11 branch; so any exception below comes after
        // the dialog has already been requested.
        PaymentSuccessDialogHelper.Companion successDialog = PaymentSuccessDialogHelper.Companion;
        FragmentManager fragmentManager = this.requireFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "requireFragmentManager()");
        successDialog.show(fragmentManager, successBundle, this, Constants.paymentRequestCode, R.id.framelayout_container);
        AcceptPaymentFragmentViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        CardOpService.ApplicationType appType = viewModel.getApplicationType().getValue();
        if (appType == CardOpService.ApplicationType.TYPE_11) {
            // The record is read from the bundle under the card-operation response key. Its amount
            // and remaining value are both required: a missing record, or either field null,
            // throws IllegalArgumentException with "Required value was null."
            PaymentRecord record = successBundle.getParcelable(PrefKeys.helper.getCardOperationResponseKey());
            BigDecimal amount;
            if (record != null) {
                amount = record.getAmount();
            } else {
                amount = null;
            }
            if (amount == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            BigDecimal remainingAmount;
            if (record != null) {
                remainingAmount = record.getRemainingValue();
            } else {
                remainingAmount = null;
            }
            if (remainingAmount == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            LanguageResolver languageResolver = this.appLanguageManager;
            if (languageResolver == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appLanguageManager");
                throw null;
            }
            // The completion screen is built in the language the resolver returns, with the paid
            // amount and the remaining value; a record with amount 50.00 and remaining 120.50
            // yields TransactionComplete(language, 50.00, 120.50).
            Language2 language = languageResolver.resolveLanguage();
            BluetoothReaderScreen.TransactionComplete screen = new BluetoothReaderScreen.TransactionComplete(language, amount, remainingAmount);
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
            CoroutineContexts appExecutors = this.appExecutors;
            if (appExecutors == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appExecutors");
                throw null;
            }
            // Unlike the UI-context launches in the other callbacks, DisplaySuccess runs on the IO
            // context.
            kotlinx.coroutines.BuildersKt.launch(scope, appExecutors.getIoContext(), CoroutineStart.DEFAULT, (s, c) -> new DisplaySuccess(this, screen).invoke(c));
        }
    }

    /**
     * Builds a basic dialog with the session-timeout message, a retry button handled by
     * ResetCardPaymentHandler and a QR-only button handled by ResetPaymentClickHandler. Other
     * classes reach it through access$showSessionTimeoutDialog, and the trailing integers go to
     * the factory's default-argument helper unchanged.
     */
    private final void showSessionTimeoutDialog() {
        DialogFactory<MaterialDialog> dialogManager = this.dialogManager;
        if (dialogManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogManager");
            throw null;
        }
        DialogFactory.DefaultArgs.createBasicDialog$default(dialogManager, null, null, null, Integer.valueOf(R.string.cashier_accept_payment_retry_dialog_content_session_timeout), null, Integer.valueOf(R.string.cashier_accept_payment_retry_dialog_retry), new ResetCardPaymentHandler(this), null, Integer.valueOf(R.string.cashier_accept_payment_retry_dialog_qr_only), new ResetPaymentClickHandler(this), null, null, null, false, false, false, null, null, false, 523415, null);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Injection comes before super.onAttach, so every @Inject field, including the
        // viewModelFactory and bluetoothReaderController that onCreate reads, is set before the
        // rest of the lifecycle runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    protected void observeIncompleteCounter() {
        super.observeIncompleteCounter();
        // The remaining-count LiveData may be null, in which case nothing is observed. Otherwise
        // each value goes to RemainingSecondsForwarder for as long as the view lifecycle lasts, so
        // this must be called while a view exists, because getViewLifecycleOwner throws without
        // one.
        LiveData counter = this.getIncompleteCounterHelper().getRemainingLiveData();
        if (counter != null) {
            counter.observe(this.getViewLifecycleOwner(), new RemainingSecondsForwarder(this));
        }
    }

    /**
     * Not an override; for TYPE_11 it launches CardOperationUpdate on the IO context rather than
     * the UI context.
     */
    public void onTapCardStarted() {
        AcceptPaymentFragmentViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        CardOpService.ApplicationType appType = viewModel.getApplicationType().getValue();
        if (appType == CardOpService.ApplicationType.TYPE_11) {
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
            CoroutineContexts appExecutors = this.appExecutors;
            if (appExecutors == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appExecutors");
                throw null;
            }
            kotlinx.coroutines.BuildersKt.launch(scope, appExecutors.getIoContext(), CoroutineStart.DEFAULT, (s, c) -> new CardOperationUpdate(this).invoke(c));
        }
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        AcceptPaymentFragmentViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Marks the view model ready after the base setup; cancelCardOperation sets this same flag
        // back to false.
        viewModel.getReadyFlag().setValue(Boolean.valueOf(true));
    }

    @Override
    public void cancelCardOperation() {
        super.cancelCardOperation();
        AcceptPaymentFragmentViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // After the base cancellation, readyFlag and then paymentAllowed are set false; a later
        // onViewReady sets readyFlag true again but leaves paymentAllowed alone.
        viewModel.getReadyFlag().setValue(Boolean.valueOf(false));
        AcceptPaymentFragmentViewModel viewModel1 = this.viewModel;
        if (viewModel1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel1.getPaymentAllowed().setValue(Boolean.valueOf(false));
    }

    @Override
    public void onRetryChanged(boolean isNfc) {
        // isNfc goes only to super; the TYPE_11 step here is CardOperationIoExceptionContinuation
        // on the UI context.
        super.onRetryChanged(isNfc);
        AcceptPaymentFragmentViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        CardOpService.ApplicationType appType = viewModel.getApplicationType().getValue();
        if (appType == CardOpService.ApplicationType.TYPE_11) {
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
            CoroutineContexts appExecutors = this.appExecutors;
            if (appExecutors == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appExecutors");
                throw null;
            }
            kotlinx.coroutines.BuildersKt.launch(scope, appExecutors.getUiContext(), CoroutineStart.DEFAULT, (s, c) -> new CardOperationIoExceptionContinuation(this).invoke(c));
        }
    }

    @Override
    public void onPollingChanged(boolean isNfc) {
        // isNfc goes only to super; the TYPE_11 step here is PollConnectedContinuation on the UI
        // context.
        super.onPollingChanged(isNfc);
        AcceptPaymentFragmentViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        CardOpService.ApplicationType appType = viewModel.getApplicationType().getValue();
        if (appType == CardOpService.ApplicationType.TYPE_11) {
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
            CoroutineContexts appExecutors = this.appExecutors;
            if (appExecutors == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appExecutors");
                throw null;
            }
            kotlinx.coroutines.BuildersKt.launch(scope, appExecutors.getUiContext(), CoroutineStart.DEFAULT, (s, c) -> new PollConnectedContinuation(this).invoke(c));
        }
    }

    @Override
    public void onTapSuccessDetails(String chargeResult, String errorMsg, String operationId) {
        // All three arguments go only to super; the TYPE_11 step here is
        // CardOperationSocketTimeout on the UI context.
        super.onTapSuccessDetails(chargeResult, errorMsg, operationId);
        AcceptPaymentFragmentViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        CardOpService.ApplicationType appType = viewModel.getApplicationType().getValue();
        if (appType == CardOpService.ApplicationType.TYPE_11) {
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
            CoroutineContexts appExecutors = this.appExecutors;
            if (appExecutors == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appExecutors");
                throw null;
            }
            kotlinx.coroutines.BuildersKt.launch(scope, appExecutors.getUiContext(), CoroutineStart.DEFAULT, (s, c) -> new CardOperationSocketTimeout(this).invoke(c));
        }
    }

    private final void initViewModel() {
        FragmentActivity activity = this.requireActivity();
        ViewModelFactory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        // The provider is keyed to the host activity, so fragments of that activity that ask for
        // this class share one view-model instance.
        ViewModel providedViewModel = new ViewModelProvider(activity, viewModelFactory).get(AcceptPaymentFragmentViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(providedViewModel, "ViewModelProvider(requir\u2026entViewModel::class.java)");
        this.viewModel = (AcceptPaymentFragmentViewModel) providedViewModel;
        AcceptPaymentFragmentViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The application type is passed as an enum name. A null name throws
        // IllegalArgumentException here, and a name that matches no constant throws from
        // Enum.valueOf; for example "TYPE_11" becomes ApplicationType.TYPE_11.
        String appTypeName = this.getAppTypeName();
        if (appTypeName == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // Both Boolean arguments are compared with true, so a missing entry and false both become
        // false; the other six values are passed on as read, nulls included.
        viewModel.initialize(CardOpService.ApplicationType.valueOf(appTypeName), this.getAmount(), this.getMerchantReference(), this.getUriLastSegment(),
                Intrinsics.areEqual(this.getRequireQrPayment(), Boolean.valueOf(true)), Intrinsics.areEqual(this.getRequireCardPayment(), Boolean.valueOf(true)),
                this.getQrPaymentInfo(), this.getCardPaymentInfo());
    }

    private final void observeViewModel() {
        AcceptPaymentFragmentViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Payment state, the one-shot events and display values are all tied to the view
        // lifecycle owner.
        viewModel.getStateMachine().observe(getViewLifecycleOwner(), new PaymentStateObserver(this));
        AcceptPaymentFragmentViewModel viewModel1 = this.viewModel;
        if (viewModel1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel1.getShopName().observe(getViewLifecycleOwner(), new MerchantNameObserver(this));
        AcceptPaymentFragmentViewModel viewModel2 = this.viewModel;
        if (viewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel2.getAmount().observe(getViewLifecycleOwner(), new AmountObserver(this));
        AcceptPaymentFragmentViewModel viewModel3 = this.viewModel;
        if (viewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // isPositiveAmount and isZeroAmount feed separate observers, so the header choice and the
        // primary view's visibility each change on their own signal.
        viewModel3.isPositiveAmount().observe(getViewLifecycleOwner(), new HeaderWithAmountVisibilityObserver(this));
        AcceptPaymentFragmentViewModel viewModel4 = this.viewModel;
        if (viewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel4.isZeroAmount().observe(getViewLifecycleOwner(), new PrimaryViewVisibilityObserver(this));
        AcceptPaymentFragmentViewModel viewModel5 = this.viewModel;
        if (viewModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel5.getSelectedCardNumber().observe(getViewLifecycleOwner(), new QrCodeObserver(this));
        AcceptPaymentFragmentViewModel viewModel6 = this.viewModel;
        if (viewModel6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // isType11Payment is observed here and is also bound to the NFC button's visibility
        // further down, so one flag drives both.
        viewModel6.isType11Payment().observe(getViewLifecycleOwner(), new SecondaryViewVisibilityObserver(this));
        AcceptPaymentFragmentViewModel viewModel7 = this.viewModel;
        if (viewModel7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel7.getNotReady().observe(getViewLifecycleOwner(), new ReaderStatusObserver(this));
        AcceptPaymentFragmentViewModel viewModel8 = this.viewModel;
        if (viewModel8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // isCardReady is observed here for the QR view and again in onCreateOptionsMenu for the
        // toolbar menu.
        viewModel8.isCardReady().observe(getViewLifecycleOwner(), new QrVisibilityObserver(this));
        AcceptPaymentFragmentViewModel viewModel9 = this.viewModel;
        if (viewModel9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel9.getFlag().observe(getViewLifecycleOwner(), new ReaderAnimationObserver(this));
        AcceptPaymentFragmentViewModel viewModel10 = this.viewModel;
        if (viewModel10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel10.isType1Payment().observe(getViewLifecycleOwner(), new TertiaryViewVisibilityObserver(this));
        AcceptPaymentFragmentViewModel viewModel11 = this.viewModel;
        if (viewModel11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Links the NFC button's visibility to the TYPE_11 flag for the view lifecycle; the
        // trailing arguments are passed unchanged, as in the four status-group bindings after it.
        ViewAnimationsKt.bindVisibilityTo(this.useNfcButton, getViewLifecycleOwner(), viewModel11.isType11Payment(), 0, 4, null);
        ViewGroup paymentStatusLoadingViewGroup = this.paymentStatusLoadingViewGroup;
        if (paymentStatusLoadingViewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentStatusLoadingViewGroup");
            throw null;
        }
        AcceptPaymentFragmentViewModel viewModel12 = this.viewModel;
        if (viewModel12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        ViewAnimationsKt.bindVisibilityTo(paymentStatusLoadingViewGroup, getViewLifecycleOwner(), viewModel12.isLoadingVisible(), 0, 4, null);
        ViewGroup paymentStatusOctopusOrOepayViewGroup = this.paymentStatusOctopusOrOepayViewGroup;
        if (paymentStatusOctopusOrOepayViewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentStatusOctopusOrOepayViewGroup");
            throw null;
        }
        AcceptPaymentFragmentViewModel viewModel13 = this.viewModel;
        if (viewModel13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        ViewAnimationsKt.bindVisibilityTo(paymentStatusOctopusOrOepayViewGroup, getViewLifecycleOwner(), viewModel13.isPrimaryShown(), 0, 4, null);
        ViewGroup paymentStatusOepayViewGroup = this.paymentStatusOepayViewGroup;
        if (paymentStatusOepayViewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentStatusOepayViewGroup");
            throw null;
        }
        AcceptPaymentFragmentViewModel viewModel14 = this.viewModel;
        if (viewModel14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        ViewAnimationsKt.bindVisibilityTo(paymentStatusOepayViewGroup, getViewLifecycleOwner(), viewModel14.isTertiaryShown(), 0, 4, null);
        ViewGroup paymentStatusRetryViewGroup = this.paymentStatusRetryViewGroup;
        if (paymentStatusRetryViewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentStatusRetryViewGroup");
            throw null;
        }
        AcceptPaymentFragmentViewModel viewModel15 = this.viewModel;
        if (viewModel15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        ViewAnimationsKt.bindVisibilityTo(paymentStatusRetryViewGroup, getViewLifecycleOwner(), viewModel15.isSecondaryShown(), 0, 4, null);
        AcceptPaymentFragmentViewModel viewModel16 = this.viewModel;
        if (viewModel16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // This event and the next two open dialogs for a forced upgrade, new terms and a
        // terms-signing request; the detector event after them opens the retry dialog.
        viewModel16.getForceUpdateEvent().observe(getViewLifecycleOwner(), new ForceUpgradeDialogShower(this));
        AcceptPaymentFragmentViewModel viewModel17 = this.viewModel;
        if (viewModel17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel17.getNewTncEvent().observe(getViewLifecycleOwner(), new ExceedGracePeriodDialogAction(this));
        AcceptPaymentFragmentViewModel viewModel18 = this.viewModel;
        if (viewModel18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel18.getTncSignEvent().observe(getViewLifecycleOwner(), new InGracePeriodDialogAction(this));
        AcceptPaymentFragmentViewModel viewModel19 = this.viewModel;
        if (viewModel19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel19.getDetectorEvent().observe(getViewLifecycleOwner(), new RetryDialogAction(this));
        AcceptPaymentFragmentViewModel viewModel20 = this.viewModel;
        if (viewModel20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // A finish event ends the host activity directly; this observer sets no result.
        viewModel20.getFinishEvent().observe(getViewLifecycleOwner(), (androidx.lifecycle.Observer<kotlin.Unit>) unit -> requireActivity().finish());
        // getError is declared on BaseViewModel, so the view model is read through that type, and
        // its one-shot errors go to ErrorObserver.
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        SingleLiveEvent errorEvent = baseViewModel.getError();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkExpressionValueIsNotNull(viewLifecycleOwner, "viewLifecycleOwner");
        errorEvent.observe(viewLifecycleOwner, new ErrorObserver(this));
    }

    private final void initViews() {
        // Every image is loaded through Glide bound to this fragment. The preparing view gets the
        // reader GIF as a still bitmap, the animation view gets the same asset animated, and the
        // NFC view gets the card-polling GIF.
        RequestBuilder<Bitmap> readerPreparingRequest = Glide.with(this).asBitmap();
        readerPreparingRequest.load("file:///android_asset/mfreader.gif");
        ImageView readerPreparingImageView = this.readerPreparingImageView;
        if (readerPreparingImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("readerPreparingImageView");
            throw null;
        }
        readerPreparingRequest.into(readerPreparingImageView);
        RequestBuilder<GifDrawable> readerAnimationRequest = Glide.with(this).asGif();
        readerAnimationRequest.load("file:///android_asset/mfreader.gif");
        ImageView readerAnimationImageView = this.readerAnimationImageView;
        if (readerAnimationImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("readerAnimationImageView");
            throw null;
        }
        readerAnimationRequest.into(readerAnimationImageView);
        RequestBuilder<GifDrawable> nfcAnimationRequest = Glide.with(this).asGif();
        nfcAnimationRequest.load("file:///android_asset/card_polling.gif");
        ImageView nfcAnimationImageView = this.nfcAnimationImageView;
        if (nfcAnimationImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nfcAnimationImageView");
            throw null;
        }
        nfcAnimationRequest.into(nfcAnimationImageView);
        Button useNfcButton = this.useNfcButton;
        if (useNfcButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("useNfcButton");
            throw null;
        }
        // Clicks on the NFC button go to LaunchActivityClickListener, which receives this
        // fragment.
        useNfcButton.setOnClickListener(new LaunchActivityClickListener(this));
        DialogFactory<MaterialDialog> dialogManager = this.dialogManager;
        if (dialogManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogManager");
            throw null;
        }
        // The dialog uses the card-operation error layout, with IncompleteDialogInitializer passed
        // as the hook for that layout.
        this.incompleteDialog = (MaterialDialog) DialogFactory.DefaultArgs.createCustomLayoutDialog$default(dialogManager, null, null, null, Integer.valueOf(R.layout.layout_card_operation_error_r47), null, null, null, null, null, null, null, null, null, false, false, false, new IncompleteDialogInitializer(this), false, 57335, null);
        // The dialog factory shows what it makes; this one waits for showIncompleteDialog.
        this.incompleteDialog.dismiss();
    }

    /**
     * Binds nothing; the views are bound in bindViews2, which onViewCreated calls after super.
     */
    @Override
    protected void bindViews(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
    }

    /**
     * Looks up each view by ID and stores it in its field; a missing ID makes the not-null check
     * throw IllegalStateException, and a view of another class throws ClassCastException. It must
     * run before initViews and observeViewModel, because both read these fields.
     */
    private final void bindViews2(View view) {
        View headerWithAmountView = view.findViewById(R.id.vg_header_with_amount);
        Intrinsics.checkExpressionValueIsNotNull(headerWithAmountView, "view.findViewById(R.id.vg_header_with_amount)");
        this.headerWithAmountViewGroup = (ViewGroup) headerWithAmountView;
        View headerWithoutAmountView = view.findViewById(R.id.vg_header_without_amount);
        Intrinsics.checkExpressionValueIsNotNull(headerWithoutAmountView, "view.findViewById(R.id.vg_header_without_amount)");
        this.headerWithoutAmountViewGroup = (ViewGroup) headerWithoutAmountView;
        View amountView = view.findViewById(R.id.tv_amount);
        Intrinsics.checkExpressionValueIsNotNull(amountView, "view.findViewById(R.id.tv_amount)");
        this.amountTextView = (TextView) amountView;
        View qrCodeView = view.findViewById(R.id.iv_qr_code);
        Intrinsics.checkExpressionValueIsNotNull(qrCodeView, "view.findViewById(R.id.iv_qr_code)");
        this.paymentQrCodeImageView = (QrCodeImageViewV3) qrCodeView;
        View merchantNameView = view.findViewById(R.id.tv_merchant_name);
        Intrinsics.checkExpressionValueIsNotNull(merchantNameView, "view.findViewById(R.id.tv_merchant_name)");
        this.merchantNameTextView = (TextView) merchantNameView;
        View readerStatusView = view.findViewById(R.id.vg_bluetooth_reader);
        Intrinsics.checkExpressionValueIsNotNull(readerStatusView, "view.findViewById(R.id.vg_bluetooth_reader)");
        this.readerStatusViewGroup = (ViewGroup) readerStatusView;
        View readerProgressView = view.findViewById(R.id.pb_bluetooth_reader);
        Intrinsics.checkExpressionValueIsNotNull(readerProgressView, "view.findViewById(R.id.pb_bluetooth_reader)");
        this.readerConnectionProgressBar = (ProgressBar) readerProgressView;
        View readerPreparingView = view.findViewById(R.id.iv_bluetooth_reader_preparing);
        Intrinsics.checkExpressionValueIsNotNull(readerPreparingView, "view.findViewById(R.id.i\u2026uetooth_reader_preparing)");
        this.readerPreparingImageView = (ImageView) readerPreparingView;
        View readerAnimationView = view.findViewById(R.id.iv_bluetooth_reader_animation);
        Intrinsics.checkExpressionValueIsNotNull(readerAnimationView, "view.findViewById(R.id.i\u2026uetooth_reader_animation)");
        this.readerAnimationImageView = (ImageView) readerAnimationView;
        View nfcButtonView = view.findViewById(R.id.button_nfc);
        Intrinsics.checkExpressionValueIsNotNull(nfcButtonView, "view.findViewById(R.id.button_nfc)");
        this.useNfcButton = (MaterialButton) nfcButtonView;
        View nfcStatusView = view.findViewById(R.id.vg_android_nfc);
        Intrinsics.checkExpressionValueIsNotNull(nfcStatusView, "view.findViewById(R.id.vg_android_nfc)");
        this.nfcStatusViewGroup = (ViewGroup) nfcStatusView;
        View nfcAnimationView = view.findViewById(R.id.iv_nfc_animation);
        Intrinsics.checkExpressionValueIsNotNull(nfcAnimationView, "view.findViewById(R.id.iv_nfc_animation)");
        this.nfcAnimationImageView = (ImageView) nfcAnimationView;
        View statusLoadingView = view.findViewById(R.id.vg_card_payment_status_loading);
        Intrinsics.checkExpressionValueIsNotNull(statusLoadingView, "view.findViewById(R.id.v\u2026d_payment_status_loading)");
        this.paymentStatusLoadingViewGroup = (ViewGroup) statusLoadingView;
        View statusOctopusOrOepayView = view.findViewById(R.id.vg_card_payment_status_octopus_or_oepay);
        Intrinsics.checkExpressionValueIsNotNull(statusOctopusOrOepayView, "view.findViewById(R.id.v\u2026_status_octopus_or_oepay)");
        this.paymentStatusOctopusOrOepayViewGroup = (ViewGroup) statusOctopusOrOepayView;
        View statusOepayView = view.findViewById(R.id.vg_card_payment_status_oepay);
        Intrinsics.checkExpressionValueIsNotNull(statusOepayView, "view.findViewById(R.id.v\u2026ard_payment_status_oepay)");
        this.paymentStatusOepayViewGroup = (ViewGroup) statusOepayView;
        View statusRetryView = view.findViewById(R.id.vg_card_payment_status_retry);
        Intrinsics.checkExpressionValueIsNotNull(statusRetryView, "view.findViewById(R.id.v\u2026ard_payment_status_retry)");
        this.paymentStatusRetryViewGroup = (ViewGroup) statusRetryView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViewModel runs first, before the menu, listener and reader steps, so callbacks that
        // arrive later find the view model set.
        this.initViewModel();
        this.setHasOptionsMenu(true);
        // Registering the listener, pausing the reader controller and locking ApplicationData are
        // the three changes that onDestroy reverses.
        this.receiverListener = new BluetoothDeviceCallback(this);
        BluetoothReaderController controller = this.bluetoothReaderController;
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bluetoothReaderController");
            throw null;
        }
        BluetoothReaderController.BluetoothReaderListener listener = this.receiverListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("receiverListener");
            throw null;
        }
        controller.addListener(listener);
        BluetoothReaderController controller1 = this.bluetoothReaderController;
        if (controller1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bluetoothReaderController");
            throw null;
        }
        controller1.setPaused(true);
        ApplicationData applicationData = ApplicationData.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(applicationData, "ApplicationData.getInstance()");
        applicationData.setLocked(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Order matters: bindViews2 fills the view fields, initViews loads images and builds the
        // dialog, and only then does observeViewModel attach observers, which can deliver a
        // current value at once and touch those views.
        this.bindViews2(view);
        this.initViews();
        this.observeViewModel();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkParameterIsNotNull(menu, "menu");
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // Inflates the QR menu and keeps its share item; the isCardReady observer uses
        // getViewLifecycleOwner, which throws IllegalStateException if the view does not exist
        // yet.
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_cashier_qr, menu);
        MenuItem shareItem = menu.findItem(R.id.action_share);
        Intrinsics.checkExpressionValueIsNotNull(shareItem, "menu.findItem(R.id.action_share)");
        this.shareMenuItem = shareItem;
        AcceptPaymentFragmentViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel.isCardReady().observe(this.getViewLifecycleOwner(), new ToolbarVisibilityObserver(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        boolean handled;
        // Only the share item is handled, and it returns true; any other item returns false
        // without calling super.
        if (item.getItemId() == R.id.action_share) {
            this.showExportDialog();
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    private final void showExportDialog() {
        DialogFactory<MaterialDialog> dialogManager = this.dialogManager;
        if (dialogManager != null) {
            // Offers two choices keyed 0 and 1, the e-tent card and the payment link. mapOf keeps
            // insertion order, so the list shows them in that order, and ResultCodeHandler
            // receives the pick.
            DialogFactory.DefaultArgs.createItemPickDialog$default(dialogManager, null, Integer.valueOf(R.string.cashier_create_payment_export_dialog_title), kotlin.collections.MapsKt.toList(kotlin.collections.MapsKt.mapOf(TuplesKt.to(Integer.valueOf(0), getString(R.string.cashier_create_payment_export_e_tent_card)), TuplesKt.to(Integer.valueOf(1), getString(R.string.cashier_create_payment_export_payment_link)))), new ResultCodeHandler(this), false, 17, null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialogManager");
            throw null;
        }
    }

    /**
     * Shares the QR info's code through ShareETentCard on the UI context; when the QR info or its
     * code is null the method returns with no effect, though a missing view model still throws.
     */
    private final void generateQrCode() {
        AcceptPaymentFragmentViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            QrPaymentInfo data = viewModel.getQrPaymentInfo().getValue();
            if (data != null) {
                String code = data.getCode();
                if (code != null) {
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
                    CoroutineContexts appExecutors = this.appExecutors;
                    if (appExecutors == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appExecutors");
                        throw null;
                    }
                    kotlinx.coroutines.BuildersKt.launch(scope, appExecutors.getUiContext(), CoroutineStart.DEFAULT, (s, c) -> new ShareETentCard(this, code).invoke(c));
                    return;
                }
            }

            return;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    /**
     * Builds a share message from a fixed link prefix followed by the QR token as it stands, wraps
     * it in a share-text intent, and starts it only when some activity resolves it. Without QR
     * info, without a token, or with no matching activity, the method returns with no effect.
     */
    private final void sharePaymentLink() {
        AcceptPaymentFragmentViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            QrPaymentInfo data = viewModel.getQrPaymentInfo().getValue();
            if (data != null) {
                String token = data.getToken();
                if (token != null) {
                    String paymentUrl = "https://app.payments.example/qrpayment?token=" + token;
                    String text = this.getString(R.string.cashier_create_payment_export_payment_link_share_message, paymentUrl);
                    Intrinsics.checkExpressionValueIsNotNull(text, "getString(R.string.cashi\u2026hare_message, paymentUrl)");
                    IntentHelper intentHelper = IntentHelper.INSTANCE;
                    FragmentActivity fragmentActivity = this.requireActivity();
                    Intrinsics.checkExpressionValueIsNotNull(fragmentActivity, "requireActivity()");
                    Intent intent = IntentHelper.createShareTextIntent$default(intentHelper, fragmentActivity, text, null, 4, null);
                    Activity activity = this.requireActivity();
                    Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        this.requireActivity().startActivity(intent);
                    }
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    /**
     * Clears the view cache when present; onDestroyView calls this after super.
     */
    @Override
    public void releaseViews() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.releaseViews();
    }

    @Override
    public void onDestroy() {
        // Reverses onCreate: it removes the same listener instance, unpauses the reader controller
        // and unlocks ApplicationData, and in between selects mode 1 on the NFC service.
        super.onDestroy();
        BluetoothReaderController controller = this.bluetoothReaderController;
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bluetoothReaderController");
            throw null;
        }
        BluetoothReaderController.BluetoothReaderListener listener = this.receiverListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("receiverListener");
            throw null;
        }
        controller.removeListener(listener);
        BluetoothReaderController controller1 = this.bluetoothReaderController;
        if (controller1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bluetoothReaderController");
            throw null;
        }
        controller1.setPaused(false);
        NfcService.getInstance().selectMode((byte) 1);
        ApplicationData applicationData = ApplicationData.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(applicationData, "ApplicationData.getInstance()");
        applicationData.setLocked(false);
    }

    /**
     * These public getters expose the injected fields and the view model, and each throws
     * UninitializedPropertyAccessException instead of returning null; reading an injected field
     * before onAttach, or the view model before onCreate, fails this way.
     */
    public final CoroutineContexts getAppExecutors() {
        CoroutineContexts appExecutors = this.appExecutors;
        if (appExecutors == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appExecutors");
            throw null;
        }
        return appExecutors;
    }

    public final LanguageResolver getAppLanguageManager() {
        LanguageResolver languageResolver = this.appLanguageManager;
        if (languageResolver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appLanguageManager");
            throw null;
        }
        return languageResolver;
    }

    public final BluetoothReaderController getBluetoothReaderController() {
        BluetoothReaderController controller = this.bluetoothReaderController;
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bluetoothReaderController");
            throw null;
        }
        return controller;
    }

    public final DialogFactory<MaterialDialog> getDialogManager() {
        DialogFactory<MaterialDialog> dialogManager = this.dialogManager;
        if (dialogManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogManager");
            throw null;
        }
        return dialogManager;
    }

    public final CompositeLogger getLogManager() {
        CompositeLogger logger = this.logManager;
        if (logger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logManager");
            throw null;
        }
        return logger;
    }

    public final PermissionGate getPermissionManager() {
        PermissionGate permissionGate = this.permissionManager;
        if (permissionGate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionManager");
            throw null;
        }
        return permissionGate;
    }

    public final AcceptPaymentFragmentViewModel getViewModel() {
        AcceptPaymentFragmentViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return viewModel;
    }

    /**
     * Shows the dialog that initViews built and hid; calling it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    public final void showIncompleteDialog() {
        MaterialDialog dialog = this.incompleteDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("incompleteDialog");
            throw null;
        }
        dialog.show();
    }

    /**
     * These static bridges give other classes access to private members and view fields; the …$p
     * ones return a bound view or menu item and throw if it has not been set yet.
     */
    public static final void access$showSessionTimeoutDialog(final AcceptPaymentFragment2 $this) {
        $this.showSessionTimeoutDialog();
    }

    /**
     * Returns the amount from the fragment arguments, not the view model's amount LiveData.
     */
    public static final BigDecimal access$getAmount(final AcceptPaymentFragment2 $this) {
        return $this.getAmount();
    }

    public static final TextView access$getAmountTextView$p(final AcceptPaymentFragment2 $this) {
        final TextView amountTextView = $this.amountTextView;
        if (amountTextView != null) {
            return amountTextView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("amountTextView");
        throw null;
    }

    /**
     * Returns the argument value, a separate source from the view model's cardPaymentInfo that
     * startCardOperationFlow and finishWithResultCode read.
     */
    public static final CardPaymentInfo access$getCardPaymentInfo(final AcceptPaymentFragment2 $this) {
        return $this.getCardPaymentInfo();
    }

    public static final ViewGroup access$getHeaderWithAmountViewGroup$p(final AcceptPaymentFragment2 $this) {
        final ViewGroup headerWithAmountViewGroup = $this.headerWithAmountViewGroup;
        if (headerWithAmountViewGroup != null) {
            return headerWithAmountViewGroup;
        }
        Intrinsics.throwUninitializedPropertyAccessException("headerWithAmountViewGroup");
        throw null;
    }

    public static final ViewGroup access$getHeaderWithoutAmountViewGroup$p(final AcceptPaymentFragment2 $this) {
        final ViewGroup headerWithoutAmountViewGroup = $this.headerWithoutAmountViewGroup;
        if (headerWithoutAmountViewGroup != null) {
            return headerWithoutAmountViewGroup;
        }
        Intrinsics.throwUninitializedPropertyAccessException("headerWithoutAmountViewGroup");
        throw null;
    }

    public static final TextView access$getMerchantNameTextView$p(final AcceptPaymentFragment2 $this) {
        final TextView merchantNameTextView = $this.merchantNameTextView;
        if (merchantNameTextView != null) {
            return merchantNameTextView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("merchantNameTextView");
        throw null;
    }

    public static final String access$getMerchantReference(final AcceptPaymentFragment2 $this) {
        return $this.getMerchantReference();
    }

    public static final ViewGroup access$getNfcStatusViewGroup$p(final AcceptPaymentFragment2 $this) {
        final ViewGroup nfcStatusViewGroup = $this.nfcStatusViewGroup;
        if (nfcStatusViewGroup != null) {
            return nfcStatusViewGroup;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nfcStatusViewGroup");
        throw null;
    }

    public static final QrCodeImageViewV3 access$getPaymentQrCodeImageView$p(final AcceptPaymentFragment2 $this) {
        final QrCodeImageViewV3 paymentQrCodeImageView = $this.paymentQrCodeImageView;
        if (paymentQrCodeImageView != null) {
            return paymentQrCodeImageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("paymentQrCodeImageView");
        throw null;
    }

    /**
     * Like the card variant, returns the QR info from the arguments rather than from the view
     * model.
     */
    public static final QrPaymentInfo access$getQrPaymentInfo(final AcceptPaymentFragment2 $this) {
        return $this.getQrPaymentInfo();
    }

    public static final ImageView access$getReaderAnimationImageView$p(final AcceptPaymentFragment2 $this) {
        final ImageView readerAnimationImageView = $this.readerAnimationImageView;
        if (readerAnimationImageView != null) {
            return readerAnimationImageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readerAnimationImageView");
        throw null;
    }

    public static final ProgressBar access$getReaderConnectionProgressBar$p(final AcceptPaymentFragment2 $this) {
        final ProgressBar readerConnectionProgressBar = $this.readerConnectionProgressBar;
        if (readerConnectionProgressBar != null) {
            return readerConnectionProgressBar;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readerConnectionProgressBar");
        throw null;
    }

    public static final ImageView access$getReaderPreparingImageView$p(final AcceptPaymentFragment2 $this) {
        final ImageView readerPreparingImageView = $this.readerPreparingImageView;
        if (readerPreparingImageView != null) {
            return readerPreparingImageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readerPreparingImageView");
        throw null;
    }

    public static final ViewGroup access$getReaderStatusViewGroup$p(final AcceptPaymentFragment2 $this) {
        final ViewGroup readerStatusViewGroup = $this.readerStatusViewGroup;
        if (readerStatusViewGroup != null) {
            return readerStatusViewGroup;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readerStatusViewGroup");
        throw null;
    }

    public static final Boolean access$getRequireCardPayment(final AcceptPaymentFragment2 $this) {
        return $this.getRequireCardPayment();
    }

    public static final Boolean access$getRequireQrPayment(final AcceptPaymentFragment2 $this) {
        return $this.getRequireQrPayment();
    }

    public static final MenuItem access$getShareMenuItem$p(final AcceptPaymentFragment2 $this) {
        final MenuItem shareMenuItem = $this.shareMenuItem;
        if (shareMenuItem != null) {
            return shareMenuItem;
        }
        Intrinsics.throwUninitializedPropertyAccessException("shareMenuItem");
        throw null;
    }

    public static final String access$getUriLastSegment(final AcceptPaymentFragment2 $this) {
        return $this.getUriLastSegment();
    }

    /**
     * This bridge and the next one run the two export actions, generateQrCode and
     * sharePaymentLink, for callers outside the class.
     */
    public static final void access$generateQrCode(final AcceptPaymentFragment2 $this) {
        $this.generateQrCode();
    }

    public static final void access$sharePaymentLink(final AcceptPaymentFragment2 $this) {
        $this.sharePaymentLink();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * appType and deviceId must be non-null, while the rest may be null. The application type
         * is written by name under both the shared application-type key and "appType", and the
         * amount under both the shared amount key and "amount"; the plain keys are the ones this
         * fragment's delegates read. For example, ApplicationType.TYPE_11 is stored as "TYPE_11"
         * and turned back by valueOf in initViewModel.
         */
        public final AcceptPaymentFragment2 getCashierPaymentInstance(CardOpService.ApplicationType appType, String deviceId, BigDecimal amount, String merchantReference, String uriLastSegmentWithTail, boolean requireQrPayment, boolean requireCardPayment, QrPaymentInfo qrPaymentInfo, CardPaymentInfo cardPaymentInfo) {
            Intrinsics.checkParameterIsNotNull(appType, "appType");
            Intrinsics.checkParameterIsNotNull(deviceId, "deviceId");
            AcceptPaymentFragment2 instance = new AcceptPaymentFragment2();
            // bundleOf stores the BigDecimal amount as Serializable and the payment infos as
            // Parcelable, and a null value is stored as a null entry under its key.
            instance.setArguments(BundleKt.bundleOf(TuplesKt.to(PrefKeys.helper.getApplicationTypeKey(), appType.name()),
                    TuplesKt.to(Constants.CUSTOMER_ID, deviceId),
                    TuplesKt.to(PrefKeys.helper.getMerchantNameKey(), ""),
                    TuplesKt.to(PrefKeys.helper.getAmountKey(), amount),
                    TuplesKt.to("appType", appType.name()), TuplesKt.to("amount", amount),
                    TuplesKt.to("merchantReference", merchantReference), TuplesKt.to("uriLastSegmentWithTail", uriLastSegmentWithTail),
                    TuplesKt.to("requireQrPayment", requireQrPayment), TuplesKt.to("requireCardPayment", requireCardPayment),
                    TuplesKt.to("qrPaymentInfo", qrPaymentInfo), TuplesKt.to("cardPaymentInfo", cardPaymentInfo)));
            return instance;
        }

        /**
         * Public constructor that ignores its marker argument; the static Companion field calls it
         * with null.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
