/*
 * Implements AchRepository by running each suspend method on the network coroutine context with
 * withContext. Each method hands off to a matching coroutine function and passes it this
 * repository. Through the public getters, that function reaches the API manager, the date-time
 * parser and the language resolver. Callers suspend until the function finishes and receive its
 * ApiResult.
 */
package com.brabeto.oepay.mportal.bank.data;

import com.brabeto.mpcore.manager.BankFundTransferApiManager;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;
import com.brabeto.oepay.mportal.result.ApiResult;

import java.math.BigDecimal;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import org.threeten.bp.OffsetDateTime;

public final class BankFundTransferRepositoryImpl implements AchRepository {

    private final CoroutineContexts appExecutors;

    private final BankFundTransferApiManager bankApiManager;

    private final LanguageResolver appLanguageManager;

    private final DateTimeFormatHelper dateTimeParser;

    /**
     * Each dependency is checked for null first, so a missing binding fails here with an exception
     * naming the parameter instead of later inside a network call.
     */
    public BankFundTransferRepositoryImpl(CoroutineContexts appExecutors, DateTimeFormatHelper dateTimeParser, LanguageResolver appLanguageManager, BankFundTransferApiManager bankApiManager) {
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        Intrinsics.checkNotNullParameter(dateTimeParser, "dateTimeParser");
        Intrinsics.checkNotNullParameter(appLanguageManager, "appLanguageManager");
        Intrinsics.checkNotNullParameter(bankApiManager, "bankApiManager");
        this.appExecutors = appExecutors;
        this.dateTimeParser = dateTimeParser;
        this.appLanguageManager = appLanguageManager;
        this.bankApiManager = bankApiManager;
    }

    @Override
    public Object getAchTransaction(Continuation<? super ApiResult<AchTransaction>> continuation) {
        // Returns Object because, seen from Java, a suspend function yields either its result or
        // the coroutine suspended marker. The lambda runs on the network context, and its value
        // becomes this call's result.
        return BuildersKt.withContext(appExecutors.getNetworkContext(), (scope, c) -> GetLatestAchTransactionCoroutineKt.getLatestAchTransaction(scope, this, c), continuation);
    }

    @Override
    public Object getDdaDetail(Continuation<? super ApiResult<DdaInfo>> continuation) {
        return BuildersKt.withContext(appExecutors.getNetworkContext(), (scope, c) -> GetDdaInfoCoroutineKt.getDdaInfo(scope, this, c), continuation);
    }

    @Override
    public Object getMerchantFee(Continuation<? super ApiResult<MerchantFeeInfo>> continuation) {
        return BuildersKt.withContext(appExecutors.getNetworkContext(), (scope, c) -> GetMerchantFeeInfoCoroutineKt.getMerchantFeeInfo(scope, this, c), continuation);
    }

    @Override
    public Object getAchTransactions(OffsetDateTime startTime, OffsetDateTime endTime, Continuation<? super ApiResult<List<AchTransaction>>> continuation) {
        // startTime and endTime are captured by the lambda and passed through unchanged.
        return BuildersKt.withContext(appExecutors.getNetworkContext(), (scope, c) -> GetAchTransactionsCoroutineKt.getAchTransactions(scope, this, startTime, endTime, c), continuation);
    }

    @Override
    public Object queryAch(BigDecimal amount, Continuation<? super ApiResult<AchFeeInfo>> continuation) {
        // A fee query for the given amount, kept apart from submitAch, which passes both amount
        // and totalAmount to createAchInstruction.
        return BuildersKt.withContext(appExecutors.getNetworkContext(), (scope, c) -> GetFeeInfoCoroutineKt.getFeeInfo(scope, this, amount, c), continuation);
    }

    @Override
    public Object submitAch(BigDecimal amount, BigDecimal totalAmount, Continuation<? super ApiResult<AchInstruction>> continuation) {
        return BuildersKt.withContext(appExecutors.getNetworkContext(), (scope, c) -> CreateAchInstructionCoroutineKt.createAchInstruction(scope, this, amount, totalAmount, c), continuation);
    }

    // Read by the coroutine functions and callbacks of this repository
    public final DateTimeFormatHelper getDateTimeParser() {
        return this.dateTimeParser;
    }

    public final BankFundTransferApiManager getBankApiManager() {
        return this.bankApiManager;
    }

    public final LanguageResolver getAppLanguageManager() {
        return this.appLanguageManager;
    }
}
