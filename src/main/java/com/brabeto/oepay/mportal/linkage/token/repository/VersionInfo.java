/*
 * Holds the server's answer about app and terms-and-conditions versions: whether new T&C exist,
 * when their grace period ends, whether a newer app exists and whether the update is forced.
 * Companion.fromVo builds it from a VersionInfoVo and parses the grace end text with
 * DateTimeFormatHelper. If that parse throws IllegalArgumentException, fromVo returns null.
 * isTncGraceExpired checks the T&C flag against the current clock.
 */
package com.brabeto.oepay.mportal.linkage.token.repository;

import com.brabeto.mpcore.pojo.merchant.VersionInfoVo;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.threeten.bp.OffsetDateTime;

public final class VersionInfo {
    public final boolean hasNewAppVersion() {
        return hasNewAppVersion;
    }

    public final boolean hasNewTnc() {
        return hasNewTnc;
    }

    public final boolean needForceUpdateApp() {
        return needForceUpdateApp;
    }

    public final OffsetDateTime getTncGracePeriodEndTime() {
        return tncGracePeriodEndTime;
    }

    /**
     * False whenever there is no new T&C; otherwise true only when OffsetDateTime.now() is strictly after the
     * grace end, so an exact match still counts as within grace.
     */
    public final boolean isTncGraceExpired() {
        // The && short-circuits, so a null grace end does no harm while hasNewTnc is false. With
        // hasNewTnc true and a null end time, compareTo throws NullPointerException.
        return hasNewTnc && OffsetDateTime.now().compareTo(tncGracePeriodEndTime) > 0;
    }
    
    /**
     * The argument order differs from the getter order: the T&C flag and grace end come first,
     * then the two app flags. Swapping two of the booleans still compiles without complaint.
     */
    public VersionInfo(boolean hasNewTnc,
                       OffsetDateTime tncGracePeriodEndTime,
                       boolean hasNewAppVersion,
                       boolean needForceUpdateApp) {
        this.hasNewTnc = hasNewTnc;
        this.tncGracePeriodEndTime = tncGracePeriodEndTime;
        this.hasNewAppVersion = hasNewAppVersion;
        this.needForceUpdateApp = needForceUpdateApp;
    }

    private final boolean hasNewTnc;

    private final OffsetDateTime tncGracePeriodEndTime;

    private final boolean hasNewAppVersion;

    private final boolean needForceUpdateApp;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VersionInfo)) {
            return false;
        }
        VersionInfo other = (VersionInfo) o;
        return hasNewTnc == other.hasNewTnc
                && Objects.equals(tncGracePeriodEndTime, other.tncGracePeriodEndTime)
                && hasNewAppVersion == other.hasNewAppVersion
                && needForceUpdateApp == other.needForceUpdateApp;
    }

    @Override
    public int hashCode() {
        // Each boolean counts as 1 or 0. With hasNewTnc true, a null end time and both app flags
        // false, the result goes 1, 31, 961, then 29791.
        int result = hasNewTnc ? 1 : 0;
        result = result * 31 + Objects.hashCode(tncGracePeriodEndTime);
        result = result * 31 + (hasNewAppVersion ? 1 : 0);
        result = result * 31 + (needForceUpdateApp ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VersionInfo(hasNewTnc=" + hasNewTnc + ", tncGracePeriodEndTime=" + tncGracePeriodEndTime
                + ", hasNewAppVersion=" + hasNewAppVersion + ", needForceUpdateApp=" + needForceUpdateApp + ")";
    }

    public static final class Companion {
        private Companion() {}

        public final VersionInfo fromVo(VersionInfoVo vo,
                                        DateTimeFormatHelper dateTimeParser) {
            try {
                final boolean newTncVersion = vo.isNewTncVersion();
                // A null grace end is passed to the parser as an empty string, and
                // DateTimeFormatHelper decides what that yields. Only IllegalArgumentException
                // turns into null; any other exception reaches the caller.
                final String tncGraceEndTime = vo.getTncGraceEndTime();
                return new VersionInfo(
                    newTncVersion,
                    dateTimeParser.parseServerDateTime(tncGraceEndTime == null ?
                            "" :
                            tncGraceEndTime),
                    vo.isNewAppVersion(),
                    vo.isForceUpdateApp()
                );
            } catch (final IllegalArgumentException exception) {
                // Unparsable data yields no version info.
                return null;
            }
        }

        /**
         * The marker argument is ignored. This constructor only forwards to the private one so
         * that the static field below can be built.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
}
