/*
 * Bluetooth card reader settings screen: a RecyclerView lists readers and lets the user search,
 * pair and unpair. Controller events enter through BluetoothReceiverListener and are written into
 * the view model's LiveData. The observers wired in observeViewModel and onCreateOptionsMenu push
 * those values into the adapter, the progress dialog and two menu items. User taps come back
 * through DeviceActionListener and go straight to BluetoothReaderController. The listener is added
 * in onCreate and removed in onDestroy. Public static accessors give the package's helper classes
 * the private adapter, menu items and view model.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.app.cashier.settings.data.BluetoothReaderDevice;
import com.brabeto.oepay.mportal.localization.Selection;
import com.brabeto.oepay.mportal.app.ui.BaseViewModel;
import com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderController;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BluetoothReaderSettingsFragment extends BaseFragment implements BluetoothReaderSettingsAdapter.DeviceActionListener {
   /**
    * Only cleared, in onDestroyView, and clearViewCache accepts it being null.
    */
   private HashMap viewCache;
   public CoroutineContexts appConfig;
   private BluetoothReaderSettingsAdapter adapter;
   /**
    * Public so it can be set from outside. Every read here throws the Kotlin
    * uninitialized-property exception if it is still null.
    */
   public BluetoothReaderController bluetoothReaderController;
   /**
    * Both menu items stay null until onCreateOptionsMenu runs. The visibility observers and
    * onOptionsItemSelected allow for that.
    */
   private MenuItem deleteMenuItem;
   private MenuItem doneMenuItem;
   private RecyclerView.LayoutManager layoutManager;
   private BluetoothReaderSettingsFragmentViewModel fragmentViewModel;
   /**
    * The same instance is added to the controller in onCreate and removed in onDestroy, so it must
    * not be replaced in between.
    */
   private BluetoothReaderController.BluetoothReaderListener receiverListener;
   private RecyclerView recyclerView;
   /**
    * Static entry point for creating the fragment.
    */
   public static final Factory Companion = new Factory((DefaultConstructorMarker)null);

   @Override
   protected int getLayoutId() {
      return R.layout.fragment_bluetooth_reader;
   }

   /**
    * setupViews reads the RecyclerView stored here and throws if it is still null, so this binding
    * has to happen first.
    */
   @Override
   protected void bindViews(View view) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      super.bindViews(view);
      View foundView = view.findViewById(R.id.recyclerview);
      Intrinsics.checkExpressionValueIsNotNull(foundView, "view.findViewById(R.id.recyclerview)");
      this.recyclerView = (RecyclerView)foundView;
   }

   @Override
   protected void setupViews() {
      super.setupViews();
      Context context = this.requireContext();
      // LinearLayoutManager defaults to a vertical list.
      this.layoutManager = new LinearLayoutManager(context);
      RecyclerView recyclerView = this.recyclerView;
      if (recyclerView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
      }

      RecyclerView.LayoutManager layoutManager = this.layoutManager;
      if (layoutManager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
      }

      recyclerView.setLayoutManager(layoutManager);
      context = this.requireContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
      Resources res = context.getResources();
      Intrinsics.checkExpressionValueIsNotNull(res, "requireContext().resources");
      this.adapter = new BluetoothReaderSettingsAdapter(res);
      BluetoothReaderSettingsAdapter adapter = this.adapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      // The fragment is the adapter's action listener, so search, pair and unpair taps on list
      // rows arrive in onSearchClick, onPairClick and onUnpairClick.
      adapter.setListener(this);
      recyclerView = this.recyclerView;
      if (recyclerView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
      }

      adapter = this.adapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      recyclerView.setAdapter(adapter);
   }

   public final BluetoothReaderController getBluetoothReaderController() {
      BluetoothReaderController controller = this.bluetoothReaderController;
      if (controller == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bluetoothReaderController");
      }

      return controller;
   }

   /**
    * Asks for fine location before a search, passing a rationale text and two callbacks. The
    * permission result goes to PermissionResultHandler, and LocationStatusCheck is handed over as
    * the other callback.
    */
   @Override
   public void onSearchClick() {
      this.getPermissionManager().requestPermission("android.permission.ACCESS_FINE_LOCATION", "Bluetooth searching requires location permission.", new LocationStatusCheck(this), new PermissionResultHandler(this));
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Without this, Android never calls onCreateOptionsMenu, and the delete and done items never
      // exist.
      this.setHasOptionsMenu(true);
      this.receiverListener = new BluetoothReceiverListener(this);
      BluetoothReaderController controller = this.bluetoothReaderController;
      if (controller == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bluetoothReaderController");
      }

      BluetoothReaderController.BluetoothReaderListener listener = this.receiverListener;
      if (listener == null) {
         Intrinsics.throwUninitializedPropertyAccessException("receiverListener");
      }

      // The controller reports its devices to a new listener at once, and the listener hands them
      // to the view model, so the view model is there first.
      this.initViewModel();
      controller.addListener(listener);
   }

   /**
    * Keeps the delete and done items so the visibility observers can show or hide them. Observing
    * with the view lifecycle owner ends both observations when the view is destroyed.
    */
   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      Intrinsics.checkParameterIsNotNull(menu, "menu");
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      super.onCreateOptionsMenu(menu, inflater);
      inflater.inflate(R.menu.menu_bluetooth_reader_management, menu);
      this.deleteMenuItem = menu.findItem(R.id.action_delete);
      this.doneMenuItem = menu.findItem(R.id.action_done);
      BluetoothReaderSettingsFragmentViewModel viewModel = this.fragmentViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fragmentViewModel");
      }

      viewModel.getDeleteMenuVisible().observe(this.getViewLifecycleOwner(), new DeleteVisibilityObserver(this));
      viewModel = this.fragmentViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fragmentViewModel");
      }

      viewModel.getDoneMenuVisible().observe(this.getViewLifecycleOwner(), new DoneVisibilityObserver(this));
   }

   /**
    * Removing the listener stops the controller from calling into a view model that belongs to a
    * destroyed fragment.
    */
   @Override
   public void onDestroy() {
      super.onDestroy();
      BluetoothReaderController controller = this.bluetoothReaderController;
      if (controller == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bluetoothReaderController");
      }

      BluetoothReaderController.BluetoothReaderListener listener = this.receiverListener;
      if (listener == null) {
         Intrinsics.throwUninitializedPropertyAccessException("receiverListener");
      }

      controller.removeListener(listener);
   }

   /**
    * Delete sets busy to true and done sets it back to false. Both return true as handled, and any
    * other item goes to the superclass. For example, tapping delete sets busy to true, and
    * ConnectionStateObserver then calls adapter.setSwitchEnabled(true).
    */
   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkParameterIsNotNull(item, "item");
      boolean handled = true;
      BluetoothReaderSettingsFragmentViewModel viewModel;
      if (Intrinsics.areEqual(item, this.deleteMenuItem)) {
         viewModel = this.fragmentViewModel;
         if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentViewModel");
         }

         viewModel.getBusy().setValue(true);
      } else if (Intrinsics.areEqual(item, this.doneMenuItem)) {
         viewModel = this.fragmentViewModel;
         if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentViewModel");
         }

         viewModel.getBusy().setValue(false);
      } else {
         handled = super.onOptionsItemSelected(item);
      }

      return handled;
   }

   /**
    * Passes the device straight to the controller. Any resulting change comes back through the
    * listener, not through a return value.
    */
   @Override
   public void onUnpairClick(BluetoothReaderDevice device) {
      Intrinsics.checkParameterIsNotNull(device, "device");
      BluetoothReaderController controller = this.bluetoothReaderController;
      if (controller == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bluetoothReaderController");
      }

      controller.unpairDevice(device);
   }

   @Override
   public void onPairClick(BluetoothReaderDevice device) {
      Intrinsics.checkParameterIsNotNull(device, "device");
      BluetoothReaderController controller = this.bluetoothReaderController;
      if (controller == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bluetoothReaderController");
      }

      controller.pairDevice(device);
   }

   /**
    * Selection.FirstOption launches PairedDeviceToggleCoroutine for this device, and any other
    * selection launches PairedDeviceDisconnectCoroutine without it. Both run in the fragment's
    * lifecycleScope, so they are cancelled when the fragment's lifecycle is destroyed.
    */
   @Override
   public void onPairResult(BluetoothReaderDevice device, Selection newState) {
      Intrinsics.checkParameterIsNotNull(device, "device");
      Intrinsics.checkParameterIsNotNull(newState, "newState");
      if (Intrinsics.areEqual(newState, Selection.FirstOption.INSTANCE)) {
         kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new PairedDeviceToggleCoroutine(this, device).invoke(c));
      } else {
         kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new PairedDeviceDisconnectCoroutine(this).invoke(c));
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public String getScreenName() {
      return "BluetoothReaderSettingsFragment";
   }

   /**
    * Shows the progress dialog, passing the flag through. ScanStateObserver calls this when
    * loading becomes true.
    */
   public static final void setScanning(BluetoothReaderSettingsFragment fragment, boolean enabled) {
      fragment.showProgressDialog(enabled);
   }

   /**
    * Dismisses the progress dialog. ScanStateObserver calls this when loading is false or null.
    */
   public static final void startScanning(BluetoothReaderSettingsFragment fragment) {
      fragment.dismissProgressDialog();
   }

   /**
    * Throws if setupViews has not yet created the adapter, so observers must only fire after the
    * views are set up.
    */
   public static final BluetoothReaderSettingsAdapter getAdapter(BluetoothReaderSettingsFragment fragment) {
      BluetoothReaderSettingsAdapter adapter = fragment.adapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      return adapter;
   }

   /**
    * May return null before the options menu exists, and callers check for that.
    */
   public static final MenuItem getDeleteMenuItem(BluetoothReaderSettingsFragment fragment) {
      return fragment.deleteMenuItem;
   }

   public static final MenuItem getDoneMenuItem(BluetoothReaderSettingsFragment fragment) {
      return fragment.doneMenuItem;
   }

   /**
    * Throws until initViewModel has run, which is why onCreate builds the view model before adding
    * the controller listener.
    */
   public static final BluetoothReaderSettingsFragmentViewModel getFragmentViewModel(BluetoothReaderSettingsFragment fragment) {
      BluetoothReaderSettingsFragmentViewModel viewModel = fragment.fragmentViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fragmentViewModel");
      }

      return viewModel;
   }

   /**
    * ViewModelProvider returns the existing view model for this fragment if one survives, for
    * example across a configuration change, and otherwise builds one with the base fragment's
    * factory. It then asks that view model to load the paired devices and the selected device.
    */
   @Override
   protected void initViewModel() {
      super.initViewModel();
      ViewModel viewModel = new ViewModelProvider(this, this.getViewModelFactory()).get(BluetoothReaderSettingsFragmentViewModel.class);
      Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(this, …ctory).get(T::class.java)");
      this.fragmentViewModel = (BluetoothReaderSettingsFragmentViewModel)viewModel;
      BluetoothReaderSettingsFragmentViewModel settingsViewModel = this.fragmentViewModel;
      if (settingsViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fragmentViewModel");
      }

      settingsViewModel.loadPairedDevices();
      settingsViewModel = this.fragmentViewModel;
      if (settingsViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fragmentViewModel");
      }

      settingsViewModel.loadSelectedDevice();
   }

   /**
    * Binds the view model's LiveData to the observers as follows. loading goes to
    * ScanStateObserver (the progress dialog). discoveredDevices goes to PairedDevicesObserver,
    * which fills the adapter's discovered list. enabled goes to ScanningObserver (the adapter's
    * searching state). pairedDevices goes to DiscoveredDevicesObserver, which fills the adapter's
    * paired list. selectedDevice goes to DeviceAddedObserver. busy goes to ConnectionStateObserver
    * (the adapter's switch).
    */
   @Override
   protected void observeViewModel() {
      super.observeViewModel();
      BaseViewModel viewModel = this.fragmentViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fragmentViewModel");
      }

      viewModel.getLoading().observe(this.getViewLifecycleOwner(), new ScanStateObserver(this));
      viewModel = this.fragmentViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fragmentViewModel");
      }

      ((BluetoothReaderSettingsFragmentViewModel)viewModel).getDiscoveredDevices().observe(this.getViewLifecycleOwner(), new PairedDevicesObserver(this));
      viewModel = this.fragmentViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fragmentViewModel");
      }

      ((BluetoothReaderSettingsFragmentViewModel)viewModel).getEnabled().observe(this.getViewLifecycleOwner(), new ScanningObserver(this));
      viewModel = this.fragmentViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fragmentViewModel");
      }

      ((BluetoothReaderSettingsFragmentViewModel)viewModel).getPairedDevices().observe(this.getViewLifecycleOwner(), new DiscoveredDevicesObserver(this));
      viewModel = this.fragmentViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fragmentViewModel");
      }

      ((BluetoothReaderSettingsFragmentViewModel)viewModel).getSelectedDevice().observe(this.getViewLifecycleOwner(), new DeviceAddedObserver(this));
      viewModel = this.fragmentViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fragmentViewModel");
      }

      ((BluetoothReaderSettingsFragmentViewModel)viewModel).getBusy().observe(this.getViewLifecycleOwner(), new ConnectionStateObserver(this));
   }

   /**
    * create returns a new fragment with no arguments. The public constructor only delegates to the
    * private one.
    */
   public static final class Factory {
      public final BluetoothReaderSettingsFragment create() {
         return new BluetoothReaderSettingsFragment();
      }

      private Factory() {
      }

      public Factory(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
