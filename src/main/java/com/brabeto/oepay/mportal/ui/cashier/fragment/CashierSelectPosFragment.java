/*
 * Shows the cashier's POS terminals in a pull-to-refresh list and reports progress to the hosting
 * activity through FragmentListener. bindViews looks up the progress bar, list and refresh layout.
 * setupViews builds the adapter and wires it and the refresh listener onto those views.
 * initViewModel obtains CashierPosViewModel and starts loadCashierPos, and observeViewModel
 * connects the view model's POS list, loading, error and canProceed data to small observer
 * classes. Those observers and the click listener reach private state only through the static
 * access$ methods. Tapping a POS asks the view model for that POS's detail, and the QR menu item
 * asks the host to start a scan.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.animation.PosListAdapter;
import com.brabeto.oepay.mportal.cashier.viewmodel.CashierPosViewModel;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CashierSelectPosFragment extends BaseFragment {
    /**
     * Static holder whose newInstance is the way callers create this fragment.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private HashMap _$_findViewCache;
    /**
     * The host activity, cast in onAttach; it stays null until then, so every use checks for null
     * before calling it.
     */
    private FragmentListener listener;
    /**
     * These fields stay null until bindViews, setupViews or initViewModel assign them, and each
     * read through the accessors below throws UninitializedPropertyAccessException while the field
     * is still null.
     */
    private PosListAdapter mAdapter;
    private ProgressBar mLoadingProgressBar;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private CashierPosViewModel mViewModel;

    public interface FragmentListener {
        void onPosListLoaded();

        void onQrScanRequested();
    }

    @Override
    public void clearViewCache() {
        // The cache map may not exist yet, so it is cleared only when non-null.
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cashier_select_pos;
    }

    @Override
    public String getScreenName() {
        return "CashierSelectPosFragment";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the view is destroyed, so no lookups survive into the next
        // view created for this fragment.
        clearViewCache();
    }

    /**
     * Static accessor for same-package observers; if setupViews has not run yet, it throws instead
     * of returning null. The throw null after the Intrinsics call is never reached because that
     * call always throws.
     */
    public static final PosListAdapter access$getMAdapter$p(CashierSelectPosFragment cashierSelectPosFragment) {
        PosListAdapter posListAdapter = cashierSelectPosFragment.mAdapter;
        if (posListAdapter != null) {
            return posListAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        throw null;
    }

    /**
     * Unlike the other accessors, this one may return null (before onAttach), so callers must
     * null-check the result.
     */
    public static final FragmentListener access$getListener$p(CashierSelectPosFragment cashierSelectPosFragment) {
        return cashierSelectPosFragment.listener;
    }

    public static final ProgressBar access$getMLoadingProgressBar$p(CashierSelectPosFragment cashierSelectPosFragment) {
        ProgressBar progressBar = cashierSelectPosFragment.mLoadingProgressBar;
        if (progressBar != null) {
            return progressBar;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mLoadingProgressBar");
        throw null;
    }

    public static final SwipeRefreshLayout access$getMSwipeRefreshLayout$p(CashierSelectPosFragment cashierSelectPosFragment) {
        SwipeRefreshLayout swipeRefreshLayout = cashierSelectPosFragment.mSwipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            return swipeRefreshLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mSwipeRefreshLayout");
        throw null;
    }

    public static final CashierPosViewModel access$getMViewModel$p(CashierSelectPosFragment cashierSelectPosFragment) {
        CashierPosViewModel cashierPosViewModel = cashierSelectPosFragment.mViewModel;
        if (cashierPosViewModel != null) {
            return cashierPosViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        throw null;
    }

    /**
     * Exposes the fragment's showError to SelectPosErrorObserver, which has no direct access to
     * it.
     */
    public static final void access$showError(CashierSelectPosFragment cashierSelectPosFragment, ApplicationError applicationError) {
        cashierSelectPosFragment.showError(applicationError);
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        CashierPosViewModel cashierPosViewModel = this.mViewModel;
        if (cashierPosViewModel != null) {
            // Each emitted POS list replaces the adapter's list and redraws it.
            cashierPosViewModel.getPosList().observe(getViewLifecycleOwner(), new PosListObserver(this));
            CashierPosViewModel cashierPosViewModel2 = this.mViewModel;
            if (cashierPosViewModel2 != null) {
                // The loading value feeds SelectPosLoadingObserver (the progress bar). The
                // canProceed value feeds PosListReadyObserver, which notifies the host when it
                // becomes true.
                cashierPosViewModel2.getLoading().observe(getViewLifecycleOwner(), new SelectPosLoadingObserver(this));
                CashierPosViewModel cashierPosViewModel3 = this.mViewModel;
                if (cashierPosViewModel3 != null) {
                    // Non-null errors are passed to showError through access$showError.
                    cashierPosViewModel3.getError().observe(getViewLifecycleOwner(), new SelectPosErrorObserver(this));
                    CashierPosViewModel cashierPosViewModel4 = this.mViewModel;
                    if (cashierPosViewModel4 != null) {
                        cashierPosViewModel4.getCanProceed().observe(getViewLifecycleOwner(), new PosListReadyObserver(this));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // With this fragment as owner, ViewModelProvider returns the existing CashierPosViewModel
        // if one is already stored. loadCashierPos is still called every time this method runs.
        ViewModel viewModel = new ViewModelProvider(this, getViewModelFactory()).get(CashierPosViewModel.class);
        // Throws IllegalStateException if the provider returns null, before the cast.
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(this, …PosViewModel::class.java)");
        this.mViewModel = (CashierPosViewModel) viewModel;
        CashierPosViewModel cashierPosViewModel = this.mViewModel;
        if (cashierPosViewModel != null) {
            cashierPosViewModel.loadCashierPos();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // A new adapter is created on every call and then given its header title and click
        // listener before it is attached to the list.
        this.mAdapter = new PosListAdapter();
        PosListAdapter posListAdapter = this.mAdapter;
        if (posListAdapter != null) {
            posListAdapter.setTitle(getString(R.string.cashier_select_pos_pos_list_header));
            PosListAdapter posListAdapter2 = this.mAdapter;
            if (posListAdapter2 != null) {
                // A POS click makes PosSelectionListener call loadPosDetail on the view model with
                // that POS's id.
                posListAdapter2.setPosClickListener(new PosSelectionListener(this));
                // mRecyclerView and mSwipeRefreshLayout must already be set by bindViews, or the
                // checks below throw UninitializedPropertyAccessException.
                RecyclerView recyclerView = this.mRecyclerView;
                if (recyclerView != null) {
                    PosListAdapter posListAdapter3 = this.mAdapter;
                    if (posListAdapter3 != null) {
                        recyclerView.setAdapter(posListAdapter3);
                        RecyclerView recyclerView2 = this.mRecyclerView;
                        if (recyclerView2 != null) {
                            recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext()));
                            RecyclerView recyclerView3 = this.mRecyclerView;
                            if (recyclerView3 != null) {
                                // The value 1 is DividerItemDecoration.VERTICAL, so a divider is
                                // drawn between the rows of this vertical list.
                                recyclerView3.addItemDecoration(new DividerItemDecoration(requireContext(), 1));
                                SwipeRefreshLayout swipeRefreshLayout = this.mSwipeRefreshLayout;
                                if (swipeRefreshLayout != null) {
                                    // The refresh spinner started by this gesture is turned off by
                                    // SelectPosLoadingObserver once the loading value becomes
                                    // false.
                                    swipeRefreshLayout.setOnRefreshListener(new CashierSwipeRefreshListener(this));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mSwipeRefreshLayout");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mRecyclerView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // super.onAttach runs before the cast, so a host that does not implement FragmentListener
        // fails only after the base attach work is done.
        super.onAttach(context);
        try {
            // The host context must implement FragmentListener. Otherwise the ClassCastException
            // is rethrown with the context's toString followed by " must implement
            // FragmentListener".
            this.listener = (FragmentListener) context;
        } catch (ClassCastException e) {
            StringBuilder sb = new StringBuilder();
            sb.append(context);
            sb.append(" must implement FragmentListener");
            throw new ClassCastException(sb.toString());
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without this call, the framework never calls onCreateOptionsMenu or
        // onOptionsItemSelected on this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkParameterIsNotNull(menu, "menu");
        Intrinsics.checkParameterIsNotNull(menuInflater, "inflater");
        // The inflated menu provides item_qr_scanner, which onOptionsItemSelected handles.
        menuInflater.inflate(R.menu.menu_cashier_sign_in, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkParameterIsNotNull(menuItem, "item");
        // Any item other than the QR scanner goes to the base class and returns its result.
        if (menuItem.getItemId() != R.id.item_qr_scanner) {
            return super.onOptionsItemSelected(menuItem);
        }
        FragmentListener fragmentListener = this.listener;
        if (fragmentListener != null) {
            fragmentListener.onQrScanRequested();
        }
        // The QR item counts as handled even when no listener is attached.
        return true;
    }

    @Override
    protected void bindViews(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.bindViews(view);
        // Each lookup is checked for null, so a layout that lacks one of these ids fails here with
        // IllegalStateException instead of later with a NullPointerException.
        View findViewById = view.findViewById(R.id.progressbar_loading);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.progressbar_loading)");
        this.mLoadingProgressBar = (ProgressBar) findViewById;
        View findViewById2 = view.findViewById(R.id.recyclerview);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "view.findViewById(R.id.recyclerview)");
        this.mRecyclerView = (RecyclerView) findViewById2;
        View findViewById3 = view.findViewById(R.id.swiperefreshlayout);
        Intrinsics.checkExpressionValueIsNotNull(findViewById3, "view.findViewById(R.id.swiperefreshlayout)");
        this.mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById3;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Creates the fragment with no arguments bundle, so the fragment depends only on its view
         * model for data.
         */
        public final CashierSelectPosFragment newInstance() {
            return new CashierSelectPosFragment();
        }

        /**
         * The marker parameter is ignored; this constructor only delegates to the private one and
         * is what the static Companion field uses.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
