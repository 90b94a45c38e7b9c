/*
 * Computes how much of the view model's total transaction limit has been used, as a whole-number
 * percentage. Each call reads the used and total limits from the view model's LiveData at that
 * moment. It returns null when either value is unset or the total equals 99999999.9.
 */
package com.brabeto.oepay.mportal.app.owner.account.ui;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TransactionUsagePercent extends Lambda<Integer> implements Function0<Integer> {
    final OwnerAccountSettingsViewModel viewModel;

    @Override
    public final Integer invoke() {
        BigDecimal used = (BigDecimal) OwnerAccountSettingsViewModel.getUsedTransactionLimit(this.viewModel).getValue();
        Integer percent = null;
        if (used != null) {
            BigDecimal total = (BigDecimal) OwnerAccountSettingsViewModel.getTotalTransactionLimit(this.viewModel).getValue();
            // Intrinsics.areEqual relies on BigDecimal.equals, which also compares scale. So only
            // a total written with exactly one decimal place matches the excluded value.
            if (total != null) {
                // no percentage is given for the total limit value 99999999.9
                if (!Intrinsics.areEqual(total, new BigDecimal("99999999.9"))) {
                    // The quotient keeps 16 significant digits: 30.00 / 120.00 gives 0.25, which
                    // becomes 25 below. A zero total makes divide throw ArithmeticException.
                    BigDecimal ratio = used.divide(total, MathContext.DECIMAL64);
                    BigDecimal scaled = ratio.multiply(new BigDecimal(100));
                    // intValue drops the fraction, so a ratio of 0.256 gives 25.6 and then 25.
                    percent = scaled.intValue();
                }
            }
        }
        return percent;
    }

    TransactionUsagePercent(OwnerAccountSettingsViewModel ownerAccountSettingsViewModel) {
        // The arity passed to Lambda is 0, matching Function0.
        super(0);
        this.viewModel = ownerAccountSettingsViewModel;
    }
}
