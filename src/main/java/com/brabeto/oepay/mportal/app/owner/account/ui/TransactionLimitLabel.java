/*
 * Zero-argument function that builds the transfer limit label from the view model's used and total
 * transaction limit LiveData, reading both current values each time it is invoked.
 */
package com.brabeto.oepay.mportal.app.owner.account.ui;

import com.brabeto.mpcore.base.helper.FormatHelper;
import com.brabeto.oepay.mportal.R;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the label as used over limit. For example, used 200 and limit 1000 give
 * formatted 200, then " / ", then formatted 1000.
 */
final class TransactionLimitLabel extends Lambda<String> implements Function0<String> {
    final OwnerAccountSettingsViewModel viewModel;

    @Override
    public final String invoke() {
        // Holds the formatted used limit read from getUsedTransactionLimit.
        String remainingLimitText = FormatHelper.formatHKDDecimal((BigDecimal)OwnerAccountSettingsViewModel.getUsedTransactionLimit(this.viewModel).getValue());
        String limitText;
        // 99999999.9 is shown as an unlimited transfer limit
        if (Intrinsics.areEqual((BigDecimal)OwnerAccountSettingsViewModel.getTotalTransactionLimit(this.viewModel).getValue(), new BigDecimal("99999999.9"))) {
            limitText = OwnerAccountSettingsViewModel.getApp(this.viewModel).getString(R.string.owner_profile_transaction_limit_infinite);
        } else {
            limitText = FormatHelper.formatHKDDecimal((BigDecimal)OwnerAccountSettingsViewModel.getTotalTransactionLimit(this.viewModel).getValue());
        }

        return remainingLimitText + " / " + limitText;
    }

    TransactionLimitLabel(OwnerAccountSettingsViewModel $receiver) {
        super(0);
        this.viewModel = $receiver;
    }
}
