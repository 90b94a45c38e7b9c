/*
 * Dagger factory that builds a DexterPermissionGate from an application provider and a dialog
 * factory provider.
 */
package com.brabeto.oepay.mportal.core.permission;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;

public final class DexterPermissionGateFactory
implements dagger.internal.Factory<DexterPermissionGate> {
    private final javax.inject.Provider<AndroidApplication> appProvider;
    private final javax.inject.Provider<DialogFactory<com.afollestad.materialdialogs.MaterialDialog>> dialogManagerProvider;

    public DexterPermissionGateFactory(javax.inject.Provider<AndroidApplication> provider, javax.inject.Provider<DialogFactory<com.afollestad.materialdialogs.MaterialDialog>> provider2) {
        this.appProvider = provider;
        this.dialogManagerProvider = provider2;
    }

    /**
     * Static entry point that matches the constructor and leaves both providers unread until get()
     * is called.
     */
    public static DexterPermissionGateFactory create(javax.inject.Provider<AndroidApplication> provider, javax.inject.Provider<DialogFactory<com.afollestad.materialdialogs.MaterialDialog>> provider2) {
        return new DexterPermissionGateFactory(provider, provider2);
    }

    /**
     * Each call reads both providers and constructs a new gate, and this factory keeps no instance
     * between calls.
     */
    @Override
    public DexterPermissionGate get() {
        return new DexterPermissionGate(this.appProvider.get(), this.dialogManagerProvider.get());
    }
}
