/*
 * Click handler bound to one MaterialDialog. IncompleteDialogInitializer attaches it to the retry
 * button, so that button only closes the dialog.
 */
package com.brabeto.oepay.mportal.app.payment;

import android.view.View;

/**
 * Click listener that dismisses the dialog
 */
final class DismissDialogClickListener implements View.OnClickListener {
    final /* synthetic */ com.afollestad.materialdialogs.MaterialDialog dialog;

    DismissDialogClickListener(com.afollestad.materialdialogs.MaterialDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
