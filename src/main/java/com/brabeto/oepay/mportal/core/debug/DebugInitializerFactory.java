/*
 * Dagger factory for DebugInitializer: each get() reads the current application and build type
 * from their providers and passes them to DebugModule, which builds a new DebugInitializer.
 */
package com.brabeto.oepay.mportal.core.debug;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.core.build.BuildType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DebugInitializerFactory implements Factory<DebugInitializer> {
    private final DebugModule module;
    private final Provider<AndroidApplication> appProvider;
    private final Provider<BuildType> buildTypeProvider;

    public DebugInitializerFactory(DebugModule module, Provider<AndroidApplication> appProvider,
                                   Provider<BuildType> buildTypeProvider) {
        this.module = module;
        this.appProvider = appProvider;
        this.buildTypeProvider = buildTypeProvider;
    }

    public static DebugInitializer provideDebugInitializer(DebugModule module, AndroidApplication app, BuildType buildType) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(module.provideDebugInitializer(app, buildType), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DebugInitializer get() {
        // Both providers are read on every call, and the module constructs a new instance each
        // time, so repeated get() calls return distinct objects.
        return provideDebugInitializer(this.module, this.appProvider.get(), this.buildTypeProvider.get());
    }

}
