/*
 * Holds the state of hasSelectedAnyCardPaymentMedium, which needs only one object slot. On resume,
 * d stores the delivered value and re-enters the repository method with this object.
 */
package com.brabeto.oepay.mportal.app.cashier.settings.data;

/**
 * Suspension state of {@link CashierSettingsRepository#hasSelectedAnyCardPaymentMedium}.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.brabeto.oepay.mportal.app.cashier.settings.data.CashierSettingsRepository", f = "CashierSettingsRepository.kt", l = 193, m = "hasSelectedAnyCardPaymentMedium")
final class HasSelectedAnyCardPaymentMediumContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Resume point; the sign bit set in d flags a resumed call.
     */
    int label;
    Object result;
    /**
     * The single local that must survive the suspension.
     */
    Object savedState1;
    final CashierSettingsRepository repository;

    /**
     * Keeps the resumed value, then calls hasSelectedAnyCardPaymentMedium again with this same
     * continuation.
     */
    @Override
    public final Object d(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.repository.hasSelectedAnyCardPaymentMedium(this);
    }

    /**
     * completion is the caller waiting for the boolean outcome.
     */
    HasSelectedAnyCardPaymentMediumContinuation(CashierSettingsRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = repository;
    }
}
