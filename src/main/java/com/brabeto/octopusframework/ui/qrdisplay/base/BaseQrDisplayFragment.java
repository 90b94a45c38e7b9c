/*
 * Abstract base fragment for a QR payment screen. It inflates a fixed layout, binds its views into
 * protected fields, observes the view model's state machine through StateRenderer, and maps each
 * PaymentState to a list of views in getViewsForState. Lifecycle callbacks run in a fixed chain:
 * onAttach passes any arguments to onArgumentsReceived, onCreate builds the MediaPlayer and
 * CountdownViewModel and then starts the countdown, and onViewCreated binds, configures and
 * observes the views in that order. Subclasses must call setViewModel before the view is created,
 * and they supply the merchant name, amount, timeout and view release. Listener, observer and task
 * objects in the package get the fragment and reach its private update and visibility methods
 * through the static forwarders.
 */
package com.brabeto.octopusframework.ui.qrdisplay.base;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brabeto.octopusframework.R;
import com.brabeto.octopusframework.cardenquiry.CountdownViewModel;
import com.brabeto.octopusframework.cardenquiry.FormatUtils;
import com.brabeto.octopusframework.cardenquiry.PreferenceStore;
import com.brabeto.octopusframework.tapcard.LoadingFragment;
import com.brabeto.octopusframework.ui.qrdisplay.base.BaseQrDisplayViewModel.PaymentStateMachine.PaymentState;
import com.brabeto.octopusframework.util.SoundUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extends LoadingFragment and leaves the screen's data to subclasses through the abstract getters.
 * A concrete subclass must provide a BaseQrDisplayViewModel before onViewCreated, because
 * setupViews and observeViewModel both read it and throw if it is unset.
 */
abstract public class BaseQrDisplayFragment extends LoadingFragment {
    /**
     * Created in initPlayerAndCounter during onCreate and exposed to package classes only through
     * the static getMediaPlayer, which throws if it is read before onCreate has run.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Filled by bindViews with five views: the QR image, the progress bar, the polling view, the
     * poll button and the header group. Calls only append, and nothing in this class clears the
     * list.
     */
    private final List<View> qrViews = new ArrayList<>();
    /**
     * Returns the live list rather than a copy, so callers see whatever bindViews has appended so
     * far.
     */
    protected final List<View> bindObservers() {
        return this.qrViews;
    }

    // MARK: Initial setup
    protected int createProgressDialog() {
        // The layout resource that onCreateView inflates. A subclass that returns 0 gets no view
        // from onCreateView.
        return R.layout.fragment_payment_qr_display;
    }

    /**
     * Obtained from a ViewModelProvider scoped to this fragment, so the same countdown instance is
     * returned while the fragment's ViewModel store is kept. Until initPlayerAndCounter runs, the
     * field is null, and every getter or use in this class throws.
     */
    protected CountdownViewModel paymentCounterHelper;

    /**
     * Hook called from onAttach, only when the fragment has arguments. The base version only
     * rejects null, and subclasses override it to read their inputs.
     */
    protected void onArgumentsReceived(Bundle arguments) {
        Intrinsics.checkParameterIsNotNull(arguments, "arguments");
    }

    /**
     * May return null; updateMerchantName then shows an empty text instead of a name.
     */
    abstract public String getMerchantName();

    /**
     * A null timeout means startPaymentCounter starts no countdown at all.
     */
    abstract public Long getTimeoutMillis();

    /**
     * A null amount makes updateAmount leave the amount text unchanged.
     */
    abstract public BigDecimal getAmount();

    /**
     * Called from onDestroyView after the superclass has run, so subclasses drop their view
     * references there.
     */
    @Override
    abstract public void releaseViews();

    /**
     * Lazy-init style getter. When bindViews has not set the field, it throws Kotlin's
     * UninitializedPropertyAccessException naming the field, so the throw null after it is never
     * reached.
     */
    protected final TextView getTimerTextView() {
        TextView textView = this.timerTextView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("timerTextView");
        throw null;
    }

    /**
     * Set by subclasses through setViewModel. It must be non-null before onViewCreated, because
     * setupViews reads isEnabled through getViewModel.
     */
    protected BaseQrDisplayViewModel viewModel;

    /**
     * Returns the view model, or throws UninitializedPropertyAccessException if setViewModel has
     * not been called yet.
     */
    protected final BaseQrDisplayViewModel getViewModel() {
        BaseQrDisplayViewModel qrDisplayViewModel = this.viewModel;
        if (qrDisplayViewModel != null) {
            return qrDisplayViewModel;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    /**
     * Rejects null, so a set view model can never be cleared back to the uninitialized state
     * through this setter.
     */
    protected final void setViewModel(BaseQrDisplayViewModel qrDisplayViewModel) {
        Intrinsics.checkParameterIsNotNull(qrDisplayViewModel, "<set-?>");
        this.viewModel = qrDisplayViewModel;
    }

    /**
     * Same uninitialized check as getViewModel. The helper is non-null only after
     * initPlayerAndCounter.
     */
    protected final CountdownViewModel getPaymentCounterHelper() {
        CountdownViewModel countdownViewModel = this.paymentCounterHelper;
        if (countdownViewModel != null) {
            return countdownViewModel;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("paymentCounterHelper");
            throw null;
        }
    }

    /**
     * Called from onCreate after initPlayerAndCounter, which is why the helper is expected to
     * exist here. For example, a timeout of 60000 leads to startCountdown(60000L), while a null
     * timeout skips the countdown and leaves the helper idle.
     */
    protected void startPaymentCounter() {
        Long timeout = getTimeoutMillis();
        if (timeout != null) {
            long longValue = timeout;
            CountdownViewModel countdownViewModel = this.paymentCounterHelper;
            if (countdownViewModel != null) {
                countdownViewModel.startCountdown(longValue);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("paymentCounterHelper");
                throw null;
            }
        }
    }

    /**
     * After the superclass attach, any argument bundle is passed on before onCreate runs, so
     * subclasses can read their arguments before the counter starts.
     */
    @Override
    public void onAttach(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            Intrinsics.checkExpressionValueIsNotNull(bundle, "it");
            onArgumentsReceived(bundle);
        }
    }

    /**
     * The order matters here: startPaymentCounter dereferences paymentCounterHelper, so swapping
     * the two calls would throw UninitializedPropertyAccessException.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initPlayerAndCounter();
        startPaymentCounter();
    }

    /**
     * Creates a fresh MediaPlayer on each call and fetches the CountdownViewModel scoped to this
     * fragment.
     */
    protected void initPlayerAndCounter() {
        this.mediaPlayer = new MediaPlayer();
        ViewModel viewModel = new ViewModelProvider(this).get(CountdownViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th…ounterHelper::class.java)");
        this.paymentCounterHelper = (CountdownViewModel) viewModel;
    }

    /**
     * Calls createProgressDialog twice, once to test for 0 and once to inflate. It inflates
     * without attaching to the container, since the fragment manager adds the view itself.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        return createProgressDialog() != 0 ? layoutInflater.inflate(createProgressDialog(), viewGroup, false) : null;
    }

    /**
     * Posts a ReleaseTask to run 3000 ms after the pause. The no-argument Handler binds to the
     * calling thread's looper, which is the main thread for lifecycle callbacks.
     */
    @Override
    public void onPause() {
        super.onPause();
        new Handler().postDelayed(new ReleaseTask(this), 3_000);
    }

    /**
     * Runs the three steps in a required order: the setup and observe steps read the view fields
     * that bindViews assigns.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        bindViews(view);
        setupViews();
        observeViewModel();
    }

    /**
     * Subclass cleanup runs after the superclass has torn down the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseViews();
    }

    /**
     * View references assigned by bindViews. They stay null until then, which is why
     * getViewsForState checks each one before use.
     */
    protected ViewGroup rootViewGroup;
    protected CardView rootCardView;
    protected ViewGroup paymentHeaderViewGroup;
    protected TextView merchantNameTextView;
    protected TextView shopNameTextView;
    protected TextView amountTextView;
    protected ImageView cardPaymentImageView;
    protected ImageView qrImageView;
    protected ProgressBar qrProgressBar;
    protected View pollingView;
    protected Button startPollButton;
    protected Button cancelButton;
    protected TextView timerTextView;
    protected View switchDivider;

    /**
     * Looks up each view by id in the inflated layout and casts it to the expected widget type. A
     * missing id or a different widget class makes the cast or the non-null check throw. It
     * finally appends five of the views to qrViews.
     */
    protected void bindViews(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        View findViewById = view.findViewById(R.id.viewgroup_root);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.viewgroup_root)");
        this.rootViewGroup = (ViewGroup) findViewById;
        View findViewById2 = view.findViewById(R.id.cardview_qr_display_payment);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "view.findViewById(R.id.c…dview_qr_display_payment)");
        this.rootCardView = (CardView) findViewById2;
        View findViewById3 = view.findViewById(R.id.viewgroup_payment_header);
        Intrinsics.checkExpressionValueIsNotNull(findViewById3, "view.findViewById(R.id.viewgroup_payment_header)");
        this.paymentHeaderViewGroup = (ViewGroup) findViewById3;
        View findViewById4 = view.findViewById(R.id.textview_merchant_name);
        Intrinsics.checkExpressionValueIsNotNull(findViewById4, "view.findViewById(R.id.textview_merchant_name)");
        this.merchantNameTextView = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.textview_shop_name);
        Intrinsics.checkExpressionValueIsNotNull(findViewById5, "view.findViewById(R.id.textview_shop_name)");
        this.shopNameTextView = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.textview_amount);
        Intrinsics.checkExpressionValueIsNotNull(findViewById6, "view.findViewById(R.id.textview_amount)");
        this.amountTextView = (TextView) findViewById6;
        View findViewById7 = view.findViewById(R.id.imageview_octopus_payment);
        Intrinsics.checkExpressionValueIsNotNull(findViewById7, "view.findViewById(R.id.imageview_octopus_payment)");
        this.cardPaymentImageView = (ImageView) findViewById7;
        View findViewById8 = view.findViewById(R.id.imageview_qr);
        Intrinsics.checkExpressionValueIsNotNull(findViewById8, "view.findViewById(R.id.imageview_qr)");
        this.qrImageView = (ImageView) findViewById8;
        View findViewById9 = view.findViewById(R.id.progressbar_qr);
        Intrinsics.checkExpressionValueIsNotNull(findViewById9, "view.findViewById(R.id.progressbar_qr)");
        this.qrProgressBar = (ProgressBar) findViewById9;
        View findViewById10 = view.findViewById(R.id.viewgroup_polling);
        Intrinsics.checkExpressionValueIsNotNull(findViewById10, "view.findViewById(R.id.viewgroup_polling)");
        this.pollingView = findViewById10;
        View findViewById11 = view.findViewById(R.id.button_polling);
        Intrinsics.checkExpressionValueIsNotNull(findViewById11, "view.findViewById(R.id.button_polling)");
        this.startPollButton = (Button) findViewById11;
        View findViewById12 = view.findViewById(R.id.button_cancel);
        Intrinsics.checkExpressionValueIsNotNull(findViewById12, "view.findViewById(R.id.button_cancel)");
        this.cancelButton = (Button) findViewById12;
        View findViewById13 = view.findViewById(R.id.textview_timer);
        Intrinsics.checkExpressionValueIsNotNull(findViewById13, "view.findViewById(R.id.textview_timer)");
        this.timerTextView = (TextView) findViewById13;
        View findViewById14 = view.findViewById(R.id.divider_switch);
        Intrinsics.checkExpressionValueIsNotNull(findViewById14, "view.findViewById(R.id.divider_switch)");
        this.switchDivider = findViewById14;
        // The same five views are added on every call to bindViews, so the list grows if the view
        // is created again.
        CollectionsKt.addAll(this.qrViews, new View[]{this.qrImageView, this.qrProgressBar, this.pollingView, this.startPollButton, this.paymentHeaderViewGroup});
    }

    /**
     * Runs after bindViews, because it dereferences rootViewGroup, cardPaymentImageView,
     * switchDivider and the buttons directly.
     */
    protected void setupViews() {
        // When the view model reports enabled, the root gets a transparent background, and the
        // card payment image and divider are shown. When it reports disabled, both are GONE and
        // take no layout space.
        if (getViewModel().isEnabled()) {
            this.rootViewGroup.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent_background));
        }
        this.cardPaymentImageView.setVisibility(getViewModel().isEnabled() ? View.VISIBLE : View.GONE);
        this.switchDivider.setVisibility(!getViewModel().isEnabled() ? View.GONE : View.VISIBLE);
        // Each listener receives the fragment itself and reaches its private handlers through the
        // static forwarders below.
        this.cardPaymentImageView.setOnClickListener(new BackClickListener(this));
        this.startPollButton.setOnClickListener(new ConfirmClickListener(this));
        this.cancelButton.setOnClickListener(new CancelClickListener(this));
    }

    /**
     * Observers are registered with the fragment as lifecycle owner. The state machine is always
     * observed. The countdown's remaining and finished values are observed only when the view
     * model is enabled, so with a disabled view model, countdown updates reach no observer here.
     */
    protected void observeViewModel() {
        BaseQrDisplayViewModel qrDisplayViewModel = this.viewModel;
        if (qrDisplayViewModel != null) {
            qrDisplayViewModel.getStateMachine().observe(this, new StateRenderer(this));
            BaseQrDisplayViewModel qrDisplayViewModel2 = this.viewModel;
            if (qrDisplayViewModel2 != null) {
                if (qrDisplayViewModel2.isEnabled()) {
                    CountdownViewModel countdownViewModel = this.paymentCounterHelper;
                    if (countdownViewModel != null) {
                        countdownViewModel.getRemainingLiveData().observe(this, new TimeObserver(this));
                        CountdownViewModel countdownViewModel2 = this.paymentCounterHelper;
                        if (countdownViewModel2 != null) {
                            countdownViewModel2.getFinishedLiveData().observe(this, new ResultObserver(this));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentCounterHelper");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentCounterHelper");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    // Accessors used by the listener, observer and task classes of this package.
    public static final void dispatchPollClick(BaseQrDisplayFragment fragment, View view) {
        // Forwards to the private handlePollClick, which shows the view and, if it is the poll
        // button, enables it again.
        fragment.handlePollClick(view);
    }

    public static final void dispatchQrClick(BaseQrDisplayFragment fragment, View view) {
        // Forwards to the private handleQrClick, which hides the view, with a rule chosen by which
        // view it is.
        fragment.handleQrClick(view);
    }

    public static final void dispatchUpdateAmount(BaseQrDisplayFragment fragment) {
        fragment.updateAmount();
    }

    public static final void dispatchUpdateMerchantName(BaseQrDisplayFragment fragment) {
        fragment.updateMerchantName();
    }

    public static final void dispatchUpdateQrImage(BaseQrDisplayFragment fragment) {
        fragment.updateQrImage();
    }

    public static final void dispatchShowNoNetworkDialog(BaseQrDisplayFragment fragment) {
        fragment.showNoNetworkDialog();
    }

    /**
     * Exposes the private player to package classes. It throws
     * UninitializedPropertyAccessException if onCreate has not created it yet.
     */
    public static final MediaPlayer getMediaPlayer(BaseQrDisplayFragment fragment) {
        MediaPlayer player = fragment.mediaPlayer;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
            throw null;
        }
        return player;
    }

    /**
     * Maps each PaymentState singleton to the views belonging to that state. Loading states such
     * as CheckSession through GenerateQr give the card, header and progress bar. GetPaymentResult
     * and WaitNextTrial swap the progress bar for the QR image and polling view. StopPoll shows
     * the poll button instead of the polling view. Dead, Cancelled and Abandoned give only the
     * card, and the remaining known states give an empty list.
     */
    protected List<View> getViewsForState(PaymentState paymentState) {
        List<View> list;
        Intrinsics.checkParameterIsNotNull(paymentState, "state");
        // States are compared with Intrinsics.areEqual against each singleton INSTANCE, so only
        // these exact objects match. A state not listed falls through to
        // NoWhenBranchMatchedException.
        if (Intrinsics.areEqual(paymentState, PaymentState.Init.INSTANCE)) {
            list = CollectionsKt.emptyList();
        } else if (Intrinsics.areEqual(paymentState, PaymentState.ReceiveDeepLink.INSTANCE)) {
            list = CollectionsKt.emptyList();
        } else if (Intrinsics.areEqual(paymentState, PaymentState.CheckSafetyNet.INSTANCE)) {
            list = CollectionsKt.emptyList();
        } else if (Intrinsics.areEqual(paymentState, PaymentState.HandleDeepLink.INSTANCE)) {
            list = CollectionsKt.emptyList();
        } else if (Intrinsics.areEqual(paymentState, PaymentState.CheckSession.INSTANCE)) {
            // Each non-empty branch checks every view field before use. If this method is called
            // before bindViews, it throws UninitializedPropertyAccessException naming the first
            // unset field.
            View[] viewArr = new View[3];
            CardView cardView = this.rootCardView;
            if (cardView != null) {
                viewArr[0] = cardView;
                ViewGroup viewGroup = this.paymentHeaderViewGroup;
                if (viewGroup != null) {
                    viewArr[1] = viewGroup;
                    ProgressBar progressBar = this.qrProgressBar;
                    if (progressBar != null) {
                        viewArr[2] = progressBar;
                        list = CollectionsKt.listOf(viewArr);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("qrProgressBar");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentHeaderViewGroup");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rootCardView");
                throw null;
            }
        } else if (Intrinsics.areEqual(paymentState, PaymentState.PurgeSession.INSTANCE)) {
            View[] viewArr2 = new View[3];
            CardView cardView2 = this.rootCardView;
            if (cardView2 != null) {
                viewArr2[0] = cardView2;
                ViewGroup viewGroup2 = this.paymentHeaderViewGroup;
                if (viewGroup2 != null) {
                    viewArr2[1] = viewGroup2;
                    ProgressBar progressBar2 = this.qrProgressBar;
                    if (progressBar2 != null) {
                        viewArr2[2] = progressBar2;
                        list = CollectionsKt.listOf(viewArr2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("qrProgressBar");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentHeaderViewGroup");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rootCardView");
                throw null;
            }
        } else if (Intrinsics.areEqual(paymentState, PaymentState.PreparePayment.INSTANCE)) {
            View[] viewArr3 = new View[3];
            CardView cardView3 = this.rootCardView;
            if (cardView3 != null) {
                viewArr3[0] = cardView3;
                ViewGroup viewGroup3 = this.paymentHeaderViewGroup;
                if (viewGroup3 != null) {
                    viewArr3[1] = viewGroup3;
                    ProgressBar progressBar3 = this.qrProgressBar;
                    if (progressBar3 != null) {
                        viewArr3[2] = progressBar3;
                        list = CollectionsKt.listOf(viewArr3);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("qrProgressBar");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentHeaderViewGroup");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rootCardView");
                throw null;
            }
        } else if (Intrinsics.areEqual(paymentState, PaymentState.GetPaymentInfo.INSTANCE)) {
            View[] viewArr4 = new View[3];
            CardView cardView4 = this.rootCardView;
            if (cardView4 != null) {
                viewArr4[0] = cardView4;
                ViewGroup viewGroup4 = this.paymentHeaderViewGroup;
                if (viewGroup4 != null) {
                    viewArr4[1] = viewGroup4;
                    ProgressBar progressBar4 = this.qrProgressBar;
                    if (progressBar4 != null) {
                        viewArr4[2] = progressBar4;
                        list = CollectionsKt.listOf(viewArr4);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("qrProgressBar");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentHeaderViewGroup");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rootCardView");
                throw null;
            }
        } else if (Intrinsics.areEqual(paymentState, PaymentState.HandlePaymentInfo.INSTANCE)) {
            View[] viewArr5 = new View[3];
            CardView cardView5 = this.rootCardView;
            if (cardView5 != null) {
                viewArr5[0] = cardView5;
                ViewGroup viewGroup5 = this.paymentHeaderViewGroup;
                if (viewGroup5 != null) {
                    viewArr5[1] = viewGroup5;
                    ProgressBar progressBar5 = this.qrProgressBar;
                    if (progressBar5 != null) {
                        viewArr5[2] = progressBar5;
                        list = CollectionsKt.listOf(viewArr5);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("qrProgressBar");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentHeaderViewGroup");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rootCardView");
                throw null;
            }
        } else if (Intrinsics.areEqual(paymentState, PaymentState.GenerateQr.INSTANCE)) {
            View[] viewArr6 = new View[3];
            CardView cardView6 = this.rootCardView;
            if (cardView6 != null) {
                viewArr6[0] = cardView6;
                ViewGroup viewGroup6 = this.paymentHeaderViewGroup;
                if (viewGroup6 != null) {
                    viewArr6[1] = viewGroup6;
                    ProgressBar progressBar6 = this.qrProgressBar;
                    if (progressBar6 != null) {
                        viewArr6[2] = progressBar6;
                        list = CollectionsKt.listOf(viewArr6);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("qrProgressBar");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentHeaderViewGroup");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rootCardView");
                throw null;
            }
        } else if (Intrinsics.areEqual(paymentState, PaymentState.GetPaymentResult.INSTANCE)) {
            // The polling states use four views: the QR image replaces the progress bar, and the
            // polling view is added.
            View[] viewArr7 = new View[4];
            CardView cardView7 = this.rootCardView;
            if (cardView7 != null) {
                viewArr7[0] = cardView7;
                ViewGroup viewGroup7 = this.paymentHeaderViewGroup;
                if (viewGroup7 != null) {
                    viewArr7[1] = viewGroup7;
                    ImageView imageView = this.qrImageView;
                    if (imageView != null) {
                        viewArr7[2] = imageView;
                        View view = this.pollingView;
                        if (view != null) {
                            viewArr7[3] = view;
                            list = CollectionsKt.listOf(viewArr7);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("pollingView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("qrImageView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentHeaderViewGroup");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rootCardView");
                throw null;
            }
        } else if (Intrinsics.areEqual(paymentState, PaymentState.WaitNextTrial.INSTANCE)) {
            View[] viewArr8 = new View[4];
            CardView cardView8 = this.rootCardView;
            if (cardView8 != null) {
                viewArr8[0] = cardView8;
                ViewGroup viewGroup8 = this.paymentHeaderViewGroup;
                if (viewGroup8 != null) {
                    viewArr8[1] = viewGroup8;
                    ImageView imageView2 = this.qrImageView;
                    if (imageView2 != null) {
                        viewArr8[2] = imageView2;
                        View view2 = this.pollingView;
                        if (view2 != null) {
                            viewArr8[3] = view2;
                            list = CollectionsKt.listOf(viewArr8);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("pollingView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("qrImageView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentHeaderViewGroup");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rootCardView");
                throw null;
            }
        } else if (Intrinsics.areEqual(paymentState, PaymentState.StopPoll.INSTANCE)) {
            // StopPoll keeps the QR code but shows startPollButton in place of pollingView, so the
            // user can restart polling.
            View[] viewArr9 = new View[4];
            CardView cardView9 = this.rootCardView;
            if (cardView9 != null) {
                viewArr9[0] = cardView9;
                ViewGroup viewGroup9 = this.paymentHeaderViewGroup;
                if (viewGroup9 != null) {
                    viewArr9[1] = viewGroup9;
                    ImageView imageView3 = this.qrImageView;
                    if (imageView3 != null) {
                        viewArr9[2] = imageView3;
                        Button button = this.startPollButton;
                        if (button != null) {
                            viewArr9[3] = button;
                            list = CollectionsKt.listOf(viewArr9);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("startPollButton");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("qrImageView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentHeaderViewGroup");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rootCardView");
                throw null;
            }
        } else if (Intrinsics.areEqual(paymentState, PaymentState.DisplayResult.INSTANCE)) {
            list = CollectionsKt.emptyList();
        } else if (Intrinsics.areEqual(paymentState, PaymentState.Finish.INSTANCE)) {
            list = CollectionsKt.emptyList();
        } else if (Intrinsics.areEqual(paymentState, PaymentState.Dead.INSTANCE)) {
            // The terminal Dead, Cancelled and Abandoned states keep only the card.
            CardView cardView10 = this.rootCardView;
            if (cardView10 != null) {
                list = CollectionsKt.listOf(cardView10);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rootCardView");
                throw null;
            }
        } else if (Intrinsics.areEqual(paymentState, PaymentState.Cancelled.INSTANCE)) {
            CardView cardView11 = this.rootCardView;
            if (cardView11 != null) {
                list = CollectionsKt.listOf(cardView11);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rootCardView");
                throw null;
            }
        } else if (Intrinsics.areEqual(paymentState, PaymentState.Abandoned.INSTANCE)) {
            CardView cardView12 = this.rootCardView;
            if (cardView12 != null) {
                list = CollectionsKt.listOf(cardView12);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rootCardView");
                throw null;
            }
        } else if (Intrinsics.areEqual(paymentState, PaymentState.CancellingPayment.INSTANCE)) {
            list = CollectionsKt.emptyList();
        } else if (Intrinsics.areEqual(paymentState, PaymentState.TimedOut.INSTANCE)) {
            list = CollectionsKt.emptyList();
        } else {
            // Reached only for a PaymentState instance other than the listed singletons.
            throw new NoWhenBranchMatchedException();
        }
        return list;
    }

    /**
     * Empty hook with no caller in this class, left for subclasses to override.
     */
    protected void onPollingPrepare() {
    }

    // MARK: Helper methods

    static void refreshQrImage(BaseQrDisplayFragment fragment) {
        // Package-private forwarders with the same targets as the public dispatch methods above.
        fragment.updateQrImage();
    }

    static void refreshAmount(BaseQrDisplayFragment fragment) {
        fragment.updateAmount();
    }

    static void refreshMerchantName(BaseQrDisplayFragment fragment) {
        fragment.updateMerchantName();
    }

    static void showNoNetworkDialogFor(BaseQrDisplayFragment fragment) {
        fragment.showNoNetworkDialog();
    }

    /**
     * Reads the bitmap from the view model on each call, so the image always reflects the model's
     * current value.
     */
    private void updateQrImage() {
        this.qrImageView.setImageBitmap(getViewModel().getQrBitmap());
    }

    /**
     * Skips the update when the amount is null, so the previously shown text remains. Otherwise
     * the text comes from FormatUtils.formatHkdAmount.
     */
    private void updateAmount() {
        BigDecimal bigDecimalAmount = getAmount();
        if (bigDecimalAmount != null) {
            this.amountTextView.setText(FormatUtils.formatHkdAmount(bigDecimalAmount));
        }
    }

    /**
     * A null name becomes an empty string, so setText clears any earlier name instead of being
     * skipped.
     */
    private void updateMerchantName() {
        String merchantName = getMerchantName();
        if (merchantName == null) {
            merchantName = "";
        }
        this.merchantNameTextView.setText(merchantName);
    }

    /**
     * Both branches make the view visible at full opacity. Only the poll button is also enabled,
     * to pair with handleQrClick, which disables it.
     */
    private void handlePollClick(View view) {
        if (Intrinsics.areEqual(view, this.startPollButton)) {
            show(view);
            view.setEnabled(true);
            return;
        }
        show(view);
    }

    /**
     * The poll button is made INVISIBLE and disabled, so it keeps its layout space and ignores
     * taps. The QR image is made INVISIBLE and keeps its space. Any other view is made GONE and
     * removed from layout.
     */
    private void handleQrClick(View view) {
        if (Intrinsics.areEqual(view, this.startPollButton)) {
            hide(view, false);
            view.setEnabled(false);
        } else if (Intrinsics.areEqual(view, this.qrImageView)) {
            hide(view, false);
        } else {
            hide(view, true);
        }
    }

    /**
     * Acts only when PreferenceStore reports a first launch for this context. It then calls
     * SoundUtil.createPlayer with true and 0 and ignores the returned value.
     */
    private void showNoNetworkDialog() {
        if (PreferenceStore.getInstance().isFirstLaunch(requireContext())) {
            Integer zero = 0;
            SoundUtil.createPlayer(requireContext(), true, zero);
        }
    }

    /**
     * Sets both visibility and alpha, so a view faded to alpha 0 by hide becomes visible again and
     * not just present.
     */
    public final void show(View view) {
        Intrinsics.checkParameterIsNotNull(view, "$this$appear");
        view.setVisibility(View.VISIBLE);
        view.setAlpha(1.0f);
    }

    /**
     * usingSpace true gives GONE, which frees the layout space, and false gives INVISIBLE, which
     * keeps it. Alpha is set to 0 in both cases, so show must reset it.
     */
    public final void hide(View view, boolean usingSpace) {
        Intrinsics.checkParameterIsNotNull(view, "$this$disappear");
        view.setVisibility(usingSpace ? View.GONE : View.INVISIBLE);
        view.setAlpha(0.0f);
    }
}
