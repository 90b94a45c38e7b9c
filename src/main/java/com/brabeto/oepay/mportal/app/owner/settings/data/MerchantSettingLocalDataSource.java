/*
 * Local store for merchant settings backed by AppPreferences2. Each public method is a suspending
 * call that moves its work onto the IO context with withContext and delegates to a dedicated
 * coroutine class built with the scope and this data source. Get and save return an ApiResult of
 * MerchantSetting, while purge returns only Unit; those coroutine classes reach the preferences
 * through getSpManager.
 */
package com.brabeto.oepay.mportal.app.owner.settings.data;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.result.ApiResult;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;

public final
class MerchantSettingLocalDataSource implements MerchantSettingDataSource {

    /**
     * Supplies the IO context on which every read, write and purge runs, keeping preference access
     * off the caller's thread.
     */
    private final CoroutineContexts appExecutors;
    private final AppPreferences2 spManager;


    public MerchantSettingLocalDataSource(CoroutineContexts appExecutors,
                                          AppPreferences2 spManager) {
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        Intrinsics.checkNotNullParameter(spManager, "spManager");

        this.appExecutors = appExecutors;
        this.spManager = spManager;
    }

    // Gives the coroutine classes of this data source access to the preferences
    public final AppPreferences2 getSpManager() {
        return this.spManager;
    }

    public Object getMerchantSetting(Continuation<? super ApiResult<MerchantSetting>> continuation) {
        // Whatever LocalGetSettingCoroutine.invoke returns becomes the result of withContext,
        // which the caller receives once the IO work finishes.
        return BuildersKt.withContext(appExecutors.getIoContext(), (scope, c) -> new LocalGetSettingCoroutine(scope, this).invoke(), continuation);
    }

    public Object saveMerchantSetting(MerchantSetting setting, Continuation<? super ApiResult<MerchantSetting>> continuation) {
        // The setting is captured by the block and handed to LocalSaveSettingCoroutine; the result
        // is again whatever invoke returns.
        return BuildersKt.withContext(appExecutors.getIoContext(), (scope, c) -> new LocalSaveSettingCoroutine(scope, this, setting).invoke(), continuation);
    }

    /**
     * A result equal to b_2.a() is passed straight back. Any other result is replaced by Unit.INSTANCE, so
     * callers never see the coroutine's own value.
     */
    public Object purgeMerchantSetting(Continuation<? super Unit> continuation) {
        // The block always yields Unit, whatever LocalPurgeSettingCoroutine.invoke returns, so no
        // purge outcome reaches the caller.
        Object result = BuildersKt.withContext(appExecutors.getIoContext(), (scope, c) -> { new LocalPurgeSettingCoroutine(scope, this).invoke(); return Unit.INSTANCE; }, continuation);
        // Returning Unit while still suspended would make the caller treat the purge as finished
        // before it ran, so the suspension marker must pass through unchanged.
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
        return Unit.INSTANCE;
    }
}
