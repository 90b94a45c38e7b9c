package com.brabeto.oepay.mportal.core.permission;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;

/**
 * Builds a new DexterPermissionGate on every get(), reading the application and dialog factory
 * from their providers at that moment. This factory caches nothing.
 */
public final class DexterPermissionGateFactory
implements d.a.c_2<DexterPermissionGate> {
    private final g.a.a_2<AndroidApplication> appProvider;
    private final g.a.a_2<DialogFactory<c.a.a.c_2>> dialogManagerProvider;

    public DexterPermissionGateFactory(g.a.a_2<AndroidApplication> provider, g.a.a_2<DialogFactory<c.a.a.c_2>> provider2) {
        this.appProvider = provider;
        this.dialogManagerProvider = provider2;
    }

    public static DexterPermissionGateFactory create(g.a.a_2<AndroidApplication> provider, g.a.a_2<DialogFactory<c.a.a.c_2>> provider2) {
        return new DexterPermissionGateFactory(provider, provider2);
    }

    @Override
    public DexterPermissionGate get() {
        return new DexterPermissionGate(this.appProvider.get(), this.dialogManagerProvider.get());
    }
}
