/*
 * Settings screen that binds six views, connects eight LiveData values of CashierSettingsViewModel
 * to small observer classes and hands row clicks to action objects that call back into the view
 * model or into the host. bindViews must have filled the view fields and initViewModel must have
 * created the view model before setupViews and observeViewModel run, or the null checks throw
 * UninitializedPropertyAccessException. The public static accessors let those observers and
 * actions read private fields. Two activity results come back through onActivityResult and become
 * view model calls.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.localization.Selection;
import com.brabeto.oepay.mportal.app.ui.BaseViewModel;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;
import com.brabeto.oepay.mportal.ui.owner.view.ListItemView;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CashierSettingsFragment extends BaseFragment {
    /**
     * Companion holder; its newInstance builds a fresh fragment with no arguments.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Card payment row: observers set its toggle, enabled flag and visibility, and
     * CardPaymentClickAction handles its clicks.
     */
    private ListItemView enableCardPaymentItemView;

    /**
     * NFC row, fed by three observers and clicked through NfcClickAction.
     */
    private ListItemView nfcItemView;

    private ListItemView newTncItemView;

    /**
     * Its title shows the text built in updateVersionNumber.
     */
    private ListItemView versionNumberItemView;

    /**
     * Shown or hidden by the location-warning value; its clicks go to the host through Listener.
     */
    private ListItemView bluetoothReaderItemView;

    private NestedScrollView nestedScrollView;

    /**
     * Null until initViewModel; every read in this class checks it and throws if it's still null.
     */
    public CashierSettingsViewModel viewModel;

    /**
     * Host context when it implements Listener; set in onAttach, cleared in onDetach and read by
     * BluetoothReaderClickAction.
     */
    private Listener listener;

    private HashMap _$_findViewCache;

    /**
     * Fills the info_version format string with the version name and writes it as the version
     * row's title; throws if bindViews hasn't run.
     */
    private void updateVersionNumber() {
        String versionText = getString(R.string.info_version, "3.4.0");
        Intrinsics.checkExpressionValueIsNotNull(versionText, "getString(R.string.info_…BuildConfig.VERSION_NAME)");
        ListItemView itemView = this.versionNumberItemView;
        if (itemView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVersionNumberSettingItemView");
            throw null;
        } else {
            itemView.setTitleText(versionText);
        }
    }

    @Override
    protected void bindViews(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.bindViews(view);
        View found = view.findViewById(R.id.setting_item_enable_card_payment);
        Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.s…item_enable_card_payment)");
        this.enableCardPaymentItemView = (ListItemView)found;
        found = view.findViewById(R.id.setting_item_nfc);
        Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.setting_item_nfc)");
        this.nfcItemView = (ListItemView)found;
        found = view.findViewById(R.id.setting_item_new_tnc);
        Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.setting_item_new_tnc)");
        this.newTncItemView = (ListItemView)found;
        found = view.findViewById(R.id.setting_item_version_number);
        Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.s…ting_item_version_number)");
        this.versionNumberItemView = (ListItemView)found;
        found = view.findViewById(R.id.setting_item_bluetooth_reader);
        Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.s…ng_item_bluetooth_reader)");
        this.bluetoothReaderItemView = (ListItemView)found;
        found = view.findViewById(R.id.nestedscrollview);
        Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.nestedscrollview)");
        this.nestedScrollView = (NestedScrollView)found;
    }

    @Override
    protected void observeViewModel() {
        super.observeViewModel();
        // getLoading is declared on BaseViewModel, so the field is read through that type here.
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentViewModel");
            throw null;
        }
        baseViewModel.getLoading().observe(getViewLifecycleOwner(), new CardPaymentStateObserver(this));
        CashierSettingsViewModel settingsViewModel = this.viewModel;
        if (settingsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentViewModel");
            throw null;
        }
        settingsViewModel.getProgressVisible().observe(getViewLifecycleOwner(), new CardPaymentVisibilityObserver(this));
        settingsViewModel = this.viewModel;
        if (settingsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentViewModel");
            throw null;
        }
        settingsViewModel.getCardPaymentEnabled().observe(getViewLifecycleOwner(), new CardPaymentEnabledObserver(this));
        settingsViewModel = this.viewModel;
        if (settingsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentViewModel");
            throw null;
        }
        settingsViewModel.getReaderState().observe(getViewLifecycleOwner(), new CardPaymentToggleObserver(this));
        settingsViewModel = this.viewModel;
        if (settingsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentViewModel");
            throw null;
        }
        settingsViewModel.getReaderEnabled().observe(getViewLifecycleOwner(), new NfcVisibilityObserver(this));
        settingsViewModel = this.viewModel;
        if (settingsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentViewModel");
            throw null;
        }
        settingsViewModel.getNfcEnabled().observe(getViewLifecycleOwner(), new NfcEnabledObserver(this));
        settingsViewModel = this.viewModel;
        if (settingsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentViewModel");
            throw null;
        }
        settingsViewModel.getPairedDeviceState().observe(getViewLifecycleOwner(), new NfcToggleObserver(this));
        settingsViewModel = this.viewModel;
        if (settingsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentViewModel");
            throw null;
        }
        settingsViewModel.getLocationWarning().observe(getViewLifecycleOwner(), new BluetoothReaderVisibilityObserver(this));
    }

    @Override
    public String getScreenName() {
        return "CashierSettingsFragment";
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        ViewModel created = new ViewModelProvider(this, this.getViewModelFactory()).get(CashierSettingsViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(created, "ViewModelProvider(this, …ctory).get(T::class.java)");
        this.viewModel = (CashierSettingsViewModel)created;
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // Reads versionNumberItemView, so bindViews must run before setupViews.
        this.updateVersionNumber();
        ListItemView itemView = this.enableCardPaymentItemView;
        if (itemView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mEnableCardPaymentSettingItemView");
            throw null;
        }
        itemView.setOnClick(new CardPaymentClickAction(this));
        itemView.setToggleOnClick(false);
        itemView = this.nfcItemView;
        if (itemView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nfcSettingItemView");
            throw null;
        }
        // Toggle-on-click is turned off for both rows: their toggles are set by the observers,
        // and the clicks go to CardPaymentClickAction and NfcClickAction.
        itemView.setToggleOnClick(false);
        itemView = this.nfcItemView;
        if (itemView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nfcSettingItemView");
            throw null;
        }
        itemView.setOnClick(new NfcClickAction(this));
        itemView = this.bluetoothReaderItemView;
        if (itemView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bluetoothReaderItemView");
            throw null;
        }
        // The bluetooth reader row gets a click action only; its toggle-on-click setting is left
        // unchanged.
        itemView.setOnClick(new BluetoothReaderClickAction(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cashier_settings;
    }

    /**
     * Used by the click actions at click time; throws rather than returning null before
     * initViewModel.
     */
    public final CashierSettingsViewModel getViewModel() {
        CashierSettingsViewModel settingsViewModel = this.viewModel;
        if (settingsViewModel != null) {
            return settingsViewModel;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentViewModel");
            throw null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CashierSettingsViewModel settingsViewModel;
        switch(requestCode) {
            // Reloads settings whenever request 1412 returns, whatever the result code or data.
            case 1412:
                settingsViewModel = this.viewModel;
                if (settingsViewModel != null) {
                    settingsViewModel.loadSettings();
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("fragmentViewModel");
                throw null;
            case 6558:
                // returning from the card tap tutorial
                if (-1 == resultCode) {
                    settingsViewModel = this.viewModel;
                    if (settingsViewModel != null) {
                        settingsViewModel.toggleNfc(Selection.FirstOption.INSTANCE);
                        return;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("fragmentViewModel");
                    throw null;
                }
                break;
            default:
        }

    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        super.onAttach(context);
        boolean isListener = context instanceof Listener;
        Context listenerContext = context;
        if (!isListener) {
            listenerContext = null;
        }

        this.listener = (Listener)listenerContext;
    }

    @Override
    public void onDetach() {
        // Dropping the host reference keeps later clicks from reaching a context the fragment has
        // left.
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    /**
     * Dismisses the progress dialog; CardPaymentStateObserver calls it when loading becomes false
     * or null.
     */
    public static final void refresh(CashierSettingsFragment fragment) {
        fragment.dismissProgressDialog();
    }

    /**
     * Passes isWorking straight to showProgressDialog; CardPaymentStateObserver calls it with
     * false when loading becomes true.
     */
    public static final void updateCardPaymentState(CashierSettingsFragment fragment, boolean isWorking) {
        fragment.showProgressDialog(isWorking);
    }

    /**
     * This accessor and the two below let the package's observers and actions reach private rows;
     * each throws UninitializedPropertyAccessException, naming the field, if bindViews hasn't set
     * it.
     */
    public static final ListItemView getEnableCardPaymentItemView(CashierSettingsFragment fragment) {
        ListItemView itemView = fragment.enableCardPaymentItemView;
        if (itemView != null) {
            return itemView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mEnableCardPaymentSettingItemView");
            throw null;
        }
    }

    public static final ListItemView getNfcItemView(CashierSettingsFragment fragment) {
        ListItemView itemView = fragment.nfcItemView;
        if (itemView != null) {
            return itemView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("nfcSettingItemView");
            throw null;
        }
    }

    public static final ListItemView getBluetoothReaderItemView(CashierSettingsFragment fragment) {
        ListItemView itemView = fragment.bluetoothReaderItemView;
        if (itemView != null) {
            return itemView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bluetoothReaderItemView");
            throw null;
        }
    }

    /**
     * Can return null; callers must check, as BluetoothReaderClickAction does.
     */
    public static final Listener getListener(CashierSettingsFragment fragment) {
        return fragment.listener;
    }

    /**
     * Implemented by the host context to receive clicks on the bluetooth reader row.
     */
    public interface Listener {
        void onBluetoothReaderSettingClicked();
    }

    public static final class Companion {
        public final CashierSettingsFragment newInstance() {
            return new CashierSettingsFragment();
        }

        private Companion() {
        }

        /**
         * Public constructor that takes an ignored marker, letting the static field above create
         * the companion through the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
