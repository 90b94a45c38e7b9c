package com.brabeto.octopusframework.dialog;

import android.content.DialogInterface;

/**
 * Positive button listener used when the label is given as a resource id.
 */
class PositiveResListener implements DialogInterface.OnClickListener {

    final AlertDialogFragment fragment;

    PositiveResListener(AlertDialogFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Set only when notDismissDialog is false, so the dialog also closes after this call.
        fragment.sendPositiveResult();
    }
}
