/*
 * Turns a merchant account token response into an immutable pair of a token string and an expiry
 * time. Companion.fromVo reads the token and the timeout text and parses the timeout with the
 * shared formatter at a fixed +08:00 offset. When either field is missing or the text does not
 * match the pattern, it returns null instead of throwing. equals, hashCode and toString all use
 * both fields.
 */
package com.brabeto.oepay.mportal.linkage.repository;

import com.brabeto.mpcore.pojo.merchant.MertAccTokenVo;

import java.util.Objects;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;
import org.threeten.bp.LocalDateTime;

/**
 * App linkage token with its expiry time.
 */
public final class LinkageToken {
    public static final class Companion {
        /**
         * A null vo is not guarded: its NullPointerException is not one of the caught types, so it
         * reaches the caller.
         */
        public final LinkageToken fromVo(MertAccTokenVo vo) {
            try {
                // OffsetDateTime null token is thrown as IllegalStateException and caught below, so it yields
                // null just like a bad timeout.
                final String token = vo.getMertAccToken();
                if (token == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                if (vo.getTimeoutTime() == null) {
                    throw new IllegalStateException("Required value was null.");
                }

                // The timeout text must match yyyy-MM-dd HH:mm:ss exactly and carry no zone. The
                // offset comes from TIME_ZONE_ID, and ZoneOffset.of reads "+8" as +08:00. Text
                // with a T separator or fractional seconds throws DateTimeParseException and so
                // yields null.
                final OffsetDateTime voExpiryTime = OffsetDateTime.of(
                    LocalDateTime.parse(vo.getTimeoutTime(), getFormatter()),
                    ZoneOffset.of(TIME_ZONE_ID)
                );

                return new LinkageToken(
                        token,
                        voExpiryTime
                );
            } catch (final IllegalStateException |
                    DateTimeParseException exception) {
                return null;
            }
        }
    }

    private final String token;

    private final OffsetDateTime expiryTime;

    public final String getToken() {
        return token;
    }

    public final OffsetDateTime getExpiryTime() {
        return expiryTime;
    }
    
    public LinkageToken(String token, OffsetDateTime expiryTime) {
        this.token = token;
        this.expiryTime = expiryTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LinkageToken)) {
            return false;
        }
        LinkageToken other = (LinkageToken) o;
        return Objects.equals(token, other.token)
                && Objects.equals(expiryTime, other.expiryTime);
    }

    @Override
    public int hashCode() {
        // Consistent with equals. A null field contributes 0, so a token with both fields null
        // hashes to 0.
        return Objects.hashCode(token) * 31 + Objects.hashCode(expiryTime);
    }

    @Override
    public String toString() {
        return "LinkageToken(token=" + token + ", expiryTime=" + expiryTime + ")";
    }

    private static final String TIME_ZONE_ID = "+8";

    public static final DateTimeFormatter getFormatter() {
        return formatter;
    }

    /**
     * DateTimeFormatter is immutable and thread-safe, so this one static instance serves every
     * parse.
     */
    private static final DateTimeFormatter formatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static final Companion Companion = new Companion();
}
