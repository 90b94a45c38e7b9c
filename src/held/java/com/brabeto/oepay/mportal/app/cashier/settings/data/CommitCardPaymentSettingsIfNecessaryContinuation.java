/*
 * Holds the paused state of commitCardPaymentSettingsIfNecessary. One object local and one boolean
 * local survive suspension here, and d hands the whole state back to the repository on each
 * resume.
 */
package com.brabeto.oepay.mportal.app.cashier.settings.data;

/**
 * Suspension state of {@link CashierSettingsRepository#commitCardPaymentSettingsIfNecessary}.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.brabeto.oepay.mportal.app.cashier.settings.data.CashierSettingsRepository", f = "CashierSettingsRepository.kt", l = {184,
        188}, m = "commitCardPaymentSettingsIfNecessary")
final class CommitCardPaymentSettingsIfNecessaryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // Resume point; d ORs in the sign bit, leaving the state bits below it as they were.
    int label;
    Object result;
    Object savedState1;
    // A boolean local kept in its own primitive field, so it is never boxed.
    boolean savedState2;
    final CashierSettingsRepository repository;

    // Records the resumed value, then re-enters commitCardPaymentSettingsIfNecessary with this
    // object so the method carries on from label.
    @Override
    public final Object d(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.repository.commitCardPaymentSettingsIfNecessary(this);
    }

    // The completion is the caller's continuation that gets the final result.
    CommitCardPaymentSettingsIfNecessaryContinuation(CashierSettingsRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = repository;
    }
}
