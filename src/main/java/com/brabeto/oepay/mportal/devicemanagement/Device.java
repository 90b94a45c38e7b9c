/*
 * Immutable record of one device registration, built from a server DeviceInfoVo by
 * Device.Factory.fromVo. fromVo replaces missing text fields with empty strings, turns the token
 * type and time strings into typed values, and returns null instead of throwing when a required
 * value is absent or a time fails to parse. The constructor rejects nulls in every reference field
 * except the last-login and timeout times, and equals, hashCode and toString cover all nine fields
 * so that two records with the same values compare equal.
 */
package com.brabeto.oepay.mportal.devicemanagement;

import com.brabeto.mpcore.pojo.merchant.DeviceInfoVo;

import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeParseException;

public final class Device {

    private final long userTokenId;
    private final String deviceDescription;
    private final String deviceNumber;
    /**
     * Parsed from the server's token type string by LoginToken.factory.parse; never null once
     * constructed.
     */
    private final LoginToken deviceTokenType;
    /**
     * Required; fromVo drops the whole record if this cannot be produced.
     */
    private final OffsetDateTime registrationTime;
    /**
     * May be null, both here and after fromVo, so callers of getLastLoginTime must handle null.
     */
    private final OffsetDateTime lastLoginTime;
    /**
     * May be null, like lastLoginTime; equals and hashCode treat it null-safely.
     */
    private final OffsetDateTime timeoutTime;
    private final String userDisplayName;
    private final String posName;

    public Device(long userTokenId, String deviceDescription, String deviceNumber, LoginToken deviceTokenType, OffsetDateTime registrationTime, OffsetDateTime lastLoginTime, OffsetDateTime timeoutTime, String userDisplayName, String posName) {

        Intrinsics.checkNotNullParameter(deviceDescription, "deviceDescription");
        Intrinsics.checkNotNullParameter(deviceNumber, "deviceNumber");
        Intrinsics.checkNotNullParameter(deviceTokenType, "deviceTokenType");
        Intrinsics.checkNotNullParameter(registrationTime, "registrationTime");
        Intrinsics.checkNotNullParameter(userDisplayName, "userDisplayName");
        Intrinsics.checkNotNullParameter(posName, "posName");

        this.userTokenId = userTokenId;
        this.deviceDescription = deviceDescription;
        this.deviceNumber = deviceNumber;
        this.deviceTokenType = deviceTokenType;
        this.registrationTime = registrationTime;
        this.lastLoginTime = lastLoginTime;
        this.timeoutTime = timeoutTime;
        this.userDisplayName = userDisplayName;
        this.posName = posName;
    }

    public final String getDeviceDescription(){
        return deviceDescription;
    }

    public final LoginToken getDeviceTokenType() {
        return deviceTokenType;
    }

    public final OffsetDateTime getLastLoginTime() {
        return lastLoginTime;
    }

    public final long getUserTokenId() {
        return userTokenId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof Device))
            return false;
        Device device = (Device) o;
        // Intrinsics.areEqual compares null-safely, so two devices that both lack a last-login or
        // timeout time still compare equal.
        return (userTokenId == device.userTokenId) &&
                Intrinsics.areEqual(deviceDescription, device.deviceDescription) &&
                Intrinsics.areEqual(deviceNumber, device.deviceNumber) &&
                Intrinsics.areEqual(deviceTokenType, device.deviceTokenType) &&
                Intrinsics.areEqual(registrationTime, device.registrationTime) &&
                Intrinsics.areEqual(lastLoginTime, device.lastLoginTime) &&
                Intrinsics.areEqual(timeoutTime,device.timeoutTime) &&
                Intrinsics.areEqual(userDisplayName,device.userDisplayName) &&
                Intrinsics.areEqual(posName,device.posName);
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR-ing its high and low halves; for example, 5 gives
        // 5, and 2^32 + 1 gives 1 XOR 1 = 0.
        int result = ((int) (userTokenId ^ (userTokenId >>> 32)));
        result = 31 * result + deviceDescription.hashCode();
        result = 31 * result + deviceNumber.hashCode();
        result = 31 * result + deviceTokenType.hashCode();
        result = 31 * result + registrationTime.hashCode();
        // Only the two times the constructor allows to be null are guarded; the other fields are
        // checked non-null at construction, so calling hashCode on them directly cannot fail.
        result = 31 * result + (lastLoginTime != null ? lastLoginTime.hashCode() : 0);
        result = 31 * result + (timeoutTime != null ? timeoutTime.hashCode() : 0);
        result = 31 * result + userDisplayName.hashCode();
        result = 31 * result + posName.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Device(userTokenId=" + userTokenId +
                ", deviceDescription=" + deviceDescription +
                ", deviceNumber=" + deviceNumber +
                ", deviceTokenType=" + deviceTokenType +
                ", registrationTime=" + registrationTime +
                ", lastLoginTime=" + lastLoginTime +
                ", timeoutTime=" + timeoutTime +
                ", userDisplayName=" + userDisplayName +
                ", posName=" + posName +
                ")";
    }

    /**
     * Holds fromVo; the public static field factory is the only instance the shown code creates.
     */
    public static final class Factory {
        private Factory() {}

        // Returns null when a required value is missing or a time cannot be parsed
        public final Device fromVo(DeviceInfoVo vo, DateTimeFormatHelper timeParser) {
            Intrinsics.checkNotNullParameter(vo, "vo");
            Intrinsics.checkNotNullParameter(timeParser, "timeParser");

            // Every rejection below throws an IllegalArgumentException inside this try, so a
            // single catch turns all of them, and any DateTimeParseException from the parser, into
            // a null result.
            Device device;
            try {
                Long voUserTokenId = vo.getUserTokenId();
                // OffsetDateTime missing user token id rejects the whole record.
                if (voUserTokenId == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }

                long tokenId = voUserTokenId.longValue();
                String description = vo.getDeviceDesc();
                if (description == null) {
                    // Missing descriptive text becomes an empty string, because the constructor
                    // rejects null for this field.
                    description = "";
                }

                String number = vo.getDeviceNum();
                if (number == null) {
                    number = "";
                }

                LoginToken.LoginTokenFactory tokenFactory = LoginToken.factory;
                String tokenTypeName = vo.getDeviceTokenType();
                if (tokenTypeName == null) {
                    // A missing type name becomes an empty string so that parse still receives a
                    // value; whether that value is accepted depends on parse, and a null result
                    // rejects the record.
                    tokenTypeName = "";
                }

                // OffsetDateTime token type the parser cannot recognise rejects the record.
                LoginToken tokenType = tokenFactory.parse(tokenTypeName);
                if (tokenType == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }

                String regTime = vo.getRegTime();
                if (regTime == null) {
                    // An absent registration time is passed to the parser as an empty string; the
                    // parser's result then decides whether the record is kept.
                    regTime = "";
                }

                OffsetDateTime registration = timeParser.parseServerDateTime(regTime);
                // OffsetDateTime null registration time rejects the record; the two later times are kept even
                // when null.
                if (registration == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }

                String lastLogin = vo.getLastLoginTime();
                if (lastLogin == null) {
                    lastLogin = "";
                }

                // OffsetDateTime null last-login time is accepted as is.
                OffsetDateTime lastLoginAt = timeParser.parseServerDateTime(lastLogin);
                String timeout = vo.getTimeoutTime();
                if (timeout == null) {
                    timeout = "";
                }

                if (timeout == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }

                // OffsetDateTime null timeout time is accepted as is.
                OffsetDateTime timeoutAt = timeParser.parseServerDateTime(timeout);
                String displayName = vo.getUserDisplayname();
                if (displayName == null) {
                    displayName = "";
                }

                String pos = vo.getPosName();
                if (pos == null) {
                    pos = "";
                }

                // Example: a vo with id 7, no description and a parseable registration time but no
                // last-login time produces Device(userTokenId=7, deviceDescription=, …,
                // lastLoginTime=<parser result for "">).
                device = new Device(tokenId, description, number, tokenType, registration, lastLoginAt, timeoutAt, displayName, pos);
            } catch (IllegalArgumentException | DateTimeParseException e) {
                device = null;
            }

            return device;
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Shared entry point, so callers write Device.factory.fromVo(vo, parser).
     */
    public static final Factory factory = new Factory((DefaultConstructorMarker)null);
}
