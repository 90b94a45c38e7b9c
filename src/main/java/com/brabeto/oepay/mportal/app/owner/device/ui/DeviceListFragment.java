/*
 * Shows the account's devices in a RecyclerView with swipe-to-refresh, an empty state and a search
 * menu item, and forwards navigation to the host activity through FragmentListener. initViewModel
 * obtains DeviceViewModel, bindViews finds the views, setupViews builds the list and refresh, and
 * observeViewModel attaches DeviceListObserver to fill the adapter and RefreshStateObserver to
 * stop the spinner. A long press goes to DeviceItemListener, which opens one of the two dialogs
 * here. Confirming the remove dialog passes the device to the view model's registerDevice through
 * RemoveDeviceAction.
 */
package com.brabeto.oepay.mportal.app.owner.device.ui;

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
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brabeto.mpcore.manager.impl.AccountStoreImpl;
import com.brabeto.mpcore.pojo.authenticate.Session;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.account.AccountKeyValueStore;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.devicemanagement.Device;
import com.brabeto.oepay.mportal.devicemanagement.DeviceViewModel;
import com.brabeto.oepay.mportal.deviceadd.DeviceListAdapter;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;
import com.brabeto.oepay.mportal.ui.view.LoadingView;
import com.brabeto.oepay.mportal.ui.view.MessageView;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeviceListFragment extends BaseFragment implements LoadingView, MessageView {
    /**
     * A shared factory whose create returns a new fragment with no arguments.
     */
    public static final DeviceListFragment.Factory Companion = new DeviceListFragment.Factory(null);
    private RecyclerView recyclerView;
    private TextView emptyStateTextView;
    private ImageView emptyStateImageView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayoutManager linearLayoutManager;
    private DeviceListAdapter deviceAdapter;
    /**
     * Holds the attached host. It is set in onAttach and cleared in onDetach, and every use checks
     * it for null.
     */
    private DeviceListFragment.FragmentListener listener;
    private DeviceViewModel viewModel;
    /**
     * Separate from accountManager, though both are set by DeviceListFragmentInjector. accManager
     * serves DeviceItemListener's token check, while accountManager supplies the adapter's token
     * id in setupRecyclerView.
     */
    public AccountKeyValueStore accManager;
    public AccountKeyValueStore accountManager;
    public DateTimeFormatHelper dateTimeParser;
    private HashMap viewCache;
    private final String fragmentTag;

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) this.viewCache.clear();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_list;
    }

    @Override
    public int getPageIndex() {
        return R.drawable.ic_vector_add;
    }

    @Override
    public String getScreenName() {
        return this.fragmentTag;
    }

    @Override
    public boolean isLoading() {
        return true;
    }

    /**
     * Asks the host to open the add-device screen. Nothing happens when no listener is attached.
     */
    @Override
    public void showLoading() {
        DeviceListFragment.FragmentListener fragmentListener = this.listener;
        if (fragmentListener != null) fragmentListener.onAddDevice();

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Hands the text to the adapter as its search text. Null is mapped to the empty string, so the
     * adapter never receives null.
     */
    @Override
    public void showMessage(String message) {
        String text;
        if (message != null) text = message;
        else text = "";

        this.deviceAdapter.setSearchText(text);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * onNavigateToSplash is called before the reference is dropped, so the call still reaches the
     * activity that was attached.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        DeviceListFragment.FragmentListener fragmentListener = this.listener;
        if (fragmentListener != null) fragmentListener.onNavigateToSplash();

        this.listener = null;
    }

    /**
     * The helper observers and listeners read these four fields, so they must be bound before
     * setupViews and observeViewModel use them.
     */
    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        View found = view.findViewById(R.id.recyclerview_device);
        this.recyclerView = (RecyclerView) found;
        found = view.findViewById(R.id.imageview_empty_state);
        this.emptyStateImageView = (ImageView) found;
        found = view.findViewById(R.id.textview_empty_state);
        this.emptyStateTextView = (TextView) found;
        found = view.findViewById(R.id.swiperefreshlayout);
        this.swipeRefreshLayout = (SwipeRefreshLayout) found;
    }

    /**
     * The view model is scoped to the activity through requireActivity, so fragments of the same
     * activity share one DeviceViewModel. An attached activity is required.
     */
    @Override
    protected void initViewModel() {
        super.initViewModel();
        ViewModel model = new ViewModelProvider(this.requireActivity(), this.getViewModelFactory()).get(DeviceViewModel.class);
        this.viewModel = (DeviceViewModel) model;
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        this.setupRecyclerView();
        this.setupSwipeRefresh();
    }

    /**
     * Both observers are tied to the view lifecycle owner, so they stop with the view and are not
     * stacked when the view is recreated. viewModel must already be set by initViewModel.
     */
    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        this.viewModel.getDevices().observe(this.getViewLifecycleOwner(), new DeviceListObserver(this));
        this.viewModel.getSaved().observe(this.getViewLifecycleOwner(), new RefreshStateObserver(this));
    }

    /**
     * The current session and its device token id must be non-null, because the Long is unboxed
     * into a long for the adapter. The divider follows the layout manager's orientation, vertical
     * by default, and uses divider_inset only when that drawable resolves.
     */
    private final void setupRecyclerView() {
        DateTimeFormatHelper parser = this.dateTimeParser;
        AccountStoreImpl accountStore = this.accountManager;
        Session currentSession = accountStore.getCurrentSession();
        Long deviceTokenId = currentSession.getDeviceTokenId();
        long userTokenId = deviceTokenId;
        this.deviceAdapter = new DeviceListAdapter(parser, userTokenId);
        this.deviceAdapter.setListener(new DeviceItemListener(this));
        this.recyclerView.setAdapter(this.deviceAdapter);
        Context context = this.getContext();
        this.linearLayoutManager = new LinearLayoutManager(context);
        this.recyclerView.setLayoutManager(this.linearLayoutManager);
        Context requiredContext = this.requireContext();
        int orientation = this.linearLayoutManager.getOrientation();
        DividerItemDecoration decoration = new DividerItemDecoration(requiredContext, orientation);
        Drawable drawable = ContextCompat.getDrawable(this.requireContext(), R.drawable.divider_inset);
        if (drawable != null) {
            decoration.setDrawable(drawable);
        }

        this.recyclerView.addItemDecoration(decoration);
    }

    /**
     * Each pull calls loadDevices through SwipeRefreshListener. RefreshStateObserver turns the
     * spinner off when saved emits false.
     */
    private final void setupSwipeRefresh() {
        this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshListener(this));
        this.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
    }

    /**
     * Passes the remove-device title and positive label, the device's description, general_cancel
     * and a RemoveDeviceAction bound to this device to the dialog manager's basic dialog.
     */
    private final void showRemoveDeviceDialog(Device device) {
        DialogFactory.DefaultArgs.createBasicDialog$default(this.getDialogManager(), null,
                Integer.valueOf(R.string.owner_device_management_remove_device_dialog_title), device.getDeviceDescription(), null, null,
                Integer.valueOf(R.string.owner_device_management_remove_device_dialog_positive), new RemoveDeviceAction(this, device),
                null, Integer.valueOf(R.string.general_cancel), null, null, null, null, false, false, false, null, null,
                false, 523929, null);
    }

    /**
     * Shows a notify dialog built from the general_error string and the unable-remove content
     * string.
     */
    private final void showUnableRemoveDialog() {
        DialogFactory.DefaultArgs.createNotifyDialog$default(this.getDialogManager(), null, Integer.valueOf(R.string.general_error), null,
                Integer.valueOf(R.string.owner_device_management_remove_device_unable_remove_this_dialog_content), null,
                false, 53, null);
    }

    /**
     * Read by DeviceItemListener to find the current device token id.
     */
    public final AccountKeyValueStore getAccManager() {
        return this.accManager;
    }

    /**
     * The host context must implement FragmentListener. Otherwise the attach fails with a
     * ClassCastException that names the activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DeviceListFragment.FragmentListener fragmentListener;
        try {
            fragmentListener = (DeviceListFragment.FragmentListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(this.getActivity() + " must implement FragmentListener");
        }
        this.listener = fragmentListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setHasOptionsMenu(true);
    }

    /**
     * Only action_search is consumed, and it returns true even when no listener is attached. Any
     * other item returns false and is left to other handlers.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if (item.getItemId() != R.id.action_search) handled = false;
        else {
            DeviceListFragment.FragmentListener fragmentListener = this.listener;
            if (fragmentListener != null) fragmentListener.onSearchClicked();
            handled = true;
        }

        return handled;
    }

    /**
     * These static accessors let the helper classes in this package reach private fields and
     * dialogs. The field getters return null until bindViews, setupViews or initViewModel has set
     * them.
     */
    public static final RecyclerView getRecyclerView(DeviceListFragment fragment) {
        return fragment.recyclerView;
    }

    public static final void openRemoveDeviceDialog(DeviceListFragment fragment, Device device) {
        fragment.showRemoveDeviceDialog(device);
    }

    public static final DeviceListAdapter getDeviceAdapter(DeviceListFragment fragment) {
        return fragment.deviceAdapter;
    }

    public static final ImageView getEmptyStateImageView(DeviceListFragment fragment) {
        return fragment.emptyStateImageView;
    }

    public static final TextView getEmptyStateTextView(DeviceListFragment fragment) {
        return fragment.emptyStateTextView;
    }

    public static final SwipeRefreshLayout getSwipeRefreshLayout(DeviceListFragment fragment) {
        return fragment.swipeRefreshLayout;
    }

    public static final DeviceViewModel getViewModel(DeviceListFragment fragment) {
        return fragment.viewModel;
    }

    public static final void openUnableRemoveDialog(DeviceListFragment fragment) {
        fragment.showUnableRemoveDialog();
    }

    /**
     * The system re-creates fragments through this no-argument constructor.
     */
    public DeviceListFragment() {
        this.fragmentTag = "DeviceListFragment";
    }

    public static final class Factory {
        public final DeviceListFragment create() {
            return new DeviceListFragment();
        }

        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Implemented by the host activity. onSearchClicked comes from the search menu item,
     * onNavigateToSplash from onDetach, and onAddDevice from showLoading.
     */
    public interface FragmentListener {
        void onSearchClicked();

        void onNavigateToSplash();

        void onAddDevice();
    }
}
