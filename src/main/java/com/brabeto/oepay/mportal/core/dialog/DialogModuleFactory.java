/*
 * Dagger factory that exposes AppDialogs as DialogFactory<MaterialDialog>: get() fetches an
 * AppDialogs from its provider and routes it through DialogModule, which returns it as is.
 */
package com.brabeto.oepay.mportal.core.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogModuleFactory implements dagger.internal.Factory<DialogFactory<com.afollestad.materialdialogs.MaterialDialog>> {
    private final DialogModule module;
    private final javax.inject.Provider<AppDialogs> factoryProvider;

    public DialogModuleFactory(DialogModule module, javax.inject.Provider<AppDialogs> factoryProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
    }

    public static DialogModuleFactory create(DialogModule module, javax.inject.Provider<AppDialogs> factoryProvider) {
        return new DialogModuleFactory(module, factoryProvider);
    }

    public static DialogFactory<com.afollestad.materialdialogs.MaterialDialog> provideDialogFactory(DialogModule module, AppDialogs impl) {
        // The module rejects a null impl and otherwise returns its argument, so a null never
        // reaches this check through get(); if one did, it would throw NullPointerException with
        // this message.
        return Preconditions.checkNotNull(module.provideDialogFactory(impl), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DialogFactory<com.afollestad.materialdialogs.MaterialDialog> get() {
        // Whether get() yields the same AppDialogs each time depends entirely on factoryProvider.
        return provideDialogFactory(this.module, this.factoryProvider.get());
    }
}
