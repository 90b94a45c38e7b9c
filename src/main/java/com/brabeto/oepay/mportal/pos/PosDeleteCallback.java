/*
 * Confirm action for the remove-POS dialog. It captures the fragment and the chosen ShopPosVo,
 * then asks the fragment to delete that POS when the dialog invokes it.
 */
package com.brabeto.oepay.mportal.pos;

import com.brabeto.mpcore.pojo.authenticate.cashier.ShopPosVo;
import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

class PosDeleteCallback implements Function1<MaterialDialog, Unit> {

    final PosListFragment fragment;

    final ShopPosVo vo;

    PosDeleteCallback(PosListFragment fragment, ShopPosVo vo) {
        this.fragment = fragment;
        this.vo = vo;
    }

    @Override
    public Unit invoke(MaterialDialog dialog) {
        this.fragment.deletePos2(vo);
        return null;
    }
}
