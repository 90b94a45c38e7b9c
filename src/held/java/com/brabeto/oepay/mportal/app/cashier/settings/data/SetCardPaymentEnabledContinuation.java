/*
 * Carries setCardPaymentEnabled's state across its suspensions. One object local and one boolean
 * local are kept here, and d re-enters the repository method with this continuation on each
 * resume.
 */
package com.brabeto.oepay.mportal.app.cashier.settings.data;

/**
 * Suspension state of {@link CashierSettingsRepository#setCardPaymentEnabled}.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.brabeto.oepay.mportal.app.cashier.settings.data.CashierSettingsRepository", f = "CashierSettingsRepository.kt", l = {57,
        59, 60, 61, 63}, m = "setCardPaymentEnabled")
final class SetCardPaymentEnabledContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // Resume point; d ORs in the sign bit.
    int label;
    Object result;
    Object savedState1;
    // Boolean local kept as a primitive field.
    boolean savedState2;
    final CashierSettingsRepository repository;

    // Stores the resumed value, then calls setCardPaymentEnabled with this object so the method
    // resumes from label rather than starting afresh.
    @Override
    public final Object d(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.repository.setCardPaymentEnabled(false, this);
    }

    // super stores completion, which receives the method's result.
    SetCardPaymentEnabledContinuation(CashierSettingsRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = repository;
    }
}
