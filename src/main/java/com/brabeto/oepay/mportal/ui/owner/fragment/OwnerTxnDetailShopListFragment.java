/*
 * Lists per-shop transaction summaries for one date and forwards user actions to the host
 * activity. newInstance stores the date in the arguments and onArguments reads it back. setupViews
 * builds the RecyclerView, requests the summaries and tells the activity which date is shown.
 * ShopListSuccessBlock and ShopListErrorBlock close the progress dialog and then either refill the
 * adapter or show the error. Shop taps and the CSV export and monthly statement menu items go to
 * the ShopListFragmentListener, which onAttach requires the activity to implement.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.mpcore.pojo.merchant.EachShopTxnSummaryVo;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.achstatus.history.TxnDetailAdapter;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class OwnerTxnDetailShopListFragment
extends BaseFragment {
    /**
     * ShopListSuccessBlock replaces this adapter's rows when the request succeeds.
     */
    TxnDetailAdapter adapter;
    /**
     * Set in onAttach and cleared in onDetach. The menu handlers check it for null so that a
     * detached fragment ignores taps.
     */
    ShopListFragmentListener listener;
    private RecyclerView recyclerView;
    private TxnDetailAdapter.TxnDetailItemClickListener shopItemListener = new ShopItemClickListener(this);
    /**
     * Backing list handed to the adapter. ShopItemClickListener reads the tapped shop's id and
     * name from this list by row position.
     */
    List<EachShopTxnSummaryVo> shopList = new ArrayList<EachShopTxnSummaryVo>();
    /**
     * Taken from the TRANSACTION_DATE argument and sent to the API as given.
     */
    private String transactionDate;

    private void loadShops() {
        // The dialog opened here is closed by whichever of ShopListSuccessBlock or
        // ShopListErrorBlock runs.
        this.showProgressDialog(false);
        // The same date is passed as both the start and the end of the period, so the summary
        // covers that one date.
        ServiceLocator.getInstance().getMerchantApiManager().getEachShopTxnSummaryInPeriod(this.transactionDate, this.transactionDate, new ShopListSuccessBlock(this), new ShopListErrorBlock(this));
    }

    private void setupRecyclerView() {
        // The adapter must exist before loadShops, because ShopListSuccessBlock writes into it.
        this.adapter = new TxnDetailAdapter<EachShopTxnSummaryVo>(this.getContext(), this.shopList, this.shopItemListener);
        this.recyclerView.setAdapter(this.adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext());
        this.recyclerView.setLayoutManager(linearLayoutManager);
        // The divider follows the layout manager's orientation, which is vertical by default for a
        // LinearLayoutManager.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this.recyclerView.getContext(), linearLayoutManager.getOrientation());
        this.recyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        this.recyclerView = (RecyclerView)view.findViewById(R.id.general_recyclerview);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recyclerview_list;
    }

    @Override
    public String getScreenName() {
        return "OwnerTransactionDetailShopListFragment";
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host activity does not implement ShopListFragmentListener, this fails at once
        // with an exception naming the activity.
        try {
            this.listener = (ShopListFragmentListener)this.getActivity();
            return;
        }
        catch (ClassCastException classCastException) {
            throw new ClassCastException(this.getActivity().toString() + " must implement FragmentListener");
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without this call, onCreateOptionsMenu is never invoked and the menu items below never
        // appear.
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // The inflated menu holds the export CSV and monthly statement items that
        // onOptionsItemSelected handles.
        menuInflater.inflate(R.menu.menu_monthly_statement, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Export CSV and monthly statement each go to the listener and return true, even when no
        // listener is attached. Every other item falls through to the base class.
        if (itemId != R.id.export_csv_btn) {
            if (itemId != R.id.monthly_statement_btn) {
                return super.onOptionsItemSelected(menuItem);
            }
            if (this.listener != null) {
                this.listener.onMonthlyStatementClicked();
            }
            return true;
        }
        if (this.listener != null) {
            this.listener.onExportCsvClicked();
        }
        return true;
    }

    @Override
    protected void onArguments(Bundle bundle) {
        super.onArguments(bundle);
        // getString yields null when TRANSACTION_DATE is absent, for example when the fragment was
        // not built through newInstance.
        this.transactionDate = this.getArguments().getString("TRANSACTION_DATE");
    }

    public static OwnerTxnDetailShopListFragment newInstance(String transactionDate) {
        Bundle bundle = new Bundle();
        OwnerTxnDetailShopListFragment ownerTxnDetailShopListFragment = new OwnerTxnDetailShopListFragment();
        // The date is kept in the arguments so it comes back with the fragment's saved arguments.
        bundle.putString("TRANSACTION_DATE", transactionDate);
        ownerTxnDetailShopListFragment.setArguments(bundle);
        return ownerTxnDetailShopListFragment;
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // The order matters: the adapter is set up before loadShops can deliver results into it.
        // onDateRequested then relies on the listener set by onAttach.
        this.setupRecyclerView();
        this.loadShops();
        this.listener.onDateRequested(this.transactionDate);
    }

    /**
     * Contract the host activity must implement; onAttach casts the activity to this type.
     */
    public static interface ShopListFragmentListener {
        public void onDateRequested(String transactionDate);

        public void onExportCsvClicked();

        public void onMonthlyStatementClicked();

        /**
         * Receives the id and name of the tapped shop row.
         */
        public void onShopClicked(Long shopId, String shopName);
    }

}
