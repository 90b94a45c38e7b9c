/*
 * Wraps the list of shareholders registered for a business. It is built from a
 * RegShareholderInfoListPojo by converting each entry with RegistrationShareholder's factory and
 * the given date-time parser. Equality and hashing go by the list alone.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.pojo.authenticate.RegShareholderInfoListPojo;
import com.brabeto.mpcore.pojo.authenticate.RegShareholderInfoPojo;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationBusinessInfo {
    public static final Companion Companion = new Companion(null);
    private final List<RegistrationShareholder> shareholders;

    /**
     * Accepts null, which equals and hashCode tolerate, although fromPojo never passes null.
     */
    public RegistrationBusinessInfo(List<RegistrationShareholder> shareholders) {
        this.shareholders = shareholders;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List<RegistrationShareholder> getShareholders() {
        return this.shareholders;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return ((obj instanceof RegistrationBusinessInfo) && Intrinsics.areEqual(this.shareholders, ((RegistrationBusinessInfo) obj).shareholders)) ? true : false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0; otherwise the list's own hash is used.
        List<RegistrationShareholder> list = this.shareholders;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "RegistrationBusinessInfo(shareholders=" + this.shareholders + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final RegistrationBusinessInfo fromPojo(RegShareholderInfoListPojo listPojo, DateTimeFormatHelper dateTimeParser) {
            List shareholderList;
            // listPojo must not be null, but its data list may be.
            List<RegShareholderInfoPojo> dataList = listPojo.getDataList();
            if (dataList != null) {
                shareholderList = new ArrayList();
                // Entries keep their input order, and shareholders that the factory returns as
                // null are dropped. For example, three pojo entries with one that cannot be
                // converted yield a two-item list.
                for (RegShareholderInfoPojo regShareholderInfoPojo : dataList) {
                    RegistrationShareholder.Companion companion = RegistrationShareholder.Companion;
                    RegistrationShareholder shareholder = companion.fromPojo(regShareholderInfoPojo, dateTimeParser);
                    if (shareholder != null) {
                        shareholderList.add(shareholder);
                    }
                }
            } else {
                shareholderList = null;
            }
            List list = shareholderList;
            // A missing data list becomes an empty list, so instances built here always have a
            // non-null list.
            if (list == null) {
                list = CollectionsKt.emptyList();
            }
            return new RegistrationBusinessInfo(list);
        }
    }
}
