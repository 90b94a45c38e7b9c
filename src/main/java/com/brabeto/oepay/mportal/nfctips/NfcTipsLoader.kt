/*
 * Building blocks for loading the tips: two suspend fetches that turn the callbacks of
 * nfcTipsApiManager into values, a blocking Glide image fetch, and a delivery method that calls
 * both callbacks.
 */
package com.brabeto.oepay.mportal.nfctips

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.brabeto.mpcore.pojo.nfctips.NfcTipsVersionsVo
import com.brabeto.mpcore.pojo.nfctips.NfcTipsVo
import com.brabeto.oepay.mportal.ServiceLocator
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Loads the NFC tips for this phone's model from the web server's list (the bundled tips for a
 * model it doesn't list) and hands on the tips' message and link, then their picture.
 */
class NfcTipsLoader(
    val context: Context,
    private val onTips: (message: String?, link: String?) -> Unit,
    private val onImage: (Drawable?) -> Unit
) {

    fun loadTips() {
        // GlobalScope ties the work to no lifecycle, so it is not cancelled when the caller goes
        // away.
        GlobalScope.launch { loadNfcTips() }
    }

    /** The models the web server has tips for; a list that can't be had lists none. */
    suspend fun fetchVersions(): NfcTipsVersionsVo = suspendCoroutine { continuation ->
        ServiceLocator.getInstance().nfcTipsApiManager.fetchNfcTipsVersions(
            { continuation.resume(it) }, { continuation.resume(NfcTipsVersionsVo().apply { device = emptyList() }) })
    }

    /**
     * A failure resumes with an empty NfcTipsVo rather than an error, so no exception reaches the
     * caller.
     */
    suspend fun fetchNfcTip(path: String, filename: String): NfcTipsVo = suspendCoroutine { continuation ->
        ServiceLocator.getInstance().nfcTipsApiManager.fetchNfcTips(path, filename,
            { continuation.resume(it) }, { continuation.resume(NfcTipsVo()) })
    }

    /**
     * submit().get() blocks until the image loads and throws if loading fails, so this must run
     * off the main thread.
     */
    fun fetchImage(url: String): Drawable? = Glide.with(context).load(url).submit().get()

    fun onNfcTipsLoaded(message: String?, link: String?, image: Drawable?) {
        onTips(message, link)
        onImage(image)
    }
}
