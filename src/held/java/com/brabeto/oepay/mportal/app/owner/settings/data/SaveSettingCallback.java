package com.brabeto.oepay.mportal.app.owner.settings.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.c.e_2;
import kotlin.k_2;

final class SaveSettingCallback extends CodeBlock<Void> {

    final e_2 continuation;
    final RemoteSaveSettingCoroutine saveContinuation;

    SaveSettingCallback(e_2 continuation, RemoteSaveSettingCoroutine saveContinuation) {
        this.continuation = continuation;
        this.saveContinuation = saveContinuation;
    }

    @Override
    public void run(Void aVoid) {
        e_2 localContinuation = continuation;
        // The success value is the setting that was sent, held by saveContinuation. The Void
        // response gives nothing to read back.
        ApiResult r = new ApiResult.Success<>(saveContinuation.setting);
        k_2.a_2 resultCompanion = k_2.a;
        k_2.a(r);
        localContinuation.b(r);
    }
}
