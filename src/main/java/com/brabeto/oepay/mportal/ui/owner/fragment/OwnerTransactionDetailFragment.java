/*
 * Shows one shop's transactions for a single day, with a spinner for picking the point-of-sale
 * terminal. The arguments carry the date, shop name and shop id. Once views are set up, the
 * per-terminal summary for that day is requested, and its success callback fills the spinner.
 * Picking a terminal clears the list, updates the shop and terminal ids, and requests that day's
 * history, and the scroll listener then pages on using the newest date in the adapter. Both
 * history callbacks append to the shared transaction list and refresh the adapter.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.mpcore.base.helper.FormatHelper;
import com.brabeto.mpcore.manager.impl.MerchantApiManagerImpl;
import com.brabeto.mpcore.pojo.merchant.EachPosTxnSummaryInPeriodVo;
import com.brabeto.mpcore.pojo.merchant.TxnDetailVo;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.misc.list.EndlessScrollListener;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;
import com.brabeto.oepay.mportal.achstatus.history.PosSpinnerAdapter;
import com.brabeto.oepay.mportal.achstatus.history.TxnDetailAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OwnerTransactionDetailFragment extends BaseFragment {

    private PosSpinnerAdapter posAdapter;
    /**
     * Filled by the summary success callback and used as the spinner's list, so a spinner position
     * indexes directly into it.
     */
    List<EachPosTxnSummaryInPeriodVo> posSummaries = new ArrayList<>();

    private RecyclerView recyclerView;

    TxnDetailAdapter txnAdapter;
    /**
     * The adapter's shared list. It is cleared on a terminal change and appended to by both
     * history callbacks, and is never replaced.
     */
    List <TxnDetailVo> txnDetails = new ArrayList<>();

    private OwnerTransactionDetailListener listener;
    private TxnDetailAdapter.TxnDetailItemClickListener adapterListener = new AdapterItemClickListener(this);

    private EndlessScrollListener scrollListener;

    private Spinner posSpinner;

    private String shopName;
    /**
     * Starts as the shop id from the arguments and is overwritten with the chosen terminal's shop
     * id.
     */
    Long shopId;
    /**
     * Null until a terminal is selected in the spinner.
     */
    Long posId;
    private String transactionDate;
    /**
     * Not assigned in this class and passed as is to each history request.
     */
    private Integer txnType;


    private void loadPosSummaries(){
        // Requests per-terminal summaries with the same day as start and end, for the shop from
        // the arguments. Either callback dismisses the progress dialog.
        showProgressDialog(false);
        MerchantApiManagerImpl merchantApiManager = ServiceLocator.getInstance().getMerchantApiManager();
        merchantApiManager.getEachPosTxnSummaryInPeriod(transactionDate, transactionDate, shopId,new PosSummarySuccessCallback(this), new PosSummaryErrorCallback(this));
    }

    final void loadTxnDetails(){
        showProgressDialog(false);

        MerchantApiManagerImpl merchantApiManager = ServiceLocator.getInstance().getMerchantApiManager();

        // For a date string D, toDateString holds D plus T00:00:00:000 and fromDateString holds D
        // plus T23:59:59:999. They are passed in that from, to order.
        String toDateString = transactionDate + "T00:00:00:000";
        String fromDateString = transactionDate + "T23:59:59:999";

        merchantApiManager.txnHistory(shopId, posId, txnType, fromDateString, toDateString,new TxnHistoryRangeSuccessCallback(this), new TxnHistoryRangeErrorCallback(this));
    }

    final void setupPosSpinner(){
        // Built each time summaries arrive, over the same posSummaries list.
        posAdapter = new PosSpinnerAdapter(getActivity(), R.layout.adapter_pos_spinner_item, R.id.title, posSummaries);
        posSpinner.setAdapter(posAdapter);

        // The listener is set after the adapter. Android spinners report an initial selection
        // after layout, which starts the first history load.
        posSpinner.setOnItemSelectedListener(new PosSpinnerSelectionListener(this));
    }

    private void setupRecyclerView(){
        // The adapter gets the shared txnDetails list, which the callbacks append to before
        // calling notifyDataSetChanged.
        txnAdapter = new TxnDetailAdapter<>(getContext(), txnDetails, adapterListener);
        recyclerView.setAdapter(txnAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);

        // The paging listener shares the view's layout manager so it can track the scroll
        // position.
        scrollListener = new DateLoadMoreListener(this, layoutManager);
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        setupRecyclerView();
        loadPosSummaries();

        // Reports the shop name from the arguments at once, which needs the listener set while
        // attached.
        listener.onShopNameLoaded(shopName);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // Throws a ClassCastException naming the activity when the host does not implement the
            // detail listener.
            listener = (OwnerTransactionDetailListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must implement FragmentListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed so this fragment's menu callbacks are called.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_monthly_statement, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Cleared so the detached fragment keeps no reference to the activity.
        listener = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Menu items are consumed even when no listener is attached, and anything else goes to the
        // base class.
        switch (item.getItemId()) {
            case R.id.export_csv_btn:
                if (listener != null) {
                    listener.onExportCsvClicked();
                }
                return true;
            case R.id.monthly_statement_btn:
                if (listener != null) {
                    listener.onMonthlyStatementClicked();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    // Lets the scroll listener reach the private paging request.
    static void loadMoreTxnDetails(OwnerTransactionDetailFragment fragment, Date toDate) {
        fragment.loadTxnDetailsForDate(toDate);
    }

    /**
     * merchantId is stored under SHOP_ID, and putLong unboxes it, so a null id throws
     * NullPointerException.
     */
    public static OwnerTransactionDetailFragment newInstance(Long merchantId, String shopName, String transactionDate){
        Bundle bundle = new Bundle();

        OwnerTransactionDetailFragment fragment = new OwnerTransactionDetailFragment();

        bundle.putString("TRANSACTION_DATE",transactionDate);
        bundle.putString("SHOP_NAME",shopName);
        bundle.putLong("SHOP_ID",merchantId);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onArguments(Bundle bundle) {
        super.onArguments(bundle);
        // Bundle.getLong returns 0 when the key is absent.
        shopId = bundle.getLong("SHOP_ID");
        transactionDate = bundle.getString("TRANSACTION_DATE");
        shopName = bundle.getString("SHOP_NAME");
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);

        recyclerView = view.findViewById(R.id.owner_transaction_detail_recyclerview);
        posSpinner = view.findViewById(R.id.owner_transaction_detail_pos_spinner);
    }

    private void loadTxnDetailsForDate(Date toDate){
        showProgressDialog(false);

        MerchantApiManagerImpl merchantApiManager = ServiceLocator.getInstance().getMerchantApiManager();

        // The paging request keeps the start of the day as the to value. It sends the
        // server-formatted newest loaded date as the from value.
        String toDateString = transactionDate + "T00:00:00:000";
        String fromDateString = FormatHelper.formatServerTimestamp(toDate);

        // Uses the date callbacks, which also append, so each page adds to the rows already shown.
        merchantApiManager.txnHistory(shopId, posId, txnType, fromDateString, toDateString,new TxnHistoryDateSuccessCallback(this), new TxnHistoryDateErrorCallback(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transaction_detail_list;
    }

    @Override
    public String getScreenName() {
        return "OwnerTransactionDetailFragment";
    }

    public interface OwnerTransactionDetailListener {
        void onExportCsvClicked();

        void onMonthlyStatementClicked();

        void onShopNameLoaded(String shopName);
    }
}
