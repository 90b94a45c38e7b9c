package com.brabeto.oepay.mportal.core.dialog;

import d.a.c_2;
import d.a.f_2;

public final class DialogModuleFactory implements c_2<DialogFactory<c.a.a.c_2>> {
    private final DialogModule module;
    private final g.a.a_2<AppDialogs> factoryProvider;

    public DialogModuleFactory(DialogModule module, g.a.a_2<AppDialogs> factoryProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
    }

    public static DialogModuleFactory create(DialogModule module, g.a.a_2<AppDialogs> factoryProvider) {
        return new DialogModuleFactory(module, factoryProvider);
    }

    public static DialogFactory<c.a.a.c_2> provideDialogFactory(DialogModule module, AppDialogs impl) {
        return f_2.a(module.provideDialogFactory(impl), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DialogFactory<c.a.a.c_2> get() {
        // Each get() pulls an AppDialogs from factoryProvider and returns it unchanged, so callers
        // get distinct instances unless that provider reuses one.
        return provideDialogFactory(this.module, this.factoryProvider.get());
    }
}
