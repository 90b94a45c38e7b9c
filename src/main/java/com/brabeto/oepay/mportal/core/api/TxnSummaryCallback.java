/*
 * Adapts a Kotlin function to the CodeBlock callback type for SpecPosTxnSummaryInPeriodVo results,
 * forwarding the summary run receives.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.SpecPosTxnSummaryInPeriodVo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final public class TxnSummaryCallback extends CodeBlock<SpecPosTxnSummaryInPeriodVo> {

    final Function1<? super SpecPosTxnSummaryInPeriodVo, Unit> cb;

    TxnSummaryCallback(Function1<? super SpecPosTxnSummaryInPeriodVo, Unit> cb) {
        super();
        this.cb = cb;
    }

    @Override
    public void run(SpecPosTxnSummaryInPeriodVo result) {

        // With a null function the summary is dropped and run returns.
        if (cb != null) {
            cb.invoke(result);
        }

    }

}
