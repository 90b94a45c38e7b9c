/*
 * Owner home screen that shows, as cards, the wallet balance, the merchant day summaries with
 * current month income, the transaction-out usage and today's totals per POS. bindViews must run
 * before setupViews: it looks up the summary and POS card views. setupViews then registers this
 * fragment as their listener and appends them to the card list of OwnerHomeFragment. When owner
 * info arrives, onOwnerInfoLoaded fills every card from OwnerInfoVo. The refresh button on either
 * card calls loadOwnerInfo again. Detail and view-all clicks open the transaction detail screen or
 * hand the POS list to the listener.
 */
package com.brabeto.oepay.mportal.owner.home;

import android.content.Intent;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.os.BundleKt;

import com.brabeto.mpcore.pojo.merchant.MerchantTxnSummaryVo;
import com.brabeto.mpcore.pojo.merchant.OwnerInfoVo;
import com.brabeto.mpcore.pojo.merchant.PosTxnSummaryByDateVo;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.model.PosTxnSummary;
import com.brabeto.oepay.mportal.model.TxnSummary;
import com.brabeto.oepay.mportal.ui.owner.activity.OwnerTransactionDetailActivity;
import com.brabeto.oepay.mportal.ui.owner.fragment.OwnerPosCardView;
import com.brabeto.oepay.mportal.ui.owner.view.OwnerTransactionSummaryCardView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OwnerMainFragment extends OwnerHomeFragment implements OwnerTransactionSummaryCardView.SummaryViewListener {

    /**
     * Shared instance; the fragment is created through companion.newInstance().
     */
    public static final Companion companion = new Companion(null);

    /**
     * Set in bindViews; reading it before then makes the null checks below throw
     * UninitializedPropertyAccessException.
     */
    protected OwnerTransactionSummaryCardView transactionSummaryCardView;

    protected OwnerPosCardView posCardView;

    private HashMap viewCache5;

    /**
     * Does nothing unless owner info is loaded and a listener is attached. The listener gets the
     * converted POS list first and the shop-list click second, so it already holds the data when
     * it reacts.
     */
    private final void showPosList() {
        OwnerInfoVo ownerInfo = getOwnerInfo();
        if (ownerInfo != null) {
            OwnerHomeFragment.OwnerHomeListener listener = getListener();
            if (listener != null) {
                List<PosTxnSummaryByDateVo> allPosTodayTxnTotal = ownerInfo.getAllPosTodayTxnTotal();
                Intrinsics.checkNotNullExpressionValue(allPosTodayTxnTotal, "ownerInfo.allPosTodayTxnTotal");
                // Capacity comes from the list size, so the list is not resized during the loop.
                ArrayList<PosTxnSummary> posSummaries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allPosTodayTxnTotal, 10));
                for (PosTxnSummaryByDateVo posTotal : allPosTodayTxnTotal) {
                    posSummaries.add(new PosTxnSummary(posTotal));
                }
                listener.onTxnSummariesLoaded(posSummaries);
                listener.onShopListClicked();
            }
        }
    }

    /**
     * Only the first POS entry is used: its shop id goes out as the SHOP_ID extra, and an empty
     * list sends a null SHOP_ID.
     */
    private final void openTransactionDetail() {
        OwnerInfoVo ownerInfo = getOwnerInfo();
        if (ownerInfo != null) {
            Intent intent = new Intent(requireActivity(), OwnerTransactionDetailActivity.class);
            Pair[] extras = new Pair[1];
            List<PosTxnSummaryByDateVo> allPosTodayTxnTotal = ownerInfo.getAllPosTodayTxnTotal();
            Intrinsics.checkNotNullExpressionValue(allPosTodayTxnTotal, "ownerInfo.allPosTodayTxnTotal");
            PosTxnSummaryByDateVo posTotal = CollectionsKt.firstOrNull(allPosTodayTxnTotal);
            extras[0] = TuplesKt.to("SHOP_ID", posTotal != null ? posTotal.getShopId() : null);
            intent.putExtras(BundleKt.bundleOf(extras));
            startActivity(intent);
        }
    }

    @Override
    protected void setupViews() {
        // The base setup runs first. The summary card is then added to the card list ahead of the
        // POS card, so the list holds them in that order.
        super.setupViews();
        setupTransactionSummaryCardView();
        setupPosCardView();
    }

    @Override
    protected void bindViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The parent binds its own views first. Each cast below throws ClassCastException if the
        // layout holds a different view type at that id.
        super.bindViews(view);
        View posView = view.findViewById(R.id.cardview_pos);
        Intrinsics.checkNotNullExpressionValue(posView, "view.findViewById(R.id.cardview_pos)");
        posCardView = (OwnerPosCardView) posView;
        View summaryView = view.findViewById(R.id.cardview_transaction_summary);
        Intrinsics.checkNotNullExpressionValue(summaryView, "view.findViewById(R.id.c\u2026view_transaction_summary)");
        transactionSummaryCardView = (OwnerTransactionSummaryCardView) summaryView;
    }

    @Override
    protected void onOwnerInfoLoaded() {
        // While owner info is null, no card is updated.
        OwnerInfoVo ownerInfo = getOwnerInfo();
        if (ownerInfo != null) {
            getBalanceCardView().setAmount(ownerInfo.getWalletBalance());
            OwnerTransactionSummaryCardView summaryCardView = transactionSummaryCardView;
            if (summaryCardView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("transactionSummaryCardView");
                throw null;
            }
            List<MerchantTxnSummaryVo> merchant8DaySummary = ownerInfo.getMerchant8DaySummary();
            Intrinsics.checkNotNullExpressionValue(merchant8DaySummary, "ownerInfo.merchant8DaySummary");
            ArrayList<TxnSummary> daySummaries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(merchant8DaySummary, 10));
            for (MerchantTxnSummaryVo daySummary : merchant8DaySummary) {
                daySummaries.add(new TxnSummary(daySummary));
            }
            // Each MerchantTxnSummaryVo becomes one TxnSummary, in the same order, and is shown
            // together with the current month income.
            summaryCardView.setSummary(daySummaries, ownerInfo.getCurrentMonthIncome());
            getAchCardView().setAmount(ownerInfo.getTransactionOutUsage());
            OwnerPosCardView posView = posCardView;
            if (posView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("posCardView");
                throw null;
            }
            List<PosTxnSummaryByDateVo> allPosTodayTxnTotal = ownerInfo.getAllPosTodayTxnTotal();
            Intrinsics.checkNotNullExpressionValue(allPosTodayTxnTotal, "ownerInfo.allPosTodayTxnTotal");
            ArrayList<PosTxnSummary> posSummaries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allPosTodayTxnTotal, 10));
            for (PosTxnSummaryByDateVo posTotal : allPosTodayTxnTotal) {
                posSummaries.add(new PosTxnSummary(posTotal));
            }
            posView.setPosTransactionData(posSummaries);
            // Called only after every card has received its data.
            pauseCards();
        }
    }

    /**
     * Acts like pressing refresh on the POS card: onFailure is called on that card and owner info
     * is loaded again.
     */
    public final void refreshPos() {
        onRefreshClicked();
    }

    @Override
    public void onViewAllClicked() {
        showPosList();
    }

    /**
     * Must run after bindViews. Each call registers this fragment as listener again and appends
     * the card to the list once more.
     */
    public final void setupPosCardView() {
        OwnerPosCardView posView = posCardView;
        if (posView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("posCardView");
            throw null;
        }
        posView.setViewListener(this);
        List<CardView> cardViews = getCardViews();
        OwnerPosCardView addedPosView = posCardView;
        if (addedPosView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("posCardView");
            throw null;
        }
        cardViews.add(addedPosView);
    }

    public final void setupTransactionSummaryCardView() {
        OwnerTransactionSummaryCardView summaryCardView = transactionSummaryCardView;
        if (summaryCardView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transactionSummaryCardView");
            throw null;
        }
        summaryCardView.setViewListener(this);
        List<CardView> cardViews = getCardViews();
        OwnerTransactionSummaryCardView addedSummaryCardView = transactionSummaryCardView;
        if (addedSummaryCardView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transactionSummaryCardView");
            throw null;
        }
        cardViews.add(addedSummaryCardView);
    }

    @Override
    public void onDetailClick() {
        openTransactionDetail();
    }

    @Override
    public void onRefreshClick() {
        // The summary card's onFailure runs before the reload. onRefreshClicked does the same for
        // the POS card, and both reload all owner info.
        OwnerTransactionSummaryCardView summaryCardView = transactionSummaryCardView;
        if (summaryCardView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transactionSummaryCardView");
            throw null;
        }
        summaryCardView.onFailure();
        loadOwnerInfo();
    }

    @Override
    public void onRefreshClicked() {
        OwnerPosCardView posView = posCardView;
        if (posView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("posCardView");
            throw null;
        }
        posView.onFailure();
        loadOwnerInfo();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache5;
        if (hashMap != null)
            hashMap.clear();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_owner_main;
    }

    @Override
    public String getScreenName() {
        return "OwnerMainFragment";
    }

    @Override
    public void onDestroyView() {
        // Runs after the base class has torn down its view.
        super.onDestroyView();
        clearViewCache();
    }

    public static final class Companion {

        private Companion() {
        }

        public final OwnerMainFragment newInstance() {
            return new OwnerMainFragment();
        }

        /**
         * Lets the static field be created with a null marker; it only delegates to the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
