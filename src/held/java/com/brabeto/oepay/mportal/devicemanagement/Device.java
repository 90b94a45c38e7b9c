package com.brabeto.oepay.mportal.devicemanagement;

import com.brabeto.mpcore.pojo.merchant.DeviceInfoVo;

import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;

import kotlin.e.b.g_2;
import kotlin.e.b.m;

import org.threeten.bp.A;
import org.threeten.bp.format.DateTimeParseException;

/**
 * Value type for one registered device. Equality and hashing cover all nine fields.
 */
public final class Device {

    private final long userTokenId;
    private final String deviceDescription;
    private final String deviceNumber;
    private final LoginToken deviceTokenType;
    /**
     * registrationTime is required. lastLoginTime and timeoutTime may be null.
     */
    private final A registrationTime;
    private final A lastLoginTime;
    private final A timeoutTime;
    private final String userDisplayName;
    private final String posName;

    public Device(long userTokenId, String deviceDescription, String deviceNumber, LoginToken deviceTokenType, A registrationTime, A lastLoginTime, A timeoutTime, String userDisplayName, String posName) {

        m.d(deviceDescription, "deviceDescription");
        m.d(deviceNumber, "deviceNumber");
        m.d(deviceTokenType, "deviceTokenType");
        m.d(registrationTime, "registrationTime");
        m.d(userDisplayName, "userDisplayName");
        m.d(posName, "posName");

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

    public final A getLastLoginTime() {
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
        // Compares the same fields as hashCode; change both together.
        return (userTokenId == device.userTokenId) &&
                m.a(deviceDescription, device.deviceDescription) &&
                m.a(deviceNumber, device.deviceNumber) &&
                m.a(deviceTokenType, device.deviceTokenType) &&
                m.a(registrationTime, device.registrationTime) &&
                m.a(lastLoginTime, device.lastLoginTime) &&
                m.a(timeoutTime,device.timeoutTime) &&
                m.a(userDisplayName,device.userDisplayName) &&
                m.a(posName,device.posName);
    }

    @Override
    public int hashCode() {
        // Folds the long into an int by XORing its two halves. For example, 4294967297 (2^32 + 1)
        // gives 1 ^ 1 = 0.
        int result = ((int) (userTokenId ^ (userTokenId >>> 32)));
        // These fields are dereferenced without null checks, so they must be non-null or hashCode
        // throws.
        result = 31 * result + deviceDescription.hashCode();
        result = 31 * result + deviceNumber.hashCode();
        result = 31 * result + deviceTokenType.hashCode();
        result = 31 * result + registrationTime.hashCode();
        // Only the two nullable times contribute 0 when absent.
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

    public static final class Factory {
        private Factory() {}

        // Returns null when a required value is missing or a time cannot be parsed
        public final Device fromVo(DeviceInfoVo vo, DateTimeFormatHelper timeParser) {
            m.d(vo, "vo");
            m.d(timeParser, "timeParser");

            Device device;
            try {
                Long voUserTokenId = vo.getUserTokenId();
                // A missing user token id rejects the whole record.
                if (voUserTokenId == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }

                long tokenId = voUserTokenId.longValue();
                String description = vo.getDeviceDesc();
                // Missing text fields become empty strings instead of rejecting the record.
                if (description == null) {
                    description = "";
                }

                String number = vo.getDeviceNum();
                if (number == null) {
                    number = "";
                }

                LoginToken.LoginTokenFactory tokenFactory = LoginToken.factory;
                String tokenTypeName = vo.getDeviceTokenType();
                if (tokenTypeName == null) {
                    tokenTypeName = "";
                }

                // A token type the parser cannot recognise rejects the record.
                LoginToken tokenType = tokenFactory.parse(tokenTypeName);
                if (tokenType == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }

                String regTime = vo.getRegTime();
                if (regTime == null) {
                    regTime = "";
                }

                A registration = timeParser.parseDateTime(regTime);
                // A null registration time rejects the record; the two later times are kept even
                // when null.
                if (registration == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }

                String lastLogin = vo.getLastLoginTime();
                if (lastLogin == null) {
                    lastLogin = "";
                }

                // A null last-login time is accepted as is.
                A lastLoginAt = timeParser.parseDateTime(lastLogin);
                String timeout = vo.getTimeoutTime();
                if (timeout == null) {
                    timeout = "";
                }

                if (timeout == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }

                // A null timeout time is accepted as is.
                A timeoutAt = timeParser.parseDateTime(timeout);
                String displayName = vo.getUserDisplayname();
                if (displayName == null) {
                    displayName = "";
                }

                String pos = vo.getPosName();
                if (pos == null) {
                    pos = "";
                }

                device = new Device(tokenId, description, number, tokenType, registration, lastLoginAt, timeoutAt, displayName, pos);
            } catch (IllegalArgumentException | DateTimeParseException e) {
                device = null;
            }

            return device;
        }

        /**
         * The marker argument is ignored; this only delegates to the private constructor.
         */
        public Factory(g_2 marker) {
            this();
        }
    }

    public static final Factory Companion = new Factory((g_2)null);
}
