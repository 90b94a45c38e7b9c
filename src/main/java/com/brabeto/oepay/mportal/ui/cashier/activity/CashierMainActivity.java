/*
 * Builds the cashier's tabbed screen and wires it to outside events. setupLayout creates the pager
 * and the tablet side page and subscribes to the Bluetooth reader controller. initViewModels
 * creates the view models and registers the NFC-state and transaction receivers. onDestroy
 * releases the receivers and the Bluetooth listener. onResume takes at most one queued link action
 * per resume. Other classes in this package reach the private state through the static accessors,
 * and both logout and a session timeout end in triggerRedirect.
 */
package com.brabeto.oepay.mportal.ui.cashier.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Menu;
import android.view.MenuItem;


import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brabeto.mpcore.pojo.authenticate.Session;
import com.brabeto.oepay.mportal.ApplicationData;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.animation.CashierPagerAdapter;
import com.brabeto.oepay.mportal.app.cashier.ui.BluetoothReaderStatusBar;
import com.brabeto.oepay.mportal.app.payment.AcceptPaymentActivity;
import com.brabeto.oepay.mportal.cashier.routing.CashierNavigator;
import com.brabeto.oepay.mportal.cashier.viewmodel.CashierMainViewModel;
import com.brabeto.oepay.mportal.core.api.MerchantApiFacade;
import com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderController;
import com.brabeto.oepay.mportal.core.broadcast.BroadcastSender;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;
import com.brabeto.oepay.mportal.k.DeepLinkAction;
import com.brabeto.oepay.mportal.nfc.NfcStateViewModel;
import com.brabeto.oepay.mportal.ui.cashier.fragment.CashierTransactionsFragment;
import com.brabeto.oepay.mportal.ui.cashier.fragment.CashierCreatePaymentFragment;
import com.brabeto.oepay.mportal.ui.cashier.fragment.CashierTabletSideFragment;
import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity;

import java.math.BigDecimal;


/**
 * The cashier's main screen, reached once the device is activated and the cashier has signed in
 * to a POS. Its toolbar names the shop and the POS the session is bound to; below it the bar of the
 * chosen Bluetooth reader and the pager of the cashier's pages (transactions, amount,
 * information), with the amount side page beside them on a tablet. Its menu opens the settings
 * and signs the cashier out.
 */
public final class CashierMainActivity extends GeneralToolbarActivity
        implements CashierCreatePaymentFragment.FragmentListener, CashierTabletSideFragment.FragmentListener {

    public static final Companion Companion = new Companion();

    /** Request code of a payment started from the amount page. */
    static final int REQUEST_PAYMENT = 1020;

    /**
     * Must be set before setupLayout runs, because setupLayout adds the Bluetooth listener to it.
     */
    BluetoothReaderController bluetoothReaderController;
    LanguageResolver appLanguageManager;

    private BluetoothReaderStatusBar bluetoothReaderStatusBar;
    private CashierBluetoothListener bluetoothListener;
    private ViewPager viewPager;
    private CashierPagerAdapter pagerAdapter;
    private NfcStateViewModel nfcStateViewModel;
    private CashierMainViewModel viewModel;
    /**
     * Both receivers are built with the activity at construction, registered in initViewModels and
     * unregistered in onDestroy, so each registration has exactly one matching removal.
     */
    private final NfcStateReceiver nfcStateReceiver = new NfcStateReceiver(this);
    private final ViewPagerResetReceiver viewPagerResetReceiver = new ViewPagerResetReceiver(this);
    /** The page shown: the amount page first. */
    private int tabIndex = 1;

    @Override
    public String getScreenName() {
        return "CashierMainActivity";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cashier_main;
    }

    @Override
    protected String getToolbarTitle() {
        // Read from ServiceLocator each time the title is asked for. For example, shop "Central"
        // and POS "Counter 2" give "Central - Counter 2".
        Session session = ServiceLocator.getInstance().getCurrentSession();
        return session.getShopName() + " - " + session.getPosName();
    }

    @Override
    protected boolean showHomeAsUp() {
        return false;
    }

    @Override
    protected void setupLayout() {
        super.setupLayout();
        bluetoothReaderStatusBar = findViewById(R.id.bluetooth_reader_status_bar);
        bluetoothListener = new CashierBluetoothListener(this);
        bluetoothReaderController.addListener(bluetoothListener);
        viewPager = findViewById(R.id.viewpager);
        pagerAdapter = new CashierPagerAdapter(getSupportFragmentManager(), getResources());
        // An offscreen limit equal to the page count keeps every page's fragment alive while
        // swiping. Each page therefore keeps its state, and the transactions fragment stays
        // reachable for refreshes.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.setAdapter(pagerAdapter);
        // Selected before the page listener is added, so the initial selection is not reported to
        // it.
        viewPager.setCurrentItem(tabIndex);
        viewPager.addOnPageChangeListener(new CashierPageChangeListener(this));
        ((TabLayout) findViewById(R.id.tablayout)).setupWithViewPager(viewPager);
        // A tablet shows the amount, today's totals and the owner's cards beside the pages.
        if (getResources().getBoolean(R.bool.is_landscape)) {
            // The container is shown only with landscape resources. A new side fragment replaces
            // whatever it holds each time the layout is set up, including after recreation.
            findViewById(R.id.framelayout_container).setVisibility(android.view.View.VISIBLE);
            getSupportFragmentManager().beginTransaction().replace(R.id.framelayout_container, new CashierTabletSideFragment()).commit();
        }
    }

    @Override
    protected void initViewModels() {
        super.initViewModels();
        // The NFC state model uses the default factory, while the main model needs the screen's
        // own factory.
        nfcStateViewModel = new ViewModelProvider(this).get(NfcStateViewModel.class);
        viewModel = new ViewModelProvider(this, getViewModelFactory()).get(CashierMainViewModel.class);
        // The owner's settings: the amount pages show the merchant reference when they allow it.
        viewModel.getMerchantSetting();
        // The NFC adapter broadcast comes from the system, so it is registered on the context. The
        // transaction broadcast is app-local and goes through LocalBroadcastManager, and onDestroy
        // unregisters each from the same place it was registered.
        registerReceiver(nfcStateReceiver, new IntentFilter("android.nfc.action.ADAPTER_STATE_CHANGED"));
        LocalBroadcastManager.getInstance(this).registerReceiver(viewPagerResetReceiver, new IntentFilter(BroadcastSender.ACTION_TRANSACTION_ACTIVITY));
    }

    /**
     * A payment a link asked for while the cashier was away (queued in ApplicationData) is taken
     * now: an amount opens the payment screen with it, a payment request's link opens it for that
     * request.
     */
    @Override
    protected void onResume() {
        super.onResume();
        java.util.List<DeepLinkAction> pending = ApplicationData.getInstance().getNotifications();
        // Iterates over a copy because an Amount is removed from the list inside the loop, which a
        // standard list iterator would reject with ConcurrentModificationException.
        for (DeepLinkAction action : new java.util.ArrayList<>(pending)) {
            // Only the first Amount or CreatePayment action is handled per resume; the rest wait
            // for a later resume. Only an Amount is taken off the list here, so [CreatePayment,
            // Amount] starts the CreatePayment flow and leaves both queued.
            if (action instanceof DeepLinkAction.Amount) {
                pending.remove(action);
                // Runs in the lifecycle scope, so the coroutine is cancelled if the activity is
                // destroyed.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new CashierPendingPaymentStart(this, action).invoke(c));
                return;
            }
            if (action instanceof DeepLinkAction.CreatePayment) {
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new CashierPendingPaymentFinish(this, action).invoke(c));
                return;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes the registrations from initViewModels and setupLayout before super.onDestroy.
        unregisterReceiver(nfcStateReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(viewPagerResetReceiver);
        bluetoothReaderController.removeListener(bluetoothListener);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_cashier_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_settings) {
            startActivity(CashierSettingsActivity.intentFactory.createIntent(this));
            return true;
        }
        if (item.getItemId() == R.id.setting_logout) {
            // The dialog stays up until a logout callback ends it; triggerRedirect dismisses it.
            showLoadingDialog(false);
            ServiceLocator.getInstance().getMerchantApiManager()
                    .logoutSession(new LogoutSuccessLambda(this), new LogoutErrorLambda(this));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final CashierMainViewModel getViewModel() {
        return viewModel;
    }

    /** The amount page's (or the tablet side page's) payment: the payment screen, by card too when the page allows it. */
    @Override
    public void onCreatePayment(BigDecimal amount, String reference, boolean askAgain, boolean enableDevicePayment) {
        // The amount, the reference and the device-payment switch reach the payment screen, and
        // its result comes back under REQUEST_PAYMENT.
        startActivityForResult(AcceptPaymentActivity.createIntent(this, null, amount, reference, null, true,
                enableDevicePayment, null, null), REQUEST_PAYMENT);
    }

    /**
     * The package-level statics below give other classes in this package access to the private
     * fields. refreshContent itself only hides the keyboard.
     */
    static void refreshContent(CashierMainActivity activity) {
        activity.hideKeyboard();
    }

    static CashierPagerAdapter getPagerAdapter(CashierMainActivity activity) {
        return activity.pagerAdapter;
    }

    static int getTabIndex(CashierMainActivity activity) {
        return activity.tabIndex;
    }

    static void setTabIndex(CashierMainActivity activity, int index) {
        activity.tabIndex = index;
    }

    static ViewPager getViewPager(CashierMainActivity activity) {
        return activity.viewPager;
    }

    static NfcStateViewModel getNfcStateViewModel(CashierMainActivity activity) {
        return activity.nfcStateViewModel;
    }

    /** A push message came: the transactions page loads its list again. */
    static void triggerRefreshTransactions(CashierMainActivity activity) {
        CashierTransactionsFragment transactions = activity.pagerAdapter.getTransactionsFragment();
        // The fragment may not be attached yet, or may no longer be attached. In that case the
        // push is ignored rather than refreshing a detached fragment.
        if (transactions.isAdded()) {
            transactions.refreshWithLoading();
        }
    }

    static BluetoothReaderStatusBar getBluetoothReaderStatusBar(CashierMainActivity activity) {
        return activity.bluetoothReaderStatusBar;
    }

    /** Signed out: the cashier's start (sign-in on this activated device), this screen closed. */
    static void triggerRedirect(CashierMainActivity activity) {
        activity.dismissLoadingDialog();
        // The start screen is launched before finish, so it is in place when this one closes.
        activity.startActivity(CashierNavigator.getStartIntent(activity));
        activity.finish();
    }

    /** The cashier's key ran out while the screen stood idle (the keep-alive's check, on its own thread): the cashier's start, as after signing out. */
    @Override
    protected void onLongSessionTimeout() {
        // Moves to the main thread because the dialog, startActivity and finish must run there.
        runOnUiThread(() -> triggerRedirect(this));
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The callers pass the flag as null or false, and the screen reads no extra from the
         * intent, so the flag changes nothing.
         */
        public final Intent createIntent(Context context, Boolean flag) {
            return new Intent(context, CashierMainActivity.class);
        }

        public final Intent newIntent(Context context, boolean flag) {
            return createIntent(context, flag);
        }

        /** Bit 2 of the mask leaves the flag out. */
        public static Intent createIntentWithDefaults(Companion companion, Context context, Boolean flag, int mask, Object ignored) {
            // For example, mask 3 (3 & 2 = 2) passes null and mask 1 (1 & 2 = 0) keeps the flag.
            // Either way createIntent builds the same intent, because it does not read the flag.
            return companion.createIntent(context, (mask & 2) != 0 ? null : flag);
        }
    }
}
