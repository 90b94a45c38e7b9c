/*
 * Maps three reader upgrade states to display strings and back. A static block fills a lookup map
 * from each constant's code when the enum loads, so parse and getCode convert in either direction.
 */
package com.brabeto.mpcore.pojo.card;

import java.util.HashMap;

public enum MFReaderUpgradeStatus {

    START_UPGRADE("Start Upgrade"),
    UPGRADE_FAIL("Upgrade Fail"),
    FINISHED_UPGRADE("Finished Upgrade");

    private final String code;

    private static final HashMap<String, MFReaderUpgradeStatus> STRING_MAP = new HashMap<>();

    static {
        for (MFReaderUpgradeStatus m : MFReaderUpgradeStatus.values()) {
            // Each code here is unique. If two constants shared a code, the later one would
            // overwrite the earlier, and parse could only return the later one.
            STRING_MAP.put(m.code, m);
        }
    }

    private MFReaderUpgradeStatus(String code) {
        this.code = code;
    }

    public static String getCode(MFReaderUpgradeStatus mFReaderUpgradeStatus){
        return null == mFReaderUpgradeStatus ? null : mFReaderUpgradeStatus.code;
    }

    /**
     * Matching is exact and case-sensitive: "Start Upgrade" gives START_UPGRADE, while "start
     * upgrade" or any unknown text gives null.
     */
    public static MFReaderUpgradeStatus parse(String code) {
        if (null == code) {
            return null;
        }
        return STRING_MAP.get(code);
    }

    public String getCode() {
        return code;
    }
}
