/*
 * LiveData observer that turns each emitted MerchantSetting into the controller's loaded-data
 * flag. onChanged casts the value, and postCardPaymentFlag writes its allowMerchantReference as a
 * Boolean, or null when no setting is present.
 */
package com.brabeto.oepay.mportal.cashier.viewmodel;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.app.owner.settings.data.MerchantSetting;

final class CardPaymentFlagObserver implements Observer {

    final CashierMainViewModel controller;

    public final void postCardPaymentFlag(MerchantSetting merchantSetting) {
        controller.getLoadedData().setValue(merchantSetting != null ? Boolean.valueOf(merchantSetting.getAllowMerchantReference()) : null);
    }

    @Override
    public void onChanged(Object it) {
        // A value that is not a MerchantSetting fails this cast with ClassCastException.
        postCardPaymentFlag((MerchantSetting) it);
    }

    CardPaymentFlagObserver(CashierMainViewModel controller) {
        this.controller = controller;
    }
}
