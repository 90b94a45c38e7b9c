/*
 * When invoked with a MaterialDialog, fills its custom layout. It finds the banner, title, message
 * and positive-button views by id and sets their content. It then attaches a ButtonClickListener
 * that gets this binder and the dialog. A given Bitmap or String takes precedence over its
 * resource id, and resources are loaded through the manager's context.
 */
package com.brabeto.oepay.mportal.core.dialog

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.button.MaterialButton
import com.brabeto.oepay.mportal.R

class DialogViewBinder(
    private val manager: AppDialogs,
    private val banner: Bitmap?,
    private val bannerRes: Int?,
    private val titleText: String?,
    private val titleRes: Int?,
    private val messageText: String?,
    private val messageRes: Int?,
    private val positiveText: String?,
    private val positiveRes: Int?,
    val onPositive: (MaterialDialog) -> Unit
) : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {
        // These casts throw if the dialog's layout lacks any of these ids.
        val bannerView = dialog.findViewById(R.id.iv_banner) as ImageView
        val titleView = dialog.findViewById(R.id.tv_title) as TextView
        val messageView = dialog.findViewById(R.id.tv_message) as TextView
        val positiveButton: Button = dialog.findViewById(R.id.button_positive) as MaterialButton

        // Set dialog banner.
        val bannerLayoutParams =
            (bannerView.layoutParams as ConstraintLayout.LayoutParams)
        var bannerBitmap = banner
        // The resource is decoded only when no bitmap was passed. If bannerRes is also null, the
        // banner view is left as it is.
        if (bannerBitmap == null) {
            bannerBitmap = bannerRes?.let { res ->
                BitmapFactory.decodeResource(manager.context.resources, res)
            }
        }
        // Zero-sized bitmaps are skipped, which avoids a "0:0" ratio. For example, a 1200x400
        // image gives "1200:400", so the view keeps a 3:1 shape.
        bannerBitmap?.takeIf { it.width != 0 && it.height != 0 }?.let { bitmap ->
            bannerView.setImageBitmap(bitmap)
            // Set aspect ratio of banner to be identical to actual banner image.
            bannerLayoutParams.dimensionRatio = "${bitmap.width}:${bitmap.height}"
        }

        // Set texts.
        titleView.text = titleText ?: (titleRes?.let { res -> manager.context.getString(res) })
        // If both the text and the resource id are null, the view's text is set to null.
        messageView.text = messageText ?: (messageRes?.let { res -> manager.context.getString(res) })
        positiveButton.text = positiveText ?: (positiveRes?.let { res -> manager.context.getString(res) })

        // Register button handler.
        positiveButton.setOnClickListener(ButtonClickListener(this, dialog))
    }
}
