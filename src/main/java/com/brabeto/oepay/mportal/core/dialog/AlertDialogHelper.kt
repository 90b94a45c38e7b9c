/*
 * Builds and shows an AppCompat AlertDialog from string resource ids, adding the title and the
 * negative button only when their ids are given.
 */
package com.brabeto.oepay.mportal.core.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/**
 * Shows a plain AlertDialog from resource ids, for screens that ask one short question.
 */
object AlertDialogHelper {

    @JvmStatic
    fun show(
        context: Context,
        @StringRes titleResId: Int? = null,
        @StringRes messageResId: Int,
        @StringRes positiveTextResId: Int,
        positiveClickListener: DialogInterface.OnClickListener? = null,
        @StringRes negativeTextResId: Int? = null,
        negativeClickListener: DialogInterface.OnClickListener? = null
    ): AlertDialog {
        val builder = AlertDialog.Builder(context)
            .setMessage(messageResId)
            .setPositiveButton(positiveTextResId, positiveClickListener)
        titleResId?.let { builder.setTitle(it) }
        // A negative listener given without negative text is dropped.
        negativeTextResId?.let { builder.setNegativeButton(it, negativeClickListener) }
        return builder.show()
    }
}
