/*
 * On each page selection it refreshes the activity's content and sets the global needs-refresh
 * flag true only for the first page. It then clears the fragment at the stored tab index,
 * refreshes the newly selected fragment and stores the new index. The index must be stored last:
 * it still holds the page being left when that page's fragment is cleared. Scroll callbacks do
 * nothing.
 */
package com.brabeto.oepay.mportal.ui.cashier.activity;

import androidx.viewpager.widget.ViewPager;

import com.brabeto.oepay.mportal.ApplicationData;
import com.brabeto.oepay.mportal.animation.CashierPagerAdapter;
import com.brabeto.oepay.mportal.ui.cashier.fragment.BaseCashierFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Page change listener
 *
 */
public final class CashierPageChangeListener implements ViewPager.OnPageChangeListener {
    final CashierMainActivity activity;

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    CashierPageChangeListener(CashierMainActivity cashierMainActivity) {
        this.activity = cashierMainActivity;
    }

    @Override
    public void onPageSelected(int i) {
        CashierMainActivity.refreshContent(this.activity);
        ApplicationData applicationData = ApplicationData.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(applicationData, "ApplicationData.getInstance()");
        // Example: selecting page 0 sets the flag to true; selecting page 2 sets it to false.
        applicationData.setNeedsRefresh(i == 0);
        CashierPagerAdapter pagerAdapter = CashierMainActivity.getPagerAdapter(this.activity);
        if (pagerAdapter != null) {
            // The stored index still names the page being left; if it equals i, the same fragment
            // is cleared and then refreshed.
            BaseCashierFragment previousItem = pagerAdapter.getItem(CashierMainActivity.getTabIndex(this.activity));
            if (previousItem != null) {
                previousItem.clearItems();
            }
        }
        // If the adapter is null, both fragment steps are skipped; a null item skips only its own
        // step.
        pagerAdapter = CashierMainActivity.getPagerAdapter(this.activity);
        if (pagerAdapter != null) {
            BaseCashierFragment selectedItem = pagerAdapter.getItem(i);
            if (selectedItem != null) {
                selectedItem.refresh();
            }
        }
        CashierMainActivity.setTabIndex(this.activity, i);
    }
}
