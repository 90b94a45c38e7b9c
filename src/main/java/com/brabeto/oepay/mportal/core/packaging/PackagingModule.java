/*
 * Dagger module that builds a PackagingManager around the application, which serves as the Context
 * for package lookups.
 */
package com.brabeto.oepay.mportal.core.packaging;

import com.brabeto.oepay.mportal.AndroidApplication;

import dagger.Module;
import dagger.Provides;

@Module
public final class PackagingModule {

    @Provides
    public final PackagingManager providePackagingManager(AndroidApplication app) {
        return new PackagingManager(app);
    }
}
