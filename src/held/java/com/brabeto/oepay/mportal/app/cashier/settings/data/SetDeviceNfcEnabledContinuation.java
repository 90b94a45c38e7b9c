/*
 * Holds the paused state of setDeviceNfcEnabled. One object local and one boolean local survive
 * between its suspensions, and d feeds this object back into the repository method.
 */
package com.brabeto.oepay.mportal.app.cashier.settings.data;

/**
 * Suspension state of {@link CashierSettingsRepository#setDeviceNfcEnabled}.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.brabeto.oepay.mportal.app.cashier.settings.data.CashierSettingsRepository", f = "CashierSettingsRepository.kt", l = {111,
        112}, m = "setDeviceNfcEnabled")
final class SetDeviceNfcEnabledContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // Current step; d sets the sign bit to mark a resume.
    int label;
    Object result;
    Object savedState1;
    // A boolean local kept unboxed.
    boolean savedState2;
    final CashierSettingsRepository repository;

    // Saves the resumed value and calls setDeviceNfcEnabled again with this object, so progress
    // continues from label.
    @Override
    public final Object d(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.repository.setDeviceNfcEnabled(false, this);
    }

    // completion receives the outcome.
    SetDeviceNfcEnabledContinuation(CashierSettingsRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = repository;
    }
}
