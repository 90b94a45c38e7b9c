/*
 * Shows merchant fee information in a RecyclerView, with a progress bar while data loads. The
 * base-class hooks split the work between them. initViewModel gets the view model shared at
 * activity scope and starts a fee load, and bindViews looks up the two views. setupViews attaches
 * the public adapter field and a vertical layout manager. observeViewModel wires three observers
 * that feed fee data to the adapter, toggle the loading views and show errors. The static access
 * helpers let those observers reach the private fields.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OwnerAchMerchantFeeFragment extends BaseFragment {
  /**
   * Returned as the screen name to the base class.
   */
  private final String tag = "OwnerAchMerchantFeeFragment";

  private OwnerAchHistoryViewModel viewModel;
  private RecyclerView recyclerView;

  public MerchantFeeAdapter adapter;
  private ProgressBar progressBar;

  private HashMap viewCache25;

  public static final ProgressBar access$getProgressBar$p(OwnerAchMerchantFeeFragment fragment) {
    return fragment.progressBar;
  }

  public static final RecyclerView access$getRecyclerView$p(OwnerAchMerchantFeeFragment fragment) {
    return fragment.recyclerView;
  }

  @Override
  public String getScreenName() {
    return tag;
  }

  @Override
  protected void observeViewModel() {
    super.observeViewModel();
    // Each observer is tied to the view lifecycle, so it stops when the view is destroyed and a
    // recreated view registers fresh observers.
    viewModel.getMerchantFeeInfo()
        .observe(getViewLifecycleOwner(), new MerchantFeeListObserver(this));
    viewModel.getTransferInProgress().observe(getViewLifecycleOwner(), new LoadingStateObserver(this));
    viewModel.getLoadError().observe(getViewLifecycleOwner(), new FragmentErrorObserver(this));
  }

  @Override
  protected void initViewModel() {
    super.initViewModel();
    // Using the activity as the store owner gives every fragment of that activity the same
    // OwnerAchHistoryViewModel. requireActivity throws if the fragment is not attached.
    ViewModel model =
        new ViewModelProvider(requireActivity(), getViewModelFactory()).get(
            OwnerAchHistoryViewModel.class);
    viewModel = (OwnerAchHistoryViewModel)model;
    // Runs on every initViewModel call, even when the shared model already holds results.
    viewModel.loadFeeInfo();
  }

  @Override
  protected void setupViews() {
    super.setupViews();
    // recyclerView must already be set by bindViews, otherwise it is null here. The adapter field
    // must also be assigned before this runs.
    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(new LinearLayoutManager(
        requireContext(), LinearLayoutManager.VERTICAL, false));
  }

  public final MerchantFeeAdapter getAdapter() {
    return adapter;
  }

  public static final void access$showError(OwnerAchMerchantFeeFragment fragment, ApplicationError error) {
    fragment.showError(error);
  }

  @Override
  protected void bindViews(View view) {
    super.bindViews(view);
    // The casts expect these layout ids to be a ProgressBar and a RecyclerView. A view of another
    // type fails with ClassCastException, and a missing id leaves the field null.
    View found = view.findViewById(R.id.progressbar);
    this.progressBar = (ProgressBar)found;
    found = view.findViewById(R.id.recyclerview);
    this.recyclerView = (RecyclerView)found;
  }

  @Override
  public void clearViewCache() {
    HashMap cache = this.viewCache25;
    if (cache != null) {
      cache.clear();
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_owner_ach_merchant_fee;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the cache after the base class tears down the view, so no cached views outlive it.
    clearViewCache();
  }

  /**
   * Companion that offers create(). The marker constructor lets it be built while the no-argument
   * constructor stays private.
   */
  public static final OwnerAchMerchantFeeFragment.Factory Companion = new OwnerAchMerchantFeeFragment.Factory((DefaultConstructorMarker)null);

  public static final class Factory {
    /**
     * Returns a new fragment with no arguments on each call.
     */
    public final OwnerAchMerchantFeeFragment create() {
      return new OwnerAchMerchantFeeFragment();
    }

    private Factory() {
    }

    public Factory(DefaultConstructorMarker marker) {
      this();
    }
  }
}
