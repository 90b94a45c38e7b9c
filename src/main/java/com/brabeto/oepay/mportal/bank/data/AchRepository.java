/*
 * Declares the ACH operations as Kotlin suspend functions seen from Java. Each takes a
 * Continuation typed with its ApiResult and returns Object, which is either the finished result or
 * the coroutine suspension marker.
 */
package com.brabeto.oepay.mportal.bank.data;

import com.brabeto.oepay.mportal.result.ApiResult;

import java.math.BigDecimal;
import java.util.List;

import kotlin.coroutines.Continuation;

import org.threeten.bp.OffsetDateTime;

public interface AchRepository {

    Object submitAch(BigDecimal account, BigDecimal amount,
            Continuation<? super ApiResult<AchInstruction>> continuation);

    Object queryAch(BigDecimal amount, Continuation<? super ApiResult<AchFeeInfo>> continuation);

    Object getAchTransaction(Continuation<? super ApiResult<AchTransaction>> continuation);

    /**
     * Unlike getAchTransaction, which yields one transaction, this yields a list bounded by the
     * two dates.
     */
    Object getAchTransactions(OffsetDateTime startDate, OffsetDateTime endDate,
            Continuation<? super ApiResult<List<AchTransaction>>> continuation);

    Object getDdaDetail(Continuation<? super ApiResult<DdaInfo>> continuation);

    Object getMerchantFee(Continuation<? super ApiResult<MerchantFeeInfo>> continuation);
}
