package com.calnenix.mobile.analytics.device;

/**
 * Defines the type of device-specific identifier to enable.
 *
 */
public enum DeviceIdType {

    /**
     * Reordering these constants changes their ordinal() values.
     */
    SIM_SERIAL_NUMBER,
    SUBSCRIBER_ID,
    DEVICE_ID,
    ANDROID_ID,
    RANDOM_ID,
    HASH_DEVICE_ID

}
