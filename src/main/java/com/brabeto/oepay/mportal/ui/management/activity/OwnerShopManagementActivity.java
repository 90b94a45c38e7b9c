/*
 * Hosts the owner's shop management flow in one toolbar activity, swapping fragments as their
 * listener callbacks fire. It opens on the shop list. Adding a shop shows a toast and then a
 * fragment for the new shop's first POS, keyed by the returned shop id. Creating or skipping that
 * POS goes back to the list. Selecting a shop opens its edit fragment. A short session timeout
 * clears stored user info, invalidates the short session key and restarts at
 * MainRedirectionActivity.
 */
package com.brabeto.oepay.mportal.ui.management.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.brabeto.mpcore.pojo.event.ApplicationEvent;
import com.brabeto.mpcore.pojo.merchant.CreateShopResult;
import com.brabeto.mpcore.pojo.merchant.ShopVo;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.preferences.AppPreferences;
import com.brabeto.oepay.mportal.pos.ShopAddFragment;
import com.brabeto.oepay.mportal.pos.ShopCreateFirstPosFragment;
import com.brabeto.oepay.mportal.pos.ShopEditFragment;
import com.brabeto.oepay.mportal.pos.ShopListFragment;
import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity;
import com.brabeto.oepay.mportal.ui.main.activity.MainRedirectionActivity;

public class OwnerShopManagementActivity extends GeneralToolbarActivity implements ShopListFragment.FragmentListener, ShopAddFragment.ShopAddListener, ShopEditFragment.FragmentListener, ShopCreateFirstPosFragment.FragmentListener {

    /**
     * Created lazily by showShopList and reused there, while onShopEdited builds a separate new
     * list instance instead.
     */
    private ShopListFragment shopListFragment;

    private void showCreateShop() {
        showFragment(ShopAddFragment.newInstance(), true, true);
    }

    private void showShopList() {
        if (this.shopListFragment == null) {
            this.shopListFragment = ShopListFragment.Companion.newInstance();
        }
        showFragment(this.shopListFragment, false, true);
    }

    @Override
    public void onShopEdited() {
        Toast.makeText(this, getString(R.string.owner_shop_management_edit_shop_success), Toast.LENGTH_SHORT).show();
        // Unlike showShopList, this shows a fresh list fragment and passes true as the first flag,
        // leaving the cached instance untouched.
        showFragment(ShopListFragment.Companion.newInstance(), true, true);
    }

    @Override
    protected void onShortSessionTimeout() {
        AppPreferences.clearUserInfo(getBaseContext());
        ServiceLocator.getInstance().getCurrentSession().invalidateShortSessionKey();
        startActivity(MainRedirectionActivity.createIntent(this, null));
        finish();
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.owner_shop_management_title);
    }

    @Override
    public void onAddShopClicked() {
        showCreateShop();
    }

    @Override
    public void onShopSelected(ShopVo shopVo) {
        showShopDetail(shopVo);
    }

    @Override
    public String getScreenName() {
        return "OwnerShopManagementActivity";
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    public void applicationEventFired(ApplicationEvent applicationEvent) {
        super.applicationEventFired(applicationEvent);
    }

    @Override
    public void onSearchClicked() {
        openSearch();
    }

    @Override
    public void onPosCreated() {
        showShopList();
    }

    @Override
    public void onSkip() {
        // Uses the POS creation success string before returning to the list.
        Toast.makeText(this, getString(R.string.owner_pos_management_create_pos_success), Toast.LENGTH_SHORT).show();
        showShopList();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only on a fresh start, because when restoring saved state no list is added here.
        if (bundle == null) {
            showShopList();
        }
    }

    private void showShopDetailById(Long l) {
        // Unboxing the id means a null shop id from the result throws NullPointerException.
        showFragment(ShopCreateFirstPosFragment.Companion.newInstance(l.longValue()), true, true);
    }

    private void showShopDetail(ShopVo shopVo) {
        showFragment(ShopEditFragment.Companion.newInstance(shopVo), true, true);
    }

    @Override
    public void onShopCreated(CreateShopResult createShopResult) {
        Toast.makeText(this, getString(R.string.owner_shop_management_create_shop_success), Toast.LENGTH_SHORT).show();
        // Opens ShopCreateFirstPosFragment for the shop id returned with the result.
        showShopDetailById(createShopResult.getShopId());
    }
}
