/*
 * Sets up a transaction list and requests the merchant transaction summary by date once its views
 * are ready. The host activity must implement the date list listener. That listener is captured on
 * attach, told when the screen is ready, and receives the export and monthly statement menu
 * actions. Setup runs in a fixed order: the list view is bound first, then the adapter and layout
 * manager are installed, then the summary request is sent, and finally the host is notified.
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

import com.brabeto.mpcore.manager.impl.MerchantApiManagerImpl;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.model.TxnSummary;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;
import com.brabeto.oepay.mportal.achstatus.history.TxnDetailAdapter;

import java.util.ArrayList;
import java.util.List;

public class OwnerTransactionDateListFragment extends BaseFragment {

    private RecyclerView recyclerView;
    /**
     * Created along with the fragment, so it exists before setupRecyclerView hands it to the
     * adapter.
     */
    private TxnDetailAdapter.TxnDetailItemClickListener adapterListener = new TxnItemSelectListener(this);

    TxnDetailAdapter adapter;
    List<TxnSummary> summaries;
    /**
     * Set from the host activity in onAttach and cleared in onDetach. setupViews calls it without
     * a null check, so views must be set up while the fragment is attached.
     */
    OwnerDateListListener listener;

    /**
     * Creates the fragment with an empty argument bundle, so no values are passed in.
     */
    public static OwnerTransactionDateListFragment newInstance() {

        Bundle bundle = new Bundle();

        OwnerTransactionDateListFragment fragment = new OwnerTransactionDateListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recyclerview_list;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        // Stored for setupRecyclerView, which needs this binding to have run first.
        recyclerView = view.findViewById(R.id.general_recyclerview);
    }

    private void loadSummaries(){
        MerchantApiManagerImpl merchantApiManager = ServiceLocator.getInstance().getMerchantApiManager();
        // Both date bounds are passed as null. Success and failure arrive through the two
        // callbacks, each given this fragment.
        merchantApiManager.getMerchantTxnSummaryByDate(null,null, new TxnSummaryCallback(this), new TxnSummaryErrorCallback(this));
    }
    private void setupRecyclerView(){
        // The adapter starts from a fresh empty list.
        adapter = new TxnDetailAdapter<>(getContext(), new ArrayList<>(), adapterListener);
        recyclerView.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        // The divider orientation follows the layout manager, which is vertical by default.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        setupRecyclerView();
        loadSummaries();
        // Runs right after the request is sent, not after its result arrives.
        listener.onScreenReady();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast fails if the host activity does not implement the listener. The rethrown
        // exception names that activity.
        try {
            listener = (OwnerDateListListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must implement FragmentListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this, onCreateOptionsMenu and onOptionsItemSelected would not be called for this
        // fragment.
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

        // Dropped so the detached fragment holds no reference to the activity.
        listener = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Both known items return true even when no listener is set, so the click is consumed
        // either way. Any other item goes to the base class.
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

    @Override
    public String getScreenName() {
        return "OwnerTransactionDetailDateListFragment";
    }

    public interface OwnerDateListListener {
        void onExportCsvClicked();

        void onMonthlyStatementClicked();

        void onDateSelected(String summary);

        void onScreenReady();
    }
}
