/*
 * Kotlin predicate that matches any AppLinkage whose linkage id equals the captured one. The
 * adapter's removeAppLinkage hands it to removeAll, so every entry with that id is dropped.
 */
package com.brabeto.oepay.mportal.achstatus.history;

import com.brabeto.oepay.mportal.linkage.summary.AppLinkage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LinkageIdMatcher extends Lambda<Boolean> implements Function1<AppLinkage, Boolean> {
    final AppLinkage appLinkage;

    LinkageIdMatcher(AppLinkage appLinkage2) {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
        super(1);
        this.appLinkage = appLinkage2;
    }

    public final boolean matchesLinkageId(AppLinkage appLinkage2) {
        return appLinkage2.getLinkageId() == this.appLinkage.getLinkageId();
    }

    @Override
    public Boolean invoke(AppLinkage appLinkage2) {
        return matchesLinkageId(appLinkage2);
    }
}
