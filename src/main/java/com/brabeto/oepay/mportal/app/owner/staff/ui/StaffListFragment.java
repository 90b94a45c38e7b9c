/*
 * Displays the merchant's staff and lets the owner refresh, search and remove entries. setupViews
 * builds the adapter and swipe listener, then requests the list; the request's success and error
 * callbacks stop the spinner and either fill the adapter or show the error. Long-pressing an entry
 * opens a confirmation dialog whose positive button sends a delete request under a progress
 * dialog, and on success the entry is removed from the adapter locally. Search, taps and add-staff
 * requests go to the host activity, which must implement FragmentListener, and are skipped once
 * the fragment has detached.
 */
package com.brabeto.oepay.mportal.app.owner.staff.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.pojo.merchant.StaffInfoVo;
import com.brabeto.mpcore.pojo.merchant.StaffInfoVoList;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.misc.list.DividerItemDecoration;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;
import com.brabeto.oepay.mportal.ui.view.LoadingView;
import com.brabeto.oepay.mportal.ui.view.MessageView;
import com.brabeto.oepay.mportal.achstatus.history.OwnerStaffAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * Shows the staff list with pull-to-refresh, search and staff removal.
 */
public final class StaffListFragment extends BaseFragment implements LoadingView, MessageView {

  public static final Companion Companion = new Companion();

  private LinearLayoutManager linearLayoutManager;
  /**
   * Created in setupRecyclerView; the load and delete callbacks reach it through getStaffAdapter,
   * so it must exist before any request is sent.
   */
  private OwnerStaffAdapter staffAdapter;

  private RecyclerView recyclerView;
  private SwipeRefreshLayout swipeRefreshLayout;
  private ImageView emptyStateImageView;
  private TextView emptyStateTextView;

  /**
   * Set from the host activity in onAttach and cleared in onDetach, and every use checks it for
   * null.
   */
  private FragmentListener listener;

  private final String tag = "StaffListFragment";

  // Called to do initial creation of a fragment.  This is called after onAttach and
  // before onCreateView.
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this call the fragment's onCreateOptionsMenu is not invoked and the search action
    // never appears.
    setHasOptionsMenu(true);
  }

  // Called to ask the fragment to inflate the menu items.
  // This is only called once, the first time the options menu is displayed.
  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_search, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  protected void setupViews() {
    super.setupViews();
    setupRecyclerView();
    setupSwipeRefresh();
    // Loading runs last because its success callback fills the adapter created by
    // setupRecyclerView.
    loadStaffList();
  }

  @Override
  public String getScreenName() {
    return tag;
  }

  // Called when the the item in the Options Menu has been selected.
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean result = false;
    // Only the search item is handled; it is reported as consumed even when no listener is
    // attached, and every other item returns false.
    switch (item.getItemId()) {
      case R.id.action_search:
        if(listener != null)
          listener.onSearchClicked();
        result = true;
    }
    return result;
  }

  // Called when this fragment is not associated with its activity.
  @Override
  public void onDetach() {
    super.onDetach();
    listener = null;
  }

  // Called when the fragment's view is being destroyed.
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.clearViewCache();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_staff_list;
  }

  @Override
  protected void bindViews(final View view) {
    super.bindViews(view);
    swipeRefreshLayout = view.findViewById(R.id.swiperefreshlayout);
    recyclerView = view.findViewById(R.id.recyclerview_staff);
    emptyStateImageView = view.findViewById(R.id.imageview_empty_state);
    emptyStateTextView = view.findViewById(R.id.textview_empty_state);
  }

  private void setupRecyclerView() {
    staffAdapter = new OwnerStaffAdapter();
    staffAdapter.setListener(new StaffAdapterCallbacks(this));
    recyclerView.setAdapter(staffAdapter);
    linearLayoutManager = new LinearLayoutManager(getContext());
    recyclerView.setLayoutManager(linearLayoutManager);

    DividerItemDecoration itemDecoration = new DividerItemDecoration(requireContext(),
            linearLayoutManager.getOrientation(), false);

    Drawable divider = ContextCompat.getDrawable(requireContext(), R.drawable.divider_inset);
    // The drawable lookup can return null, in which case the decoration is added without a custom
    // drawable.
    if (divider != null) {
      itemDecoration.setDrawable(divider);
    }

    recyclerView.addItemDecoration(itemDecoration);
  }

  private void setupSwipeRefresh() {
    // Each pull-down calls loadStaffList again through SwipeRefreshListener.
    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshListener(this));
    swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
  }

  //region methods
  // ---------- Methods ----------

  private void loadStaffList() {
    // The spinner is also turned on from code, so the first load looks like a pull; both callbacks
    // turn it off.
    swipeRefreshLayout.setRefreshing(true);
    ServiceLocator.getInstance().getMerchantApiManager().getStaffList(new StaffListLoadCallback(this),
            new StaffListErrorCallback(this));
  }

  private void showStaffList(StaffInfoVoList list) {
    // resultList drives both the adapter and the visibility below: an empty list shows the
    // empty-state image and text and hides the RecyclerView, while a list of three entries does
    // the reverse.
    List<StaffInfoVo> resultList = list.getResultList();
    staffAdapter.setStaffList(resultList);

    // show either empty state or recycler view
    emptyStateTextView.setVisibility(resultList.isEmpty() ? View.VISIBLE : View.GONE);
    emptyStateImageView.setVisibility(resultList.isEmpty() ? View.VISIBLE : View.GONE);
    recyclerView.setVisibility(resultList.isEmpty() ? View.GONE : View.VISIBLE);
  }

  /**
   * Opens a dialog titled with the remove-staff string and showing the member's display name; its
   * positive button runs DeleteConfirmAction, which calls performDelete, and a cancel button is
   * labelled with the general cancel string.
   */
  private void confirmRemove(StaffInfoVo staffInfoVo) {
    // the last two arguments are the default-argument mask and marker
    DialogFactory.DefaultArgs.createBasicDialog$default(getDialogManager(),
            null,
            Integer.valueOf(R.string.owner_staff_management_remove_staff_dialog_title),
            staffInfoVo.getDisplayName(),
            null,
            null,
            Integer.valueOf(R.string.owner_staff_management_remove_staff_dialog_positive),
            new DeleteConfirmAction(this, staffInfoVo),
            null,
            Integer.valueOf(R.string.general_cancel),
            null, null, null, null,
            false, false, false,
            null, null,
            false,
            523929, null);
  }

  private void deleteStaff2(StaffInfoVo staffInfoVo) {
    // The progress dialog stays until either delete callback calls refreshData, which dismisses
    // it.
    showProgressDialog(false);
    // The request sends only the user id, but the success callback also receives the whole object
    // so it can remove that exact entry from the adapter.
    ServiceLocator.getInstance().getMerchantApiManager()
            .deleteStaff(staffInfoVo.getUserId(), new DeleteStaffCallback(this, staffInfoVo),
                    new DeleteStaffErrorCallback(this));
  }
  //endregion


  @Override
  public void showMessage(String message) {
    staffAdapter.setKeyword(message);
  }

  @Override
  public void showLoading() {
    if(listener != null) {
      listener.onAddStaffRequested();
    }
  }

  @Override
  public boolean isLoading() {
    return true;
  }

  public interface FragmentListener {
    void onSearchClicked();
    void onAddStaffRequested();
    void onStaffSelected(StaffInfoVo contactVo);
  }

  @Override
  public int getPageIndex() {
    return R.drawable.ic_vector_add;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The cast is checked at attach time, so a host that does not implement FragmentListener fails
    // immediately, with a message naming the activity, instead of at the first callback.
    try {
      listener = (FragmentListener) getActivity();
    } catch (ClassCastException e) {
      throw new ClassCastException(getActivity().toString() + " must implement FragmentListener");
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public final StaffListFragment newInstance() {
      return new StaffListFragment();
    }
  }

  // Accessors used by the callback classes of this package.

  public static final void refreshData(StaffListFragment fragment) {
    // Only dismisses the progress dialog opened by deleteStaff2; the list is not reloaded.
    fragment.dismissProgressDialog();
  }

  public static final FragmentListener getListener(StaffListFragment fragment) {
    return fragment.listener;
  }

  public static final void refreshStaffList(StaffListFragment fragment) {
    fragment.loadStaffList();
  }

  public static final OwnerStaffAdapter getStaffAdapter(StaffListFragment fragment) {
    return fragment.staffAdapter;
  }

  public static final SwipeRefreshLayout getSwipeRefreshLayout(StaffListFragment fragment) {
    return fragment.swipeRefreshLayout;
  }

  public static final void showError(StaffListFragment fragment, ApplicationError error) {
    fragment.showError(error);
  }

  public static final void onRemoveClick(StaffListFragment fragment, StaffInfoVo staffInfoVo) {
    // Reached from StaffAdapterCallbacks on a long press; nothing is deleted until the dialog is
    // confirmed.
    fragment.confirmRemove(staffInfoVo);
  }

  public static final void handleStaffList(StaffListFragment fragment, StaffInfoVoList list) {
    fragment.showStaffList(list);
  }

  public static final void performDelete(StaffListFragment fragment, StaffInfoVo staffInfoVo) {
    fragment.deleteStaff2(staffInfoVo);
  }

  private HashMap viewCache37;

  @Override
  public void clearViewCache() {
    HashMap hashMap = this.viewCache37;
    // The map may never have been created, so clearing is skipped when it is null.
    if (hashMap != null) {
      hashMap.clear();
    }
  }

}
