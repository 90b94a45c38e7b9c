package com.brabeto.oepay.mportal.ui.cashier.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;


import com.brabeto.mpcore.pojo.authenticate.Session;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.app.cashier.ui.BluetoothReaderStatusBar;
import com.brabeto.oepay.mportal.cashier.routing.CashierNavigator;
import com.brabeto.oepay.mportal.core.api.MerchantApiFacade;
import com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderController;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;
import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity;


/**
 * The cashier's main screen, reached once the device is activated and the cashier has signed in
 * to a POS. Its toolbar names the shop and the POS the session is bound to; below it the bar of the
 * chosen Bluetooth reader. Its menu opens the settings and signs the cashier out.
 */
public final class CashierMainActivity extends GeneralToolbarActivity {

    public static final Companion Companion = new Companion();

    BluetoothReaderController bluetoothReaderController;
    LanguageResolver appLanguageManager;

    private BluetoothReaderStatusBar bluetoothReaderStatusBar;
    private CashierBluetoothListener bluetoothListener;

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
    }

    @Override
    protected void onDestroy() {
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
            showLoadingDialog(false);
            ((MerchantApiFacade) ServiceLocator.getInstance().getMerchantApiManager())
                    .logoutSession(new LogoutSuccessLambda(this), new LogoutErrorLambda(this));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    static BluetoothReaderStatusBar getBluetoothReaderStatusBar(CashierMainActivity activity) {
        return activity.bluetoothReaderStatusBar;
    }

    /** Signed out: the cashier's start (sign-in on this activated device), this screen closed. */
    static void triggerRedirect(CashierMainActivity activity) {
        activity.dismissLoadingDialog();
        activity.startActivity(CashierNavigator.getStartIntent(activity));
        activity.finish();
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
            return companion.createIntent(context, (mask & 2) != 0 ? null : flag);
        }
    }
}
