package com.brabeto.oepay.mportal.app.owner.settings.data;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.result.ApiResult;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;

import kotlin.c.e_2;
import kotlin.e.b.m;
import kotlin.p;
import kotlinx.coroutines.h_2;

public final
class MerchantSettingLocalDataSource implements MerchantSettingDataSource {

    private final CoroutineContexts appExecutors;
    private final AppPreferences2 spManager;


    public MerchantSettingLocalDataSource(CoroutineContexts appExecutors,
                                          AppPreferences2 spManager) {
        m.d(appExecutors, "appExecutors");
        m.d(spManager, "spManager");

        this.appExecutors = appExecutors;
        this.spManager = spManager;
    }

    // Gives the coroutine classes of this data source access to the preferences
    public static final AppPreferences2 access$getSpManager$p(MerchantSettingLocalDataSource dataSource) {
        return dataSource.spManager;
    }

    /**
     * Reads and writes run on the io context of appExecutors, not on the caller's context.
     */
    public Object load(e_2<? super ApiResult<MerchantSetting>> continuation) {
        return h_2.a(appExecutors.getIoContext(), new LocalGetSettingCoroutine(this, null), continuation);
    }

    public Object save(MerchantSetting setting, e_2<? super ApiResult<MerchantSetting>> continuation) {
        return h_2.a(appExecutors.getIoContext(), new LocalSaveSettingCoroutine(this, setting, null), continuation);
    }

    /**
     * A result equal to b_2.a() is passed straight back. Any other result is replaced by p.a, so
     * callers never see the coroutine's own value.
     */
    public Object clear(e_2<? super p> continuation) {
        Object result = h_2.a(appExecutors.getIoContext(), new LocalPurgeSettingCoroutine(this, null), continuation);
        if (result == kotlin.c.a.b_2.a()) return result;
        return p.a;
    }
}
