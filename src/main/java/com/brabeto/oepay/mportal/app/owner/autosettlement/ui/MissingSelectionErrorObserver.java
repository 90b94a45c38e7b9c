/*
 * Shows the missing-selection notify dialog each time the error event fires.
 */
package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;

import kotlin.Unit;

final class MissingSelectionErrorObserver<T extends Object> implements Observer<Unit> {
  final AutoSettlementEditFragment fragment;

  MissingSelectionErrorObserver(AutoSettlementEditFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Unit it) {
    // The callback argument is null, so closing this dialog runs nothing here. The message is
    // passed as a string resource id.
    DialogFactory.DefaultArgs.createNotifyDialog$default(fragment.getDialogManager(),  null,  null,  null,
        Integer.valueOf(R.string.auto_settlement_submit_error_missing_selection) ,  null,  false, 55,null);
  }
}
