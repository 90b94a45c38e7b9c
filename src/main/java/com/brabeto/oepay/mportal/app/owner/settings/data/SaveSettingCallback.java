/*
 * Success callback for a remote save: the result carries no data, so it resumes the waiting
 * continuation with an ApiResult.Success built from the setting held by the save coroutine.
 */
package com.brabeto.oepay.mportal.app.owner.settings.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;
import kotlin.Result;

final class SaveSettingCallback extends CodeBlock<Void> {

    final Continuation continuation;
    final RemoteSaveSettingCoroutine saveContinuation;

    SaveSettingCallback(Continuation continuation, RemoteSaveSettingCoroutine saveContinuation) {
        this.continuation = continuation;
        this.saveContinuation = saveContinuation;
    }

    @Override
    public void run(Void aVoid) {
        Continuation localContinuation = continuation;
        // The Void argument is ignored; the success value comes entirely from
        // saveContinuation.getSetting().
        ApiResult r = new ApiResult.Success<>(saveContinuation.getSetting());
        localContinuation.resumeWith(r);
    }
}
