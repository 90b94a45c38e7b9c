package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.RegShareholderInfoListPojo;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;
import kotlin.k_2;

/**
 * Callback that turns the shareholder list into RegistrationBusinessInfo, using the date-time
 * parser of the parent's data source.
 */
public final class ShareholderInfoListBlock extends CodeBlock<RegShareholderInfoListPojo> {
    final Continuation continuation;
    final ShareholdersInfoCoroutine parent;

    ShareholderInfoListBlock(Continuation continuation, ShareholdersInfoCoroutine parent) {
        this.continuation = continuation;
        this.parent = parent;
    }

    @Override
    public void run(RegShareholderInfoListPojo pojo) {
        // Parsing runs before resuming, so if fromPojo throws, the coroutine is never resumed.
        RegistrationBusinessInfo bizInfo = RegistrationBusinessInfo.Companion.fromPojo(pojo, RegistrationRemoteDataSource.getDateTimeParser(parent.dataSource));
        Continuation cont = this.continuation;
        ApiResult.Success success = new ApiResult.Success<>(bizInfo);
        k_2.a_2 resultCompanion = k_2.a;
        k_2.a(success);
        cont.resumeWith(success);
    }

}
