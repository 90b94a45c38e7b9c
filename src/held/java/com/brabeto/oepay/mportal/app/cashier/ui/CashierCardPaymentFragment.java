/*
 * Card-tap payment screen for a cashier, built on TapCardFragment, that fetches payment data for a
 * URI segment and reflects the view model's outputs in its views. onAttach injects the view model
 * factory, preferences and dialog factory. onCreate then obtains an activity-scoped
 * AcceptPaymentViewModel and calls fetchData with the segment read from the arguments. bindViews
 * fills the view fields, which onViewReady and the static accessors need; onViewReady sets initial
 * view state and wires each view model output to an observer class holding this fragment. Redirect
 * URIs from a QR or card result open in a view intent, and CardPaymentFragmentFactory builds
 * instances whose arguments carry the segment under the key the argument delegate reads.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.brabeto.cardoperation.core.controller.CardOpService;
import com.brabeto.octopusframework.b.PrefKeys;
import com.brabeto.octopusframework.tapcard.TapCardFragment;
import com.brabeto.oepay.mportal.ApplicationData;
import com.brabeto.oepay.mportal.ApplicationFactory;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.payment.model.CardPaymentInfo;
import com.brabeto.oepay.mportal.qrpayment.model.QrPaymentInfo;
import com.brabeto.oepay.mportal.app.payment.PaymentSuccessDialogHelper;
import com.brabeto.oepay.mportal.cardpayment.ConnectionMode;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.core.motion.MotionDetector;
import com.brabeto.oepay.mportal.core.motion.MotionTally;
import com.brabeto.oepay.mportal.core.motion.MotionType;
import com.brabeto.oepay.mportal.customview.QrCodeImageViewV2;
import com.brabeto.oepay.mportal.l.a.ArgumentDelegate;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;
import com.brabeto.oepay.mportal.injection.ViewModelFactory;
import com.brabeto.oepay.mportal.locale.IntentHelper;
import com.brabeto.oepay.mportal.cashier.viewmodel.AcceptPaymentViewModel;
import com.brabeto.oepay.mportal.ui.card.views.CardPaymentStatusView;
import com.brabeto.oepay.mportal.ui.cashier.view.MessageBannerView;
import com.afollestad.materialdialogs.MaterialDialog;

import dagger.android.support.AndroidSupportInjection;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Most fields start null and are set by a lifecycle step; each read of a view field or of the view
 * model checks for null and throws UninitializedPropertyAccessException, so the order of onAttach,
 * onCreate and bindViews matters.
 */
public final class CashierCardPaymentFragment extends TapCardFragment {

    /**
     * This field and every view field down to tentCardView are assigned only in bindViews; before
     * that, any checked read of them throws.
     */
    private ImageView octopusLogoImageView;

    private AppCompatTextView paymentAmountTextView;

    private QrCodeImageViewV2 qrCodeImageView;

    private TextView merchantNameTextView;

    private MessageBannerView nfcDisabledBannerView;

    private CardPaymentStatusView cardPaymentStatusView;

    private ImageView pollCardImageView;

    private ViewGroup paymentAmountViewGroup;

    private CardView tentCardView;

    private HashMap findViewCache;

    /**
     * Filled by AndroidSupportInjection in onAttach; onCreate needs it to build the view model and
     * throws if injection has not run.
     */
    @Inject
    public ViewModelFactory viewModelFactory;

    /**
     * Set in onCreate from a ViewModelProvider built on the activity, so the instance outlives
     * this fragment's recreation and is shared with any code that asks the same activity's
     * provider for AcceptPaymentViewModel.
     */
    private AcceptPaymentViewModel viewModel;

    /**
     * Injected in onAttach; getSpManager throws while it is still null.
     */
    @Inject
    public AppPreferences2 spManager;

    /**
     * Injected in onAttach; DialogEventObserver reaches it through getDialogManager to build the
     * dialog it shows.
     */
    @Inject
    public DialogFactory<MaterialDialog> dialogManager;

    // Property metadata passed to the bundle argument delegate
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CashierCardPaymentFragment.class), "mBundleUriLastSegment", "getMBundleUriLastSegment()Ljava/lang/String;"))};

    /**
     * Empty override, so a call to it here starts nothing; onCreate also passes false to
     * setAutoStartCardOperation.
     */
    @Override
    protected void startCardOperationFlow() {
    }

    /**
     * Re-reads the viewModel field before each of the three registrations, each passing the view
     * lifecycle owner and a new observer (LoadingObserver, LoadingMessageObserver,
     * LoadingErrorObserver) that holds this fragment.
     */
    private final void observeLoadingEvents() {
        AcceptPaymentViewModel viewModel = this.viewModel;
        if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        viewModel.getLoadingEvent().a(this.getViewLifecycleOwner(), new LoadingObserver(this));

        viewModel = this.viewModel;
        if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        viewModel.getLoadingMessageEvent().a(this.getViewLifecycleOwner(), new LoadingMessageObserver(this));

        viewModel = this.viewModel;
        if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        viewModel.getLoadingErrorEvent().a(this.getViewLifecycleOwner(), new LoadingErrorObserver(this));
    }

    /**
     * Despite its name, this only hands the connectivity live data the view lifecycle owner and an
     * NfcStateObserver bound to this fragment.
     */
    private final void observeMerchantEvents() {
        AcceptPaymentViewModel viewModel = this.viewModel;
        if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        viewModel.getConnectivityLiveData().a(this.getViewLifecycleOwner(), new NfcStateObserver(this));
    }

    /**
     * Passes the view lifecycle owner, as the card-enabled registration does. The card, oepay
     * and silent event registrations pass the fragment itself.
     */
    private final void observeDialogEvents() {
        AcceptPaymentViewModel viewModel = this.viewModel;
        if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        viewModel.getLocationEvent().a(this.getViewLifecycleOwner(), new DialogEventObserver(this));
    }

    /**
     * Both registrations pass the fragment itself as owner, together with the single shared
     * INSTANCE of NoOpSignalObserver and NoOpStatusObserver.
     */
    private final void observeCardEvents() {
        AcceptPaymentViewModel viewModel = this.viewModel;
        if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        viewModel.getConfirmEvent().a(this, NoOpSignalObserver.INSTANCE);

        viewModel = this.viewModel;
        if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        viewModel.getCancelEvent().a(this, NoOpStatusObserver.INSTANCE);
    }

    /**
     * Despite its name, this wires the card-enabled event to a LocationPermissionRequester with
     * the view lifecycle owner, and the oepay-enabled event to the shared NoOpUnitObserver with
     * the fragment as owner.
     */
    private final void observeStatusEvents() {
        AcceptPaymentViewModel viewModel = this.viewModel;
        if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        viewModel.getCardEnabledEvent().a(this.getViewLifecycleOwner(), new LocationPermissionRequester(this));

        viewModel = this.viewModel;
        if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        viewModel.getOepayEnabledEvent().a(this, NoOpUnitObserver.INSTANCE);
    }

    private final void loadPollingGif() {
        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load("file:///android_asset/card_polling.gif");
        ImageView pollCardImageView = this.pollCardImageView;
        if(pollCardImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPollCardImageView");
            throw null;
        }
        requestBuilder.into(pollCardImageView);
    }

    // Accessors used by the observer classes of this fragment
    public static final CardPaymentStatusView getCardPaymentStatusView(CashierCardPaymentFragment fragment) {
        // Each accessor below returns a private field of the given fragment and throws while that
        // field is null: view fields before bindViews, the view model before onCreate.
        CardPaymentStatusView cardPaymentStatusView = fragment.cardPaymentStatusView;
        if(cardPaymentStatusView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCardPaymentStatusView");
            throw null;
        }
        return cardPaymentStatusView;
    }

    public static final TextView getMerchantNameTextView(CashierCardPaymentFragment fragment) {
        TextView merchantNameTextView = fragment.merchantNameTextView;
        if(merchantNameTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMerchantNameTextView");
            throw null;
        }
        return merchantNameTextView;
    }

    public static final MessageBannerView getNfcDisabledBannerView(CashierCardPaymentFragment fragment) {
        MessageBannerView nfcDisabledBannerView = fragment.nfcDisabledBannerView;
        if(nfcDisabledBannerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mNfcDisabledBannerView");
            throw null;
        }
        return nfcDisabledBannerView;
    }

    public static final ImageView getOctopusLogoImageView(CashierCardPaymentFragment fragment) {
        ImageView octopusLogoImageView = fragment.octopusLogoImageView;
        if(octopusLogoImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mOctopusLogoImageView");
            throw null;
        }
        return octopusLogoImageView;
    }

    public static final AppCompatTextView getPaymentAmountTextView(CashierCardPaymentFragment fragment) {
        AppCompatTextView paymentAmountTextView = fragment.paymentAmountTextView;
        if(paymentAmountTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentAmountTextView");
            throw null;
        }
        return paymentAmountTextView;
    }

    public static final ViewGroup getPaymentAmountViewGroup(CashierCardPaymentFragment fragment) {
        ViewGroup paymentAmountViewGroup = fragment.paymentAmountViewGroup;
        if(paymentAmountViewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentAmountViewGroup");
            throw null;
        }
        return paymentAmountViewGroup;
    }

    public static final ImageView getPollCardImageView(CashierCardPaymentFragment fragment) {
        ImageView pollCardImageView = fragment.pollCardImageView;
        if(pollCardImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPollCardImageView");
            throw null;
        }
        return pollCardImageView;
    }

    public static final QrCodeImageViewV2 getQrCodeImageView(CashierCardPaymentFragment fragment) {
        QrCodeImageViewV2 qrCodeImageView = fragment.qrCodeImageView;
        if(qrCodeImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mQrCodeImageView");
            throw null;
        }
        return qrCodeImageView;
    }

    /**
     * ExitToHomeAction uses this to reach the location event of the shared view model.
     */
    public static final AcceptPaymentViewModel getViewModel(CashierCardPaymentFragment fragment) {
        AcceptPaymentViewModel viewModel = fragment.viewModel;
        if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        return viewModel;
    }

    /**
     * Static bridge that lets other classes in this package call resetCardOperation on the given
     * fragment.
     */
    public static final void callResetCardOperation(CashierCardPaymentFragment fragment) {
        fragment.resetCardOperation();
    }

    /**
     * Runs the superclass wiring first. If the current payment result is a QrPaymentInfo with a
     * redirect URI, it opens that URI in a view intent; a null result or a null URI does nothing.
     */
    @Override
    public void bindObservers() {
        super.bindObservers();

        AcceptPaymentViewModel viewModel = this.viewModel;
        if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }

        // The result of a() is cast to QrPaymentInfo, so null passes through, while a value of
        // another type throws ClassCastException.
        QrPaymentInfo qrPaymentInfo = (QrPaymentInfo) viewModel.getPaymentResultLiveData().a();
        String redirectUri = qrPaymentInfo == null ? null : qrPaymentInfo.getRedirectUri();

        if (redirectUri != null) {
            Uri uri = Uri.parse(redirectUri);
            Intrinsics.checkExpressionValueIsNotNull(uri, "Uri.parse(this)");
            Intent intent = IntentHelper.INSTANCE.viewUriIntent(uri);
            // Started from the hosting activity; requireActivity throws IllegalStateException if
            // the fragment is not attached when this runs.
            this.requireActivity().startActivity(intent);
        }
    }

    /**
     * After the superclass hook, this passes CARD_FAILURE_RETRY to the status live data's b and
     * records one motion snapshot on the detector from ApplicationData.
     */
    @Override
    protected void onPostResultHook() {
        super.onPostResultHook();

        AcceptPaymentViewModel viewModel = this.viewModel;
        if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        viewModel.getStatusLiveData().b(ConnectionMode.CARD_FAILURE_RETRY);

        MotionDetector motionDetector = ApplicationData.getInstance().getMotionDetector();
        MotionTally.Companion tallyFactory = MotionTally.Companion;
        // fromCode returns null when no type matches the given code; in that case a
        // NullPointerException is thrown before any snapshot is added.
        MotionType motionType = MotionType.Companion.fromCode(Character.valueOf('X'));
        if(motionType == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        motionDetector.addSnapshot(tallyFactory.create(motionType, 100));
    }

    /**
     * Keeps the superclass wiring and adds a TimeoutObserver, bound to the view lifecycle owner,
     * on the incomplete-counter helper's timeout event.
     */
    @Override
    protected void observeIncompleteCounter() {
        super.observeIncompleteCounter();
        this.getIncompleteCounterHelper().getTimeoutEvent().a(this.getViewLifecycleOwner(), new TimeoutObserver(this));
    }

    /**
     * Runs after the superclass step, and every view field it touches must already be bound, or
     * the first null one throws. Observers are registered last, after the banner text, GIF, alpha
     * values and merchant name are in place.
     */
    @Override
    protected void onViewReady() {
        super.onViewReady();

        MessageBannerView nfcDisabledBannerView = this.nfcDisabledBannerView;
        if(nfcDisabledBannerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mNfcDisabledBannerView");
            throw null;
        }
        // Looked up from resources on each call, so the banner text follows the configuration
        // current at that moment.
        String message = this.getString(R.string.cashier_alert_message_nfc_disabled);
        Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.cashi…ert_message_nfc_disabled)");
        nfcDisabledBannerView.setMessage(message);
        this.loadPollingGif();

        ImageView octopusLogoImageView = this.octopusLogoImageView;
        if(octopusLogoImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mOctopusLogoImageView");
            throw null;
        }
        // Alpha 0 hides the logo and the amount group while they keep their layout space; they
        // stay hidden until some code raises their alpha.
        octopusLogoImageView.setAlpha(0.0f);
        ViewGroup paymentAmountViewGroup = this.paymentAmountViewGroup;
        if(paymentAmountViewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaymentAmountViewGroup");
            throw null;
        }
        paymentAmountViewGroup.setAlpha(0.0f);

        TextView merchantNameTextView = this.merchantNameTextView;
        if(merchantNameTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMerchantNameTextView");
            throw null;
        }
        // The merchant name comes from the current session at this moment, not from the merchant
        // name the factory stored in the arguments.
        merchantNameTextView.setText(ApplicationFactory.Companion.getCurrentSession().getMerchantName());

        AcceptPaymentViewModel viewModel = this.viewModel;
        if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        // Payment, status and card results each get their own observer holding this fragment, all
        // bound to the view lifecycle owner.
        viewModel.getPaymentResultLiveData().a(this.getViewLifecycleOwner(), new PaymentDataObserver(this));

        viewModel = this.viewModel;
        if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        viewModel.getStatusLiveData().a(this.getViewLifecycleOwner(), new CardStatusObserver(this));

        viewModel = this.viewModel;
        if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        viewModel.getCardResultLiveData().a(this.getViewLifecycleOwner(), new CardPaymentStatusObserver(this));

        // The remaining groups register in this order; each one re-checks the view model and
        // throws if onCreate has not set it.
        this.observeMerchantEvents();
        this.observeLoadingEvents();
        this.observeDialogEvents();
        this.observeCardEvents();
        this.observeStatusEvents();
        this.observeSilentEvents();
    }

    /**
     * The motion-enabled event gets the shared NoOpEventObserver with the fragment as owner, and
     * that observer ignores every value.
     */
    private final void observeSilentEvents() {
        AcceptPaymentViewModel viewModel = this.viewModel;
        if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        viewModel.getMotionEnabledEvent().a(this, NoOpEventObserver.INSTANCE);
    }

    /**
     * Acts only on the redirect request code; other codes get just the superclass call above. For
     * that code, the card result's redirect URI, if present, opens from the fragment's own
     * startActivity, whereas bindObservers starts it from the activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PrefKeys.helper.getRedirectRequestCode()) {
            AcceptPaymentViewModel viewModel = this.viewModel;
            if(viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                throw null;
            }
            // Cast in the same way as the QR result in bindObservers: null passes through, and
            // another type throws ClassCastException.
            CardPaymentInfo cardPaymentInfo = (CardPaymentInfo) viewModel.getCardResultLiveData().a();

            String redirectUri = cardPaymentInfo == null ? null : cardPaymentInfo.getRedirectUri();
            if (redirectUri != null) {
                Uri uri = Uri.parse(redirectUri);
                Intrinsics.checkExpressionValueIsNotNull(uri, "Uri.parse(this)");
                this.startActivity(IntentHelper.INSTANCE.viewUriIntent(uri));
            }
        }
    }

    /**
     * Injection runs before super.onAttach, so the injected fields are set before the superclass
     * attach logic and before onCreate reads viewModelFactory.
     */
    @Override
    public void onAttach(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    /**
     * The order is: get the view model, check the segment argument, then request data. A null
     * segment throws IllegalStateException before fetchData is called.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setHasOptionsMenu(true);

        FragmentActivity activity = this.requireActivity();
        ViewModelFactory viewModelFactory = this.viewModelFactory;
        if(viewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        // Because the provider is scoped to the activity rather than the fragment, a recreated
        // fragment receives the existing instance, and fetchData is called on it again.
        ViewModel baseViewModel = new ViewModelProvider(activity, viewModelFactory).get(AcceptPaymentViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(baseViewModel, "ViewModelProvider(requir…oneViewModel::class.java)");
        this.viewModel = (AcceptPaymentViewModel)baseViewModel;

        // Read through the argument delegate from the key uriLastSegmentWithTail, which
        // newInstance fills; a null value throws on the next line.
        String uriLastSegment = this.getUriLastSegment();
        if(uriLastSegment == null) {
            throw new IllegalStateException("Required value was null.");
        }

        this.setAutoStartCardOperation(false);

        AcceptPaymentViewModel viewModel = this.viewModel;
        if(viewModel != null) {
            viewModel.fetchData(uriLastSegment);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        throw null;
    }

    /**
     * Clears the pending-refresh flag on ApplicationData that onTag may have set, before the
     * superclass teardown.
     */
    @Override
    public void onDestroy() {
        ApplicationData.getInstance().setPendingRefresh(false);
        super.onDestroy();
    }

    /**
     * Throws if onAttach injection has not run; DialogEventObserver calls this on each event it
     * receives.
     */
    public final DialogFactory<MaterialDialog> getDialogManager() {
        DialogFactory<MaterialDialog> dialogManager = this.dialogManager;
        if(dialogManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogManager");
            throw null;
        }
        return dialogManager;
    }

    public final AppPreferences2 getSpManager() {
        AppPreferences2 spManager = this.spManager;
        if(spManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spManager");
            throw null;
        }
        return spManager;
    }

    /**
     * attachToRoot is false, so the inflated view is returned without being added to the container
     * here.
     */
    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_cashier_accept_payment_with_card, container, false);
    }

    /**
     * After the superclass handles the tag, this sets the pending-refresh flag on ApplicationData
     * whenever the detector's f returns true. It never clears the flag; onDestroy does that.
     */
    @Override
    public void onTag(Object tag) {
        super.onTag(tag);
        if(this.getExecuteCardOperationHelper().getDetector().f()) {
            ApplicationData.getInstance().setPendingRefresh(true);
        }
    }

    /**
     * Each lookup fails fast: a missing id throws from the not-null check, and a view of the wrong
     * type throws ClassCastException. The layout must therefore hold all nine ids.
     */
    @Override
    protected void bindViews(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        View nfcDisabledView = view.findViewById(R.id.message_nfc_disabled);
        Intrinsics.checkExpressionValueIsNotNull(nfcDisabledView, "view.findViewById(R.id.message_nfc_disabled)");
        this.nfcDisabledBannerView = (MessageBannerView)nfcDisabledView;
        View tentCardView = view.findViewById(R.id.cardview_tentcard);
        Intrinsics.checkExpressionValueIsNotNull(tentCardView, "view.findViewById(R.id.cardview_tentcard)");
        this.tentCardView = (CardView)tentCardView;
        View octopusLogoView = view.findViewById(R.id.imageview_octopus_logo);
        Intrinsics.checkExpressionValueIsNotNull(octopusLogoView, "view.findViewById(R.id.imageview_octopus_logo)");
        this.octopusLogoImageView = (ImageView)octopusLogoView;
        View paymentAmountView = view.findViewById(R.id.textview_pay_amount);
        Intrinsics.checkExpressionValueIsNotNull(paymentAmountView, "view.findViewById(R.id.textview_pay_amount)");
        this.paymentAmountTextView = (AppCompatTextView)paymentAmountView;
        View qrCodeView = view.findViewById(R.id.qrcodeimageview);
        Intrinsics.checkExpressionValueIsNotNull(qrCodeView, "view.findViewById(R.id.qrcodeimageview)");
        this.qrCodeImageView = (QrCodeImageViewV2)qrCodeView;
        View merchantNameView = view.findViewById(R.id.textview_merchant_name);
        Intrinsics.checkExpressionValueIsNotNull(merchantNameView, "view.findViewById(R.id.textview_merchant_name)");
        this.merchantNameTextView = (TextView)merchantNameView;
        View cardPaymentStatusView = view.findViewById(R.id.view_card_payment_status);
        Intrinsics.checkExpressionValueIsNotNull(cardPaymentStatusView, "view.findViewById(R.id.view_card_payment_status)");
        this.cardPaymentStatusView = (CardPaymentStatusView)cardPaymentStatusView;
        // The polling GIF from loadPollingGif is loaded into the view with this retry GIF id.
        View pollCardView = view.findViewById(R.id.imageview_card_payment_retry_gif);
        Intrinsics.checkExpressionValueIsNotNull(pollCardView, "view.findViewById(R.id.i…w_card_payment_retry_gif)");
        this.pollCardImageView = (ImageView)pollCardView;
        View paymentAmountViewGroupView = view.findViewById(R.id.viewgroup_payment_amount);
        Intrinsics.checkExpressionValueIsNotNull(paymentAmountViewGroupView, "view.findViewById(R.id.viewgroup_payment_amount)");
        this.paymentAmountViewGroup = (ViewGroup)paymentAmountViewGroupView;
    }

    /**
     * Shows the success dialog on this fragment's FragmentManager, passing the bundle, this
     * fragment and the success request code; requireFragmentManager throws if the fragment is not
     * attached.
     */
    @Override
    public void redirectToCardSuccess(Bundle successBundle) {
        Intrinsics.checkParameterIsNotNull(successBundle, "successBundle");

        PaymentSuccessDialogHelper.Companion companion = PaymentSuccessDialogHelper.Companion;
        FragmentManager fragmentManager = this.requireFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "requireFragmentManager()");
        PaymentSuccessDialogHelper.Companion.show$default(companion, fragmentManager, successBundle, this, PrefKeys.helper.getSuccessRequestCode(), 0, 16, null);
    }

    /**
     * Reads through uriLastSegmentDelegate, using the property metadata at index 0 of
     * $$delegatedProperties.
     */
    private final String getUriLastSegment() {
        return this.uriLastSegmentDelegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Clears only findViewCache, and only when it is non-null; the view fields keep their
     * references after this.
     */
    @Override
    public void releaseViews() {
        HashMap findViewCache = this.findViewCache;
        if(findViewCache != null) {
            findViewCache.clear();
        }
    }

    @Override
    public int getOosType2() {
        return 1;
    }

    /**
     * releaseViews runs after the superclass has torn down the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.releaseViews();
    }

    /**
     * Holds newInstance and is reached through the static Companion field.
     */
    public static final class CardPaymentFragmentFactory {
        private CardPaymentFragmentFactory() {
        }

        /**
         * Every value except the segment is read when newInstance runs: the merchant name and id
         * from the current session and the device id from the web service configuration. Later
         * session changes therefore do not reach an existing fragment's arguments.
         */
        public final CashierCardPaymentFragment newInstance(String uriLastSegment) {
            Intrinsics.checkParameterIsNotNull(uriLastSegment, "uriLastSegment");
            CashierCardPaymentFragment fragment = new CashierCardPaymentFragment();
            Bundle extra = new Bundle();
            // This key must match the one uriLastSegmentDelegate reads, or onCreate finds no
            // segment and fails.
            extra.putString("uriLastSegmentWithTail", uriLastSegment);
            extra.putString(PrefKeys.helper.getApplicationTypeKey(), CardOpService.CardOpApplicationType.TYPE_11.name());
            extra.putString(PrefKeys.helper.getMerchantNameKey(), ApplicationFactory.Companion.getCurrentSession().getMerchantName());
            extra.putLong(PrefKeys.helper.getMerchantIdKey(), ApplicationFactory.Companion.getCurrentSession().getMerchantId());
            extra.putString(PrefKeys.helper.getDeviceIdKey(), ApplicationFactory.getInstance().getWebServiceConfiguration().getHardwareId());
            extra.putString(PrefKeys.helper.getSdkVersionKey(), "");
            fragment.setArguments(extra);
            return fragment;
        }

        /**
         * The marker argument is ignored; the static block passes null to build Companion.
         */
        public CardPaymentFragmentFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final CardPaymentFragmentFactory Companion;
    /**
     * Instance initializers run during construction, so although this is declared near the end of
     * the class, the delegate is ready before onCreate calls getUriLastSegment.
     */
    private final ArgumentDelegate.StringArgument uriLastSegmentDelegate = new ArgumentDelegate.StringArgument("uriLastSegmentWithTail");

    static {
        Companion = new CardPaymentFragmentFactory(null);
    }
}
