package com.brabeto.oepay.mportal.core.resource;

import com.brabeto.oepay.mportal.AndroidApplication;

import dagger.internal.Preconditions;

public final class ResourceReaderModuleFactory
implements dagger.internal.Factory<RawResourceReader> {
    private final ResourceReaderModule module;
    private final javax.inject.Provider<AndroidApplication> applicationProvider;

    public ResourceReaderModuleFactory(ResourceReaderModule resourceReaderModule, javax.inject.Provider<AndroidApplication> provider) {
        this.module = resourceReaderModule;
        this.applicationProvider = provider;
    }

    public static ResourceReaderModuleFactory create(ResourceReaderModule resourceReaderModule, javax.inject.Provider<AndroidApplication> provider) {
        return new ResourceReaderModuleFactory(resourceReaderModule, provider);
    }

    /**
     * Static form that get() delegates to. The message given to Preconditions.a states that this provider
     * may not return null, and the module call here always returns a newly built reader.
     */
    public static RawResourceReader provideRawResourceReader(ResourceReaderModule resourceReaderModule, AndroidApplication androidApplication) {
        RawResourceReader rawResourceReader = resourceReaderModule.provideRawResourceReader(androidApplication);
        Preconditions.a(rawResourceReader, "Cannot return null from a non-@Nullable @Provides method");
        return rawResourceReader;
    }

    @Override
    public RawResourceReader get() {
        // Reads the application provider on each call, so every get() yields a distinct reader.
        return ResourceReaderModuleFactory.provideRawResourceReader(this.module, this.applicationProvider.get());
    }
}
