/*
 * Kotlin one-argument function that re-checks the amount text on each call and pushes the result
 * into the fragment view model's amountValid LiveData. It uses setValue, so it must run on the
 * main thread.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import androidx.lifecycle.MutableLiveData;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AmountValidator extends Lambda<Unit> implements Function1<String, Unit> {
    final OwnerAchSummaryFragment fragment;

    AmountValidator(OwnerAchSummaryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(String text) {
        MutableLiveData<Boolean> enabled = OwnerAchSummaryFragment.getViewModel(this.fragment).getAmountValid();
        // Valid only for a positive amount with at most one decimal place
        boolean valid = false;
        try {
            BigDecimal amount = new BigDecimal(text);
            // Scale counts the written decimals, so "12.5" passes but "12.50" fails even though
            // the values are equal; empty or non-numeric text throws and stays invalid.
            if (amount.compareTo(BigDecimal.ZERO) > 0 &&
                    amount.scale() <= 1) {
                valid = true;
            }
        } catch (NumberFormatException ignored) { }
        enabled.setValue(valid);
        return Unit.INSTANCE;
    }
}
