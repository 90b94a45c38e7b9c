/*
 * Supplies the shared ApplicationInitHelper to the Kotlin lazy initializer: as a zero-argument
 * function, invoke returns the instance already held by ApplicationInitHelper's SingletonHolder.
 */
package com.brabeto.octopusframework.cardenquiry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AppInstanceFactory extends Lambda<ApplicationInitHelper> implements Function0<ApplicationInitHelper> {
    public static final AppInstanceFactory instance=new AppInstanceFactory();

    @Override
    public final ApplicationInitHelper invoke() {
        return ApplicationInitHelper.SingletonHolder.holder.getInstance();
    }

    AppInstanceFactory() {
        super(0);
    }
}
