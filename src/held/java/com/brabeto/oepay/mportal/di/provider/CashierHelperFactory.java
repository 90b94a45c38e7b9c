/*
 * Provider wrapper around one CashierModule. Both get and the static provideCashierHelper obtain
 * an AchTransactionStatusStyleResolver from module.provideCashierHelper before returning it. The
 * static create builds an instance bound to a module. Each get call asks the module again, so with
 * the shown CashierModule every call yields a new resolver.
 */
package com.brabeto.oepay.mportal.di.provider;

import com.brabeto.oepay.mportal.achstatus.AchTransactionStatusStyleResolver;

import d.a.c_2;
import d.a.f_2;

public final class CashierHelperFactory implements c_2<AchTransactionStatusStyleResolver> {
    private final CashierModule module;

    public CashierHelperFactory(CashierModule module) {
        this.module = module;
    }


    @Override
    public AchTransactionStatusStyleResolver get() {
        return provideCashierHelper(module);
    }

    public static CashierHelperFactory create(CashierModule module) {
        return new CashierHelperFactory(module);
    }

    public static AchTransactionStatusStyleResolver provideCashierHelper(CashierModule module) {
        AchTransactionStatusStyleResolver resolver = module.provideCashierHelper();
        f_2.a(resolver, "Cannot return null from a non-@Nullable @Provides method");
        return resolver;
    }
}
