/*
 * Hosts the owner's POS management flow in one toolbar activity that swaps fragments in response
 * to their listener callbacks. It starts on the POS list and opens the add or edit fragment when
 * the list reports a click or a selection. When an add or edit completes, it shows a toast and
 * returns to the list. The list fragment is cached in a field, so going back to the list reuses
 * the same instance. A short session timeout clears stored user info, invalidates the short
 * session key and restarts at MainRedirectionActivity.
 */
package com.brabeto.oepay.mportal.ui.management.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.brabeto.mpcore.pojo.authenticate.cashier.ShopPosVo;
import com.brabeto.mpcore.pojo.event.ApplicationEvent;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.oepay.mportal.preferences.AppPreferences;
import com.brabeto.oepay.mportal.pos.PosAddFragment;
import com.brabeto.oepay.mportal.pos.PosEditFragment;
import com.brabeto.oepay.mportal.pos.PosListFragment;
import com.brabeto.oepay.mportal.ui.general.activity.GeneralToolbarActivity;
import com.brabeto.oepay.mportal.ui.main.activity.MainRedirectionActivity;

public class OwnerPosManagementActivity extends GeneralToolbarActivity implements PosListFragment.Listener, PosAddFragment.FragmentListener, PosEditFragment.FragmentListener {

    /**
     * Created lazily on first display and reused by every later showPosList call.
     */
    private PosListFragment posListFragment;

    private void showCreatePos() {
        showFragment(PosAddFragment.Companion.newInstance(), true, true);
    }

    private void showPosList() {
        if (this.posListFragment == null)
            this.posListFragment = PosListFragment.newInstance();
        showFragment(this.posListFragment, false, true);
    }

    private void showPosDetail(ShopPosVo shopPosVo) {
        showFragment(PosEditFragment.Companion.newInstance(shopPosVo), true, true);
    }

    @Override
    protected void onShortSessionTimeout() {
        // User info is cleared before the key is invalidated and the redirect starts, and finish
        // removes this screen from the back stack.
        AppPreferences.clearUserInfo(getBaseContext());
        ServiceLocator.getInstance().getCurrentSession().invalidateShortSessionKey();
        startActivity(MainRedirectionActivity.createIntent(this, null));
        finish();
    }

    @Override
    public void onPosEdited() {
        Toast.makeText(this, getString(R.string.owner_pos_management_edit_pos_success), Toast.LENGTH_SHORT).show();
        showPosList();
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.owner_pos_management_title);
    }

    @Override
    public void onPosSelected(ShopPosVo shopPosVo) {
        showPosDetail(shopPosVo);
    }

    @Override
    public String getScreenName() {
        return "OwnerPosManagementActivity";
    }

    @Override
    public void applicationEventFired(ApplicationEvent applicationEvent) {
        super.applicationEventFired(applicationEvent);
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Skipped when restoring from saved state, so the list is added here only on a fresh
        // start.
        if (bundle == null) {
            showPosList();
        }
    }

    @Override
    public void onPosAdded() {
        Toast.makeText(this, getString(R.string.owner_pos_management_create_pos_success), Toast.LENGTH_SHORT).show();
        showPosList();
    }

    @Override
    public void onAddPosClicked() {
        showCreatePos();
    }

    @Override
    public void onSearchClicked() {
        openSearch();
    }
}
