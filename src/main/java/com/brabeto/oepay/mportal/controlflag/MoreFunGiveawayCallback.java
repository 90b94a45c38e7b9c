/*
 * Converts a MoreFunGiveawayControlFlagVo from a callback into the outcome of a suspended call: a
 * readable VO resumes the continuation with ApiResult.Success holding the parsed flag, otherwise
 * with ApiResult.Failure carrying an ApplicationFailure.
 */
package com.brabeto.oepay.mportal.controlflag;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.controlflag.MoreFunGiveawayControlFlagVo;
import com.brabeto.oepay.mportal.exception.ApplicationFailure;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class MoreFunGiveawayCallback extends CodeBlock<MoreFunGiveawayControlFlagVo> {

    final Continuation continuation;

    MoreFunGiveawayCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run(MoreFunGiveawayControlFlagVo arg) {
        MoreFunGiveawayControlFlag flag = MoreFunGiveawayControlFlag.Companion.fromVo(arg);
        // fromVo returns null when the VO or its enabled value is null, so a missing field ends in
        // the failure branch.
        if (flag != null) {
            Continuation cont = this.continuation;
            ApiResult.Success result = new ApiResult.Success<>(flag);
            cont.resumeWith(result);
        } else {
            Continuation cont = this.continuation;
            ApiResult.Failure failure = new ApiResult.Failure(new ApplicationFailure(null, 1, null));
            cont.resumeWith(failure);
        }
    }
}
