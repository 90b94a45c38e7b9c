/*
 * Drives the owner's transaction drill-down: a date list, then the shops for the chosen date, then
 * one shop's transactions. The chosen date and shop are stored in fields so the last fragment gets
 * both, and the launching intent can seed them. Fragment callbacks set the toolbar title. Other
 * callbacks open the monthly statement or the CSV export dialog. requestCsvExport, reached through
 * its static accessor, fetches the history for a date range behind a non-cancelable loading
 * dialog.
 */
package com.brabeto.oepay.mportal.ui.owner.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ActionMode;

import androidx.appcompat.app.ActionBar;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity;
import com.brabeto.oepay.mportal.ui.owner.fragment.OwnerTransactionDateListFragment;
import com.brabeto.oepay.mportal.ui.owner.fragment.OwnerTransactionDetailFragment;
import com.brabeto.oepay.mportal.ui.owner.fragment.OwnerTxnDetailShopListFragment;
import com.brabeto.oepay.mportal.ui.statement.activity.MonthlyStatementActivity;

import java.util.Calendar;

public final class OwnerTransactionDetailActivity extends GeneralToolbarActivity implements OwnerTransactionDateListFragment.OwnerDateListListener, OwnerTxnDetailShopListFragment.ShopListFragmentListener, OwnerTransactionDetailFragment.OwnerTransactionDetailListener {
    private Long shopId;
    private String transactionDate;
    private String shopName;
    private final String screenName = "OwnerTransactionDetailActivity";
    /**
     * One shared instance, handed to callback classes through accessActionModeCallback.
     */
    private final ActionMode.Callback actionModeCallback = new NoOpActionModeCallback();

    // Accessors used by this activity's callback classes.
    public static final void accessDismissLoadingDialog(OwnerTransactionDetailActivity activity) {
        activity.dismissLoadingDialog();
    }

    public static final ActionMode.Callback accessActionModeCallback(OwnerTransactionDetailActivity activity) {
        return activity.actionModeCallback;
    }

    public static final void accessRequestCsvExport(OwnerTransactionDetailActivity activity, Calendar from, Calendar to) {
        activity.requestCsvExport(from, to);
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected String getToolbarTitle() {
        // Uses the SHOP_NAME extra as the title. The title is empty when there is no intent or no
        // such extra.
        Intent intent = getIntent();
        if (intent != null) {
            String stringExtra = intent.getStringExtra("SHOP_NAME");
            if (stringExtra != null) {
                return stringExtra;
            }
        }
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadIntentExtras();
        // Shows the date list on every creation, including recreation, since nothing here checks
        // savedInstanceState.
        showTransactionList();
    }

    @Override
    public void onScreenReady() {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(getString(R.string.owner_transaction_detail_dates_title));
        }
    }

    private final void loadIntentExtras() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // getLong yields 0 when SHOP_ID is absent. shopId is therefore 0, not null, whenever any
        // extras exist, and it is null only when there are no extras at all.
        this.shopId = extras != null ? Long.valueOf(extras.getLong("SHOP_ID")) : null;
        this.transactionDate = extras != null ? extras.getString("TRANSACTION_DATE") : null;
        this.shopName = extras != null ? extras.getString("SHOP_NAME") : null;
    }

    private final void showTransactionList() {
        OwnerTransactionDateListFragment newInstance = OwnerTransactionDateListFragment.newInstance();
        showFragment(newInstance, false, true);
    }

    @Override
    public void onDateSelected(String date) {
        // Stores the date so the shop-detail fragment opened later receives it.
        this.transactionDate = date;
        showSummaryForDate(date);
    }

    @Override
    public void onExportCsvClicked() {
        showExportCsvDialog();
    }

    @Override
    public void onMonthlyStatementClicked() {
        openMonthlyStatement();
    }

    private final void openMonthlyStatement() {
        startActivity(MonthlyStatementActivity.Companion.createIntent(this));
    }

    private final void showExportCsvDialog() {
        // Confirm runs OwnerTransactionExportDialog with this activity, and cancel dismisses through
        // DismissDialogAction. DateFieldsInitializer prepares the dialog's date fields.
        DialogFactory.DefaultArgs.createCustomLayoutDialog$default(getDialogManager(), null, Integer.valueOf(R.string.owner_transaction_detail_export_csv_dialog_title), null, Integer.valueOf(R.layout.dialog_export_transaction_csv), null, Integer.valueOf(R.string.owner_transaction_detail_export_csv_dialog_positive_button), new OwnerTransactionExportDialog(this), null, Integer.valueOf(R.string.general_cancel), DismissDialogAction.INSTANCE, null, null, null, false, false, true, new DateFieldsInitializer(this), true, 7317, null);
    }

    private final void showSummaryForDate(String date) {
        this.transactionDate = date;
        OwnerTxnDetailShopListFragment newInstance = OwnerTxnDetailShopListFragment.newInstance(date);
        showFragment(newInstance, false, true);
    }

    @Override
    public void onDateRequested(String title) {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(title);
        }
    }

    @Override
    public void onShopClicked(Long shopId, String shopName) {
        selectShop(shopId.longValue(), shopName);
    }

    @Override
    public void onShopNameLoaded(String title) {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(title);
        }
    }

    private final void requestCsvExport(Calendar from, Calendar to) {
        String string = getString(R.string.owner_transaction_detail_export_csv_dialog_title);
        // The loading dialog is shown non-cancelable before the request. The Calendar bounds are
        // passed as Dates, and ExportCsvCallback and ExportFailureCallback receive success and
        // failure.
        showLoadingDialog(false);
        ServiceLocator.getInstance().getMerchantApiManager().getTxnHistoryCsv(from.getTime(), to.getTime(), new ExportCsvCallback(this), new ExportFailureCallback(this));
    }

    /**
     * Public entry point that records the shop before showing its transactions, so the stored
     * fields match what is displayed.
     */
    public void selectShop(long shopId, String shopName) {
        this.shopName = shopName;
        this.shopId = Long.valueOf(shopId);
        showShopTransactions(shopId, shopName);
    }

    private final void showShopTransactions(long shopId, String shopName) {
        // Passes the stored transactionDate, which is null if neither the intent nor a date
        // selection set it. The true flag here differs from the list fragments.
        OwnerTransactionDetailFragment newInstance = OwnerTransactionDetailFragment.newInstance(Long.valueOf(shopId), shopName, this.transactionDate);
        showFragment(newInstance, true, true);
    }

    @Override
    public String getScreenName() {
        return this.screenName;
    }
}
