/*
 * Continuation object for the repository's saveSetting suspension: it holds the repository, and
 * each call to d keeps the resumed value in setting, flags the label and calls owner.saveSetting
 * with a null first argument and itself.
 */
package com.brabeto.oepay.mportal.app.owner.settings.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@f_2(c = "com.brabeto.oepay.mportal.app.owner.settings.data.MerchantSettingRepository", f = "MerchantSettingRepository.kt", l = {55,
        59}, m = "saveMerchantSetting")
final
class SaveMerchantSettingContinuation extends d_2 {

    Object setting;
    int label;
    Object obj;
    Object obj2;
    Object obj3;
    final MerchantSettingRepository owner;

    SaveMerchantSettingContinuation(MerchantSettingRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object d(Object result) {
        setting = result;
        // Only the sign bit is added, so the state in the low bits survives; label 1 becomes
        // 0x80000001.
        label |= 0x80000000;
        return owner.saveSetting(null, this);
    }
}
