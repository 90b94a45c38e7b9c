package com.brabeto.octopusframework.dialog;

import android.content.DialogInterface;

/**
 * Positive button listener used when the label is given as a string.
 */
class PositiveTextListener implements DialogInterface.OnClickListener {

    final AlertDialogFragment fragment;

    PositiveTextListener(AlertDialogFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Set only when notDismissDialog is false, so the dialog also closes after this call.
        fragment.sendPositiveResult();
    }
}
