package com.brabeto.oepay.mportal.injection;

import android.content.SharedPreferences;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.AndroidApplication_MembersInjector;
import com.brabeto.oepay.mportal.core.AppLifecycleListener;
import com.brabeto.oepay.mportal.core.build.BuildType;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelperFactory;
import com.brabeto.oepay.mportal.core.datetime.ZoneIdModule;
import com.brabeto.oepay.mportal.core.datetime.ZoneIdProviderFactory;
import com.brabeto.oepay.mportal.core.debug.DebugInitializer;
import com.brabeto.oepay.mportal.core.debug.DebugInitializerFactory;
import com.brabeto.oepay.mportal.core.debug.DebugModule;
import com.brabeto.oepay.mportal.core.device.FactoryModule;
import com.brabeto.oepay.mportal.core.locale.LanguageResolverFactory;
import com.brabeto.oepay.mportal.core.logging.CompositeLogger;
import com.brabeto.oepay.mportal.core.logging.CompositeLoggerFactory;
import com.brabeto.oepay.mportal.core.logging.FirebaseCrashlyticsLoggerFactory;
import com.brabeto.oepay.mportal.core.logging.TimberLoggerFactory;
import com.brabeto.oepay.mportal.core.startup.AppInitializer;
import com.brabeto.oepay.mportal.core.startup.AppInitializerFactory;
import com.brabeto.oepay.mportal.core.startup.AppInitializerModule;
import com.brabeto.oepay.mportal.core.status.AppStatusManager;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;
import com.brabeto.oepay.mportal.preferences.CashierPreferencesFactory;
import com.brabeto.oepay.mportal.preferences.MainPreferencesFactory;
import com.brabeto.oepay.mportal.preferences.OwnerPreferencesFactory;
import com.brabeto.oepay.mportal.preferences.PreferenceModule;
import com.brabeto.oepay.mportal.preferences.RegistrationPreferencesFactory;
import com.brabeto.oepay.mportal.preferences.SnPreferencesFactory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * The app's component, written by hand in the manner of Dagger's generated code (no annotation
 * processor runs in this build) over the modules and factories in the tree. It injects the
 * application and hands each screen in the build its subcomponent through the dispatching
 * injector; the map of screens grows as screens join the build.
 */
public final class AppComponentImpl implements AndroidAppComponent {

    private final AndroidApplication application;

    private final PreferenceModule preferenceModule;

    private Provider<AndroidApplication> applicationProvider;

    private Provider<DateTimeFormatHelper> dateTimeFormatHelperProvider;

    private Provider<CompositeLogger> compositeLoggerProvider;

    private Provider<AppPreferences2> appPreferences2Provider;

    private Provider<AppStatusManager> appStatusManagerProvider;

    private AppComponentImpl(AndroidApplication application, PreferenceModule preferenceModule) {
        this.application = application;
        this.preferenceModule = preferenceModule;
        initialize();
    }

    public static AndroidAppComponent.Builder builder() {
        return new Builder();
    }

    private void initialize() {
        this.applicationProvider = InstanceFactory.create(application);
        this.dateTimeFormatHelperProvider = DoubleCheck.provider(DateTimeFormatHelperFactory.create(
                ZoneIdProviderFactory.create(new ZoneIdModule()), LanguageResolverFactory.create()));
        this.compositeLoggerProvider = DoubleCheck.provider(CompositeLoggerFactory.create(
                TimberLoggerFactory.getInstance(), FirebaseCrashlyticsLoggerFactory.create(dateTimeFormatHelperProvider)));
        this.appPreferences2Provider = DoubleCheck.provider(new Provider<AppPreferences2>() {
            @Override
            public AppPreferences2 get() {
                return new AppPreferences2(application, getMainPreferences(),
                        RegistrationPreferencesFactory.provideRegistrationPreferences(preferenceModule),
                        CashierPreferencesFactory.provideCashierPreferences(preferenceModule),
                        OwnerPreferencesFactory.provideOwnerPreferences(preferenceModule),
                        SnPreferencesFactory.provideSnPreferences(preferenceModule),
                        dateTimeFormatHelperProvider.get(), compositeLoggerProvider.get());
            }
        });
        this.appStatusManagerProvider = DoubleCheck.provider(new Provider<AppStatusManager>() {
            @Override
            public AppStatusManager get() {
                return new AppStatusManager();
            }
        });
    }

    private SharedPreferences getMainPreferences() {
        return MainPreferencesFactory.provideMainPreferences(preferenceModule);
    }

    private BuildType getBuildType() {
        return BuildType.current();
    }

    private DebugInitializer getDebugInitializer() {
        return DebugInitializerFactory.provideDebugInitializer(new DebugModule(), application, getBuildType());
    }

    private AppInitializer getAppInitializer() {
        return AppInitializerFactory.proxyProvideAppInitializer(new AppInitializerModule(), application,
                appPreferences2Provider.get(), new FactoryModule().provideInstance(), getBuildType(),
                getDebugInitializer(), new AppLifecycleListener(appStatusManagerProvider.get()));
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
        return Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(),
                Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(AndroidApplication instance) {
        injectAndroidApplication(instance);
    }

    private AndroidApplication injectAndroidApplication(AndroidApplication instance) {
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        AndroidApplication_MembersInjector.injectSetInitManager(instance, getAppInitializer());
        AndroidApplication_MembersInjector.injectSetSpManager(instance, appPreferences2Provider.get());
        AndroidApplication_MembersInjector.injectSetLogManager(instance, compositeLoggerProvider.get());
        return instance;
    }

    private static final class Builder implements AndroidAppComponent.Builder {

        private AndroidApplication application;

        private PreferenceModule preferenceModule;

        @Override
        public AndroidAppComponent.Builder setApplication(AndroidApplication application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AndroidAppComponent.Builder setModule(PreferenceModule module) {
            this.preferenceModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public AndroidAppComponent build() {
            Preconditions.checkBuilderRequirement(application, AndroidApplication.class);
            Preconditions.checkBuilderRequirement(preferenceModule, PreferenceModule.class);
            return new AppComponentImpl(application, preferenceModule);
        }
    }
}
