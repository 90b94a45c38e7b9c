/*
 * Acts as a MaterialDialog callback that keeps the dialog's positive button disabled at first, and
 * gives the button to CheckboxEnableListener for terms-checkbox changes. The link text opens the
 * terms through OpenTermsClickListener.
 */
package com.brabeto.oepay.mportal.ui.owner.activity

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.brabeto.oepay.mportal.R

class DeviceSignInDialogSetup(val activity: OwnerNewDeviceSignInActivity) : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {
        setUpDialog(dialog)
    }

    fun setUpDialog(dialog: MaterialDialog) {
        // Both casts throw if the dialog lacks either id or the view has another type.
        val view = dialog.findViewById<View>(R.id.link) as TextView
        val cb = dialog.findViewById<View>(R.id.checkbox_tnc) as CheckBox
        val positiveAction = dialog.getActionButton(WhichButton.POSITIVE)
        // The button is nullable here; when it is null, nothing is disabled and the checkbox
        // listener receives null.
        positiveAction?.isEnabled = false

        view.setOnClickListener(OpenTermsClickListener(this))
        cb.setOnCheckedChangeListener(CheckboxEnableListener(positiveAction))
    }
}
