/*
 * Shows the submit-success notify dialog each time the success event fires.
 */
package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;

import kotlin.Unit;

final class SubmitSuccessObserver<T extends Object> implements Observer<Unit> {
  final AutoSettlementEditFragment fragment;

  SubmitSuccessObserver(AutoSettlementEditFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Unit it) {
    // SubmitSuccessCallback runs when the dialog is confirmed: it fires the show-summary event and
    // then clears progressShown, so both steps wait for confirmation.
    DialogFactory.DefaultArgs.createNotifyDialog$default(fragment.getDialogManager(),  null,  null,  null,
        Integer.valueOf(R.string.auto_settlement_submit_success) , new SubmitSuccessCallback(this),  false, 39,null);
  }
}
