/*
 * Holds the state of a paused getMoreFunGiveawayFlag call on ControlFlagRepository; when resumed,
 * it calls that method again with itself so the call continues where it stopped.
 */
package com.brabeto.oepay.mportal.controlflag;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspended state of ControlFlagRepository.getMoreFunGiveawayFlag.
@DebugMetadata(
	c = "com.brabeto.oepay.mportal.controlflag.ControlFlagRepository",
	f = "ControlFlagRepository.kt",
	l = 82,
	m = "getMoreFunGiveawayFlag"
)
final class MoreFunGiveawayFlagContinuation extends ContinuationImpl {

	Object result;
	int label;
	Object spilledLocal;
	final ControlFlagRepository repository;

    MoreFunGiveawayFlagContinuation(ControlFlagRepository repository, Continuation continuation) {
       super(continuation);
       this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
       this.result = result;
       // Setting the sign bit marks label as a resumption, so the re-entered method reuses this
       // object instead of wrapping it in a new one.
       this.label |= Integer.MIN_VALUE;
       return this.repository.getMoreFunGiveawayFlag(this);
    }
}
