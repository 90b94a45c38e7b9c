/*
 * Dagger factory that supplies PackagingManager instances. get() pulls the application from its
 * provider and delegates to the module's provider method on every call, so each call yields
 * whatever the module builds, with no caching here. The static method rejects a null result by
 * throwing a NullPointerException with the given message.
 */
package com.brabeto.oepay.mportal.core.packaging;

import com.brabeto.oepay.mportal.AndroidApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PackagingManagerFactory implements Factory<PackagingManager> {
    private final PackagingModule module;
    private final Provider<AndroidApplication> applicationProvider;

    public PackagingManagerFactory(PackagingModule module, Provider<AndroidApplication> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static PackagingManagerFactory create(PackagingModule module, Provider<AndroidApplication> applicationProvider) {
        return new PackagingManagerFactory(module, applicationProvider);
    }

    public static PackagingManager providePackagingManager(PackagingModule instance, AndroidApplication application) {
        return Preconditions.checkNotNull(instance.providePackagingManager(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PackagingManager get() {
        return PackagingManagerFactory.providePackagingManager(module, applicationProvider.get());
    }
}
