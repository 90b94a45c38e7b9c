/*
 * Success callback for a POS deletion. It closes the progress dialog, drops the deleted item from
 * the list adapter and sets the host activity's result.
 */
package com.brabeto.oepay.mportal.pos;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.cashier.ShopPosVo;

class PosDeleteSuccessBlock extends CodeBlock<Void>  {

    final PosListFragment fragment;

    final ShopPosVo vo;

    PosDeleteSuccessBlock(PosListFragment fragment, ShopPosVo vo) {
        this.fragment = fragment;
        this.vo = vo;
    }

    @Override
    public void run(Void arg) {
        this.fragment.dismissProgressDialog();
        // Removes only the one deleted entry from the adapter, without reloading the list from the
        // server.
        this.fragment.adapter.removeShopPos(vo);
        // result code telling the calling activity that the POS list has changed
        this.fragment.getActivity().setResult(1061);
    }
}
