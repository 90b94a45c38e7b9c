/*
 * Loads NFC tips for the current device model on the IO dispatcher, then passes the localized
 * message, link and image to the loader's callback on the main thread. A fetched version index
 * decides the source: models it lists get remote tip JSON and image files, other models get the
 * bundled fallback JSON and drawable.
 */
package com.brabeto.oepay.mportal.nfctips

import android.graphics.drawable.Drawable
import android.os.Build
import androidx.core.content.ContextCompat
import com.brabeto.mpcore.base.helper.JsonHelper
import com.brabeto.mpcore.pojo.nfctips.NfcTipsVo
import com.brabeto.mpcore.util.constantsmap.Language
import com.brabeto.oepay.mportal.R
import com.brabeto.oepay.mportal.locale.DeviceUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Returns the launched Job at once, so callers are not suspended until loading finishes.
 */
internal suspend fun NfcTipsLoader.loadNfcTips() = GlobalScope.launch(Dispatchers.IO) {
    val versions = fetchVersions()

    // devices that are not listed use the bundled fallback tips
    val device = versions.device.find { it.model == Build.MODEL }
    val tips = if (device == null) {
        context.assets.open("nfc_tips_fallback.json").bufferedReader().use { it.readText() }
            .let {
                NfcTipsVo().also { vo ->
                    JsonHelper().copyJsonToBean(JSONObject(it), vo)
                }
            }
    } else {
        fetchNfcTip(versions.jsonfilepath, device.filename)
    }

    val nfcflag = tips.nfcflag
    // Only ZH_HK selects TC; every other language falls back to EN.
    val language = when (DeviceUtil.getCurrentLanguage()) {
        Language.ZH_HK -> NfcTipsVo.Language.TC
        Language.EN_US -> NfcTipsVo.Language.EN
        else -> NfcTipsVo.Language.EN
    }
    val message = tips.getMessage(language)
    val link = tips.getLink(language)

    val image: Drawable? =
        if (device == null) {
            ContextCompat.getDrawable(context, R.drawable.nfc_tips_fallback)
        } else {
            // The image folder and file name are joined with no separator inserted.
            fetchImage("${versions.imagefilepath}${tips.filename}")
        }

    // The callback runs on Main, so it can update views.
    GlobalScope.launch(Dispatchers.Main) {
        onNfcTipsLoaded(message, link, image)
    }
}
