/*
 * Decides, from values kept in the account store, whether a long session key exists and whether
 * its validity window has passed. Expiry is the start time plus a duration in seconds, compared
 * with the current time in the injected zone, and any missing piece counts as expired.
 * needsLongSessionRefresh combines both checks; the logger is held but not used by these methods.
 */
package com.brabeto.oepay.mportal.session;

import com.brabeto.oepay.mportal.core.account.AccountKeyValueStore;
import com.brabeto.oepay.mportal.core.logging.CompositeLogger;
import com.brabeto.oepay.mportal.extensions.DateExtensionsKt;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;

/**
 * Session checker, responsible for session check logic.
 */
public final class SessionChecker {
    private final AccountKeyValueStore accountManager;
    private final CompositeLogger logManager;
    private final ZoneId timeZone;

    public SessionChecker(AccountKeyValueStore accountManager, ZoneId timeZoneId, CompositeLogger logManager) {
        Intrinsics.checkNotNullParameter(accountManager, "accountManager");
        Intrinsics.checkNotNullParameter(timeZoneId, "timeZoneId");
        Intrinsics.checkNotNullParameter(logManager, "logManager");
        this.accountManager = accountManager;
        this.timeZone = timeZoneId;
        this.logManager = logManager;
    }

    public final boolean hasLongSessionKey() {
        CharSequence longSessionKey = this.accountManager.getLongSessionKey();
        // OffsetDateTime null or zero-length key counts as no key.
        return longSessionKey != null && longSessionKey.length() != 0;
    }

    // Missing start time or duration counts as expired
    public final boolean isLongSessionExpired() {
        Date longSessionValidSince = this.accountManager.getLongSessionValidSince();
        if (longSessionValidSince != null) {
            OffsetDateTime offsetDateTime = DateExtensionsKt.toOffsetDateTime(longSessionValidSince);
            // OffsetDateTime start time that yields no offset date-time is also treated as expired.
            if (offsetDateTime != null) {
                Integer longSessionValidDuration = this.accountManager.getLongSessionValidDuration();
                if (longSessionValidDuration != null) {
                    // With a start of 10:00 and a duration of 3600, the end is 11:00; at 11:00:01
                    // in the zone this returns true, while at exactly 11:00 isBefore is false, so
                    // the session still counts as valid.
                    return offsetDateTime.plusSeconds(longSessionValidDuration.intValue()).isBefore(OffsetDateTime.now(this.timeZone));
                }
            }
        }
        return true;
    }

    public final boolean needsLongSessionRefresh() {
        // True only for a present key whose window is still open; a missing key or an expired
        // session both give false.
        return hasLongSessionKey() && !isLongSessionExpired();
    }
}
