/*
 * Sorts AppLinkage values by ascending linkage id. Each element is cast to AppLinkage, so elements
 * of another type fail with ClassCastException.
 */
package com.brabeto.oepay.mportal.achstatus.history;

import com.brabeto.oepay.mportal.linkage.summary.AppLinkage;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class LinkageIdComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(Long.valueOf(((AppLinkage) t).getLinkageId()), Long.valueOf(((AppLinkage) t2).getLinkageId()));
    }
}
