/*
 * Dialog action that saves the captured shop through ShopListFragment's static saveShop when
 * invoked. It returns Unit.INSTANCE, as a Kotlin Function1 callback requires.
 */
package com.brabeto.oepay.mportal.pos;

import com.brabeto.mpcore.pojo.merchant.ShopVo;
import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ShopSavedCallback2 extends Lambda implements Function1 {

    final ShopVo shop;

    final ShopListFragment editFragment;

    @Override
    public Object invoke(Object o) {
        // The raw Function1 receives an Object, which is cast to MaterialDialog; onShopSaved then
        // ignores the dialog.
        onShopSaved((MaterialDialog) o);
        return Unit.INSTANCE;
    }

    public final void onShopSaved(MaterialDialog it) {
        ShopListFragment.saveShop(this.editFragment, this.shop);
    }

    ShopSavedCallback2(ShopListFragment editFragment, ShopVo shop) {
        // Arity 1 for the Kotlin Lambda base, matching the single dialog argument.
        super(1);
        this.editFragment = editFragment;
        this.shop = shop;
    }
}
