/*
 * Base screen for a merchant owner's home. It binds the card views, wires each one to a small
 * listener that forwards taps to the host activity's OwnerHomeListener, and loads owner info from
 * the merchant API. setupViews depends on the fields bindViews fills; after wiring the cards it
 * checks the push token and handles one queued deep-link flow. onActivityCreated starts the
 * owner-info and notice loads. OwnerInfoCallback stores the result, sorts its per-POS totals and
 * calls the subclass hook onOwnerInfoLoaded, and swipe-to-refresh repeats both loads.
 */
package com.brabeto.oepay.mportal.owner.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.iid.FirebaseInstanceId;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.base.helper.FormatHelper;
import com.brabeto.mpcore.pojo.merchant.OwnerInfoVo;
import com.brabeto.oepay.mportal.ApplicationData;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.app.edd.data.EddMode;
import com.brabeto.oepay.mportal.app.edd.ui.EddActivity;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.k.DeepLinkAction;
import com.brabeto.oepay.mportal.model.PosTxnSummary;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;
import com.brabeto.oepay.mportal.linkage.callback.LinkageCallback;
import com.brabeto.oepay.mportal.ui.owner.fragment.OwnerPosCardView;
import com.brabeto.oepay.mportal.ui.owner.view.OwnerAchCardView;
import com.brabeto.oepay.mportal.ui.owner.view.OwnerBalanceCardView;
import com.brabeto.oepay.mportal.ui.owner.view.OwnerCashierModeCardView;
import com.brabeto.oepay.mportal.ui.owner.view.OwnerDeviceManagementCardView;
import com.brabeto.oepay.mportal.ui.owner.view.OwnerInfoCardView;
import com.brabeto.oepay.mportal.ui.owner.view.OwnerPosManagementCardView;
import com.brabeto.oepay.mportal.ui.owner.view.OwnerSettingsCardView;
import com.brabeto.oepay.mportal.ui.owner.view.OwnerShopManagementCardView;
import com.brabeto.oepay.mportal.ui.owner.view.OwnerStaffManagementCardView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class OwnerHomeFragment extends BaseFragment
        implements OwnerPosCardView.OwnerPosCardListener {

    public DateTimeFormatHelper sessionStore;
    /**
     * Optional map. clearViewCache empties it only when it exists and accepts it being null.
     */
    private HashMap viewCache4;
    protected OwnerBalanceCardView balanceCardView;
    public SwipeRefreshLayout swipeRefreshLayout;
    protected OwnerCashierModeCardView cashierModeCardView;
    protected OwnerAchCardView achCardView;
    protected OwnerDeviceManagementCardView deviceManagementCardView;
    protected OwnerStaffManagementCardView staffManagementCardView;
    protected OwnerShopManagementCardView shopManagementCardView;
    protected OwnerPosManagementCardView posManagementCardView;
    protected OwnerSettingsCardView settingsCardView;
    protected OwnerInfoCardView infoCardView;
    /**
     * Cards that pauseCards and resumeCards notify. Only the balance and ach cards are added, by
     * their setup methods, and of those only the ones implementing LinkageCallback get calls.
     */
    private final List<CardView> cardViews = new ArrayList<>();
    /**
     * Host activity cast in onAttach and cleared in onDetach. Every forwarding listener
     * null-checks it, so taps or API results arriving after detach are dropped.
     */
    private OwnerHomeListener listener;
    protected OwnerMainFragmentViewModel fragmentViewModel;

    protected final List<CardView> getCardViews() {
        return cardViews;
    }

    public final OwnerHomeListener getListener() {
        return listener;
    }

    /**
     * Null until the first successful owner-info load. OwnerInfoCallback sets it, and
     * sortPosTodayTxnTotals then reorders its list in place.
     */
    private OwnerInfoVo ownerInfo;

    protected final OwnerMainFragmentViewModel getFragmentViewModel() {
        return fragmentViewModel;
    }

    /**
     * Collects the registered cards that implement LinkageCallback and calls onSuccess on each, in
     * the order they were added. Cards without that interface are skipped.
     */
    protected final void pauseCards() {
        Iterable<CardView> cards = cardViews;
        ArrayList<LinkageCallback> callbacks = new ArrayList<>();
        for (Object card : cards) {
            if (card instanceof LinkageCallback) {
                callbacks.add((LinkageCallback) card);
            }
        }
        Iterator<LinkageCallback> iterator = callbacks.iterator();
        while (iterator.hasNext()) {
            iterator.next().onSuccess();
        }
    }

    /**
     * Uses the same filtering as pauseCards but calls onFailure on each card. SwipeRefreshListener
     * calls it before reloading owner info.
     */
    protected final void resumeCards() {
        Iterable<CardView> cards = cardViews;
        ArrayList<LinkageCallback> callbacks = new ArrayList<>();
        for (Object card : cards) {
            if (card instanceof LinkageCallback) {
                callbacks.add((LinkageCallback) card);
            }
        }
        Iterator<LinkageCallback> iterator = callbacks.iterator();
        while (iterator.hasNext()) {
            iterator.next().onFailure();
        }
    }

    // Handles the first pending flow, then removes it from the queue.
    public final void processPendingFlows() {
        ApplicationData applicationData = ApplicationData.getInstance();
        ArrayList<DeepLinkAction> pendingFlows = applicationData.getNotifications();
        // firstOrNull yields null for an empty queue, so nothing runs and nothing is removed.
        DeepLinkAction pendingFlow = kotlin.collections.CollectionsKt.firstOrNull(pendingFlows);
        if (pendingFlow != null) {
            // A Dismiss action does not switch modes directly. It shows a dialog whose callback
            // runs the cashier-mode switch when the dialog invokes it.
            if (pendingFlow instanceof DeepLinkAction.Dismiss) {
                    DialogFactory dialogFactory = this.getDialogManager();
                Integer commonContent = Integer.valueOf(R.string.owner_switching_cashier_mode_dialog_content);
                DialogFactory.DefaultArgs.createBasicDialog$default(dialogFactory, null, null, null, commonContent, null, null,
                        new CashierSwitchSuccessCallback(this), null, null, null, null, null, null,
                        false, false, false, null, null, false, 524215, null);
            } else if (pendingFlow instanceof DeepLinkAction.CreatePayment) {
                // CreatePayment work runs as a coroutine in this fragment's lifecycle scope, so it
                // is cancelled when that lifecycle is destroyed, and this method returns without
                // waiting for it.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, c) -> CheckPendingFlowCoroutineKt.checkPendingFlow(this, pendingFlow, c));
            }

            // Removal happens for every action type, including ones neither branch handles, and
            // right after launching rather than after the coroutine ends. Example: with a queue of
            // [CreatePayment, Dismiss], this call removes CreatePayment and Dismiss waits for the
            // next call.
            ApplicationData currentData = ApplicationData.getInstance();
            currentData.getNotifications().remove(pendingFlow);
        }
    }

    private final void setupBalanceCard() {
        // A field that bindViews left null fails here with NullPointerException.
        FrameLayout balanceCard = this.balanceCardView;
        balanceCard.setOnClickListener(new BalanceCardClickListener(this));
        // Registered so that pauseCards and resumeCards reach it.
        this.cardViews.add(this.balanceCardView);
    }

    private final void setupCashierModeCard() {
        FrameLayout cashierModeCard = this.cashierModeCardView;
        // The cashier-mode card is not added to cardViews, so pause and resume never touch it.
        cashierModeCard.setOnClickListener(new CashierModeCardClickListener(this));
    }

    private final void setupAchCard() {
        FrameLayout achCard = this.achCardView;
        achCard.setOnClickListener(new AchCardClickListener(this));
        this.cardViews.add(this.achCardView);
    }

    private final void setupDeviceManagementCard() {
        this.deviceManagementCardView.setViewListener(new DeviceManagementCardListener(this));
    }

    private final void setupStaffManagementCard() {
        this.staffManagementCardView.setViewListener(new StaffManagementCardListener(this));
    }

    private final void setupShopManagementCard() {
        this.shopManagementCardView.setViewListener(new ShopManagementCardDelegate(this));
    }

    private final void setupPosManagementCard() {
        // The POS management card gets ShopManagementCardListener, which calls
        // onPosManagementClicked. The shop management card above uses ShopManagementCardDelegate
        // instead.
        this.posManagementCardView.setViewListener(new ShopManagementCardListener(this));
    }

    private final void setupSettingsCard() {
        this.settingsCardView.setViewListener(new SettingsCardListener(this));
    }

    private final void setupInfoCard() {
        this.infoCardView.setViewListener(new InfoCardListener(this));
    }

    private final void setupSwipeRefresh() {
        this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshListener(this));
    }

    @Override
    protected void setupViews() {
        // Every setup step dereferences a field filled by bindViews, so bindViews must have run
        // first. The push-token check and pending-flow handling come last, after all cards have
        // listeners.
        super.setupViews();
        this.setupSwipeRefresh();
        this.setupBalanceCard();
        this.setupCashierModeCard();
        this.setupAchCard();
        this.setupDeviceManagementCard();
        this.setupStaffManagementCard();
        this.setupShopManagementCard();
        this.setupPosManagementCard();
        this.setupSettingsCard();
        this.setupInfoCard();
        this.registerPushToken();
        this.processPendingFlows();
    }

    /**
     * Requests owner info for today's date as formatted by FormatHelper. The result goes to
     * OwnerInfoCallback or OwnerInfoErrorCallback, and both hide the progress dialog and stop the
     * refresh spinner.
     */
    protected final void loadOwnerInfo() {
        ServiceLocator.getInstance().getMerchantApiManager()
                .ownerInfo(FormatHelper.formatDisplayDateOnly(new Date()), new
                        OwnerInfoCallback(this), new OwnerInfoErrorCallback(this));
    }

    /**
     * Subclass hook called by OwnerInfoCallback after ownerInfo is stored and sorted, and before
     * the listener's onOwnerInfoFetched.
     */
    protected abstract void onOwnerInfoLoaded();

    protected final OwnerAchCardView getAchCardView() {
        return this.achCardView;
    }

    protected final OwnerBalanceCardView getBalanceCardView() {
        return this.balanceCardView;
    }

    protected final OwnerInfoVo getOwnerInfo() {
        return this.ownerInfo;
    }

    public final void setOwnerInfo(OwnerInfoVo ownerInfo) {
        this.ownerInfo = ownerInfo;
    }

    public final SwipeRefreshLayout getSwipeRefreshLayout() {
        return this.swipeRefreshLayout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.loadOwnerInfo();
        // fragmentViewModel must already be set by initViewModel, or this call throws
        // NullPointerException.
        this.fragmentViewModel.refreshNotices();
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Scoped to this fragment, so the provider hands back the same view model instance for as
        // long as the fragment's store retains it, including across configuration changes.
        ViewModel viewModel = (new ViewModelProvider(this, this.getViewModelFactory())).get(OwnerMainFragmentViewModel.class);
        this.fragmentViewModel = (OwnerMainFragmentViewModel) viewModel;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The cast targets getActivity, not the context argument, and a null activity casts to
            // null without throwing. A host of another type leads to a ClassCastException whose
            // message carries the context's string form.
            this.listener = (OwnerHomeFragment.OwnerHomeListener) this.getActivity();
        } catch (ClassCastException e) {
            String contextName = String.valueOf(context);
            throw new ClassCastException(contextName + " must implement FragmentListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Boolean.TRUE.equals treats a null flag as false. EddActivity opens in ThirdMode only
        // when the flag is true and a deadline date is stored.
        if (Boolean.TRUE.equals(this.getSpManager().getOwnerEddRequired()) && this.getSpManager().getOwnerEddDeadlineDate() != null) {
            EddActivity.Companion companion = EddActivity.Companion;
            Context context = this.requireContext();
            this.startActivity(companion.createIntent(context, EddMode.ThirdMode.INSTANCE));
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // From here on, the forwarding listeners see null and drop taps.
        this.listener = null;
    }

    private final void registerPushToken() {
        // A stored non-empty token skips all work. Otherwise the current Firebase token is
        // fetched: a non-empty token is saved, while a null or empty one shows the
        // push_token_missing_error notice instead. Example: with no stored token and Firebase
        // returning null, the flag stays true, so the notice appears and nothing is saved.
        CharSequence storedToken = this.getSpManager().getFcmToken();
        boolean isPushTokenEmpty = true;
        if (storedToken == null || storedToken.length() == 0) {
            FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
            String token = instanceId.getToken();
            if (token != null && token.length() != 0) {
                isPushTokenEmpty = false;
            }

            if (isPushTokenEmpty) {
                DialogFactory.DefaultArgs.createNotifyDialog$default(this.getDialogManager(), null, null, null, Integer.valueOf(R.string.push_token_missing_error), null, false, 55, null);
            } else {
                this.getSpManager().setFcmToken(token);
            }
        }

    }

    /**
     * Sorts the all-POS today list in place. TxnTotalValueComparator puts larger totals first,
     * ShopNameTiebreakComparator breaks its ties by shop name, and PosNameFallbackComparator wraps
     * that pair. Example: 50 (shop B), 80 (shop A) and 50 (shop A) come out of the inner pair as
     * 80 A, 50 A, 50 B. A null ownerInfo or a null list leaves nothing to sort.
     */
    private final void sortPosTodayTxnTotals() {
        OwnerInfoVo info = this.ownerInfo;
        if (info != null) {
            List txnTotals = info.getAllPosTodayTxnTotal();
            if (txnTotals != null) {
                TxnTotalValueComparator valueComparator = new TxnTotalValueComparator<>();
                ShopNameTiebreakComparator shopNameComparator = new ShopNameTiebreakComparator<>(valueComparator);
                kotlin.collections.CollectionsKt.sortWith(txnTotals, new PosNameFallbackComparator(shopNameComparator));
            }

        }
    }

    private final void switchCashierMode() {
        // The progress dialog is shown before the switchCashier request. The outcome goes to
        // SuccessResultCallback or ErrorResultCallback.
        this.showProgressDialog(false);
        ServiceLocator.getInstance().getMerchantApiManager()
                .switchCashier(new SuccessResultCallback(this), new
                        ErrorResultCallback(this));
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache4 != null) {
            this.viewCache4.clear();
        }

    }

    @Override
    protected void bindViews(View view) {
        // Each lookup is cast to its card type. An id absent from the layout leaves the field
        // null, and a view of another type throws ClassCastException.
        super.bindViews(view);
        View foundView = view.findViewById(R.id.cardview_balance);
        this.balanceCardView = (OwnerBalanceCardView) foundView;
        foundView = view.findViewById(R.id.swiperefreshlayout);
        this.swipeRefreshLayout = (SwipeRefreshLayout) foundView;
        foundView = view.findViewById(R.id.cardview_cashier_mode);
        this.cashierModeCardView = (OwnerCashierModeCardView) foundView;
        foundView = view.findViewById(R.id.cardview_ach);
        this.achCardView = (OwnerAchCardView) foundView;
        foundView = view.findViewById(R.id.cardview_device_management);
        this.deviceManagementCardView = (OwnerDeviceManagementCardView) foundView;
        foundView = view.findViewById(R.id.cardview_staff_management);
        this.staffManagementCardView = (OwnerStaffManagementCardView) foundView;
        foundView = view.findViewById(R.id.cardview_shop_management);
        this.shopManagementCardView = (OwnerShopManagementCardView) foundView;
        foundView = view.findViewById(R.id.cardview_pos_management);
        this.posManagementCardView = (OwnerPosManagementCardView) foundView;
        foundView = view.findViewById(R.id.cardview_settings);
        this.settingsCardView = (OwnerSettingsCardView) foundView;
        foundView = view.findViewById(R.id.cardview_info);
        this.infoCardView = (OwnerInfoCardView) foundView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * Contract the host activity must implement, enforced by the cast in onAttach. The card
     * listeners and the owner-info callback call into it.
     */
    public interface OwnerHomeListener {
        void onBalanceClicked();

        void onTxnSummariesLoaded(List<? extends PosTxnSummary> summaries);

        void onDetailsRequested();

        void onAchClicked();

        void onDeviceManagementClicked();

        void onStaffManagementClicked();

        void onShopManagementClicked();

        void onPosManagementClicked();

        void onShopListClicked();

        void onSettingsClicked();

        void onInfoClicked();

        void onOwnerInfoFetched(OwnerInfoVo ownerInfo);
    }

    /**
     * These static bridges let the separate callback and listener classes reach this fragment's
     * members. sortPosTodayTxnTotals and switchCashierMode are private, so the callbacks have no
     * other route to them.
     */
    public static final void runHideProgress(OwnerHomeFragment fragment) {
        fragment.dismissProgressDialog();
    }

    public static final void runSortPosTodayTxnTotals(OwnerHomeFragment fragment) {
        fragment.sortPosTodayTxnTotals();
    }

    public static final void handleOwnerInfoError(OwnerHomeFragment fragment, final ApplicationError error) {
        fragment.showError(error);
    }

    public static final void runSwitchCashierMode(OwnerHomeFragment fragment) {
        fragment.switchCashierMode();
    }
}
