/*
 * Shows a full list of POS transaction summaries that is passed in when the fragment is created.
 * newInstance copies the list into the argument Bundle under POS_TXN_SUMMARY_LIST. setupViews then
 * reads the list back and builds a PosSummaryAdapter with a LinearLayoutManager and an inset
 * divider between rows. That step needs recyclerView already stored by bindViews. The home menu
 * item finishes the host activity.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;
import com.brabeto.oepay.mportal.achstatus.history.PosSummaryAdapter;
import com.brabeto.oepay.mportal.model.PosTxnSummary;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment to display the owner's POS status list.
 */
public class OwnerPosStatusListFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private PosSummaryAdapter adapter;
    /**
     * Filled from the arguments in loadItems. It is the same list the adapter is built from.
     */
    private List<PosTxnSummary> items;

    private void loadItems() {
        // Items come from this fragment's own arguments, which newInstance fills and which are kept
        // when the fragment is recreated.
        items = getArguments().getParcelableArrayList("POS_TXN_SUMMARY_LIST");
    }

    private void setupAdapter() {
        // Must follow loadItems, which is the only place items is assigned.
        adapter = new PosSummaryAdapter<>(getContext(), items);
        recyclerView.setAdapter(adapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        // The orientation comes from the layout manager, which is vertical by default, so the
        // dividers fall between rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                layoutManager.getOrientation());
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(requireContext(),
                R.drawable.divider_inset));
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    /**
     * Creates a new fragment.
     */
    public static OwnerPosStatusListFragment newInstance(List<PosTxnSummary> items) {
        OwnerPosStatusListFragment fragment = new OwnerPosStatusListFragment();
        Bundle arguments = new Bundle();
        // putParcelableArrayList needs an ArrayList, so any List is copied into one. A null items
        // list throws here. Adding or removing entries in the caller's list afterwards does not
        // change the arguments.
        arguments.putParcelableArrayList("POS_TXN_SUMMARY_LIST", new ArrayList<>(items));
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    protected void setupViews() {
        super.setupViews();

        loadItems();
        setupAdapter();
    }

    /**
     * Ends the activity if the home button is pressed.
     *
     * @param item The menu item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only home gets extra handling, and every item still returns the superclass result, even
        // after the activity is finished.
        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        recyclerView = view.findViewById(R.id.general_recyclerview);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recyclerview_list;
    }

    @Override
    public String getScreenName() {
        return "OwnerPosStatusListFragment";
    }
}
