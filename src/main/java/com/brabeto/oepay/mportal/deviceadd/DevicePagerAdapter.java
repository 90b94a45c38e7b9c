/*
 * Supplies the add-device pager with exactly two pages, the QR page at position 0 and the scanner
 * page at position 1, each with its own tab title. The fragments and titles are built by the
 * caller and held for the adapter's life, so getItem hands back the same instances on every call
 * rather than creating new ones.
 */
package com.brabeto.oepay.mportal.deviceadd;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brabeto.oepay.mportal.ui.base.BaseFragment;

public final class DevicePagerAdapter extends FragmentPagerAdapter {
    private final DeviceAddQrFragment qrFragment;
    private final DeviceAddScannerFragment scannerFragment;
    private final String qrTitle;
    private final String scannerTitle;

    public DevicePagerAdapter(FragmentManager fragmentManager, DeviceAddQrFragment qrFragment, DeviceAddScannerFragment scannerFragment, String qrTitle, String scannerTitle) {
        super(fragmentManager);
        this.qrFragment = qrFragment;
        this.scannerFragment = scannerFragment;
        this.qrTitle = qrTitle;
        this.scannerTitle = scannerTitle;
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment;
        switch (position) {
            case 0:
                fragment = this.qrFragment;
                break;
            case 1:
                fragment = this.scannerFragment;
                break;
            default:
                // Positions other than 0 and 1 are rejected; getCount keeps the pager inside that
                // range, so this only fires on a direct call with a bad index.
                throw new IllegalArgumentException("No such page.");
        }

        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title;
        switch (position) {
            case 0:
                title = this.qrTitle;
                break;
            case 1:
                title = this.scannerTitle;
                break;
            default:
                throw new IllegalArgumentException("No such page.");
        }

        return title;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
