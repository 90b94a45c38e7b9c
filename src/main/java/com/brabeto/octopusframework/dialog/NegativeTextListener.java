/*
 * Negative button listener used when the label is given as a string; a click sends RESULT_CANCELED
 * through the fragment.
 */
package com.brabeto.octopusframework.dialog;

import android.content.DialogInterface;

class NegativeTextListener implements DialogInterface.OnClickListener {

    final AlertDialogFragment fragment;
    NegativeTextListener(AlertDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        fragment.sendNegativeResult();
    }
}
