/*
 * Holds the paused state of MerchantRegistrationReviewFragmentViewModel.loadData so the call can
 * suspend and later continue from where it stopped. Before suspending, loadData saves its locals
 * into the flag, index and object fields. On resume, invokeSuspend stores the incoming result and
 * calls loadData again with this same object, which reads label to return to the right step.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.MerchantRegistrationReviewFragmentViewModel",
        f = "MerchantRegistrationReviewFragmentViewModel.kt",
        l = { 283, 288, 289, 290, 291, 292, 295, 296, 300, 301, 302, 303, 304, 305, 306, 307, 308, 309, 310, 311, 314, 315, 316, 319, 320, 321, 324, 325, 326, 327, 328, 329, 330, 331, 332, 333, 334, 335, 336, 337, 338, 339, 340, 343, 344, 345, 346, 347, 348, 349, 352, 355, 358, 361, 364, 368, 372, 377, 378, 379, 381, 387, 388, 389, 390, 391, 392, 393, 396, 397, 398, 399, 402, 403, 404, 405, 406, 412, 413, 419, 420, 423, 424 },
        m = "loadData")
final class LoadDataContinuation extends ContinuationImpl {
    boolean savedFlag;
    int savedIndex;
    // invokeSuspend sets the sign bit before re-entering loadData, which is the usual Kotlin
    // marker that a call is resuming this continuation rather than starting fresh.
    int label;
    Object result;
    Object savedObjectA;
    Object savedObjectB;
    Object savedObjectC;
    Object savedObjectD;
    Object savedObjectE;
    Object savedObjectF;
    Object savedObjectG;
    Object savedObjectH;
    Object savedObjectI;
    Object savedObjectJ;
    Object savedObjectK;
    Object savedObjectL;
    Object savedObjectM;
    Object savedObjectN;
    Object savedObjectO;
    Object savedObjectP;
    Object savedObjectQ;
    Object savedObjectR;
    Object savedObjectS;
    Object savedObjectT;
    Object savedObjectU;
    final MerchantRegistrationReviewFragmentViewModel owner;

    LoadDataContinuation(MerchantRegistrationReviewFragmentViewModel $receiver, Continuation continuation) {
        super(continuation);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // In Kotlin coroutines this is the value or failure of the awaited call, which loadData
        // reads after it re-enters.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadData(false, this);
    }
}
