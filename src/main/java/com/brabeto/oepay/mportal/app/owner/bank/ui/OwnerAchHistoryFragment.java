/*
 * Shows the owner's ACH transaction history as a paged RecyclerView list with a loading progress
 * bar. Its base-fragment hooks bind the two views, fetch the view model from an activity-scoped
 * ViewModelProvider, build the adapter and divider, and register three observers on the view
 * lifecycle. observeViewModel dereferences viewModel, so initViewModel must run before it, and
 * setupViews needs the bound RecyclerView and the injected resolver. Observer classes in the
 * package read private fields through the static access methods.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.misc.list.DividerItemDecoration;
import com.brabeto.oepay.mportal.achstatus.AchTransactionStatusStyleResolver;
import com.brabeto.oepay.mportal.achstatus.history.AchTransactionListAdapter;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Ach history fragment
 */
public final class OwnerAchHistoryFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);

    /**
     * Public so the members injector can assign it; setupViews passes it to the adapter, so
     * injection must come first.
     */
    public AchTransactionStatusStyleResolver transactionStatusViewStyleResolver;

    private AchTransactionListAdapter achTransactionAdapter;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView recyclerView;
    private ProgressBar loadingProgressBar;
    private OwnerAchHistoryViewModel viewModel;

    private HashMap viewCache27;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_owner_ach_history;
    }

    @Override
    public String getScreenName() {
        return "OwnerAchHistoryFragment";
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        // The casts assume these ids name a RecyclerView and a ProgressBar in the layout; another
        // widget type throws ClassCastException, and a missing id leaves the field null until
        // setupViews dereferences it.
        View found = view.findViewById(R.id.recyclerview);
        this.recyclerView = (RecyclerView)found;
        found = view.findViewById(R.id.progressbar_loading);
        this.loadingProgressBar = (ProgressBar)found;
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        OwnerAchHistoryViewModel model = this.viewModel;
        // Observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed and a recreated view registers fresh ones without doubling up.
        model.getTransactionList().observe(this.getViewLifecycleOwner(), new TransactionListObserver(this));
        model = this.viewModel;
        model.getLoadingState().observe(this.getViewLifecycleOwner(), new LoadingObserver(this));
        model = this.viewModel;
        model.getTransactionError().observe(this.getViewLifecycleOwner(), new TransactionErrorObserver(this));
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Scoping to the activity means fragments of the same activity that ask for this class
        // share one instance, and it survives this fragment's view being recreated.
        ViewModel model = (new ViewModelProvider(this.requireActivity(), this.getViewModelFactory())).get(OwnerAchHistoryViewModel.class);
        this.viewModel = (OwnerAchHistoryViewModel)model;
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        AchTransactionStatusStyleResolver resolver = this.transactionStatusViewStyleResolver;
        this.achTransactionAdapter = new AchTransactionListAdapter(resolver);
        Context context = this.requireContext();
        this.linearLayoutManager = new LinearLayoutManager(context);
        RecyclerView list = this.recyclerView;
        AchTransactionListAdapter adapter = this.achTransactionAdapter;
        list.setAdapter(adapter);
        LinearLayoutManager layoutManager = this.linearLayoutManager;
        list.setLayoutManager(layoutManager);
        Context listContext = list.getContext();
        LinearLayoutManager dividerLayoutManager = this.linearLayoutManager;
        // The divider takes the layout manager's orientation, vertical here since
        // LinearLayoutManager defaults to it.
        DividerItemDecoration divider = new DividerItemDecoration(listContext, dividerLayoutManager.getOrientation(), false);
        Drawable dividerDrawable = ContextCompat.getDrawable(this.requireContext(), R.drawable.divider_inset);
        // ContextCompat.getDrawable may return null, in which case the divider is added without
        // the inset drawable being set.
        if (dividerDrawable != null) {
            divider.setDrawable(dividerDrawable);
        }

        list.addItemDecoration(divider);
    }

    /**
     * A null map means nothing was ever cached, so there is nothing to clear.
     */
    @Override
    public void clearViewCache() {
        if (this.viewCache27 != null) {
            this.viewCache27.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * Static accessors let the package's observer classes read private state; each returns null
     * until the matching hook has assigned the field.
     */
    public static final AchTransactionListAdapter access$getAchTransactionAdapter$p(OwnerAchHistoryFragment $this) {
        return $this.achTransactionAdapter;
    }

    public static final ProgressBar access$getLoadingProgressBar$p(OwnerAchHistoryFragment $this) {
        return $this.loadingProgressBar;
    }

    public static final void access$showError(OwnerAchHistoryFragment $this, ApplicationError error) {
        $this.showError(error);
    }

    public static final OwnerAchHistoryViewModel access$getViewModel$p(OwnerAchHistoryFragment $this) {
        return $this.viewModel;
    }

    public OwnerAchHistoryFragment() {
        super();
    }

    public static final class Companion {
        public final OwnerAchHistoryFragment newInstance() {
            return new OwnerAchHistoryFragment();
        }

        private Companion() {}

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
