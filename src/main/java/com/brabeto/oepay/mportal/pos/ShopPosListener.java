package com.brabeto.oepay.mportal.pos;

import com.brabeto.mpcore.pojo.authenticate.cashier.ShopPosVo;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.owner.poslist.ShopPosListAdapter;

/**
 * Routes list-item actions from ShopPosListAdapter back to PosListFragment. A tap opens the POS
 * through the host listener, if one is attached, and a long press starts removal.
 */
class ShopPosListener implements ShopPosListAdapter.OnPosActionListener  {

    final PosListFragment fragment;

    ShopPosListener(PosListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPosClicked(ShopPosVo pos) {
        if (this.fragment.listener != null) {
            this.fragment.listener.onPosSelected(pos);
        }
    }

    @Override
    public void onPosLongClicked(ShopPosVo pos) {
        // A POS whose getDefault() is Boolean.TRUE cannot be removed, so an error dialog is shown
        // instead of the remove confirmation.
        if (pos.getDefault() == Boolean.TRUE) {
            this.fragment.dialogHelper.createNotifyDialog(null, R.string.general_error, null, R.string.owner_shop_management_error_remove_default_shop_dialog_content, null, true);
        } else {
            this.fragment.showRemoveDialog(pos);
        }
    }
}
