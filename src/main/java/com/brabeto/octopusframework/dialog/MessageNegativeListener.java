package com.brabeto.octopusframework.dialog;

import android.app.Dialog;
import android.view.View;

final class MessageNegativeListener implements View.OnClickListener {
    final MessageDialogFragment owner;

    MessageNegativeListener(MessageDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        // The result goes out before dismissal; notDismissDialog or a null dialog skips the dismiss.
        owner.sendNegativeResult();
        Dialog dialog;
        if (!owner.notDismissDialog && (dialog = owner.getDialog()) != null) {
            dialog.dismiss();
        }

    }
}
