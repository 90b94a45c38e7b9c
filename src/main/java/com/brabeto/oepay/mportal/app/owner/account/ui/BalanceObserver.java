/*
 * Formats each emitted balance with FormatHelper.formatHKDDecimal and shows the resulting text as
 * the content of the fragment's balance list item.
 */
package com.brabeto.oepay.mportal.app.owner.account.ui;

import androidx.lifecycle.Observer;

import com.brabeto.mpcore.base.helper.FormatHelper;

import java.math.BigDecimal;

final class BalanceObserver implements Observer<BigDecimal> {
    final OwnerAccountFragment fragment;

    @Override
    public final void onChanged(BigDecimal it) {
        OwnerAccountFragment.getBalanceListItemView(fragment).setContent(FormatHelper.formatHKDDecimal(it));
    }

    BalanceObserver(OwnerAccountFragment fragment) {
        this.fragment = fragment;
    }
}
