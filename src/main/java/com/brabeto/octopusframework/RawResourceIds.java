package com.brabeto.octopusframework;

/**
 * Holds the resource IDs of the raw resources.
 * <p>
 * This class has the same effect as the default android R.raw class.
 */
public final class RawResourceIds {

    /**
     * These use the same layout with type byte 0x10 for raw resources. Indexes follow name order,
     * so adding or renaming a raw file can shift them.
     */
    public static final int akamai = 0x7f100000;
    public static final int octopus_com_hk = 0x7f100008;
    public static final int oos = 0x7f100009;
    public static final int oos_cert = 0x7f10000a;
    public static final int oos_certt = 0x7f10000b;
    public static final int oos_dev_direct = 0x7f10000c;
    public static final int oos_prod_direct = 0x7f10000d;
    public static final int new_akamai = 0x7f100005;
    public static final int oos_test_fail = 0x7f10000e;
    public static final int sim_refund = 0x7f100011;
    public static final int zxing_beep = 0x7f100014;
}
