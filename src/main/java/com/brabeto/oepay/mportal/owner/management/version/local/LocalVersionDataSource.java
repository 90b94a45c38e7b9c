/*
 * Reads and writes version information kept in app preferences. getVersionInfo switches to the IO
 * coroutine context and runs VersionInfoLocalCoroutine, which reaches the preferences and
 * date-time helper through the static accessors below. saveVersionInfo writes four preference
 * values directly on the caller's thread and never suspends.
 */
package com.brabeto.oepay.mportal.owner.management.version.local;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.linkage.token.repository.VersionInfo;
import com.brabeto.oepay.mportal.linkage.token.repository.VersionInfoDataSource;
import com.brabeto.oepay.mportal.result.ApiResult;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LocalVersionDataSource implements VersionInfoDataSource {

    private final AppPreferences2 spManager;
    private final CoroutineContexts appExecutors;
    private final DateTimeFormatHelper dateTimeParser;

    public LocalVersionDataSource(AppPreferences2 spManager, CoroutineContexts appExecutors, DateTimeFormatHelper dateTimeParser) {
        Intrinsics.checkNotNullParameter(spManager, "spManager");
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        Intrinsics.checkNotNullParameter(dateTimeParser, "dateTimeParser");
        this.spManager = spManager;
        this.appExecutors = appExecutors;
        this.dateTimeParser = dateTimeParser;
    }

    // Accessors used by the coroutine blocks of this data source
    public static final DateTimeFormatHelper getDateTimeParser(LocalVersionDataSource dataSource) {
        return dataSource.dateTimeParser;
    }

    public static final AppPreferences2 getSpManager(LocalVersionDataSource dataSource) {
        return dataSource.spManager;
    }

    @Nullable
    @Override
    public Object getVersionInfo(@NotNull Continuation<? super ApiResult<VersionInfo>> continuation) {
        // Preference reads run on the IO context rather than the caller's thread; the returned
        // Object is either the ApiResult or the suspension marker.
        return BuildersKt.withContext(
                appExecutors.getIoContext(),
                new VersionInfoLocalCoroutine(this, null),
                continuation
        );
    }

    @Nullable
    @Override
    public Object saveVersionInfo(@NotNull VersionInfo versionInfo, @NotNull Continuation<? super Unit> continuation) {
        // Writes happen synchronously on the calling thread, without switching to the IO context,
        // and the method returns Unit at once.
        spManager.setNewTncAvailable(versionInfo.hasNewTnc());
        // A null grace period end time is stored as null; otherwise the instant is stored as
        // milliseconds since the epoch, so one second past the epoch becomes 1000.
        spManager.setTncGracePeriodEndTimeEpoch(
                versionInfo.getTncGracePeriodEndTime() == null ? null : versionInfo.getTncGracePeriodEndTime().toInstant().toEpochMilli()
        );
        spManager.setNewAppAvailable(versionInfo.hasNewAppVersion());
        spManager.setAppUpgradeRequired(versionInfo.needForceUpdateApp());
        return Unit.INSTANCE;
    }
}
