/*
 * Gives each enquiry status a fixed integer code and maps codes back to statuses through a static
 * map. The map is filled once, when the enum class is initialised.
 */
package com.brabeto.mpcore.pojo.openLoop;

import java.util.HashMap;

public enum EnquireOverallStatus {
    PENDING(0),
    SUCCESS(1),
    FAILED(2),
    TIMEOUT(3),
    CANCELLED(4),
    REJECTED(5);

    private final Integer code;
    private static final HashMap <Integer, EnquireOverallStatus> INTEGER_MAP = new HashMap<>();

    static {
        // Runs after all constants exist, so values() is complete; each code is distinct, so no
        // entry overwrites another.
        for(EnquireOverallStatus enquireOverallStatus: EnquireOverallStatus.values())
            INTEGER_MAP.put(enquireOverallStatus.code, enquireOverallStatus);
    }

    private EnquireOverallStatus(Integer code) {
        this.code = code;
    }

    /**
     * Null-safe static form of getCode: a null status gives null instead of throwing.
     */
    public static Integer getCode(EnquireOverallStatus enquireOverallStatus) {
        return enquireOverallStatus == null? null: enquireOverallStatus.code;
    }

    /**
     * Example: parse(3) gives TIMEOUT, while parse(9) or parse(null) gives null.
     */
    public static EnquireOverallStatus parse(Integer code) {
        if(code == null)
            return null;
        return INTEGER_MAP.get(code);
    }

    public Integer getCode() {
        return code;
    }

}
