/*
 * Keeps setSelectedDevice's progress while it is suspended. This is the widest state in the group,
 * with five object slots for locals, and d re-enters the repository method with this object each
 * time a suspension completes.
 */
package com.brabeto.oepay.mportal.app.cashier.settings.data;

/**
 * Suspension state of {@link CashierSettingsRepository#setSelectedDevice}.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.brabeto.oepay.mportal.app.cashier.settings.data.CashierSettingsRepository", f = "CashierSettingsRepository.kt", l = {222,
        227, 232, 233}, m = "setSelectedDevice")
final class SetSelectedDeviceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // Resume point; d sets its sign bit.
    int label;
    Object result;
    // Five slots for object locals that must outlive a suspension.
    Object savedState1;
    Object savedState2;
    Object savedState3;
    Object savedState4;
    Object savedState5;
    final CashierSettingsRepository repository;

    // Stores the resumed value and re-enters setSelectedDevice with this continuation.
    @Override
    public final Object d(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.repository.setSelectedDevice(null, this);
    }

    // completion is resumed with the method's final value.
    SetSelectedDeviceContinuation(CashierSettingsRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = repository;
    }
}
