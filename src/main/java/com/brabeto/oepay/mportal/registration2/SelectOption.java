/*
 * An option with an id, a rank and a display value that the constructor rejects when null. All
 * three fields are final. equals and hashCode are not overridden, so instances compare by
 * identity.
 */
package com.brabeto.oepay.mportal.registration2;

import kotlin.jvm.internal.Intrinsics;

public class SelectOption {
    private final long id;
    private final long rank;
    private final String value;

    public SelectOption(long id, long rank, String value){
        Intrinsics.checkNotNullParameter(value, "value");
        this.id = id;
        this.rank = rank;
        this.value = value;
    }

    public final long getId() {
        return this.id;
    }

    public final long getRank() {
        return this.rank;
    }

    public final String getValue2() {
        return this.value;
    }
}
