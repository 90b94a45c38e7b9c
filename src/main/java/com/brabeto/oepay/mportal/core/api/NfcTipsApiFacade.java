/*
 * Adds Kotlin lambda versions of the two NFC tips calls on top of NfcTipsApiManagerImpl. Each
 * lambda is wrapped in a CodeBlock adapter that invokes it only when it is non-null.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.manager.impl.NfcTipsApiManagerImpl;
import com.brabeto.mpcore.pojo.nfctips.NfcTipsVersionsVo;
import com.brabeto.mpcore.pojo.nfctips.NfcTipsVo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Exposes the NFC tips API with Kotlin function callbacks.
 */
public final class NfcTipsApiFacade extends NfcTipsApiManagerImpl {

    public final void fetchNfcTipsVersions(final Function1<? super NfcTipsVersionsVo, Unit> onSuccess,
                              final Function1<? super ApplicationError, Unit> onError) {
        // Fetching the versions needs no request data, only the two adapters.
        getNfcTipsVersions(new NfcTipsVersionsCallback(onSuccess), new NfcTipsVersionsErrorCallback(onError));
    }

    public final void fetchNfcTips(String baseUrl, String fileName,
                      final Function1<? super NfcTipsVo, Unit> onSuccess,
                      final Function1<? super ApplicationError, Unit> onError) {
        // baseUrl and fileName go to getNfcTips unchanged; this method builds no URL from them.
        getNfcTips(baseUrl, fileName, new NfcTipsCallback(onSuccess), new NfcTipsErrorCallback(onError));
    }
}
