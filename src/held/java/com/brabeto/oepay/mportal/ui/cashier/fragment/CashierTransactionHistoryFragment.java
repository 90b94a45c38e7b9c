/*
 * Shows a cashier's transaction history as a list that can be pulled to refresh and is loaded page
 * by page. bindViews looks up the swipe-refresh layout, the list and two state text views.
 * setupViewModel takes the view model from a ViewModelProvider built on this fragment. setupViews
 * then wires the refresh listener and the list, in that order. Both wiring steps read fields that
 * only bindViews assigns, so bindViews must run first; if it has not, each unset field throws
 * UninitializedPropertyAccessException naming that field. Helper listener classes in this package
 * reach the private view model through the static getViewModel.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.misc.list.DividerItemDecoration;
import com.brabeto.oepay.mportal.misc.list.EndlessScrollListener;
import com.brabeto.oepay.mportal.animation.CashierTransactionAdapter;
import com.brabeto.oepay.mportal.presentation.cashier.viewmodel.CashierTransactionHistoryViewModel;

import java.util.HashMap;

public final class CashierTransactionHistoryFragment extends BaseCashierFragment {

   private LinearLayoutManager linearLayoutManager;
   private CashierTransactionAdapter transactionAdapter;
   private RecyclerView recyclerView;
   private SwipeRefreshLayout swipeRefreshLayout;
   private EndlessScrollListener scrollListener;
   private TextView emptyStateView;
   private TextView loadingStateView;
   /**
    * Assigned only in setupViewModel and read by helper classes through getViewModel.
    */
   private CashierTransactionHistoryViewModel viewModel;
   private HashMap viewCache;
   public static final CashierTransactionHistoryFragment.Companion COMPANION = new CashierTransactionHistoryFragment.Companion(null);


   /**
    * Builds the adapter, attaches it and its listeners, sets a LinearLayoutManager, adds a divider
    * and registers the pagination listener. requireContext throws IllegalStateException if the
    * fragment is not attached.
    */
   private final void setupRecyclerView() {
      this.transactionAdapter = new CashierTransactionAdapter();
      CashierTransactionAdapter adapter = this.transactionAdapter;
      if(adapter == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mCashierTransactionAdapter");
      }

      adapter.setCutoffTime(0, 0, 0);
      adapter = this.transactionAdapter;
      if(adapter == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mCashierTransactionAdapter");
      }

      // The data-changed listener sends the inverse of the adapter's empty state into the view
      // model's enabled flag, so an empty list yields false and a non-empty one true.
      adapter.setDataChangedListener(new TransactionSelectionListener(this));
      adapter = this.transactionAdapter;
      if(adapter == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mCashierTransactionAdapter");
      }

      adapter.setItemClickListener(new TransactionObjectListenerStub());
      RecyclerView recycler = this.recyclerView;
      if(recycler == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
      }

      adapter = this.transactionAdapter;
      if(adapter == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mCashierTransactionAdapter");
      }

      recycler.setAdapter(adapter);
      Context context = this.requireContext();
      this.linearLayoutManager = new LinearLayoutManager(context);
      recycler = this.recyclerView;
      if(recycler == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
      }

      LinearLayoutManager layoutManager = this.linearLayoutManager;
      if(layoutManager == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mLinearLayoutManager");
      }

      recycler.setLayoutManager(layoutManager);
      context = this.requireContext();
      layoutManager = this.linearLayoutManager;
      if(layoutManager == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mLinearLayoutManager");
      }

      int orientation = layoutManager.K();
      // The divider is built from the same layout manager the list uses, so both rely on one
      // instance.
      DividerItemDecoration decoration = new DividerItemDecoration(context, orientation, false);
      recycler = this.recyclerView;
      if(recycler == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
      }

      recycler.a(decoration);
      layoutManager = this.linearLayoutManager;
      if(layoutManager == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mLinearLayoutManager");
      }

      // The pagination listener gets that same layout manager instance, the one set on the list
      // above.
      this.scrollListener = new TransactionPaginationListener(this, layoutManager);
      // recycler still holds the reference checked before the decoration was added.
      // addOnScrollListener adds rather than replaces, so running this method twice on one list
      // would register two pagination listeners.
      recycler.addOnScrollListener(this.scrollListener);
   }

   /**
    * Pulling the list down calls a SwipeRefreshListener bound to this fragment; the layout must
    * already have been bound.
    */
   private final void setupRefresh() {
      SwipeRefreshLayout refreshLayout = this.swipeRefreshLayout;
      if(refreshLayout == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mSwipeRefreshLayout");
      }

      refreshLayout.setOnRefreshListener(new SwipeRefreshListener(this));
   }

   /**
    * Static so that listener classes in this package can read the private field. It throws if
    * setupViewModel has not run yet rather than returning null.
    */
   public static final CashierTransactionHistoryViewModel getViewModel(CashierTransactionHistoryFragment fragment) {
      CashierTransactionHistoryViewModel model = fragment.viewModel;
      if(model == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
      }

      return model;
   }

   /**
    * Adds no observers of its own and only runs the base version.
    */
   @Override
   protected void observeViewModel() {
      super.observeViewModel();
   }

   @Override
   protected void setupViewModel() {
      super.setupViewModel();
      // The provider is built on this fragment, so the model lives in the fragment's own store
      // rather than the activity's.
      androidx.lifecycle.ViewModel model = new androidx.lifecycle.ViewModelProvider(this).a(CashierTransactionHistoryViewModel.class);
      // Kotlin's Intrinsics throws a NullPointerException carrying this expression text if the
      // provider returns null.
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).…oryViewModel::class.java)");
      this.viewModel = (CashierTransactionHistoryViewModel)model;
   }

   @Override
   protected void setupViews() {
      // Base setup runs first, then the refresh listener, then the list.
      super.setupViews();
      this.setupRefresh();
      this.setupRecyclerView();
   }

   @Override
   protected void bindViews(View view) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
      super.bindViews(view);
      // findViewById returns null for an id missing from the layout. The check right after turns
      // that into an immediate exception, and a view of the wrong type fails at the cast.
      View found = view.findViewById(R.id.swiperefreshlayout);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.swiperefreshlayout)");
      this.swipeRefreshLayout = (SwipeRefreshLayout)found;
      found = view.findViewById(R.id.recyclerview);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.recyclerview)");
      this.recyclerView = (RecyclerView)found;
      found = view.findViewById(R.id.textview_empty_state);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.textview_empty_state)");
      this.emptyStateView = (TextView)found;
      // The id must match the layout resource exactly as spelled here.
      found = view.findViewById(R.id.textview_loading_statae);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.textview_loading_statae)");
      this.loadingStateView = (TextView)found;
   }

   /**
    * Clears only this class's own map. It does not call super, so the base class's separate
    * private map is not cleared by it.
    */
   @Override
   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if(cache != null) {
         cache.clear();
      }

   }

   @Override
   protected int getLayoutId() {
      return R.layout.fragment_cashier_transaction;
   }

   @Override
   public String getScreenName() {
      return "CashierTransactionHistoryFragment";
   }

   /**
    * super.onDestroyView already reaches this override through dispatch, so clearViewCache runs
    * twice; the second call finds the map already empty.
    */
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   /**
    * Returns the resource id of the title string, not a count of items, so callers receive that
    * id.
    */
   @Override
   public int getItemCount() {
      return R.string.cashier_transaction_title;
   }

   /**
    * Holds no members. Its public constructor takes a marker argument and only delegates to the
    * private one.
    */
   public static final class Companion {

      private Companion() {}

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }
   }
}
