/*
 * Calls the given function on every click; the dialog and the which button are both ignored.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui

import android.content.DialogInterface

/** The quit dialog's OK: runs what the owner confirmed. */
internal class QuitConfirmListener(private val onConfirm: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) = onConfirm()
}
