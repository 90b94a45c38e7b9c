/*
 * Specialises OwnerHomeFragment for the tablet menu. It chooses the layout and screen name and
 * overrides the hooks the base calls: the POS list and refresh taps do nothing, and owner info
 * fills only two amounts.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment.home;

import com.brabeto.mpcore.pojo.merchant.OwnerInfoVo;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.owner.home.OwnerHomeFragment;

/**
 * The tablet's side menu: the owner home cards (balance, bank transfer, cashier mode, devices,
 * staff, shops, POS, settings, info) beside the page the owner opened from them. Card taps go to
 * the host through OwnerHomeFragment.OwnerHomeListener.
 */
public final class OwnerMainMenuFragment extends OwnerHomeFragment {

    /**
     * A plain factory; the fragment takes no arguments.
     */
    public static OwnerMainMenuFragment newInstance() {
        return new OwnerMainMenuFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_owner_main_menu;
    }

    @Override
    public String getScreenName() {
        return "OwnerMainMenuFragment";
    }

    /** The menu has no POS card, so the POS card's taps never come here. */
    @Override
    public void onViewAllClicked() {
    }

    /**
     * Left empty, so a refresh tap does nothing on the menu.
     */
    @Override
    public void onRefreshClicked() {
    }

    /** The balance and bank transfer cards show the loaded owner info's wallet balance and this month's transfers out. */
    @Override
    protected void onOwnerInfoLoaded() {
        OwnerInfoVo ownerInfo = getOwnerInfo();
        // Before owner info has loaded, getOwnerInfo() returns null and both cards keep their
        // current amounts.
        if (ownerInfo != null) {
            balanceCardView.setAmount(ownerInfo.getWalletBalance());
            achCardView.setAmount(ownerInfo.getTransactionOutUsage());
        }
    }
}
