/*
 * Tablet owner home screen. It shows a transaction summary card and a POS card from the lists and
 * income passed to newInstance, a pull-to-refresh layout, and an options-menu notice bell whose
 * dot follows the view model's notice count. onArguments restores the data from the arguments
 * bundle, and setupViews wires the cards and the refresh listener. observeViewModel keeps the dot
 * in step with the count. Detail, view-all and search actions go to the OwnerTabletHomeListener,
 * which the host activity must implement. Owner info is requested with today's date, and the
 * results go to separate success and error blocks.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment.home;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brabeto.mpcore.base.helper.FormatHelper;
import com.brabeto.mpcore.pojo.merchant.OwnerInfoVo;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;
import com.brabeto.oepay.mportal.model.PosTxnSummary;
import com.brabeto.oepay.mportal.model.TxnSummary;
import com.brabeto.oepay.mportal.ui.owner.fragment.OwnerPosCardView;
import com.brabeto.oepay.mportal.ui.owner.view.OwnerTransactionSummaryCardView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OwnerTabletHomeFragment
extends BaseFragment
implements OwnerTransactionSummaryCardView.SummaryViewListener,
        OwnerPosCardView.OwnerPosCardListener {
    /**
     * Parsed from the CURRENT_MONTH_INCOME string that newInstance writes with toPlainString.
     */
    private BigDecimal currentMonthIncome;
    OwnerPosCardView posCardView;
    private ArrayList<PosTxnSummary> posTxnSummaries;
    private Long shopId;
    /**
     * Host activity, set in onAttach and null after onDetach. Every use of it in this class checks
     * for null first.
     */
    OwnerTabletHomeListener listener;
    /**
     * Stays null until onCreateOptionsMenu binds it. NoticeCountObserver skips updates while it is
     * null.
     */
    ImageView noticeDotImageView;
    private ImageView noticeImageView;
    SwipeRefreshLayout swipeRefreshLayout;
    private ArrayList<TxnSummary> txnSummaries;
    private OwnerHomeFragmentViewModel viewModel;
    OwnerTransactionSummaryCardView transactionSummaryCardView;

    /**
     * Needs posTxnSummaries from onArguments, so onArguments must have run before setupViews.
     */
    private void setupPosCard() {
        this.posCardView.setViewListener(this);
        this.posCardView.setPosTransactionData(this.posTxnSummaries);
    }

    private void setupRefreshListener() {
        this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshListener(this));
    }

    /**
     * Needs txnSummaries and currentMonthIncome from onArguments to be set first.
     */
    private void setupSummaryCard() {
        this.transactionSummaryCardView.setViewListener(this);
        this.transactionSummaryCardView.setSummary(this.txnSummaries, this.currentMonthIncome);
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        this.swipeRefreshLayout = (SwipeRefreshLayout)view.findViewById(R.id.swiperefreshlayout);
        this.transactionSummaryCardView = (OwnerTransactionSummaryCardView)view.findViewById(R.id.cardview_transaction_summary);
        this.posCardView = (OwnerPosCardView)view.findViewById(R.id.cardview_pos);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_owner_home;
    }

    @Override
    public String getScreenName() {
        return "OwnerHomeFragment";
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // The fragment is the ViewModelProvider owner, so the view model is scoped to this
        // fragment and survives configuration changes.
        this.viewModel = new ViewModelProvider(this, this.viewModelFactory).get(OwnerHomeFragmentViewModel.class);
    }

    /** Reloads the cards from a new owner-info request, as a pull to refresh does. */
    public void refresh() {
        loadOwnerInfo();
    }

    protected void loadOwnerInfo() {
        // The request date is today's date formatted by FormatHelper.formatDisplayDateOnly. The
        // outcome goes to OwnerInfoSuccessBlock or OwnerInfoErrorBlock.
        ServiceLocator.getInstance().getMerchantApiManager().ownerInfo(FormatHelper.formatDisplayDateOnly(new Date()), new OwnerInfoSuccessBlock(this), new OwnerInfoErrorBlock(this));
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host activity does not implement OwnerTabletHomeListener, this fails at once with
        // an exception naming the activity.
        try {
            this.listener = (OwnerTabletHomeListener)this.getActivity();
            return;
        }
        catch (ClassCastException classCastException) {
            throw new ClassCastException(this.getActivity().toString() + " must implement FragmentListener");
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without this call, onCreateOptionsMenu never runs, so the notice bell and its dot are
        // never created.
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_owner_tablet_home, menu);
        // The bell is a custom action view, so its dot and icon are looked up inside that view.
        View view = menu.findItem(R.id.notice_btn).getActionView();
        this.noticeDotImageView = (ImageView)view.findViewById(R.id.imageview_dot);
        this.noticeImageView = (ImageView)view.findViewById(R.id.imageview_notice);
        this.noticeImageView.setOnClickListener(new NoticeClickListener(this));
        // A new bell starts without its dot: show the count that came before it.
        new NoticeCountObserver(this).onChanged(this.viewModel.getNoticeCountLiveData().getValue());
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void onDetailClick() {
        if (this.listener != null) {
            this.listener.onDetailRequested();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the search item is handled here, as a transaction enquiry request, and it returns
        // true even with no listener.
        if (menuItem.getItemId() != R.id.action_search) {
            return super.onOptionsItemSelected(menuItem);
        }
        if (this.listener != null) {
            this.listener.onTransactionEnquiryRequested();
        }
        return true;
    }

    /**
     * Empty, so refresh taps coming from the card callbacks do nothing here.
     */
    @Override
    public void onRefreshClick() {
    }

    @Override
    public void onRefreshClicked() {
    }

    public void onResumed() {
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        // Using the view lifecycle owner removes the observer when the view is destroyed, so a
        // recreated view does not get a second observer.
        this.viewModel.getNoticeCountLiveData().observe(this.getViewLifecycleOwner(), new NoticeCountObserver(this));
    }

    @Override
    protected void onArguments(Bundle bundle) {
        super.onArguments(bundle);
        // Bundle.getLong yields 0 when SHOP_ID is absent.
        this.shopId = bundle.getLong("SHOP_ID");
        this.txnSummaries = bundle.getParcelableArrayList("TXN_SUMMARY_LIST");
        this.posTxnSummaries = bundle.getParcelableArrayList("POS_TXN_SUMMARY_LIST");
        // A missing key yields null, and new BigDecimal(null) throws NullPointerException. A value
        // such as "1500.50" parses back to 1500.50.
        this.currentMonthIncome = new BigDecimal(bundle.getString("CURRENT_MONTH_INCOME", bundle.getString("CURRENT_MONTH_INCOME")));
    }

    @Override
    public void onViewAllClicked() {
        if (this.listener != null) {
            this.listener.onViewAllRequested();
        }
    }

    /**
     * The lists are copied into ArrayLists because putParcelableArrayList takes that type. The
     * income is stored with toPlainString, so a value like 1E+3 is written as "1000" and read back
     * with scale 0.
     */
    public static OwnerTabletHomeFragment newInstance(List<TxnSummary> list, BigDecimal bigDecimal, List<PosTxnSummary> list2) {
        Bundle bundle = new Bundle();
        OwnerTabletHomeFragment ownerTabletHomeFragment = new OwnerTabletHomeFragment();
        bundle.putParcelableArrayList("TXN_SUMMARY_LIST", new ArrayList(list));
        bundle.putString("CURRENT_MONTH_INCOME", bigDecimal.toPlainString());
        bundle.putParcelableArrayList("POS_TXN_SUMMARY_LIST", new ArrayList(list2));
        ownerTabletHomeFragment.setArguments(bundle);
        return ownerTabletHomeFragment;
    }

    @Override
    protected void setupViews() {
        // Runs after bindViews, which must already have found the swipe layout and both cards used
        // here.
        super.setupViews();
        this.setupRefreshListener();
        this.setupSummaryCard();
        this.setupPosCard();
    }

    /**
     * Contract the host activity must implement. onNoticeClicked and onOwnerInfoReceived are not
     * called from this class.
     */
    public static interface OwnerTabletHomeListener {
        public void onDetailRequested();

        public void onNoticeClicked();

        public void onOwnerInfoReceived(OwnerInfoVo ownerInfoVo);

        public void onTransactionEnquiryRequested();

        public void onViewAllRequested();
    }

}
