/*
 * Ties four entity types to the integer ids 1 through 4. The static getCode returns null for null,
 * and the instance getCode returns the boxed id.
 */
package com.brabeto.mpcore.util.constantsmap;

public enum EntityTypeId {

    PRIVATE_COMPANY(1),
    PARTNERSHIP(2),
    SOLE_PROP(3),
    LISTED_COMPANY(4);

    private int value;

    private EntityTypeId(int value) {
        this.value = value;
    }

    public static Integer getCode(EntityTypeId e) {
        return (e == null) ? null : e.value;
    }

    public Integer getCode() {
        return value;
    }
}
