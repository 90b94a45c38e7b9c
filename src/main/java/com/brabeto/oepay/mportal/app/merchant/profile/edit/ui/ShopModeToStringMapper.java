/*
 * Turns a ShopMode into its localized label using the fragment's string resources, for display on
 * the merchant profile review screen.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.mpcore.util.constantsmap.ShopMode;
import com.brabeto.oepay.mportal.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ShopModeToStringMapper extends Lambda<String> implements Function1<ShopMode, String> {
    final MerchantProfileReviewFragment fragment;

    ShopModeToStringMapper(MerchantProfileReviewFragment merchantProfileReviewFragment) {
        super(1);
        this.fragment = merchantProfileReviewFragment;
    }

    @Override
    public final String invoke(ShopMode shopMode) {
        // Null maps to null rather than to a label; OFFLINE and ONLINE each get their own string,
        // and any other constant throws NoWhenBranchMatchedException. getString also needs the
        // fragment attached to a context.
        if (shopMode != null) {
            switch (shopMode) {
                case OFFLINE:
                    return this.fragment.getString(R.string.registration_merchant_profile_shop_mode_physical_shop);
                case ONLINE:
                    return this.fragment.getString(R.string.registration_merchant_profile_shop_mode_online_shop);
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return null;
    }
}
