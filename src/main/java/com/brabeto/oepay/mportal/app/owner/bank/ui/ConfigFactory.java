/*
 * Stateless singleton Kotlin function that builds a new paging configuration on every call: pages
 * of 20 items, with the next page requested once scrolling comes within 10 items of the loaded
 * end.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import androidx.paging.PagedList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConfigFactory extends Lambda<PagedList.Config> implements Function0<PagedList.Config> {
    public static final ConfigFactory INSTANCE = new ConfigFactory();

    ConfigFactory() {
        super(0);
    }

    @Override
    public final PagedList.Config invoke() {
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setPageSize(20);
        builder.setPrefetchDistance(10);
        return builder.build();
    }
}
