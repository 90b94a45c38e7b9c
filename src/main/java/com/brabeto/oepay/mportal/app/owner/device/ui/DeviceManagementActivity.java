/*
 * Hosts the device screens under a toolbar. On first creation it shows the lazily built
 * DeviceListFragment, and it answers that fragment's FragmentListener calls by opening search,
 * closing search or showing DeviceAddFragment. On a short session timeout it clears stored user
 * info, invalidates the short session key, starts MainRedirectionActivity and finishes.
 */
package com.brabeto.oepay.mportal.app.owner.device.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.deviceadd.DeviceAddFragment;
import com.brabeto.oepay.mportal.preferences.AppPreferences;
import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity;
import com.brabeto.oepay.mportal.ui.main.activity.MainRedirectionActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeviceManagementActivity extends GeneralToolbarActivity implements DeviceListFragment.FragmentListener, DeviceAddFragment.DeviceAddHost {
    /**
     * createIntent builds an explicit Intent for this activity with no extras.
     */
    public static final Navigator Companion = new Navigator(null);
    private final String tag;
    /**
     * Built through DeviceListFragmentProvider on the first getValue. It then keeps that one
     * fragment for this activity instance.
     */
    private final Lazy presenter;

    @Override
    protected String getToolbarTitle() {
        return this.getString(R.string.owner_device_management_title);
    }

    @Override
    public String getScreenName() {
        return this.tag;
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    private final void showDeviceFragment() {
        this.showFragment(DeviceAddFragment.Companion.newInstance(), false, true);
    }

    private final DeviceListFragment getPresenter() {
        return (DeviceListFragment) this.presenter.getValue();
    }

    @Override
    public void onSearchClicked() {
        this.openSearch();
    }

    /**
     * Called from the list fragment's onDetach, and it only closes search.
     */
    @Override
    public void onNavigateToSplash() {
        this.closeSearch();
    }

    @Override
    public void onAddDevice() {
        this.showDeviceFragment();
    }

    @Override
    protected void onShortSessionTimeout() {
        // The stored info is cleared and the key invalidated before the redirect starts. finish
        // then closes this activity, so going back does not return to it.
        AppPreferences.clearUserInfo(this.getBaseContext());
        ServiceLocator.instance.getCurrentSession().invalidateShortSessionKey();
        this.startActivity(MainRedirectionActivity.launcher.createIntent(this, null));
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is shown on the first onCreate only; on recreation the fragment manager
        // restores it.
        if (savedInstanceState == null) {
            this.showListFragment();
        }
    }

    private final void showListFragment() {
        this.showFragment(this.getPresenter(), false, true);
    }

    public DeviceManagementActivity() {
        this.tag = "DeviceManagementActivity";
        this.presenter = LazyKt.lazy(DeviceListFragmentProvider.INSTANCE);
    }

    public static final class Navigator {
        public final Intent createIntent(Context context) {
            return new Intent(context, DeviceManagementActivity.class);
        }

        private Navigator() {
        }

        public Navigator(DefaultConstructorMarker marker) {
            this();
        }
    }
}
