/*
 * Continuation object for the repository's fetchSetting suspension: it keeps a back-reference to
 * the repository, and each call to d stores the incoming value, flags the label and calls
 * owner.fetchSetting again with itself.
 */
package com.brabeto.oepay.mportal.app.owner.settings.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@f_2(c = "com.brabeto.oepay.mportal.app.owner.settings.data.MerchantSettingRepository", f = "MerchantSettingRepository.kt", l = {40,
        43, 47}, m = "getMerchantSetting")
final
class GetMerchantSettingContinuation extends d_2 {

    Object setting;
    int label;
    Object obj;
    Object obj2;
    final MerchantSettingRepository owner;

    GetMerchantSettingContinuation(MerchantSettingRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object d(Object result) {
        setting = result;
        // Sets only the sign bit and keeps the low bits, so label 2 becomes 0x80000002; in
        // Kotlin's continuation convention that high bit marks a resumed call.
        label |= 0x80000000;
        return owner.fetchSetting(this);
    }
}
