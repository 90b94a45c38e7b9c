/*
 * Keeps the latest NFC adapter state in a LiveData. Only when the device has an NFC adapter and
 * runs KitKat or later, it creates an NfcStateReceiver, makes itself the listener and registers
 * the receiver with the application, so each state the receiver reports replaces the stored value.
 */
package com.brabeto.oepay.mportal.core.nfc

import android.content.Context
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.brabeto.oepay.mportal.AndroidApplication
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts
import com.brabeto.oepay.mportal.core.logging.CompositeLogger

class NfcStateController(
    private val app: AndroidApplication,
    private val appExecutors: CoroutineContexts,
    private val logManager: CompositeLogger
) : NfcStateReceiver.StateListener {

    private val nfcManager: NfcManager = app.getSystemService(Context.NFC_SERVICE) as NfcManager
    private val nfcAdapter: NfcAdapter? = nfcManager.getDefaultAdapter()

    private val nfcHelper: NfcStateReceiver?

    private val nfcStateLiveData: MutableLiveData<AdapterState> = MutableLiveData()

    init {
        if (isNfcSupported) {
            nfcHelper = NfcStateReceiver()
            nfcHelper.setListener(this)
            nfcHelper.register(app)
        } else {
            nfcHelper = null
        }
        // Set whether or not NFC is supported, so the LiveData always holds a value and stays
        // Unknown on devices without a usable adapter.
        nfcStateLiveData.value = AdapterState.Unknown.INSTANCE
    }

    override fun onStateChanged(nfcState: AdapterState) {
        // LiveData.setValue must be called on the main thread, so the receiver has to deliver
        // states there.
        nfcStateLiveData.value = nfcState
    }

    fun isNfcEnabled(): Boolean {
        // Asks the manager for the adapter again rather than using the cached field, so the
        // enabled flag reflects the current setting.
        val adapter = nfcManager.defaultAdapter
        return adapter != null && adapter.isEnabled
    }

    val isNfcSupported: Boolean
        get() = nfcAdapter != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT

}
