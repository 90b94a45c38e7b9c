/*
 * Builds the add-device screen: two tabbed pages, a QR page and a scanner page, hosted as child
 * fragments in a ViewPager with a TabLayout on top. bindViews looks up the tab bar and the pager,
 * and setupViews then wires in the pager adapter, a page-change listener and the tabs, so
 * bindViews must have run first or those fields are still null. The adapter is kept in a public
 * field so DevicePageChangeListener can reach the live pages through getPagerAdapter.
 */
package com.brabeto.oepay.mportal.deviceadd;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;

import java.util.HashMap;

public final class DeviceAddFragment extends BaseFragment {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    public DevicePagerAdapter pagerAdapter;

    public static final Companion Companion = new Companion();
    private HashMap viewCache;

    @Override
    protected void setupViews() {
        super.setupViews();
        // The child fragment manager makes the QR and scanner pages nested fragments owned by this
        // fragment rather than by the activity.
        FragmentManager fragmentManager = getChildFragmentManager();
        DeviceAddQrFragment qrFragment = DeviceAddQrFragment.Companion.newInstance();
        DeviceAddScannerFragment scannerFragment = DeviceAddScannerFragment.Companion.newInstance();
        String qrTitle = getString(R.string.owner_device_management_add_device_qr_title);
        String scannerTitle = getString(R.string.owner_device_management_add_device_scanner_title);
        pagerAdapter = new DevicePagerAdapter(fragmentManager, qrFragment, scannerFragment,
                qrTitle, scannerTitle);
        // The adapter goes on before setupWithViewPager below, which builds one tab per page from
        // the adapter's page titles.
        viewPager.setAdapter(pagerAdapter);
        // The listener reads pagerAdapter back through this fragment, so the field must already be
        // assigned before any page change fires.
        viewPager.addOnPageChangeListener(
                new DevicePageChangeListener(this));
        tabLayout.setupWithViewPager(viewPager);
    }

    public final DevicePagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        tabLayout = (TabLayout) view.findViewById(R.id.tablayout);
        viewPager = view.findViewById(R.id.viewpager);
    }

    @Override
    public String getScreenName() {
        return "DeviceAddFragment";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_add;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * What an activity hosting this page implements (DeviceManagementActivity, the tablet's owner
     * screen).
     */
    public interface DeviceAddHost {
    }

    public static final class Companion {

        private Companion() {
        }

        public final DeviceAddFragment newInstance() {
            return new DeviceAddFragment();
        }
    }
}
