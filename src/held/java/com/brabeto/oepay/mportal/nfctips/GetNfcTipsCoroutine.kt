/*
 * Shows an NFC tip by passing the title and message to one presenter and the icon to another.
 */
package com.brabeto.oepay.mportal.nfctips

import android.graphics.drawable.Drawable

internal fun LoadNfcTipsCoroutine.showNfcTips(title: String, message: String, icon: Drawable) {
    routine.tipsPresenter.setTitleAndMessage(title, message)
    routine.iconPresenter.setIcon(icon)
}
