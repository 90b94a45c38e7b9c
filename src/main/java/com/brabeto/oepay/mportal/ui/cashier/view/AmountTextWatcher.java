/*
 * Keeps the amount view's numeric amount in step with the text field by parsing the text on every
 * change.
 */
package com.brabeto.oepay.mportal.ui.cashier.view;

import android.text.Editable;
import android.text.TextWatcher;

import java.math.BigDecimal;

public final class AmountTextWatcher implements TextWatcher {
    final CashierInputAmountView amountView;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        CashierInputAmountView view = amountView;
        BigDecimal bigDecimal;
        try {
            // Text that BigDecimal cannot parse, such as an empty field or "1,50", becomes zero
            // instead of throwing, so clearing the field sets the amount to 0.
            bigDecimal = new BigDecimal(String.valueOf(charSequence));
        } catch (NumberFormatException e) {
            bigDecimal = BigDecimal.ZERO;
        }
        CashierInputAmountView.updateAmount(view, bigDecimal);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    AmountTextWatcher(CashierInputAmountView view) {
        this.amountView = view;
    }
}
