/*
 * Handles taps on the cashier-mode card by opening a yes/no dialog through the fragment's dialog
 * factory instead of acting at once. The actual switch is deferred to a separate confirm callback.
 */
package com.brabeto.oepay.mportal.owner.home;

import android.view.View;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;

final class CashierModeCardClickListener implements View.OnClickListener {
    // Asks for confirmation before switching to cashier mode.
    @Override
    public final void onClick(View view) {
        DialogFactory dialogFactory = this.fragment.getDialogManager();
        Integer content = R.string.owner_switch_cashier_mode_dialog_content;
        Integer positiveText = R.string.general_yes;
        Integer negativeText = R.string.general_no;
        // The only callback object passed is CashierSwitchConfirmListener, which runs the
        // fragment's cashier-mode switch, so answering no triggers nothing in this class.
        DialogFactory.DefaultArgs.createBasicDialog$default(dialogFactory, null, null, null, content, null, positiveText, new CashierSwitchConfirmListener(this), null, negativeText, null, null, null, null, false, false, false, null, null, false, 523927, null);
    }

    CashierModeCardClickListener(OwnerHomeFragment fragment) {
        this.fragment = fragment;
    }

    final OwnerHomeFragment fragment;

}
