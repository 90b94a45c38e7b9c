/*
 * Neutral button listener used when the label is given as a resource id; a click sends result code
 * 103 through the fragment.
 */
package com.brabeto.octopusframework.dialog;

import android.content.DialogInterface;

class NeutralResListener implements DialogInterface.OnClickListener {

    final AlertDialogFragment fragment;
    NeutralResListener(AlertDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        fragment.sendNeutralResult();
    }
}
