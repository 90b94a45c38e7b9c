package com.brabeto.oepay.mportal.app.merchant.login.ui

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.internal.button.DialogActionButton
import com.brabeto.oepay.mportal.R

/**
 * A class to handle UI customization and click listen for the terms dialogue
 * Construct the class and call [setupDialogViews]
 */
internal class TermsDialogInitializer(val activity: OwnerLoginActivity) {

    /**
     * Finds the nessacery UI elements and enables the click listeners
     */
    fun setupDialogViews(dialog: MaterialDialog) {
        // Both casts fail if the dialog layout lacks these ids or uses other view types.
        val showMore:TextView = dialog.findViewById<View>(R.id.link) as TextView
        val checkbox: CheckBox = dialog.findViewById<View>(R.id.checkbox_tnc) as CheckBox
        val options: DialogActionButton? = dialog.getActionButton(WhichButton.POSITIVE)
        // Positive stays disabled until the checkbox is ticked. The listener also receives the
        // button when it is null.
        options?.setEnabled(false)
        showMore.setOnClickListener(AgreementClickListener(this))
        checkbox.setOnCheckedChangeListener(CheckedEnableListener(options))
    }
}
