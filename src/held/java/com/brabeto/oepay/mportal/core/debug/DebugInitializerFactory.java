package com.brabeto.oepay.mportal.core.debug;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.core.build.BuildType;

import d.a.c_2;
import d.a.f_2;

/**
 * Provider for DebugInitializer; each get() reads both providers afresh and yields a new
 * initializer, since the module constructs one per call.
 */
public final class DebugInitializerFactory implements c_2<DebugInitializer> {
    private final DebugModule module;
    private final g.a.a_2<AndroidApplication> appProvider;
    private final g.a.a_2<BuildType> buildTypeProvider;

    public DebugInitializerFactory(DebugModule module, g.a.a_2<AndroidApplication> appProvider,
                                   g.a.a_2<BuildType> buildTypeProvider) {
        this.module = module;
        this.appProvider = appProvider;
        this.buildTypeProvider = buildTypeProvider;
    }

    public static DebugInitializer provideDebugInitializer(DebugModule module, AndroidApplication app, BuildType buildType) {
        return f_2.a(module.provideDebugInitializer(app, buildType), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DebugInitializer get() {
        // Application first, then build type, in the module's parameter order.
        return provideDebugInitializer(this.module, this.appProvider.get(), this.buildTypeProvider.get());
    }

}
