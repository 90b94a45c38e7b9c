/*
 * Prepares the terms dialog when it is shown. It disables the positive button, attaches a click
 * handler to the link view and lets the checkbox toggle the button. The button lookup may yield
 * null, and that null is passed on unchanged to the toggle listener.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment

import android.widget.CheckBox
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.internal.button.DialogActionButton
import com.brabeto.oepay.mportal.R

internal class TncDialogSetupAction(@JvmField internal val outer: CashierInformationFragment) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        val tncLinkView: TextView = dialog.findViewById(R.id.link)
        val tncCheckBox: CheckBox = dialog.findViewById(R.id.checkbox_tnc)

        // Positive button stays disabled until the terms are accepted
        val positiveActionButton: DialogActionButton? = dialog.getActionButton(WhichButton.POSITIVE)
        positiveActionButton?.isEnabled = false

        tncLinkView.setOnClickListener(AgreementClickListener(this))
        // The checkbox state drives the button's enabled state from here on, so ticking it is the
        // only way to confirm.
        tncCheckBox.setOnCheckedChangeListener(ButtonEnabledToggleListener(positiveActionButton))
    }
}
