/*
 * Keeps the two add-device pages in step with the selection: each time the pager selects a page,
 * the page being left drops its list and the page being shown reloads it. lastPosition starts at
 * 0, the pager's first page, and is moved to the new position after each selection.
 */
package com.brabeto.oepay.mportal.deviceadd;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brabeto.oepay.mportal.ui.view.ItemListView;

/**
 * Tells the page being left and the page being shown that the selection changed.
 */
public final class DevicePageChangeListener implements ViewPager.OnPageChangeListener {
    private int lastPosition;
    final DeviceAddFragment fragment;

    DevicePageChangeListener(DeviceAddFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // getItem returns the adapter's held page instances, so these calls reach the live
        // fragments; pages that are not ItemListView are skipped.
        Fragment lastPage = fragment.getPagerAdapter().getItem(lastPosition);
        ItemListView lastListView = lastPage instanceof ItemListView ? (ItemListView) lastPage : null;
        if (lastListView != null) {
            lastListView.clearItems();
        }

        Fragment currentPage = fragment.getPagerAdapter().getItem(position);
        ItemListView currentListView = currentPage instanceof ItemListView ? (ItemListView) currentPage : null;
        if (currentListView != null) {
            currentListView.refresh();
        }

        lastPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
