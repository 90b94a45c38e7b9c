/*
 * Success callback that takes the update document list from an EditDocListPojo and resumes the
 * waiting continuation with ApiResult.Success holding that list.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.EditDocListPojo;
import com.brabeto.oepay.mportal.result.ApiResult;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

public final class UpdateDocListCallback extends CodeBlock<EditDocListPojo> {
    final Continuation continuation;

    UpdateDocListCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run(EditDocListPojo pojo) {
        Continuation continuation = this.continuation;
        List updateDocList = pojo.getUpdateDocList();
        // A missing list becomes an empty list, so the resumed caller never gets a null payload; a
        // null pojo would throw here instead.
        if (updateDocList == null) {
            updateDocList = CollectionsKt.emptyList();
        }
        continuation.resumeWith(new ApiResult.Success<>(updateDocList));
    }
}
