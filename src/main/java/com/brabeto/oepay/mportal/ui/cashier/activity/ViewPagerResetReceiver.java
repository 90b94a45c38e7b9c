package com.brabeto.oepay.mportal.ui.cashier.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.brabeto.oepay.mportal.ApplicationData;

/**
 * On each broadcast, resets the notification counter and then moves CashierMainActivity's pager
 * back to its first page. The move happens only when the intent carries extras, no refresh is
 * pending and the pager exists; a transaction refresh is then triggered every time.
 */
public final class ViewPagerResetReceiver extends BroadcastReceiver {
  final CashierMainActivity activity;

  @Override
  public void onReceive(Context context, Intent intent) {
    ApplicationData.getInstance().resetNotificationCounter(context);
    if (intent != null && intent.getExtras() != null) {
      ViewPager viewPager = CashierMainActivity.getViewPager(activity);
      ApplicationData appState = ApplicationData.getInstance();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appState, "ApplicationData.getInstance()");
      // For example, when extras are present but isNeedsRefresh is true, the page stays where it
      // is, yet the refresh below still runs.
      if (!appState.isNeedsRefresh() && viewPager != null) {
        viewPager.setCurrentItem(0);
      }
    }

    CashierMainActivity.triggerRefreshTransactions(activity);
  }

  ViewPagerResetReceiver(CashierMainActivity activity) {
    super();
    this.activity = activity;
  }
}
