/*
 * Completes a waiting coroutine with the shop POS list. run maps each ShopPosVo in the response
 * through ShopPos.FACTORY, keeps only the entries that convert, and resumes the stored
 * continuation with ApiResult.Success holding them. An empty response, or one where no entry
 * converts, still succeeds with an empty list.
 */
package com.brabeto.oepay.mportal.cashier.pos;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.cashier.ShopPosVo;
import com.brabeto.mpcore.pojo.authenticate.cashier.ShopPosVoList;
import com.brabeto.oepay.mportal.result.ApiResult;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ShopPosListCallback extends CodeBlock<ShopPosVoList> {
    @Override
    public void run(ShopPosVoList shopPosVoList) {
        Intrinsics.checkNotNullParameter(shopPosVoList, "arg");
        Iterable<ShopPosVo> resultList = shopPosVoList.getResultList();
        // A null result list fails this check with an exception before the loop, so the
        // continuation is not resumed on that path.
        Intrinsics.checkNotNullExpressionValue(resultList, "shopPosVoList");
        Collection<ShopPos> persistence = new ArrayList<>();

        // entries with missing values are skipped
        for (final ShopPosVo shopPosModel : resultList) {
            ShopPos.ShopPosFactory shopPosFactory = ShopPos.FACTORY;
            Intrinsics.checkNotNullExpressionValue(shopPosModel, "it");
            ShopPos shopPos = shopPosFactory.fromVo(shopPosModel);

            if (shopPos != null) {
                // ArrayList keeps the response order for the entries that convert.
                persistence.add(shopPos);
            }
        }

        Continuation continuation = this.continuation;
        Object result = new ApiResult.Success<>(persistence);
        Result.Companion companion = Result.Companion;
        Object value = result;
        continuation.resumeWith(value);
    }

    final Continuation continuation;

    ShopPosListCallback(Continuation continuation) {
        super();
        this.continuation = continuation;
    }
}
