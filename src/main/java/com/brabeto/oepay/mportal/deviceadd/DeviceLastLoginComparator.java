package com.brabeto.oepay.mportal.deviceadd;

import com.brabeto.oepay.mportal.devicemanagement.Device;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders devices by last login time, most recent first.
 */
public final class DeviceLastLoginComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        // The arguments are swapped to give descending order. Null times count as lowest, so they
        // sort last.
        return ComparisonsKt.compareValues(((Device) b).getLastLoginTime(), ((Device) a).getLastLoginTime());
    }
}
