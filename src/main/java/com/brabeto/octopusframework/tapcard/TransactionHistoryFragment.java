/*
 * Shows the pending transaction list inside a dialog-style layout, with the current amount in the
 * header. onCreateView builds the PaymentDialogLayout root and fills its title row.
 * onActivityCreated runs afterwards; it loads pending items from the ApplicationInitHelper
 * singleton and shows either a RecyclerView over them or an empty-state text. Views are fetched
 * through an id-keyed cache that onDestroyView clears, and the nested Launcher creates the
 * fragment and adds it.
 */
package com.brabeto.octopusframework.tapcard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.brabeto.octopusframework.R;
import com.brabeto.octopusframework.cardenquiry.ApplicationInitHelper;
import com.brabeto.octopusframework.cardenquiry.FormatUtils;
import com.brabeto.octopusframework.layout.DividerItemDecoration;
import com.brabeto.octopusframework.layout.PaymentDialogLayout;
import com.brabeto.octopusframework.transactionhistory.TransactionHistoryAdapter;
import com.brabeto.octopusframework.util.FragmentUtil;

import com.brabeto.cardoperation.enquiry.pojo.TxnHistoryItem;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TransactionHistoryFragment extends Fragment {
    /**
     * Shared Launcher instance; callers open this screen with Companion.show(fragmentManager,
     * bundle).
     */
    public static final Launcher Companion = new Launcher(null);
    /**
     * Root view built in onCreateView. getView returns it, so every findCachedView lookup searches
     * inside it.
     */
    public PaymentDialogLayout dialogBackgroundView;
    /**
     * Maps view ids to found Views; it is created lazily on the first lookup and emptied when the
     * view is destroyed.
     */
    private HashMap viewCache;

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Creates a fresh fragment on each call, attaches the bundle as its arguments and adds it
         * into R.id.fragment_container.
         */
        public final void show(FragmentManager fragmentManager, Bundle bundle) {
            Fragment transactionHistoryFragment = new TransactionHistoryFragment();
            transactionHistoryFragment.setArguments(bundle);
            FragmentUtil.addFragment(fragmentManager, transactionHistoryFragment, R.id.fragment_container, false);
        }
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    // Looks a view up in the fragment's view and caches it by id.
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            // There is no root before onCreateView or after the view is destroyed, so null is
            // returned and nothing is cached.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The list starts empty on a fresh fragment, so here it holds just the helper's pending
        // items; three pending items give a three-row list.
        this.transactions.addAll(ApplicationInitHelper.Companion.getInstance().getPendingItems());
        // When the list is empty, the no-transactions text is shown and the list container
        // removed; otherwise the reverse happens.
        if (this.transactions.isEmpty()) {
            TextView textView = (TextView) findCachedView(R.id.no_txn_textview);
            // The hidden view takes no space.
            textView.setVisibility(View.VISIBLE);
            LinearLayout linearLayout = (LinearLayout) findCachedView(R.id.txn_view);
            linearLayout.setVisibility(View.GONE);
        } else {
            TextView textView2 = (TextView) findCachedView(R.id.no_txn_textview);
            textView2.setVisibility(View.GONE);
            LinearLayout linearLayout2 = (LinearLayout) findCachedView(R.id.txn_view);
            linearLayout2.setVisibility(View.VISIBLE);
            ((RecyclerView) findCachedView(R.id.recyclerview)).setHasFixedSize(true);
            RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.recyclerview);
            Context requireContext = requireContext();
            recyclerView.setAdapter(new TransactionHistoryAdapter(requireContext, this.transactions));
            RecyclerView recyclerView2 = (RecyclerView) findCachedView(R.id.recyclerview);
            Context requireContext2 = requireContext();
            recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext2));
            RecyclerView recyclerView3 = (RecyclerView) findCachedView(R.id.recyclerview);
            Context requireContext3 = requireContext();
            recyclerView3.addItemDecoration(new DividerItemDecoration(requireContext3));
        }
        ((MaterialButton) findCachedView(R.id.payment_dialog_finish_button)).setOnClickListener(new FragmentFinishListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the cached references means a recreated view gets fresh lookups instead of
        // stale, destroyed views.
        _$_clearFindViewByIdCache();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // The root is built in code from the context, and the container passed in is not used.
        this.dialogBackgroundView = new PaymentDialogLayout(getContext());
        PaymentDialogLayout paymentDialogLayout = this.dialogBackgroundView;
        paymentDialogLayout.addLayout(R.layout.enquiry_success_layout);
        PaymentDialogLayout paymentDialogLayout2 = this.dialogBackgroundView;
        FrameLayout whiteBackgroundLayout = paymentDialogLayout2.getWhiteBackgroundLayout();
        whiteBackgroundLayout.setVisibility(View.VISIBLE);
        PaymentDialogLayout paymentDialogLayout3 = this.dialogBackgroundView;
        TextView textView = (TextView) paymentDialogLayout3.findViewById(R.id.title_textview);
        textView.setText(getString(R.string.transaction_history_title));
        PaymentDialogLayout paymentDialogLayout4 = this.dialogBackgroundView;
        TextView textView2 = (TextView) paymentDialogLayout4.findViewById(R.id.right_title_textview);
        // The right side of the header shows the helper's current amount, formatted by
        // FormatUtils.formatHkdAmount and drawn in dark grey.
        textView2.setText(FormatUtils.formatHkdAmount(ApplicationInitHelper.Companion.getInstance().getAmount()));
        PaymentDialogLayout paymentDialogLayout5 = this.dialogBackgroundView;
        TextView textView3 = (TextView) paymentDialogLayout5.findViewById(R.id.right_title_textview);
        Context requireContext = requireContext();
        textView3.setTextColor(requireContext.getResources().getColor(R.color.dark_grey_text_color));
        return this.dialogBackgroundView;
    }

    /**
     * Initialized at construction, before any lifecycle callback, so onActivityCreated can append
     * to it without a null check.
     */
    private ArrayList<TxnHistoryItem> transactions = new ArrayList<>();
}
