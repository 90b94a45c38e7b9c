/*
 * The Builder collects the application and the PreferenceModule, then the constructor fills the
 * provider fields in three passes. Providers wrapped in DoubleCheck hand out one instance for the
 * component's life; the others build anew on each get. inject(AndroidApplication) gives the
 * application a DispatchingAndroidInjector over a map from class to factory. When a screen, page
 * or service injects itself, its exact class picks a factory whose injector mostly runs
 * injectGeneralActivity or injectBaseFragment plus a few extra setters. Screens that host their
 * own pages copy that map, replace or add page entries, and hand the copy to themselves and their
 * pages.
 */
package com.brabeto.oepay.mportal.injection;

import com.brabeto.oepay.mportal.app.registration.ui.RegistrationStepsActivityV2;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationViewModel;
import com.brabeto.oepay.mportal.app.registration.preparation.ui.PreparationViewModel;
import com.brabeto.oepay.mportal.app.registration.result.ui.ResultViewModel;
import com.brabeto.oepay.mportal.app.registration.review.ui.ReviewDataViewModel;
import com.brabeto.oepay.mportal.app.registration.review.ui.ReviewDataViewModelFactory;
import com.brabeto.oepay.mportal.app.registration.result.ui.ResultViewModelFactory;
import com.brabeto.oepay.mportal.app.registration.preparation.ui.RegistrationPreparationViewModel;
import com.brabeto.oepay.mportal.app.registration.preparation.ui.RegistrationPreparationViewModel_Factory;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationViewModelFactory;
import com.brabeto.mpcore.util.constantsmap.Language;
import com.brabeto.oepay.mportal.app.registration.typeselection.ui.TypeSelectionViewModel;
import com.brabeto.oepay.mportal.controlflag.RemoteControlFlagSourceFactory;
import com.brabeto.oepay.mportal.core.locale.Language2;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepository;
import com.brabeto.oepay.mportal.registration.data.RegistrationRepositoryFactory;
import android.content.Context;
import android.content.SharedPreferences;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;

import androidx.lifecycle.ViewModel;

import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.AndroidApplication_MembersInjector;
import com.brabeto.oepay.mportal.ServiceLocator;
import com.brabeto.mpcore.manager.AuthenticateApiManager;
import com.brabeto.mpcore.manager.MerchantApiManager;
import com.brabeto.mpcore.manager.impl.SessionKeepAliveManager;
import com.brabeto.oepay.mportal.app.merchant.notice.data.MerchantNoticeDaoFactory;
import com.brabeto.oepay.mportal.app.merchant.notice.data.MerchantNoticeModule;
import com.brabeto.oepay.mportal.app.merchant.notice.data.MerchantNoticeRemoteDataSourceFactory;
import com.brabeto.oepay.mportal.app.merchant.notice.data.MerchantNoticeRepositoryFactory;
import com.brabeto.oepay.mportal.app.merchant.notice.data.MerchantNoticeRepositoryImpl_Factory;
import com.brabeto.oepay.mportal.app.merchant.notice.data.NoticeRepository;
import com.brabeto.oepay.mportal.app.merchant.notice.ui.NoticeActivity;
import com.brabeto.oepay.mportal.app.merchant.notice.ui.NoticeFragment;
import com.brabeto.oepay.mportal.app.merchant.notice.ui.NoticeViewModel;
import com.brabeto.oepay.mportal.core.account.AccountKeyValueStore;
import com.brabeto.oepay.mportal.core.api.AccountKeyValueStoreFactory;
import com.brabeto.oepay.mportal.core.api.AppConfiguration;
import com.brabeto.oepay.mportal.core.api.AuthenticateApiManagerFactory;
import com.brabeto.oepay.mportal.core.api.MerchantManagerFactory;
import com.brabeto.oepay.mportal.core.api.AppConfigurationFactory;
import com.brabeto.oepay.mportal.core.api.ServiceModule;
import com.brabeto.oepay.mportal.core.broadcast.BroadcastSender;
import com.brabeto.oepay.mportal.core.messaging.FcmServiceMembersInjector;
import com.brabeto.oepay.mportal.core.messaging.FcmServiceSubcomponent;
import com.brabeto.oepay.mportal.core.messaging.FirebaseCloudMessagingService;
import com.brabeto.oepay.mportal.core.notification.NotificationController;
import com.brabeto.oepay.mportal.core.crypto.RsaAesEncryptor;
import com.brabeto.oepay.mportal.core.database.DatabaseFactory;
import com.brabeto.oepay.mportal.core.database.DatabaseModule;
import com.brabeto.oepay.mportal.core.network.AccountWebServiceManagerFactory;
import com.brabeto.oepay.mportal.core.network.CertificateManagerFactory;
import com.brabeto.oepay.mportal.core.network.KeyStoreFactory;
import com.brabeto.oepay.mportal.core.network.LogInterceptorFactory;
import com.brabeto.oepay.mportal.core.network.NetworkCallPropertiesFactory;
import com.brabeto.oepay.mportal.core.network.NetworkClientFactory;
import com.brabeto.oepay.mportal.core.network.NetworkModule;
import com.brabeto.oepay.mportal.core.network.OkHttpClientFactory;
import com.brabeto.oepay.mportal.core.network.SessionWebServiceManager;
import com.brabeto.oepay.mportal.core.network.TrustManagerFactory2;
import com.brabeto.oepay.mportal.core.network.UserAgentInterceptorFactory;
import com.brabeto.oepay.mportal.core.network.WebServiceManagerFactory;
import com.brabeto.oepay.mportal.room.BizOctopusDatabase;
import com.brabeto.oepay.mportal.app.AppRemoteDataSource;
import com.brabeto.oepay.mportal.app.AppRepository;
import com.brabeto.oepay.mportal.app.callback.AuthRepository;
import com.brabeto.oepay.mportal.app.edd.data.EddRepository;
import com.brabeto.oepay.mportal.app.edd.ui.EddActivityViewModel;
import com.brabeto.oepay.mportal.app.edd.ui.EddEventViewModel;
import com.brabeto.oepay.mportal.app.edd.ui.EddSupportFactory;
import com.brabeto.oepay.mportal.app.callback.LoginDataSourceImplFactory;
import com.brabeto.oepay.mportal.app.callback.LoginRepositoryFactory;
import com.brabeto.oepay.mportal.app.edd.data.RemoteSourceFactory;
import com.brabeto.oepay.mportal.app.edd.data.RepositoryFactory;
import com.brabeto.oepay.mportal.app.merchant.login.ui.DormancyReactivationActivity;
import com.brabeto.oepay.mportal.app.merchant.login.ui.DormancyReactivationFragment;
import com.brabeto.oepay.mportal.app.merchant.login.ui.DormancyReactivationViewModel;
import com.brabeto.oepay.mportal.app.merchant.login.ui.DormancyReactivationViewModel_Factory;
import com.brabeto.oepay.mportal.app.merchant.login.ui.OwnerLoginViewModel;
import com.brabeto.oepay.mportal.app.merchant.login.ui.OwnerLoginViewModelFactory;
import com.brabeto.oepay.mportal.app.registration.typeselection.ui.RegistrationTypeSelectionActivity;
import com.brabeto.oepay.mportal.app.registration.typeselection.ui.RegistrationTypeSelectionFragmentV2;
import com.brabeto.oepay.mportal.app.registration.typeselection.ui.RegistrationTypeSelectionViewModel;
import com.brabeto.oepay.mportal.app.registration.typeselection.ui.RegistrationTypeSelectionViewModelFactory;
import com.brabeto.oepay.mportal.app.main.ui.MainActivityV2;
import com.brabeto.oepay.mportal.app.owner.accterm.AccountTerminationActivity;
import com.brabeto.oepay.mportal.app.owner.forgetpassword.ui.ForgetPasswordActivity;
import com.brabeto.oepay.mportal.app.owner.forgetpassword.ui.ForgetPasswordActivityViewModel;
import com.brabeto.oepay.mportal.app.owner.forgetpassword.ui.ForgetPasswordMobileFragment;
import com.brabeto.oepay.mportal.app.owner.forgetpassword.ui.ForgetPasswordVerifyOtpFragment;
import com.brabeto.oepay.mportal.app.owner.forgetpassword.ui.VerifyEmailFragment;
import com.brabeto.oepay.mportal.app.owner.forgetpassword.ui.VerifyEmailFragmentMembersInjector;
import com.brabeto.oepay.mportal.app.ui.DateTimeParserInjector;
import com.brabeto.oepay.mportal.app.owner.accterm.AccountTerminationFragment;
import com.brabeto.oepay.mportal.app.owner.accterm.AccountTerminationViewModel;
import com.brabeto.oepay.mportal.app.owner.accterm.AccountTerminationViewModelFactory;
import com.brabeto.oepay.mportal.app.main.ui.MainFragmentV2;
import com.brabeto.oepay.mportal.app.main.ui.MainFragmentV2_MembersInjector;
import com.brabeto.oepay.mportal.app.main.ui.MainFragmentViewModel;
import com.brabeto.oepay.mportal.app.main.ui.MainFragmentViewModel_Factory;
import com.brabeto.oepay.mportal.app.owner.device.ui.DeviceListFragment;
import com.brabeto.oepay.mportal.statement.monthly.MonthlyStatementFragment;
import com.brabeto.oepay.mportal.statement.monthly.MonthlyStatementPdfFragment;
import com.brabeto.oepay.mportal.ui.statement.activity.MonthlyStatementActivity;
import com.brabeto.oepay.mportal.ui.tour.activity.MerchantTourActivity;
import com.brabeto.oepay.mportal.ui.tour.activity.MerchantTourActivityMembersInjector;
import com.brabeto.oepay.mportal.core.api.UpdateProfileManagerFactory;
import com.brabeto.oepay.mportal.merchant.profile.data.AccountTermRepository;
import com.brabeto.oepay.mportal.app.owner.autosettlement.ui.AutoSettlementViewModel;
import com.brabeto.oepay.mportal.app.owner.autosettlement.ui.AutoSettlementViewModelFactory;
import com.brabeto.oepay.mportal.autosettle.remote.AutoSettleRemoteImplFactory;
import com.brabeto.oepay.mportal.autosettle.remote.AutoSettleRepositoryFactory;
import com.brabeto.oepay.mportal.app.owner.bank.ui.OwnerAchHistoryViewModel;
import com.brabeto.oepay.mportal.app.owner.bank.ui.OwnerAchHistoryViewModelFactory;
import com.brabeto.oepay.mportal.bank.data.BankInfoRepository;
import com.brabeto.oepay.mportal.bank.data.BankInfoRepositoryFactory;
import com.brabeto.oepay.mportal.bank.data.BankFundTransferRepositoryFactory;
import com.brabeto.oepay.mportal.core.api.BankFundTransferApiManagerFactory;
import com.brabeto.oepay.mportal.merchant.profile.data.MerchantContactRepositoryImpl;
import com.brabeto.oepay.mportal.merchant.profile.data.MerchantRepositoryImpl;
import com.brabeto.oepay.mportal.app.owner.device.ui.DeviceListFragmentInjector;
import com.brabeto.oepay.mportal.ui.owner.fragment.OwnerTransactionDateListComponent;
import com.brabeto.oepay.mportal.ui.owner.fragment.OwnerTransactionDateListFragment;
import com.brabeto.oepay.mportal.ui.owner.fragment.OwnerTransactionDetailComponent;
import com.brabeto.oepay.mportal.ui.owner.fragment.home.OwnerHomeFragmentViewModel;
import com.brabeto.oepay.mportal.ui.owner.fragment.InstructionVideoFragment;
import com.brabeto.oepay.mportal.instruction.InstructionContentFactory;
import com.brabeto.oepay.mportal.instruction.InstructionModule;
import com.brabeto.oepay.mportal.ui.owner.fragment.OwnerTransactionDetailFragment;
import com.brabeto.oepay.mportal.ui.owner.fragment.OwnerTransactionDetailSubcomponent;
import com.brabeto.oepay.mportal.ui.owner.fragment.OwnerTxnDetailShopListFragment;
import com.brabeto.oepay.mportal.app.owner.staff.ui.StaffAddFragment;
import com.brabeto.oepay.mportal.deviceadd.DeviceAddFragment;
import com.brabeto.oepay.mportal.deviceadd.DeviceAddQrFragment;
import com.brabeto.oepay.mportal.deviceadd.DeviceAddScannerFragment;
import com.brabeto.oepay.mportal.app.owner.staff.ui.StaffEditFragment;
import com.brabeto.oepay.mportal.app.owner.staff.ui.StaffListFragment;
import com.brabeto.oepay.mportal.pos.PosAddFragment;
import com.brabeto.oepay.mportal.pos.PosEditFragment;
import com.brabeto.oepay.mportal.pos.PosListFragment;
import com.brabeto.oepay.mportal.pos.PosListFragmentMembersInjector;
import com.brabeto.oepay.mportal.pos.ShopAddFragment;
import com.brabeto.oepay.mportal.pos.ShopCreateFirstPosFragment;
import com.brabeto.oepay.mportal.pos.ShopEditFragment;
import com.brabeto.oepay.mportal.pos.ShopListFragment;
import com.brabeto.oepay.mportal.devicemanagement.DeviceModule;
import com.brabeto.oepay.mportal.devicemanagement.DeviceViewModel;
import com.brabeto.oepay.mportal.app.splash.ui.SplashActivity;
import com.brabeto.oepay.mportal.app.splash.ui.SplashViewModel;
import com.brabeto.oepay.mportal.core.AppLifecycleListener;
import com.brabeto.oepay.mportal.core.build.BuildType;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContextsFactory;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelperFactory;
import com.brabeto.oepay.mportal.core.datetime.ZoneIdModule;
import com.brabeto.oepay.mportal.core.datetime.ZoneIdProviderFactory;
import com.brabeto.oepay.mportal.core.debug.DebugInitializer;
import com.brabeto.oepay.mportal.core.debug.DebugInitializerFactory;
import com.brabeto.oepay.mportal.core.debug.DebugModule;
import com.brabeto.oepay.mportal.core.build.ProductFlavor;
import com.brabeto.oepay.mportal.cashier.pos.CashierPosApiImpl;
import com.brabeto.oepay.mportal.cashier.pos.CashierPosRepositoryFactory;
import com.brabeto.oepay.mportal.cashier.viewmodel.CashierPosViewModel;
import com.brabeto.oepay.mportal.cashier.viewmodel.CashierPosViewModelFactory;
import com.brabeto.oepay.mportal.ui.cashier.activity.CashierDeviceActivationActivity;
import com.brabeto.oepay.mportal.ui.cashier.activity.CashierMainActivity;
import com.brabeto.oepay.mportal.ui.cashier.activity.CashierSignInActivity;
import com.brabeto.oepay.mportal.ui.cashier.fragment.CashierDeviceActivationFragment;
import com.brabeto.oepay.mportal.ui.cashier.fragment.CashierSelectPosFragment;
import com.brabeto.oepay.mportal.ui.cashier.fragment.CashierSelectPosQrFragment;
import com.brabeto.oepay.mportal.ui.cashier.fragment.CashierSignInAuthenticationCodeFragment;
import com.brabeto.oepay.mportal.ui.cashier.fragment.CashierSignInFragment;
import com.brabeto.oepay.mportal.ui.cashier.fragment.CashierSignInFragmentMembersInjector;
import com.brabeto.oepay.mportal.core.dialog.AppDialogs;
import com.brabeto.oepay.mportal.core.dialog.DialogModule;
import com.brabeto.oepay.mportal.core.dialog.DialogModuleFactory;
import com.brabeto.oepay.mportal.core.event.ApplicationEventManagerImpl;
import com.brabeto.oepay.mportal.core.links.LinkProvider;
import com.brabeto.oepay.mportal.core.permission.DexterPermissionGate;
import com.brabeto.oepay.mportal.core.device.FactoryModule;
import com.brabeto.oepay.mportal.core.locale.LanguageResolverFactory;
import com.brabeto.oepay.mportal.core.logging.CompositeLogger;
import com.brabeto.oepay.mportal.core.logging.CompositeLoggerFactory;
import com.brabeto.oepay.mportal.core.logging.FirebaseCrashlyticsLoggerFactory;
import com.brabeto.oepay.mportal.core.logging.TimberLoggerFactory;
import com.brabeto.oepay.mportal.core.packaging.PackagingManager;
import com.brabeto.oepay.mportal.core.startup.AppInitializer;
import com.brabeto.oepay.mportal.core.startup.AppInitializerFactory;
import com.brabeto.oepay.mportal.core.startup.AppInitializerModule;
import com.brabeto.oepay.mportal.core.status.AppStatusManager;
import com.brabeto.oepay.mportal.merchant.tour.MerchantTourFragment;
import com.brabeto.oepay.mportal.merchant.tour.MerchantTourInjector;
import com.brabeto.oepay.mportal.merchant.tour.ProductTourFragment;
import com.brabeto.oepay.mportal.merchant.tour.ProductTourInjector;
import com.brabeto.oepay.mportal.play.safetynet.AttestationValidatorFactory;
import com.brabeto.oepay.mportal.play.safetynet.LocalDataSourceFactory;
import com.brabeto.oepay.mportal.play.safetynet.LocalSafetyNetDataSource;
import com.brabeto.oepay.mportal.play.safetynet.RemoteDataSourceFactory;
import com.brabeto.oepay.mportal.play.safetynet.RemoteSafetyNetDataSource;
import com.brabeto.oepay.mportal.play.safetynet.SafetyNetModule;
import com.brabeto.oepay.mportal.play.safetynet.SafetyNetRepository;
import com.brabeto.oepay.mportal.play.safetynet.SafetyNetRepositoryFactory;
import com.brabeto.oepay.mportal.pdf.PdfFragment;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;
import com.brabeto.oepay.mportal.preferences.CashierPreferencesFactory;
import com.brabeto.oepay.mportal.preferences.MainPreferencesFactory;
import com.brabeto.oepay.mportal.preferences.OwnerPreferencesFactory;
import com.brabeto.oepay.mportal.preferences.PreferenceModule;
import com.brabeto.oepay.mportal.preferences.RegistrationPreferencesFactory;
import com.brabeto.oepay.mportal.preferences.SnPreferencesFactory;
import com.brabeto.oepay.mportal.ui.base.BaseFragment;
import com.brabeto.oepay.mportal.ui.base.BaseFragmentMembersInjector;
import com.brabeto.oepay.mportal.ui.general.activity.GeneralActivity;
import com.brabeto.oepay.mportal.ui.main.activity.MainRedirectionActivity;
import com.brabeto.oepay.mportal.ui.tour.activity.ProductTourActivity;
import com.brabeto.oepay.mportal.ui.tour.activity.ProductTourActivityMembersInjector;
import com.brabeto.oepay.mportal.ui.pdf.activity.PdfActivity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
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

    /**
     * The application this component was built for. The FCM injector and the helpers that need a
     * Context or the application itself read this field directly, not applicationProvider.
     */
    private final AndroidApplication application;

    /**
     * Read by the preference lambdas in initialize and by getMainPreferences, each time a
     * preference store is asked for.
     */
    private final PreferenceModule preferenceModule;

    /**
     * Always returns the same application; most factories take this provider rather than the
     * application itself.
     */
    private Provider<AndroidApplication> applicationProvider;

    /**
     * One helper for the component's life, shared by the logger, the preferences, the repositories
     * and every page handed a date parser.
     */
    private Provider<DateTimeFormatHelper> dateTimeFormatHelperProvider;

    /**
     * One logger combining the Timber and Crashlytics loggers. The Crashlytics one reads dates
     * through dateTimeFormatHelperProvider, so that field must be set first.
     */
    private Provider<CompositeLogger> compositeLoggerProvider;

    /**
     * One preference store over the main, owner, cashier, registration and Sn SharedPreferences.
     */
    private Provider<AppPreferences2> appPreferences2Provider;

    /**
     * One AppStatusManager, shared by the app's lifecycle listener, the FCM service and its
     * notification controller, and the Bluetooth reader controller.
     */
    private Provider<AppStatusManager> appStatusManagerProvider;

    /**
     * One CoroutineContexts for every repository, data source and view model built here.
     */
    private Provider<CoroutineContexts> coroutineContextsProvider;

    /**
     * Builds the whole safety-net graph on the first get and returns that same repository
     * afterwards.
     */
    private Provider<SafetyNetRepository> safetyNetRepositoryProvider;

    /**
     * Not wrapped in DoubleCheck: each lookup gets a new factory, which holds no state.
     */
    private Provider<SplashActivitySubcomponentFactory> splashActivitySubcomponentFactoryProvider;

    /**
     * One store per component. The session web service manager, the API managers, the session
     * checker and the device list page all read this same instance.
     */
    private Provider<AccountKeyValueStore> accountKeyValueStoreProvider;

    /**
     * One session-aware manager over the shared OkHttp client. Every API manager built in
     * initializeServices sends through it.
     */
    private Provider<SessionWebServiceManager> sessionWebServiceManagerProvider;

    /**
     * One MerchantApiManager for this component. Some bindings below call
     * ServiceLocator.getInstance().getMerchantApiManager() instead of this provider.
     */
    private Provider<MerchantApiManager> merchantApiManagerProvider;

    /**
     * A lambda, so each get builds a new AccountTermRepository over whatever the two repository
     * providers return at that moment.
     */
    private Provider<AccountTermRepository> accountTermRepositoryProvider;
    /**
     * Its scope is whatever BankInfoRepositoryFactory gives; no DoubleCheck is added around it
     * here.
     */
    private Provider<BankInfoRepository> bankInfoRepositoryProvider;

    /**
     * One database, shared by the notice DAO, the app-linkage DAO and the motion DAO.
     */
    private Provider<BizOctopusDatabase> databaseProvider;

    /**
     * Built from a DAO and a remote source. Read by the notices page and by the owner home and
     * owner main view models.
     */
    private Provider<NoticeRepository> noticeRepositoryProvider;

    /**
     * Shared by most of the registration, profile-edit and EDD view models below.
     */
    private Provider<RegistrationRepository> registrationRepositoryProvider;

    /**
     * This field and the ones down to merchantTourActivitySubcomponentBuilderProvider hold
     * providers that each map built later puts under fixed classes. Each is assigned once, in
     * initialize2 or initializeServices, and the same provider object is reused by every map.
     */
    private Provider<NoticeFragmentSubcomponentFactory> noticeFragmentSubcomponentFactoryProvider;

    private Provider<GeneralActivitySubcomponentFactory> generalActivitySubcomponentFactoryProvider;

    private Provider<BaseFragmentSubcomponentFactory> baseFragmentSubcomponentFactoryProvider;

    private Provider<ProductTourSubcomponent.Builder> productTourSubcomponentBuilderProvider;

    private Provider<MainRedirectionActivitySubcomponent.Builder> mainRedirectionActivitySubcomponentBuilderProvider;

    private Provider<MainFragmentV2SubcomponentFactory> mainFragmentV2SubcomponentFactoryProvider;

    private Provider<ProductTourInjector.Builder> productTourFragmentSubcomponentBuilderProvider;

    private Provider<MerchantTourActivitySubcomponent.Builder> merchantTourActivitySubcomponentBuilderProvider;

    /**
     * application and preferenceModule must be assigned before the three passes, and the passes
     * must run in this order. initialize2 and initializeServices pass fields such as
     * applicationProvider and appPreferences2Provider into factory create calls, and those calls
     * capture the field's current value. A field still null at that moment would stay null inside
     * the factory.
     */
    private AppComponentImpl(AndroidApplication application, PreferenceModule preferenceModule) {
        this.application = application;
        this.preferenceModule = preferenceModule;
        initialize();
        initialize2();
        initializeServices();
    }

    /**
     * The only way to get this component: set the application and the PreferenceModule, then call
     * build. build fails if either is missing.
     */
    public static AndroidAppComponent.Builder builder() {
        return new Builder();
    }

    private void initialize() {
        // Wraps the already built application so factories can take it as a Provider, like any
        // other dependency.
        this.applicationProvider = InstanceFactory.create(application);
        // DoubleCheck builds the helper on the first get, under a lock, and returns that instance
        // afterwards. The zone id and the language resolver are read only at that point.
        this.dateTimeFormatHelperProvider = DoubleCheck.provider(DateTimeFormatHelperFactory.create(
                ZoneIdProviderFactory.create(new ZoneIdModule()), LanguageResolverFactory.create()));
        // dateTimeFormatHelperProvider must already be assigned, because
        // FirebaseCrashlyticsLoggerFactory.create captures the provider object during this call.
        this.compositeLoggerProvider = DoubleCheck.provider(CompositeLoggerFactory.create(
                TimberLoggerFactory.getInstance(), FirebaseCrashlyticsLoggerFactory.create(dateTimeFormatHelperProvider)));
        // Each preference source is passed as a lambda, so a SharedPreferences is fetched from the
        // module only when the factory asks for it. The main one goes through getMainPreferences
        // for the same reason.
        this.appPreferences2Provider = DoubleCheck.provider(com.brabeto.oepay.mportal.preferences.AppPreferences2Factory.create(applicationProvider,
                this::getMainPreferences, () -> OwnerPreferencesFactory.provideOwnerPreferences(preferenceModule),
                () -> CashierPreferencesFactory.provideCashierPreferences(preferenceModule),
                () -> RegistrationPreferencesFactory.provideRegistrationPreferences(preferenceModule),
                () -> SnPreferencesFactory.provideSnPreferences(preferenceModule), dateTimeFormatHelperProvider, compositeLoggerProvider));
        // A plain anonymous provider wrapped in DoubleCheck, so every consumer sees one
        // AppStatusManager.
        this.appStatusManagerProvider = DoubleCheck.provider(new Provider<AppStatusManager>() {
            @Override
            public AppStatusManager get() {
                return new AppStatusManager();
            }
        });
    }

    private void initialize2() {
        // One module instance, captured by the provider below and reused by every safety-net
        // factory call inside it.
        final SafetyNetModule safetyNetModule = new SafetyNetModule();
        // Assigned first in this pass because initializeServices and both maps pass it straight
        // into factory create calls.
        this.coroutineContextsProvider = DoubleCheck.provider(com.brabeto.oepay.mportal.core.coroutine.CoroutineContextsProvider.create(new CoroutineContextsFactory()));
        // Nothing here runs until the first get. At that point the following are created, and the
        // repository built from them is kept: a local source over the coroutine contexts and the
        // preferences, and a remote source over the application and an attestation validator. The
        // validator gets a PackagingManager of its own.
        this.safetyNetRepositoryProvider = DoubleCheck.provider(new Provider<SafetyNetRepository>() {
            @Override
            public SafetyNetRepository get() {
                return SafetyNetRepositoryFactory.provideSafetyNetRepository(safetyNetModule,
                        LocalDataSourceFactory.provideLocalDataSource(safetyNetModule,
                                com.brabeto.oepay.mportal.play.safetynet.LocalSafetyNetDataSourceFactory.create(coroutineContextsProvider, appPreferences2Provider).get()),
                        RemoteDataSourceFactory.provideRemoteDataSource(safetyNetModule,
                                com.brabeto.oepay.mportal.play.safetynet.RemoteSafetyNetDataSourceFactory.create(coroutineContextsProvider, applicationProvider,
                                        () -> AttestationValidatorFactory.provideAttestationValidator(safetyNetModule, getPackagingManager())).get()));
            }
        });
        this.splashActivitySubcomponentFactoryProvider = new Provider<SplashActivitySubcomponentFactory>() {
            @Override
            public SplashActivitySubcomponentFactory get() {
                return new SplashActivitySubcomponentFactory();
            }
        };
        // Shared by every screen whose injection is just the common GeneralActivity fields; the
        // map lists it under many activity classes.
        this.generalActivitySubcomponentFactoryProvider = new Provider<GeneralActivitySubcomponentFactory>() {
            @Override
            public GeneralActivitySubcomponentFactory get() {
                return new GeneralActivitySubcomponentFactory();
            }
        };
        // The same arrangement for pages that need only the common BaseFragment fields.
        this.baseFragmentSubcomponentFactoryProvider = new Provider<BaseFragmentSubcomponentFactory>() {
            @Override
            public BaseFragmentSubcomponentFactory get() {
                return new BaseFragmentSubcomponentFactory();
            }
        };
        // ProductTourProviderFactory, MainRedirectionProviderFactory and
        // MerchantTourProviderFactory are each constructed with this component, unlike the
        // anonymous providers around them.
        this.productTourSubcomponentBuilderProvider = new ProductTourProviderFactory(this);
        this.mainRedirectionActivitySubcomponentBuilderProvider = new MainRedirectionProviderFactory(this);
        // The factory this returns injects the common page fields and then the build type and
        // flavor; see MainFragmentV2SubcomponentImpl.
        this.mainFragmentV2SubcomponentFactoryProvider = new Provider<MainFragmentV2SubcomponentFactory>() {
            @Override
            public MainFragmentV2SubcomponentFactory get() {
                return new MainFragmentV2SubcomponentFactory();
            }
        };
        this.productTourFragmentSubcomponentBuilderProvider = new Provider<ProductTourInjector.Builder>() {
            @Override
            public ProductTourInjector.Builder get() {
                return new ProductTourFragmentSubcomponentBuilder();
            }
        };
        this.merchantTourActivitySubcomponentBuilderProvider = new MerchantTourProviderFactory(this);
    }

    /** The back-end managers of ServiceModule over NetworkModule's transport, and what the notices screen reads through them. */
    private void initializeServices() {
        // Both modules are created once here and passed to every service and network factory in
        // this method, so all bindings built from them share these two instances.
        final ServiceModule serviceModule = new ServiceModule();
        final NetworkModule networkModule = new NetworkModule();
        // A method reference: ProductFlavor.current() runs on every get, and the result is not
        // stored.
        final Provider<ProductFlavor> productFlavorProvider = ProductFlavor::current;
        // Reads ServiceLocator.applicationEventManager on every get, so it must be set before the
        // first authentication manager is requested. A value of another type makes the cast throw
        // ClassCastException.
        final Provider<ApplicationEventManagerImpl> eventManagerProvider = () -> (ApplicationEventManagerImpl) ServiceLocator.applicationEventManager;
        // One configuration built from the flavor, the device info, a PackagingManager and the
        // preferences. The authentication, merchant, update-profile and bank-transfer managers all
        // read it.
        final Provider<AppConfiguration> appConfigurationProvider = DoubleCheck.provider(AppConfigurationFactory.create(serviceModule,
                productFlavorProvider, com.brabeto.oepay.mportal.core.device.DeviceInfoFactory.create(new FactoryModule()), this::getPackagingManager, appPreferences2Provider));
        // Assigned here, after the preference and logger providers it reads and before every
        // manager below that captures it.
        this.accountKeyValueStoreProvider = DoubleCheck.provider(AccountKeyValueStoreFactory.create(serviceModule, applicationProvider, compositeLoggerProvider));
        // One trust manager over a key store chosen per flavor. The certificate manager and the
        // OkHttp factory both take this same provider, so they share one instance.
        Provider<com.brabeto.oepay.mportal.core.network.KeyStoreTrustManager> trustManagerProvider = DoubleCheck.provider(
                TrustManagerFactory2.create(networkModule, KeyStoreFactory.create(networkModule, applicationProvider, productFlavorProvider)));
        // One OkHttpClient for the component. It is configured from the build type, the flavor, a
        // user-agent interceptor over device info and packaging, a log interceptor over the shared
        // logger, and the certificate manager.
        Provider<okhttp3.OkHttpClient> okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(networkModule,
                this::getBuildType, productFlavorProvider,
                UserAgentInterceptorFactory.create(networkModule, com.brabeto.oepay.mportal.core.device.DeviceInfoFactory.create(new FactoryModule()), this::getPackagingManager),
                LogInterceptorFactory.create(networkModule, compositeLoggerProvider),
                CertificateManagerFactory.create(networkModule, trustManagerProvider), trustManagerProvider));
        // The inner WebServiceManager is its own DoubleCheck over the shared client, a network
        // client, RsaAesEncryptor::new and the call properties. RsaAesEncryptor::new makes a new
        // encryptor each time that provider is asked. The outer manager wraps the inner one with
        // the account store and is itself kept as one instance.
        this.sessionWebServiceManagerProvider = DoubleCheck.provider(AccountWebServiceManagerFactory.create(networkModule,
                DoubleCheck.provider(WebServiceManagerFactory.create(networkModule, okHttpClientProvider,
                        NetworkClientFactory.create(applicationProvider, compositeLoggerProvider), RsaAesEncryptor::new,
                        NetworkCallPropertiesFactory.create(networkModule))),
                accountKeyValueStoreProvider));
        // Read from ServiceLocator at each get, so whatever ServiceLocator holds at that moment is
        // used.
        Provider<SessionKeepAliveManager> sessionKeepAliveManagerProvider = () -> ServiceLocator.sessionKeepAliveManager;
        // One authentication manager. It has to exist before merchantApiManagerProvider, whose
        // factory captures this provider.
        Provider<AuthenticateApiManager> authenticateApiManagerProvider = DoubleCheck.provider(AuthenticateApiManagerFactory.create(serviceModule,
                appConfigurationProvider, sessionWebServiceManagerProvider, accountKeyValueStoreProvider, eventManagerProvider, sessionKeepAliveManagerProvider));
        this.merchantApiManagerProvider = DoubleCheck.provider(MerchantManagerFactory.create(serviceModule, appConfigurationProvider,
                sessionWebServiceManagerProvider, accountKeyValueStoreProvider, authenticateApiManagerProvider));
        // Update-profile calls share the configuration, the session manager and the account store
        // with the other managers.
        Provider<com.brabeto.mpcore.manager.UpdateProfileApiManager> updateProfileApiManagerProvider = DoubleCheck.provider(
                UpdateProfileManagerFactory.create(serviceModule, appConfigurationProvider, sessionWebServiceManagerProvider, accountKeyValueStoreProvider));
        // The raw Provider cast drops the generic type of the transfer repository provider so it
        // fits BankInfoRepositoryFactory's parameter. Its bank-transfer API manager is kept as one
        // DoubleCheck instance.
        this.bankInfoRepositoryProvider = BankInfoRepositoryFactory.create((Provider) BankFundTransferRepositoryFactory.create(coroutineContextsProvider,
                dateTimeFormatHelperProvider, LanguageResolverFactory.create(), DoubleCheck.provider(BankFundTransferApiManagerFactory.create(
                        serviceModule, appConfigurationProvider, sessionWebServiceManagerProvider, accountKeyValueStoreProvider))));
        // Contact data reads the preferences and the account store; this provider is not wrapped
        // in DoubleCheck here.
        Provider<MerchantContactRepositoryImpl> merchantContactRepositoryProvider = com.brabeto.oepay.mportal.merchant.profile.data.MerchantContactRepositoryImplFactory.create(
                coroutineContextsProvider, appPreferences2Provider, accountKeyValueStoreProvider);
        // Merchant data draws on the merchant, authentication and update-profile managers
        // together.
        Provider<MerchantRepositoryImpl> merchantRepositoryProvider = com.brabeto.oepay.mportal.merchant.profile.data.MerchantContactRepositoryFactory.create(
                coroutineContextsProvider, merchantApiManagerProvider, authenticateApiManagerProvider, updateProfileApiManagerProvider);
        // Each get calls both providers, so every AccountTermRepository pairs whatever instances
        // those factories give at that moment.
        this.accountTermRepositoryProvider = () -> new AccountTermRepository(merchantContactRepositoryProvider.get(), merchantRepositoryProvider.get());
        // One database for the component, built through DatabaseModule on the first get.
        this.databaseProvider = DoubleCheck.provider(DatabaseFactory.create(new DatabaseModule(), applicationProvider));
        // The DAO comes from the shared database; the remote source uses the shared merchant
        // manager and date helper.
        this.noticeRepositoryProvider = MerchantNoticeRepositoryFactory.create(
                MerchantNoticeRepositoryImpl_Factory.create(coroutineContextsProvider,
                        MerchantNoticeDaoFactory.create(new MerchantNoticeModule(), databaseProvider)),
                MerchantNoticeRemoteDataSourceFactory.create(coroutineContextsProvider, merchantApiManagerProvider, dateTimeFormatHelperProvider));
        // A constructor reference: each get makes a new factory, like the other factory providers
        // that hold no state.
        this.noticeFragmentSubcomponentFactoryProvider = NoticeFragmentSubcomponentFactory::new;
        // Resolved on every get. A Language2.Chinese result gives Language.ZH_HK and anything else
        // gives Language.EN_US, so the next caller sees a change of app language.
        Provider<Language> sdkLanguageProvider = () -> new LanguageResolver().resolveLanguage() instanceof Language2.Chinese ? Language.ZH_HK : Language.EN_US;
        // The raw casts drop the generic types of the remote and local source providers. The
        // registration and control-flag API managers come from ServiceLocator at each get, while
        // merchant calls use this component's merchant manager.
        this.registrationRepositoryProvider = RegistrationRepositoryFactory.create(coroutineContextsProvider, compositeLoggerProvider,
                (Provider) com.brabeto.oepay.mportal.registration.data.RepositoryFactory.create(coroutineContextsProvider, LanguageResolver::new,
                        sdkLanguageProvider, () -> ServiceLocator.getInstance().getRegistrationApiManager(), merchantApiManagerProvider, dateTimeFormatHelperProvider),
                (Provider) com.brabeto.oepay.mportal.registration.data.LocalDataSourceFactory.create(applicationProvider, coroutineContextsProvider),
                RemoteControlFlagSourceFactory.create(coroutineContextsProvider, () -> ServiceLocator.controlFlagApiManager));
    }

    /**
     * Called by the main-preferences lambda in initialize, so the module is asked again each time
     * the preference store asks.
     */
    private SharedPreferences getMainPreferences() {
        return MainPreferencesFactory.provideMainPreferences(preferenceModule);
    }

    /**
     * Makes a new PackagingModule and PackagingManager on each call. The configuration, the
     * user-agent interceptor and the attestation validator each get their own.
     */
    private com.brabeto.oepay.mportal.core.packaging.PackagingManager getPackagingManager() {
        return com.brabeto.oepay.mportal.core.packaging.PackagingManagerFactory.providePackagingManager(new com.brabeto.oepay.mportal.core.packaging.PackagingModule(), application);
    }

    private BuildType getBuildType() {
        return BuildType.current();
    }

    /**
     * Builds a new DebugInitializer for the current build type each time; only getAppInitializer
     * calls it.
     */
    private DebugInitializer getDebugInitializer() {
        return DebugInitializerFactory.provideDebugInitializer(new DebugModule(), application, getBuildType());
    }

    /**
     * Called once per injectAndroidApplication. It pairs the shared preferences and
     * AppStatusManager with a new AppLifecycleListener, so the listener and NotificationController
     * are handed the same status manager instance.
     */
    private AppInitializer getAppInitializer() {
        return AppInitializerFactory.proxyProvideAppInitializer(new AppInitializerModule(), application,
                appPreferences2Provider.get(), com.brabeto.oepay.mportal.core.device.DeviceInfoFactory.provideInstance(new FactoryModule()), getBuildType(),
                getDebugInitializer(), new AppLifecycleListener(appStatusManagerProvider.get()));
    }

    /**
     * Builds a new map on every call, which happens for every screen, page and service injection
     * and for each hosted-page map below. DispatchingAndroidInjector looks up the exact runtime
     * class, so a subclass of a listed class is not matched and cannot be injected. A put with a
     * key already present replaces the value and keeps the key's first position.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
        // Each raw (Provider) cast drops the factory's own generic type so it fits the map's value
        // type. The factory must still accept the class it is stored under, because dispatching
        // passes that instance to create.
        map.put(com.brabeto.oepay.mportal.app.edd.ui.EddActivity.class, (Provider) new EddActivityProviderFactory(this));
        // Many entries below share this shape. Each get yields a new factory whose create ignores
        // the instance and returns an injector lambda. This one runs injectBaseFragment first and
        // then sets the date parser, so the page ends with both the common fields and the helper.
        map.put(com.brabeto.oepay.mportal.app.edd.ui.EddServicePropertiesFragment.class, (Provider) (Provider<AndroidInjector.Factory<com.brabeto.oepay.mportal.app.edd.ui.EddServicePropertiesFragment>>) () -> instance -> fragment -> {
            injectBaseFragment(fragment);
            com.brabeto.oepay.mportal.app.ui.DateTimeParserInjector.injectDateTimeParser(fragment, dateTimeFormatHelperProvider.get());
        });
        // Same injection as the service-properties page: the common fields, then the date parser.
        map.put(com.brabeto.oepay.mportal.app.edd.ui.EddTailorFragment.class, (Provider) (Provider<AndroidInjector.Factory<com.brabeto.oepay.mportal.app.edd.ui.EddTailorFragment>>) () -> instance -> fragment -> {
            injectBaseFragment(fragment);
            com.brabeto.oepay.mportal.app.ui.DateTimeParserInjector.injectDateTimeParser(fragment, dateTimeFormatHelperProvider.get());
        });
        // OwnerLoginSubcomponentImpl gives the sign-in screen its own map, with the sign-in page
        // added.
        map.put(com.brabeto.oepay.mportal.app.merchant.login.ui.OwnerLoginActivity.class, (Provider) (Provider<OwnerLoginSubcomponentBuilder>) OwnerLoginSubcomponentBuilder::new);
        // Every class stored under generalActivitySubcomponentFactoryProvider must be a
        // GeneralActivity. That factory's create takes a GeneralActivity, so passing anything else
        // throws ClassCastException.
        map.put(com.brabeto.oepay.mportal.ui.owner.activity.OwnerNewDeviceSignInActivity.class, (Provider) generalActivitySubcomponentFactoryProvider);
        map.put(com.brabeto.oepay.mportal.ui.owner.fragment.OwnerNewDeviceSignInFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.ui.owner.fragment.OwnerNewDeviceSignInSubcomponent.Builder>) OwnerNewDeviceSignInSubcomponentBuilder::new);
        map.put(com.brabeto.oepay.mportal.ui.owner.fragment.OwnerSignInAuthenticationCodeFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.ui.owner.fragment.OwnerSignInAuthenticationCodeFragmentInjector.Factory>) OwnerSignInAuthenticationCodeFragmentInjectorFactory::new);
        map.put(com.brabeto.oepay.mportal.app.owner.autosettlement.ui.AutoSettlementActivity.class, (Provider) generalActivitySubcomponentFactoryProvider);
        map.put(com.brabeto.oepay.mportal.app.owner.autosettlement.ui.AutoSettlementEditFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.app.owner.autosettlement.ui.AutoSettlementSettingsSubcomponent.Builder>) AutoSettlementSettingsSubcomponentBuilder::new);
        map.put(com.brabeto.oepay.mportal.app.owner.autosettlement.ui.AutoSettlementSummaryFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.app.owner.autosettlement.ui.AutoSettlementFragmentSubcomponent.Builder>) AutoSettlementFragmentSubcomponentBuilder::new);
        map.put(com.brabeto.oepay.mportal.app.owner.bank.ui.OwnerAchSummaryFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.app.owner.bank.ui.OwnerAchSummaryFragmentSubcomponent.Builder>) OwnerAchSummaryFragmentSubcomponentBuilder::new);
        map.put(com.brabeto.oepay.mportal.app.owner.bank.ui.OwnerAchHistoryFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.app.owner.bank.ui.OwnerAchHistoryFragmentSubcomponent.Builder>) OwnerAchHistoryFragmentSubcomponentBuilder::new);
        // A new adapter is built at each injection from the current language, the shared date
        // helper and a promotion-offers title read through the application.
        map.put(com.brabeto.oepay.mportal.app.owner.bank.ui.OwnerAchMerchantFeeFragment.class, (Provider) (Provider<AndroidInjector.Factory<com.brabeto.oepay.mportal.app.owner.bank.ui.OwnerAchMerchantFeeFragment>>) () -> instance -> fragment -> {
            injectBaseFragment(fragment);
            fragment.adapter = com.brabeto.oepay.mportal.app.owner.bank.ui.OwnerAchModule.createAdapter(LanguageResolverFactory.create().get(),
                    dateTimeFormatHelperProvider.get(), com.brabeto.oepay.mportal.app.owner.bank.ui.OwnerAchModule.getPromotionOffersTitle(applicationProvider.get()));
        });
        map.put(com.brabeto.oepay.mportal.app.owner.bank.ui.AchInstructionFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.app.owner.bank.ui.OwnerAchFragmentSubcomponent.Builder>) OwnerAchFragmentSubcomponentBuilder::new);
        // Used wherever this page is injected outside the tablet hub: the common fields and a date
        // parser, with the app-wide injector. OwnerMainTabletSubcomponentImpl replaces this entry
        // in its own copy of the map.
        map.put(com.brabeto.oepay.mportal.owner.home.OwnerMainFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.owner.home.OwnerMainFragmentSubcomponent.Builder>) OwnerMainFragmentSubcomponentBuilder::new);
        map.put(com.brabeto.oepay.mportal.ui.owner.fragment.OwnerInfoFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.ui.owner.fragment.OwnerFragmentSubcomponent.Builder>) OwnerFragmentSubcomponentBuilder::new);
        map.put(com.brabeto.oepay.mportal.ui.owner.fragment.OwnerPosStatusListFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.ui.owner.fragment.OwnerPosStatusListFragmentSubcomponent.Builder>) OwnerPosStatusListFragmentSubcomponentBuilder::new);
        map.put(com.brabeto.oepay.mportal.ui.owner.fragment.OwnerTransactionEnquiryFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.ui.owner.fragment.OwnerTransactionEnquirySubcomponent.Builder>) OwnerTransactionEnquiryFragmentSubcomponentBuilder::new);
        // The tablet hub's Impl copies this map and replaces the home, notice, shop and till page
        // entries.
        map.put(com.brabeto.oepay.mportal.ui.owner.activity.tablet.OwnerMainTabletActivity.class, (Provider) (Provider<OwnerMainTabletSubcomponentBuilder>) OwnerMainTabletSubcomponentBuilder::new);
        map.put(com.brabeto.oepay.mportal.ui.owner.activity.OwnerMainActivity.class, (Provider) generalActivitySubcomponentFactoryProvider);
        // MerchantBuilderProvider is constructed with this component when each map is built.
        map.put(com.brabeto.oepay.mportal.ui.owner.activity.OwnerPosStatusListActivity.class, (Provider) new MerchantBuilderProvider(this));
        map.put(com.brabeto.oepay.mportal.ui.owner.activity.OwnerTransactionDetailActivity.class, (Provider) new OwnerTransactionDetailProviderFactory(this));
        map.put(com.brabeto.oepay.mportal.ui.owner.activity.OwnerTransactionEnquiryActivity.class, (Provider) new OwnerTransactionEnquiryProviderFactory(this));
        map.put(com.brabeto.oepay.mportal.app.owner.device.ui.DeviceManagementActivity.class, (Provider) new DeviceManagementProviderFactory(this));
        map.put(com.brabeto.oepay.mportal.ui.management.activity.OwnerShopManagementActivity.class, (Provider) (Provider<OwnerShopManagementSubcomponentBuilder>) OwnerShopManagementSubcomponentBuilder::new);
        map.put(com.brabeto.oepay.mportal.ui.management.activity.OwnerPosManagementActivity.class, (Provider) generalActivitySubcomponentFactoryProvider);
        // Classes stored under baseFragmentSubcomponentFactoryProvider must be BaseFragment
        // subclasses, since that factory's create takes a BaseFragment.
        map.put(com.brabeto.oepay.mportal.ui.owner.fragment.home.OwnerMainMenuFragment.class, (Provider) baseFragmentSubcomponentFactoryProvider);
        map.put(com.brabeto.oepay.mportal.app.owner.bank.ui.OwnerAchActivity.class, (Provider) new QrCodeBuilderProvider(this));
        map.put(com.brabeto.oepay.mportal.ui.owner.fragment.home.OwnerTabletHomeFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.ui.owner.fragment.home.OwnerTabletHomeFragmentSubcomponent.Builder>) OwnerTabletHomeFragmentSubcomponentBuilder::new);
        map.put(com.brabeto.oepay.mportal.app.owner.settings.ui.OwnerSettingsActivity.class, (Provider) generalActivitySubcomponentFactoryProvider);
        map.put(com.brabeto.oepay.mportal.ui.owner.activity.OwnerSetRefundPasswordActivity.class, (Provider) generalActivitySubcomponentFactoryProvider);
        map.put(com.brabeto.oepay.mportal.app.owner.settings.ui.OwnerSettingsFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.app.owner.settings.ui.OwnerSettingsSubcomponent.Builder>) OwnerSettingsSubcomponentBuilder::new);
        map.put(com.brabeto.oepay.mportal.app.owner.settings.ui.OwnerChangePasswordFragment.class, (Provider) baseFragmentSubcomponentFactoryProvider);
        map.put(com.brabeto.oepay.mportal.app.owner.settings.ui.OwnerSetRefundPasswordFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.app.owner.settings.ui.RefundPasswordFragmentSubcomponent.Builder>) RefundPasswordFragmentSubcomponentBuilder::new);
        map.put(com.brabeto.oepay.mportal.app.owner.settings.ui.OwnerAppLinkageFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.app.owner.settings.ui.OwnerAppLinkageSubcomponent.Builder>) OwnerAppLinkageSubcomponentBuilder::new);
        map.put(com.brabeto.oepay.mportal.app.owner.account.ui.OwnerAccountActivity.class, (Provider) generalActivitySubcomponentFactoryProvider);
        map.put(com.brabeto.oepay.mportal.app.owner.account.ui.OwnerAccountFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.app.owner.account.ui.OwnerAccountComponent.Builder>) OwnerAccountComponentBuilder::new);
        // Accepting a payment: the screen and its page, with the app's one Bluetooth reader controller.
        map.put(com.brabeto.oepay.mportal.app.payment.AcceptPaymentActivity.class, (Provider) (Provider<AndroidInjector.Factory<com.brabeto.oepay.mportal.app.payment.AcceptPaymentActivity>>) () -> instance -> activity -> {
            injectGeneralActivity(activity);
            // After the common GeneralActivity fields, this screen also takes the shared coroutine
            // contexts, a new DeviceInfo as its device manager and a new LanguageResolver.
            com.brabeto.oepay.mportal.app.payment.AcceptPaymentActivity_MembersInjector.injectAppExecutors(activity, coroutineContextsProvider.get());
            com.brabeto.oepay.mportal.app.payment.AcceptPaymentActivity_MembersInjector.injectDeviceManager(activity, new com.brabeto.oepay.mportal.core.device.DeviceInfo());
            com.brabeto.oepay.mportal.app.payment.AcceptPaymentActivity_MembersInjector.injectBluetoothReaderController(activity, getCashierReaderController());
            com.brabeto.oepay.mportal.app.payment.AcceptPaymentActivity_MembersInjector.injectAppLanguageManager(activity, new com.brabeto.oepay.mportal.core.locale.LanguageResolver());
        });
        // This page skips injectBaseFragment. It gets a view model factory over a newly built view
        // model map, the shared executors and logger, and dialogs and a permission gate bound to
        // its activity. requireActivity means injection must run after the page is attached, or it
        // throws IllegalStateException.
        map.put(com.brabeto.oepay.mportal.app.payment.AcceptPaymentFragment2.class, (Provider) (Provider<com.brabeto.oepay.mportal.app.payment.AcceptPaymentFragment2Component.Builder>) () -> instance -> (com.brabeto.oepay.mportal.app.payment.AcceptPaymentFragment2Component) fragment -> {
            com.brabeto.oepay.mportal.app.payment.AcceptPaymentFragment2_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory());
            com.brabeto.oepay.mportal.app.payment.AcceptPaymentFragment2_MembersInjector.injectAppExecutors(fragment, coroutineContextsProvider.get());
            com.brabeto.oepay.mportal.app.payment.AcceptPaymentFragment2_MembersInjector.injectBluetoothReaderController(fragment, getCashierReaderController());
            com.brabeto.oepay.mportal.app.payment.AcceptPaymentFragment2_MembersInjector.injectAppLanguageManager(fragment, new com.brabeto.oepay.mportal.core.locale.LanguageResolver());
            com.brabeto.oepay.mportal.app.payment.AcceptPaymentFragment2_MembersInjector.injectLogManager(fragment, compositeLoggerProvider.get());
            com.brabeto.oepay.mportal.app.payment.AcceptPaymentFragment2_MembersInjector.injectDialogManager(fragment, getDialogFactory(fragment.requireActivity()));
            // A second dialog factory is built over the same activity for the permission gate,
            // separate from the one handed to the page just above.
            com.brabeto.oepay.mportal.app.payment.AcceptPaymentFragment2_MembersInjector.injectPermissionManager(fragment, new com.brabeto.oepay.mportal.core.permission.DexterPermissionGate(applicationProvider.get(), getDialogFactory(fragment.requireActivity())));
        });
        // Taking a payment: the amount page and the merchant reference scanner.
        map.put(com.brabeto.oepay.mportal.ui.cashier.fragment.CashierCreatePaymentFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.ui.cashier.fragment.CashierCreatePaymentFragmentSubcomponent.Builder>) () -> instance -> (com.brabeto.oepay.mportal.ui.cashier.fragment.CashierCreatePaymentFragmentSubcomponent) fragment -> {
            injectBaseFragment(fragment);
            // After the common fields, the amount page gets the shared coroutine contexts as its
            // executors.
            com.brabeto.oepay.mportal.ui.cashier.fragment.CashierCreatePaymentFragmentInjector.injectAppExecutors(fragment, coroutineContextsProvider.get());
        });
        map.put(com.brabeto.oepay.mportal.ui.cashier.activity.CodeScannerActivity.class, (Provider) generalActivitySubcomponentFactoryProvider);
        // The injector is injectBaseFragment itself: the scanner page takes only the common
        // fields.
        map.put(com.brabeto.oepay.mportal.ui.cashier.fragment.MerchantReferenceScannerFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.ui.cashier.fragment.MerchantReferenceScannerFragmentInjector.Factory>) () -> instance -> (com.brabeto.oepay.mportal.ui.cashier.fragment.MerchantReferenceScannerFragmentInjector) this::injectBaseFragment);
        // The cashier's main screen (its reader bar), its settings and the Bluetooth reader pairing page.
        map.put(CashierMainActivity.class, (Provider) (Provider<AndroidInjector.Factory<CashierMainActivity>>) () -> instance -> activity -> {
            injectGeneralActivity(activity);
            // The members injector is given method references, so the reader controller and a new
            // LanguageResolver are fetched only when it runs, after the common fields.
            new com.brabeto.oepay.mportal.ui.cashier.activity.CashierMainActivity_MembersInjector(AppComponentImpl.this::getCashierReaderController, com.brabeto.oepay.mportal.core.locale.LanguageResolver::new).injectMembers(activity);
        });
        map.put(com.brabeto.oepay.mportal.ui.cashier.activity.CashierSettingsActivity.class, (Provider) generalActivitySubcomponentFactoryProvider);
        map.put(com.brabeto.oepay.mportal.cashier.settings.ui.CashierSettingsFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.cashier.settings.ui.CashierSettingsFragmentSubcomponent.Builder>) () -> instance -> (com.brabeto.oepay.mportal.cashier.settings.ui.CashierSettingsFragmentSubcomponent) this::injectBaseFragment);
        map.put(com.brabeto.oepay.mportal.cashier.settings.ui.BluetoothReaderSettingsFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.cashier.settings.ui.BluetoothReaderSettingsSubcomponent.Builder>) () -> instance -> (com.brabeto.oepay.mportal.cashier.settings.ui.BluetoothReaderSettingsSubcomponent) fragment -> {
            // This page gets the settings members injector before the common fields. It receives
            // the coroutine contexts provider and a controller supplier, not instances.
            new com.brabeto.oepay.mportal.cashier.settings.ui.CashierSettingsFragmentMembersInjector(coroutineContextsProvider, this::getCashierReaderController).injectMembers(fragment);
            injectBaseFragment(fragment);
        });
        // The cashier's main screen's transactions and information pages.
        map.put(com.brabeto.oepay.mportal.ui.cashier.fragment.CashierTransactionsFragment.class, (Provider) (Provider<AndroidInjector.Factory<com.brabeto.oepay.mportal.ui.cashier.fragment.CashierTransactionsFragment>>) () -> instance -> fragment -> {
            injectBaseFragment(fragment);
            // The dialog factory goes in as a supplier, so requireActivity is read only when the
            // injector calls it.
            new com.brabeto.oepay.mportal.ui.cashier.fragment.CashierTransactionsFragmentInjector2(() -> getDialogFactory(fragment.requireActivity())).injectMembers(fragment);
        });
        map.put(com.brabeto.oepay.mportal.ui.cashier.fragment.CashierInformationFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.app.cashier.ui.CashierInformationFragmentSubcomponent.Builder>) () -> instance -> (com.brabeto.oepay.mportal.app.cashier.ui.CashierInformationFragmentSubcomponent) this::injectBaseFragment);
        // The card-tap tutorial and its pages.
        map.put(com.brabeto.oepay.mportal.ui.card.activity.CardTapTutorialActivity.class, (Provider) new CardTapTutorialProviderFactory(this));
        // The tutorial's introduction, GPS, NFC-tips and success pages take only the common
        // fields. The casts give each lambda its page's own subcomponent type.
        map.put(com.brabeto.oepay.mportal.cardtap.tutorial.CardTapIntroductionFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.cardtap.tutorial.CardTapIntroductionSubcomponent.CardTapIntroductionSubcomponentBuilder>) () -> instance -> (com.brabeto.oepay.mportal.cardtap.tutorial.CardTapIntroductionSubcomponent) this::injectBaseFragment);
        map.put(com.brabeto.oepay.mportal.cardtap.tutorial.CardTapTutorialGpsFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.cardtap.tutorial.GpsTutorialSubcomponent.GpsTutorialSubcomponentBuilder>) () -> instance -> (com.brabeto.oepay.mportal.cardtap.tutorial.GpsTutorialSubcomponent) this::injectBaseFragment);
        map.put(com.brabeto.oepay.mportal.cardtap.tutorial.CardTapTutorialNfcTipsFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.cardtap.tutorial.NfcTipsFragmentSubcomponent.Factory>) () -> instance -> (com.brabeto.oepay.mportal.cardtap.tutorial.NfcTipsFragmentSubcomponent) this::injectBaseFragment);
        map.put(com.brabeto.oepay.mportal.cardtap.tutorial.CardTapTutorialSuccessFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.cardtap.tutorial.SuccessFragmentSubcomponent.Factory>) () -> instance -> (com.brabeto.oepay.mportal.cardtap.tutorial.SuccessFragmentSubcomponent) this::injectBaseFragment);
        map.put(com.brabeto.oepay.mportal.ui.cashier.fragment.CashierTabletSideFragment.class, (Provider) (Provider<AndroidInjector.Factory<com.brabeto.oepay.mportal.ui.cashier.fragment.CashierTabletSideFragment>>) () -> instance -> fragment -> {
            injectBaseFragment(fragment);
            // After the common fields, a FragmentMembersInjector over the coroutine contexts
            // provider sets the tablet side page's remaining field.
            new com.brabeto.oepay.mportal.ui.cashier.fragment.FragmentMembersInjector(coroutineContextsProvider).injectMembers(fragment);
        });
        // A cashier's transactions (the list and its refunds).
        map.put(com.brabeto.oepay.mportal.ui.cashier.activity.TransactionDetailListActivity.class, (Provider) generalActivitySubcomponentFactoryProvider);
        map.put(com.brabeto.oepay.mportal.ui.cashier.fragment.TransactionListFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.ui.cashier.fragment.TransactionListFragmentSubcomponent.Factory>) TransactionListFragmentSubcomponentFactory::new);
        map.put(com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoActivity.class, (Provider) generalActivitySubcomponentFactoryProvider);
        map.put(com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.MerchantDocumentUploadActivity.class, (Provider) generalActivitySubcomponentFactoryProvider);
        // The review screen's injector is injectGeneralActivity itself, cast to its subcomponent
        // type.
        map.put(com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.MerchantRegistrationReviewActivity.class, (Provider) (Provider<MerchantRegistrationReviewActivitySubcomponent.Builder>) () -> instance -> (MerchantRegistrationReviewActivitySubcomponent) this::injectGeneralActivity);
        // A new ActivityInjectorModule2 is made for this provider. Its inner builders reach this
        // component's injectBaseFragment.
        map.put(com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoResumeFragment.class, (Provider) new MerchantProfileReviewProviderFactory(new ActivityInjectorModule2()));
        map.put(com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.NewEmailInputFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoInputNewEmailFragmentSubcomponent.Factory>) UpdateContactInfoInputNewEmailFragmentSubcomponentFactory::new);
        map.put(com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoInputNewMobileFragment.class, (Provider) baseFragmentSubcomponentFactoryProvider);
        map.put(com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.VerifyPasswordFragment.class, (Provider) new MerchantProfileVerifyPasswordProviderFactory(new ActivityInjectorModule2()));
        map.put(com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoVerifyNewMobileFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoVerifyNewMobileFragmentSubcomponent.Builder>) UpdateContactInfoVerifyNewMobileFragmentSubcomponentBuilder::new);
        map.put(com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoVerifyNewEmailFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoVerifyNewEmailFragmentSubcomponent.Factory>) UpdateContactInfoVerifyNewEmailFragmentSubcomponentFactory::new);
        map.put(com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoVerifyOldEmailFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoVerifyOldEmailFragmentSubcomponent.Builder>) UpdateContactInfoVerifyOldEmailFragmentSubcomponentBuilder::new);
        map.put(com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.MerchantDocumentUploadFragment.class, (Provider) baseFragmentSubcomponentFactoryProvider);
        map.put(com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.MerchantProfileReviewFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.MerchantProfileReviewFragmentSubcomponent.Builder>) MerchantProfileReviewFragmentSubcomponentBuilder::new);
        map.put(com.brabeto.oepay.mportal.app.registration.preparation.ui.RegistrationPreparationActivityV2.class, (Provider) new TourBuilderProvider(this));
        map.put(com.brabeto.oepay.mportal.app.registration.result.ui.RegistrationResultActivityV2.class, (Provider) new RegistrationResultProviderFactory(this));
        map.put(com.brabeto.oepay.mportal.app.registration.preparation.ui.RegistrationResumeV2Fragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.app.registration.preparation.ui.RegistrationResumeV2Subcomponent.Builder>) RegistrationResumeV2SubcomponentBuilder::new);
        map.put(com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationPhoneVerificationFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationPhoneVerificationSubcomponent.Builder>) RegistrationPhoneVerificationSubcomponentBuilder::new);
        map.put(com.brabeto.oepay.mportal.app.registration.channelcode.ui.ChannelCodeFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.app.registration.channelcode.ui.ChannelCodeFragmentSubcomponent.ChannelCodeFragmentSubcomponentFactory>) ChannelCodeFragmentSubcomponentFactory::new);
        map.put(com.brabeto.oepay.mportal.app.registration.result.ui.RegistrationResultFragment.class, (Provider) baseFragmentSubcomponentFactoryProvider);
        // The merchant-details step: its screen and its two pages.
        map.put(com.brabeto.oepay.mportal.app.registration.merchantprofile.ui.RegistrationMerchantActivity.class, (Provider) generalActivitySubcomponentFactoryProvider);
        // The camera screen shares the general factory, taking only the common screen fields.
        map.put(com.brabeto.oepay.mportal.ui.camera.activity.CameraActivity.class, (Provider) generalActivitySubcomponentFactoryProvider);
        map.put(com.brabeto.oepay.mportal.app.registration.merchantprofile.ui.RegistrationMerchantProfileFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.app.registration.merchantprofile.ui.MerchantProfileSummarySubcomponent.Builder>) MerchantProfileSummarySubcomponentBuilder::new);
        map.put(com.brabeto.oepay.mportal.app.registration.merchantprofile.ui.MerchantDetailFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.app.registration.merchantprofile.ui.MerchantProfileSubcomponent.Builder>) MerchantProfileSubcomponentBuilder::new);
        // The logo crop, image processing and camera pages each return injectBaseFragment as their
        // injector.
        map.put(com.brabeto.oepay.mportal.app.registration.merchantprofile.ui.MerchantLogoCropFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.app.registration.merchantprofile.ui.MerchantLogoCropFragmentSubcomponent.Builder>) () -> instance -> this::injectBaseFragment);
        map.put(com.brabeto.oepay.mportal.app.registration.documentproof.ui.DocumentProofImageProcessingFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.app.registration.documentproof.ui.ImageProcessingFragmentSubcomponent.Builder>) () -> instance -> this::injectBaseFragment);
        map.put(com.brabeto.oepay.mportal.camera.CameraFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.camera.CameraFragmentSubcomponent.CameraFragmentSubcomponentBuilder>) () -> instance -> this::injectBaseFragment);
        // The account set-up step: its screen and pages.
        map.put(com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationAccountSetupActivityV2.class, (Provider) (Provider<RegistrationAccountSetupV2Subcomponent.Builder>) RegistrationAccountSetupV2SubcomponentBuilder::new);

        // SplashActivity's factory returns SplashActivitySubcomponentImpl, which does not run
        // injectGeneralActivity.
        map.put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider);
        map.put(RegistrationTypeSelectionActivity.class, (Provider) new RegistrationTypeSelectionProviderFactory(this));
        map.put(RegistrationStepsActivityV2.class, (Provider) generalActivitySubcomponentFactoryProvider);
        map.put(RegistrationTypeSelectionFragmentV2.class, (Provider) (Provider<com.brabeto.oepay.mportal.app.registration.typeselection.ui.RegistrationTypeSelectionSubcomponent.Builder>) RegistrationTypeSelectionSubcomponentBuilder::new);
        // The provider assigned in initialize2; the Impl it leads to gives the common screen
        // fields.
        map.put(MainRedirectionActivity.class, (Provider) mainRedirectionActivitySubcomponentBuilderProvider);
        map.put(MainActivityV2.class, (Provider) generalActivitySubcomponentFactoryProvider);
        // MainFragmentV2 also receives the build type and product flavor at injection.
        map.put(MainFragmentV2.class, (Provider) mainFragmentV2SubcomponentFactoryProvider);
        // ProductTourActivity and MerchantTourActivity get only the preferences and a fragment
        // injector, not the common screen fields.
        map.put(ProductTourActivity.class, (Provider) productTourSubcomponentBuilderProvider);
        map.put(ProductTourFragment.class, (Provider) productTourFragmentSubcomponentBuilderProvider);
        map.put(MerchantTourActivity.class, (Provider) merchantTourActivitySubcomponentBuilderProvider);
        // MerchantTourFragment's injector is injectBaseFragment itself.
        map.put(MerchantTourFragment.class, (Provider) (Provider<MerchantTourInjector.Builder>) () -> instance -> this::injectBaseFragment);
        // PdfSubcomponentBuilder returns an Impl that adds the PDF and PDF viewer pages to its own
        // copy of this map.
        map.put(PdfActivity.class, (Provider) (Provider<PdfSubcomponent.Builder>) PdfSubcomponentBuilder::new);
        // Outside the PDF screen, PdfFragment gets only the common fields and the app-wide
        // injector.
        map.put(PdfFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.pdf.PdfFragmentComponent.Builder>) () -> instance -> AppComponentImpl.this::injectBaseFragment);
        map.put(com.brabeto.oepay.mportal.app.registration.review.ui.RegistrationReviewActivityV2.class, (Provider) generalActivitySubcomponentFactoryProvider);
        // The review page, like the EDD pages, gets the date parser after the common fields.
        map.put(com.brabeto.oepay.mportal.app.registration.review.ui.RegistrationReviewFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.app.registration.review.ui.ReviewFragmentSubcomponent.Factory>) () -> instance -> fragment -> {
            injectBaseFragment(fragment);
            DateTimeParserInjector.injectDateTimeParser(fragment, dateTimeFormatHelperProvider.get());
        });
        map.put(com.brabeto.oepay.mportal.app.registration.review.ui.FullscreenImageActivity.class, (Provider) generalActivitySubcomponentFactoryProvider);
        map.put(com.brabeto.oepay.mportal.ui.base.FullscreenImageFragment.class, (Provider) baseFragmentSubcomponentFactoryProvider);
        map.put(com.brabeto.oepay.mportal.app.registration.ui.ImageProcessingActivity.class, (Provider) new ImageProcessingProviderFactory(this));
        map.put(com.brabeto.oepay.mportal.app.registration.documentproof.ui.RegistrationDocumentProofActivityV2.class, (Provider) generalActivitySubcomponentFactoryProvider);
        map.put(com.brabeto.oepay.mportal.app.registration.documentproof.ui.RegistrationDocumentProofFragmentV2.class, (Provider) (Provider<com.brabeto.oepay.mportal.app.registration.documentproof.ui.DocumentProofFragmentV2Subcomponent.Builder>) () -> instance -> (com.brabeto.oepay.mportal.app.registration.documentproof.ui.DocumentProofFragmentV2Subcomponent) this::injectBaseFragment);
        map.put(com.brabeto.oepay.mportal.app.registration.banksettlement.ui.RegistrationBankActivity.class, (Provider) (Provider<RegistrationBankSubcomponent.Builder>) RegistrationBankSubcomponentBuilder::new);
        map.put(com.brabeto.oepay.mportal.app.registration.banksettlement.ui.RegistrationBankFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.app.registration.banksettlement.ui.RegistrationBankFragmentSubcomponent.Builder>) () -> instance -> (com.brabeto.oepay.mportal.app.registration.banksettlement.ui.RegistrationBankFragmentSubcomponent) this::injectBaseFragment);
        map.put(com.brabeto.oepay.mportal.app.registration.shareholder.ui.RegistrationShareholdersActivity.class, (Provider) generalActivitySubcomponentFactoryProvider);
        // A new ActivityInjectorMapModule is made for this provider; its
        // ShareholderFragmentComponentBuilder injects the common fields.
        map.put(com.brabeto.oepay.mportal.app.registration.shareholder.ui.RegistrationShareholderFragment.class, (Provider) new ShareholderBuilderProvider(new ActivityInjectorMapModule()));
        map.put(com.brabeto.oepay.mportal.ui.base.EmptyFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.ui.base.EmptyFragmentComponent.Builder>) EmptyFragmentComponentBuilder::new);
        map.put(NoticeActivity.class, (Provider) new MessageBuilderProvider(this));
        // Outside the tablet hub, NoticeFragment goes through NoticeFragmentSubcomponentFactory,
        // which also sets the date parser.
        map.put(NoticeFragment.class, (Provider) noticeFragmentSubcomponentFactoryProvider);
        // Services are dispatched through the same map as screens; MessagingProviderFactory is
        // constructed with this component.
        map.put(FirebaseCloudMessagingService.class, (Provider) new MessagingProviderFactory(this));
        map.put(DormancyReactivationActivity.class, (Provider) generalActivitySubcomponentFactoryProvider);
        // The debug screen's Impl replaces this entry in its own copy of the map.
        map.put(DormancyReactivationFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.app.merchant.login.ui.DormancyReactivationFragmentSubcomponent.Builder>) () -> instance -> (com.brabeto.oepay.mportal.app.merchant.login.ui.DormancyReactivationFragmentSubcomponent) this::injectBaseFragment);
        map.put(ForgetPasswordActivity.class, (Provider) generalActivitySubcomponentFactoryProvider);
        map.put(ForgetPasswordMobileFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.app.owner.forgetpassword.ui.ForgetPasswordFragmentSubcomponent.Builder>) ForgetPasswordFragmentSubcomponentBuilder::new);
        map.put(VerifyEmailFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.app.owner.forgetpassword.ui.VerifyEmailFragmentSubcomponent.Builder>) VerifyEmailFragmentSubcomponentBuilder::new);
        // The common fields, then the date parser, then the shared coroutine contexts through
        // setAppExecutors.
        map.put(ForgetPasswordVerifyOtpFragment.class, (Provider) (Provider<AndroidInjector.Factory<ForgetPasswordVerifyOtpFragment>>) () -> instance -> fragment -> {
            injectBaseFragment(fragment);
            DateTimeParserInjector.injectDateTimeParser(fragment, dateTimeFormatHelperProvider.get());
            fragment.setAppExecutors(coroutineContextsProvider.get());
        });
        map.put(StaffListFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.app.owner.staff.ui.StaffListSubcomponent.Builder>) StaffListSubcomponentBuilder::new);
        map.put(StaffAddFragment.class, (Provider) baseFragmentSubcomponentFactoryProvider);
        map.put(StaffEditFragment.class, (Provider) baseFragmentSubcomponentFactoryProvider);
        // DeviceAddFragment and its scanner tab each return injectBaseFragment as their injector;
        // the QR tab uses the shared BaseFragment factory.
        map.put(DeviceAddFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.devicemanagement.DeviceAddFragmentSubcomponent.Builder>) DeviceAddFragmentSubcomponentBuilder::new);
        map.put(DeviceAddQrFragment.class, (Provider) baseFragmentSubcomponentFactoryProvider);
        // The scanner tab's authorize call goes through ServiceLocator's merchant manager, not any
        // binding here, so this entry sets only the common fields.
        map.put(DeviceAddScannerFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.devicemanagement.DeviceAddScannerFragmentSubcomponent.Builder>) DeviceAddScannerFragmentSubcomponentBuilder::new);
        map.put(AccountTerminationActivity.class, (Provider) generalActivitySubcomponentFactoryProvider);
        map.put(MonthlyStatementActivity.class, (Provider) generalActivitySubcomponentFactoryProvider);
        map.put(MonthlyStatementFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.statement.monthly.MonthlyStatementFragmentInjector.Builder>) MonthlyStatementFragmentInjectorBuilder::new);
        map.put(MonthlyStatementPdfFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.statement.monthly.MonthlyStatementPdfSubcomponent.Builder>) MonthlyStatementPdfSubcomponentBuilder::new);
        map.put(AccountTerminationFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.app.owner.accterm.AccountTerminationSubcomponent.Builder>) AccountTerminationSubcomponentBuilder::new);
        // In the app-wide map the shop and till pages take only the common fields, except
        // PosListFragment, which also gets a dialog helper. The tablet hub and the shops screen
        // replace several of these entries.
        map.put(ShopListFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.pos.ShopListFragmentInjector.Factory>) () -> instance -> (com.brabeto.oepay.mportal.pos.ShopListFragmentInjector) this::injectBaseFragment);
        map.put(ShopAddFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.pos.ShopAddComponent.Builder>) () -> instance -> (com.brabeto.oepay.mportal.pos.ShopAddComponent) this::injectBaseFragment);
        map.put(ShopEditFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.pos.ShopEditFragmentSubcomponent.Builder>) () -> instance -> (com.brabeto.oepay.mportal.pos.ShopEditFragmentSubcomponent) this::injectBaseFragment);
        map.put(ShopCreateFirstPosFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.pos.AddPosFragmentComponent.Builder>) () -> instance -> (com.brabeto.oepay.mportal.pos.AddPosFragmentComponent) this::injectBaseFragment);
        map.put(PosAddFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.pos.PosAddFragmentInjector.Factory>) () -> instance -> (com.brabeto.oepay.mportal.pos.PosAddFragmentInjector) this::injectBaseFragment);
        map.put(PosEditFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.pos.PosEditFragmentInjector.Factory>) () -> instance -> (com.brabeto.oepay.mportal.pos.PosEditFragmentInjector) this::injectBaseFragment);
        map.put(InstructionVideoFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.ui.owner.fragment.InstructionVideoFragmentSubcomponent.Builder>) InstructionVideoFragmentSubcomponentBuilder::new);
        // requireActivity is evaluated when the injector runs, so the till list must be attached
        // by then.
        map.put(PosListFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.pos.PosListFragmentInjector.Factory>) () -> instance -> (com.brabeto.oepay.mportal.pos.PosListFragmentInjector) fragment -> {
            injectBaseFragment(fragment);
            PosListFragmentMembersInjector.injectDialogHelper(fragment, getDialogFactory(fragment.requireActivity()));
        });
        map.put(CashierDeviceActivationActivity.class, (Provider) generalActivitySubcomponentFactoryProvider);
        map.put(CashierSignInActivity.class, (Provider) generalActivitySubcomponentFactoryProvider);
        map.put(CashierDeviceActivationFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.ui.cashier.fragment.CashierDeviceActivationFragmentSubcomponent.Builder>) CashierDeviceActivationFragmentSubcomponentBuilder::new);
        map.put(CashierSignInAuthenticationCodeFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.ui.cashier.fragment.CashierFragmentInjector.Factory>) CashierFragmentInjectorFactory::new);
        map.put(CashierSelectPosFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.app.cashier.ui.CashierSelectPosFragmentSubcomponent.Builder>) CashierSelectPosFragmentSubcomponentBuilder::new);
        map.put(CashierSelectPosQrFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.app.cashier.ui.CashierSelectPosQrFragmentSubcomponent.Builder>) CashierSelectPosQrFragmentSubcomponentBuilder::new);
        // Written with anonymous classes, but it works like the lambdas above. Each get returns a
        // new factory whose injector runs the common fields and then hands the sign-in page a
        // dialog factory as its callback.
        map.put(CashierSignInFragment.class, (Provider) new Provider<com.brabeto.oepay.mportal.ui.cashier.fragment.CashierSignInFragmentSubcomponent.Factory>() {
            @Override
            public com.brabeto.oepay.mportal.ui.cashier.fragment.CashierSignInFragmentSubcomponent.Factory get() {
                return new com.brabeto.oepay.mportal.ui.cashier.fragment.CashierSignInFragmentSubcomponent.Factory() {
                    @Override
                    public AndroidInjector<CashierSignInFragment> create(CashierSignInFragment instance) {
                        return new com.brabeto.oepay.mportal.ui.cashier.fragment.CashierSignInFragmentSubcomponent() {
                            @Override
                            public void inject(CashierSignInFragment fragment) {
                                injectBaseFragment(fragment);
                                CashierSignInFragmentMembersInjector.injectCallback(fragment, getDialogFactory(fragment.requireActivity()));
                            }
                        };
                    }
                };
            }
        });
        // DeviceListFragmentSubcomponentFactory sets the account store and the date helper after
        // the common fields.
        map.put(DeviceListFragment.class, (Provider) (Provider<DeviceListFragmentSubcomponentFactory>) DeviceListFragmentSubcomponentFactory::new);
        map.put(OwnerTransactionDateListFragment.class, (Provider) (Provider<OwnerTransactionDateListComponentBuilder>) OwnerTransactionDateListComponentBuilder::new);
        map.put(OwnerTransactionDetailFragment.class, (Provider) (Provider<OwnerTransactionDetailComponentBuilder>) OwnerTransactionDetailComponentBuilder::new);
        map.put(OwnerTxnDetailShopListFragment.class, (Provider) (Provider<OwnerTxnDetailShopListSubcomponentBuilder>) OwnerTxnDetailShopListSubcomponentBuilder::new);
        // Added last, so these entries follow every one above in iteration order.
        putShellInjectors(map);
        // The wrapped map cannot be changed. Subcomponents that add pages copy it into a new
        // LinkedHashMap first.
        return Collections.unmodifiableMap(map);
    }

    /**
     * Built again on every getViewModelFactory call, so each screen or page gets its own map of
     * providers. Lambda entries build a new view model on each get; the others build as their
     * factory does.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        Map<Class<? extends ViewModel>, Provider<ViewModel>> map = new LinkedHashMap<>();
        // The raw casts let each factory's typed provider sit in a Provider<ViewModel> slot. The
        // factory must still produce an instance of its key class.
        map.put(com.brabeto.oepay.mportal.app.edd.ui.EddFormViewModel2.class, (Provider) com.brabeto.oepay.mportal.app.edd.ui.EddFormViewModelFactory.create(dateTimeFormatHelperProvider));
        map.put(com.brabeto.oepay.mportal.app.edd.ui.EddDateQuestionViewModel.class, (Provider) com.brabeto.oepay.mportal.app.edd.ui.EddDateQuestionViewModelFactory.create(dateTimeFormatHelperProvider));
        map.put(com.brabeto.oepay.mportal.app.edd.ui.EddEntertainmentViewModel.class, (Provider) com.brabeto.oepay.mportal.app.edd.ui.EddEntertainmentViewModelFactory.create());
        // getEddRepositoryProvider builds a new provider chain here, and again for
        // EddActivityViewModel below.
        map.put(com.brabeto.oepay.mportal.app.edd.ui.EddListViewModel.class, (Provider) com.brabeto.oepay.mportal.app.edd.ui.EddListViewModelProvider.create(getEddRepositoryProvider(), dateTimeFormatHelperProvider));
        map.put(com.brabeto.oepay.mportal.app.edd.ui.EddViewModel.class, (Provider) com.brabeto.oepay.mportal.app.edd.ui.EddViewModelFactory.create(dateTimeFormatHelperProvider));
        map.put(com.brabeto.oepay.mportal.app.edd.ui.EddViewModel3.class, (Provider) com.brabeto.oepay.mportal.app.edd.ui.EddViewModelFactory2.create(dateTimeFormatHelperProvider));
        map.put(com.brabeto.oepay.mportal.app.edd.ui.EddFormViewModel.class, (Provider) com.brabeto.oepay.mportal.app.edd.ui.EddFormViewModelProvider.create(dateTimeFormatHelperProvider));
        // A lambda already typed as Provider<ViewModel> needs no cast.
        map.put(com.brabeto.oepay.mportal.app.edd.ui.EddInsuranceFragmentViewModel.class, () -> new com.brabeto.oepay.mportal.app.edd.ui.EddInsuranceFragmentViewModel(dateTimeFormatHelperProvider.get()));
        // Each get fetches the notice repository and builds a new cashier settings repository.
        map.put(com.brabeto.oepay.mportal.owner.home.OwnerMainFragmentViewModel.class, () -> new com.brabeto.oepay.mportal.owner.home.OwnerMainFragmentViewModel(noticeRepositoryProvider.get(), getCashierSettingsRepository()));
        // The merchant-setting repository is built from a local source over the preferences and a
        // remote source over the shared merchant manager.
        map.put(com.brabeto.oepay.mportal.app.owner.settings.ui.OwnerSettingsFragmentViewModel.class, (Provider) com.brabeto.oepay.mportal.app.owner.settings.ui.OwnerAppLinkageViewModelFactory.create(
                com.brabeto.oepay.mportal.app.owner.settings.data.MerchantSettingRepository_Factory.create(com.brabeto.oepay.mportal.app.owner.settings.data.MerchantSettingLocalDataSource_Factory.create(coroutineContextsProvider, appPreferences2Provider),
                        com.brabeto.oepay.mportal.app.owner.settings.data.MerchantSettingRemoteDataSource_Factory.create(coroutineContextsProvider, merchantApiManagerProvider)), accountTermRepositoryProvider));
        // The authentication repository chain is built again for each view model that asks for
        // one.
        map.put(com.brabeto.oepay.mportal.app.owner.settings.ui.ChangePasswordViewModel.class, (Provider) com.brabeto.oepay.mportal.app.owner.settings.ui.ChangePasswordViewModelFactory.create(getAuthRepositoryProvider()));
        // Each get reaches the linkage repositories through their companions' getOrCreate and
        // getInstance calls. It passes the shared coroutine contexts, the database's linkage DAO
        // and the preferences.
        map.put(com.brabeto.oepay.mportal.app.owner.settings.ui.OwnerAppLinkageFragmentViewModel.class, () -> new com.brabeto.oepay.mportal.app.owner.settings.ui.OwnerAppLinkageFragmentViewModel(
                com.brabeto.oepay.mportal.linkage.summary.AppLinkageRepository.Companion.getOrCreate(com.brabeto.oepay.mportal.linkage.dao.AppLinkageRepositoryImpl.Companion.getInstance(coroutineContextsProvider.get(), databaseProvider.get().getAppLinkageDao()),
                        com.brabeto.oepay.mportal.linkage.remote.RemoteLinkageRepositoryImpl.Companion.getInstance(coroutineContextsProvider.get())),
                com.brabeto.oepay.mportal.linkage.repository.AppLinkageRepository.Companion.getInstance(com.brabeto.oepay.mportal.linkage.token.data.local.LocalLinkageTokenDataSource.Companion.getOrCreate(coroutineContextsProvider.get(), appPreferences2Provider.get()),
                        com.brabeto.oepay.mportal.linkage.token.data.remote.RemoteLinkageTokenDataSource.Companion.getOrCreate(coroutineContextsProvider.get()))));
        map.put(com.brabeto.oepay.mportal.app.owner.account.ui.OwnerAccountSettingsViewModel.class, (Provider) com.brabeto.oepay.mportal.app.owner.account.ui.OwnerProfileViewModelFactory.create(coroutineContextsProvider, accountTermRepositoryProvider, applicationProvider));
        map.put(com.brabeto.oepay.mportal.app.owner.account.ui.OwnerAccountFragmentViewModel.class, (Provider) com.brabeto.oepay.mportal.app.owner.account.ui.OwnerAccountActivityViewModelFactory.create(registrationRepositoryProvider));
        // Accepting a payment: the checks, location and motion recording, the QR and card payment requests and their report.
        final com.brabeto.oepay.mportal.core.location.LocationModule locationModule = new com.brabeto.oepay.mportal.core.location.LocationModule();
        // These two modules are shared by all the location and motion factories in the next entry.
        final com.brabeto.oepay.mportal.core.motion.MotionModule motionModule = new com.brabeto.oepay.mportal.core.motion.MotionModule();
        // Each get builds the payment view model from a session checker, a background check and a
        // permission gate. It also takes location and motion clients, the motion repository and
        // timeline, a safety-net manager, and the cashier, linkage and NFC sources. The permission
        // gate's dialogs are built on the application context.
        map.put(com.brabeto.oepay.mportal.app.payment.AcceptPaymentFragmentViewModel.class, (Provider) com.brabeto.oepay.mportal.app.payment.AcceptPaymentFragmentViewModel_Factory.create(coroutineContextsProvider,
                getSessionCheckerProvider(), com.brabeto.oepay.mportal.core.play.BackgroundCheckFactory.create(applicationProvider, coroutineContextsProvider),
                (Provider) com.brabeto.oepay.mportal.core.permission.DexterPermissionGateFactory.create(applicationProvider, () -> getDialogFactory(applicationProvider.get())),
                com.brabeto.oepay.mportal.core.location.FusedLocationProviderClientFactory.create(locationModule, applicationProvider),
                com.brabeto.oepay.mportal.core.location.LocationRequestFactory.create(locationModule),
                com.brabeto.oepay.mportal.core.location.LocationFormatterFactory.create(locationModule, com.brabeto.oepay.mportal.core.location.GeocoderFactory.create(locationModule, applicationProvider)),
                com.brabeto.oepay.mportal.core.motion.ActivityRecognitionClientFactory.create(motionModule, applicationProvider),
                com.brabeto.oepay.mportal.core.motion.PendingIntentFactory.create(motionModule, applicationProvider),
                // The process's one motion repository (the motion detector and its service save to it).
                () -> com.brabeto.oepay.mportal.core.motion.MotionRepository.factory.getOrCreate(com.brabeto.oepay.mportal.core.motion.snapshot.MotionLocalDataSource.factory.getOrCreate(
                        coroutineContextsProvider.get(), com.brabeto.oepay.mportal.core.motion.MotionDaoFactory.create(motionModule, databaseProvider).get())),
                com.brabeto.oepay.mportal.core.motion.MotionTimelineProvider.getInstance(),
                com.brabeto.oepay.mportal.play.safetynet.SafetyNetManagerFactory.create(safetyNetRepositoryProvider, this::getBuildType),
                getCashierReaderRepositoryProvider(), this::getCashierSettingsRepository, getLinkageTokenRepositoryProvider(),
                getNfcStateControllerProvider(), compositeLoggerProvider));
        // The cashier's amount page: the card payment settings it reads and the merchant's settings (merchant reference).
        map.put(com.brabeto.oepay.mportal.cashier.viewmodel.CashierNfcViewModel.class, (Provider) com.brabeto.oepay.mportal.cashier.viewmodel.CashierNfcViewModelFactory.create(coroutineContextsProvider,
                getCashierReaderRepositoryProvider(), getLinkageTokenRepositoryProvider(), this::getCashierSettingsRepository, getNfcStateControllerProvider()));
        // The merchant-setting repository here is a second chain, built from the same factories as
        // the one for OwnerSettingsFragmentViewModel.
        map.put(com.brabeto.oepay.mportal.cashier.viewmodel.CashierMainViewModel.class, (Provider) com.brabeto.oepay.mportal.cashier.viewmodel.CashierMainViewModelFactory.create(
                com.brabeto.oepay.mportal.app.owner.settings.data.MerchantSettingRepository_Factory.create(com.brabeto.oepay.mportal.app.owner.settings.data.MerchantSettingLocalDataSource_Factory.create(coroutineContextsProvider, appPreferences2Provider),
                        com.brabeto.oepay.mportal.app.owner.settings.data.MerchantSettingRemoteDataSource_Factory.create(coroutineContextsProvider, merchantApiManagerProvider)),
                this::getCashierSettingsRepository));
        // The payment status view model reads a cashier reader repository from a new chain, like
        // the payment view models above.
        map.put(com.brabeto.oepay.mportal.cashier.viewmodel.PaymentStatusViewModel.class, (Provider) com.brabeto.oepay.mportal.cashier.viewmodel.PaymentStatusViewModelFactory.create(getCashierReaderRepositoryProvider()));
        // The cashier's settings: card payment and the readers, and the Bluetooth reader pairing.
        map.put(com.brabeto.oepay.mportal.cashier.settings.ui.CashierSettingsViewModel.class, (Provider) com.brabeto.oepay.mportal.cashier.settings.ui.BluetoothReaderSettingsViewModelFactory.create(coroutineContextsProvider, this::getCashierSettingsRepository, getNfcStateControllerProvider(),
                this::getCashierReaderController, compositeLoggerProvider));
        // This view model gets only the cashier settings supplier, which is read when the factory
        // builds it.
        map.put(com.brabeto.oepay.mportal.cashier.settings.ui.BluetoothReaderSettingsFragmentViewModel.class, (Provider) com.brabeto.oepay.mportal.cashier.settings.ui.CashierSettingsFactory.create(this::getCashierSettingsRepository));
        map.put(com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoViewModel.class, (Provider) com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoViewModelFactory.create(coroutineContextsProvider, accountTermRepositoryProvider));
        map.put(com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.ContactVerificationViewModel.class, (Provider) com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.ContactVerificationViewModelFactory.create(coroutineContextsProvider, accountTermRepositoryProvider));
        // Lambda entries like this one read accountTermRepositoryProvider on each get, so each
        // view model holds a new AccountTermRepository.
        map.put(com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactProfileViewModel.class, () -> new com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactProfileViewModel(coroutineContextsProvider.get(), accountTermRepositoryProvider.get()));
        map.put(com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoVerifyNewEmailViewModel.class, (Provider) com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoVerifyNewEmailViewModelFactory.create(coroutineContextsProvider, accountTermRepositoryProvider));
        map.put(com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoInputNewMobileViewModel.class, (Provider) com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoInputNewMobileViewModelFactory.create(coroutineContextsProvider, accountTermRepositoryProvider));
        map.put(com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoInputNewEmailFragmentViewModel.class, (Provider) com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoInputNewEmailFragmentViewModelFactory.create(coroutineContextsProvider, accountTermRepositoryProvider));
        map.put(com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.ReviewStatusViewModel.class, (Provider) com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.ReviewStatusViewModelFactory.create(coroutineContextsProvider, accountTermRepositoryProvider));
        map.put(com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoStateViewModel.class, (Provider) com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoStateViewModelFactory.create(accountTermRepositoryProvider));
        map.put(com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.DocumentUploadViewModel.class, (Provider) com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.DocumentUploadViewModelFactory.create(applicationProvider, registrationRepositoryProvider));
        map.put(com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.MerchantDocumentUploadFragmentViewModel.class, () -> new com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.MerchantDocumentUploadFragmentViewModel(registrationRepositoryProvider.get()));
        map.put(com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.DocumentProofViewModel.class, (Provider) com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.DocumentProofViewModelFactory.create(registrationRepositoryProvider));
        map.put(com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.MerchantProfileEditViewModel.class, (Provider) com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.MerchantProfileEditViewModelFactory.create(coroutineContextsProvider, registrationRepositoryProvider));
        map.put(com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationPhoneVerificationFragmentViewModel.class, () -> new com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationPhoneVerificationFragmentViewModel(registrationRepositoryProvider.get()));
        map.put(com.brabeto.oepay.mportal.app.registration.result.ui.RegistrationResultFragmentViewModelV2.class, (Provider) com.brabeto.oepay.mportal.app.registration.result.ui.ResultFragmentViewModelFactory.create(applicationProvider, dateTimeFormatHelperProvider, com.brabeto.oepay.mportal.core.locale.LanguageResolverFactory.create(), registrationRepositoryProvider));

        map.put(MainFragmentViewModel.class, (Provider) MainFragmentViewModel_Factory.create(compositeLoggerProvider));
        // Each get makes a new SplashViewModel over the one safety-net repository; the first get
        // also builds that repository.
        map.put(SplashViewModel.class, new Provider<ViewModel>() {
            @Override
            public ViewModel get() {
                return new SplashViewModel(safetyNetRepositoryProvider.get(), getBuildType());
            }
        });
        // The extra lambda defers reading accountTermRepositoryProvider until the factory asks, so
        // it behaves like passing the provider itself.
        map.put(AccountTerminationViewModel.class, (Provider) AccountTerminationViewModelFactory.create(() -> accountTermRepositoryProvider.get()));
        // The repository and the remote source each get their own new DeviceModule; the remote
        // source uses the shared merchant manager and date helper.
        map.put(DeviceViewModel.class, com.brabeto.oepay.mportal.devicemanagement.DeviceViewModelFactory.create(new DeviceModule.ViewModelModule(),
                com.brabeto.oepay.mportal.devicemanagement.DeviceRepositoryFactory.create(new DeviceModule(),
                        com.brabeto.oepay.mportal.devicemanagement.DeviceRemoteDataSourceFactory.create(new DeviceModule(), coroutineContextsProvider, merchantApiManagerProvider, dateTimeFormatHelperProvider))));
        map.put(RegistrationTypeSelectionViewModel.class, (Provider) RegistrationTypeSelectionViewModelFactory.create(applicationProvider));
        map.put(NoticeViewModel.class, () -> new NoticeViewModel(noticeRepositoryProvider.get()));
        map.put(OwnerHomeFragmentViewModel.class, (Provider) com.brabeto.oepay.mportal.ui.owner.fragment.home.OwnerHomeFragmentViewModelFactory.create(noticeRepositoryProvider));
        map.put(OwnerLoginViewModel.class, (Provider) OwnerLoginViewModelFactory.create(getAuthRepositoryProvider()));
        map.put(ForgetPasswordActivityViewModel.class, () -> new ForgetPasswordActivityViewModel(getAuthRepositoryProvider().get()));
        // Unlike OwnerAchHistoryViewModel below, this chain reads the merchant manager from
        // ServiceLocator at each get instead of using merchantApiManagerProvider.
        map.put(DormancyReactivationViewModel.class, (Provider) DormancyReactivationViewModel_Factory.create(com.brabeto.oepay.mportal.app.AppRepositoryFactory.create(
                com.brabeto.oepay.mportal.app.AppRemoteDataSourceFactory.create(new com.brabeto.oepay.mportal.app.AppModule(), coroutineContextsProvider, () -> ServiceLocator.getInstance().getMerchantApiManager()))));
        // A new CashierPosApiImpl over the shared coroutine contexts is made whenever the
        // repository factory asks.
        map.put(CashierPosViewModel.class, (Provider) CashierPosViewModelFactory.create(CashierPosRepositoryFactory.create(new Provider<CashierPosApiImpl>() {
            @Override
            public CashierPosApiImpl get() {
                return new CashierPosApiImpl(coroutineContextsProvider.get());
            }
        })));
        map.put(TypeSelectionViewModel.class, () -> new TypeSelectionViewModel(registrationRepositoryProvider.get(), compositeLoggerProvider.get()));
        map.put(RegistrationViewModel.class, (Provider) RegistrationViewModelFactory.create(applicationProvider, registrationRepositoryProvider));
        map.put(RegistrationPreparationViewModel.class, (Provider) RegistrationPreparationViewModel_Factory.create(applicationProvider, coroutineContextsProvider, registrationRepositoryProvider));
        map.put(PreparationViewModel.class, () -> new PreparationViewModel(registrationRepositoryProvider.get()));
        // The account set-up step's view models.
        map.put(com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationAccountSetupActivityViewModelV2.class, (Provider) com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationAccountSetupActivityViewModelV2Factory.create(applicationProvider, registrationRepositoryProvider, compositeLoggerProvider));
        map.put(com.brabeto.oepay.mportal.app.registration.accountsetup.ui.AccountSetupViewModel.class, (Provider) com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationEmailPhoneFragmentFactory.create(applicationProvider, registrationRepositoryProvider));
        map.put(com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationAccountSetupViewModel.class, () -> new com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationAccountSetupViewModel(registrationRepositoryProvider.get()));
        map.put(com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationEmailVerificationFragmentViewModel.class, () -> new com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationEmailVerificationFragmentViewModel(registrationRepositoryProvider.get()));
        // The EDD screen's view model pairs the registration repository with a new EDD repository
        // chain.
        map.put(EddActivityViewModel.class, (Provider) EddSupportFactory.create(registrationRepositoryProvider, getEddRepositoryProvider()));
        map.put(EddEventViewModel.class, () -> new EddEventViewModel(dateTimeFormatHelperProvider.get()));
        // Auto-settlement calls go through the shared merchant manager.
        map.put(AutoSettlementViewModel.class, (Provider) AutoSettlementViewModelFactory.create(applicationProvider,
                AutoSettleRepositoryFactory.create((Provider) AutoSettleRemoteImplFactory.create(coroutineContextsProvider, merchantApiManagerProvider))));
        map.put(OwnerAchHistoryViewModel.class, (Provider) OwnerAchHistoryViewModelFactory.create(accountTermRepositoryProvider, bankInfoRepositoryProvider,
                com.brabeto.oepay.mportal.app.AppRepositoryFactory.create(com.brabeto.oepay.mportal.app.AppRemoteDataSourceFactory.create(new com.brabeto.oepay.mportal.app.AppModule(), coroutineContextsProvider, merchantApiManagerProvider)), coroutineContextsProvider));
        map.put(ResultViewModel.class, (Provider) ResultViewModelFactory.create(applicationProvider, registrationRepositoryProvider));
        map.put(com.brabeto.oepay.mportal.app.registration.documentproof.ui.DocumentProofPageViewModel.class,
                (Provider) com.brabeto.oepay.mportal.app.registration.documentproof.ui.DocumentProofPageViewModelFactory.create(applicationProvider, registrationRepositoryProvider));
        map.put(com.brabeto.oepay.mportal.app.registration.documentproof.ui.RegistrationDocumentProofViewModel.class,
                () -> new com.brabeto.oepay.mportal.app.registration.documentproof.ui.RegistrationDocumentProofViewModel(registrationRepositoryProvider.get()));
        map.put(com.brabeto.oepay.mportal.app.registration.banksettlement.ui.BankSettlementLoaderViewModel.class,
                () -> new com.brabeto.oepay.mportal.app.registration.banksettlement.ui.BankSettlementLoaderViewModel(applicationProvider.get()));
        map.put(com.brabeto.oepay.mportal.app.registration.review.ui.RegistrationReviewViewModel2.class, (Provider)
                com.brabeto.oepay.mportal.app.registration.review.ui.ReviewPresenterFactory.create(applicationProvider, registrationRepositoryProvider));
        map.put(com.brabeto.oepay.mportal.app.registration.review.ui.ReviewViewModel.class, (Provider)
                com.brabeto.oepay.mportal.app.registration.review.ui.ReviewViewModelProvider.create(registrationRepositoryProvider));
        map.put(com.brabeto.oepay.mportal.app.registration.banksettlement.ui.RegistrationBankFragmentViewModel.class, (Provider)
                com.brabeto.oepay.mportal.app.registration.banksettlement.ui.RegistrationBankViewModelFactory.create(registrationRepositoryProvider, applicationProvider));
        map.put(com.brabeto.oepay.mportal.app.registration.shareholder.ui.ShareholderActivityViewModel.class, (Provider)
                com.brabeto.oepay.mportal.app.registration.shareholder.ui.ShareholderViewModelFactory.create(applicationProvider, coroutineContextsProvider, registrationRepositoryProvider));
        map.put(com.brabeto.oepay.mportal.app.registration.shareholder.ui.RegistrationShareholderFragmentViewModel.class, (Provider)
                com.brabeto.oepay.mportal.app.registration.shareholder.ui.ShareholderIntroductionPresenterFactory.create(registrationRepositoryProvider));
        map.put(com.brabeto.oepay.mportal.app.registration.merchantprofile.ui.RegistrationMerchantViewModel.class, (Provider)
                com.brabeto.oepay.mportal.app.registration.merchantprofile.ui.MerchantProfileViewModelFactory2.create(applicationProvider, registrationRepositoryProvider));
        // Control flags come from a local source over the preferences and a remote source that
        // reads ServiceLocator.controlFlagApiManager at each get. The registration repository is
        // built with a separate remote control-flag source of its own.
        map.put(com.brabeto.oepay.mportal.app.registration.merchantprofile.ui.MerchantProfileViewModel.class, (Provider)
                com.brabeto.oepay.mportal.app.registration.merchantprofile.ui.ProfilePresenterFactory.create(applicationProvider, registrationRepositoryProvider,
                        com.brabeto.oepay.mportal.controlflag.ControlFlagRepositoryFactory.create(
                                com.brabeto.oepay.mportal.controlflag.LocalControlFlagSourceFactory.create(coroutineContextsProvider, appPreferences2Provider),
                                RemoteControlFlagSourceFactory.create(coroutineContextsProvider, () -> ServiceLocator.controlFlagApiManager))));
        map.put(com.brabeto.oepay.mportal.app.registration.merchantprofile.ui.MerchantProfileFormViewModel.class, (Provider)
                com.brabeto.oepay.mportal.app.registration.merchantprofile.ui.MerchantDetailViewModelFactory.create(registrationRepositoryProvider));
        map.put(ReviewDataViewModel.class, (Provider) ReviewDataViewModelFactory.create(applicationProvider));
        // Added last, as putShellInjectors is for the other map.
        putShellViewModels(map);
        return Collections.unmodifiableMap(map);
    }

    /** The owner's sign-in and its EDD flags, over the client managers ServiceLocator holds. */
    private Provider<AuthRepository> getAuthRepositoryProvider() {
        // ServiceLocator.getInstance() is read once per call, and the method references below are
        // bound to that object, so each get asks that same locator for its current managers.
        final ServiceLocator services = ServiceLocator.getInstance();
        // Every call builds a new provider chain, including a new EDD repository chain from
        // getEddRepositoryProvider.
        return LoginRepositoryFactory.create(
                LoginDataSourceImplFactory.create(coroutineContextsProvider, services::getMerchantApiManager,
                        services::getAuthenticateApiManager, dateTimeFormatHelperProvider),
                getEddRepositoryProvider());
    }

    /** The EDD flags kept on the device and the questionnaire's calls, over the client managers ServiceLocator holds. */
    private Provider<EddRepository> getEddRepositoryProvider() {
        // The local EDD flags read the preferences and dates; the remote source asks the locator
        // read here for its registration and merchant managers at each get.
        final ServiceLocator services = ServiceLocator.getInstance();
        return RepositoryFactory.create(
                com.brabeto.oepay.mportal.app.edd.data.LocalDataSourceFactory.create(coroutineContextsProvider,
                        appPreferences2Provider, dateTimeFormatHelperProvider),
                RemoteSourceFactory.create(coroutineContextsProvider, services::getRegistrationApiManager,
                        services::getMerchantApiManager, dateTimeFormatHelperProvider));
    }

    /**
     * Each call builds the whole view model map again, so every injected screen and page gets a
     * separate factory over new providers.
     */
    private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Only class keys are used; the string-keyed map is empty. Each call builds a new map and a
     * new injector.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(),
                Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Called once by the application with itself; the instance returned by the helper is
     * discarded.
     */
    @Override
    public void inject(AndroidApplication instance) {
        injectAndroidApplication(instance);
    }

    /**
     * Returns the instance it injected only so it can be chained; inject ignores the value.
     */
    private AndroidApplication injectAndroidApplication(AndroidApplication instance) {
        // The application's injector serves every screen and service that no hosting subcomponent
        // covers.
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        AndroidApplication_MembersInjector.injectSetInitManager(instance, getAppInitializer());
        // The application receives the same preference store and logger instances that every later
        // screen gets.
        AndroidApplication_MembersInjector.injectSetSpManager(instance, appPreferences2Provider.get());
        AndroidApplication_MembersInjector.injectSetLogManager(instance, compositeLoggerProvider.get());
        return instance;
    }

    private final class SplashActivitySubcomponentFactory implements AndroidInjector.Factory<SplashActivity> {
        @Override
        public AndroidInjector<SplashActivity> create(SplashActivity instance) {
            // Preconditions.checkNotNull throws NullPointerException for a null instance.
            // Otherwise the instance is not kept, and the injector works on whatever it is later
            // given; every factory below follows this pattern.
            Preconditions.checkNotNull(instance);
            return new SplashActivitySubcomponentImpl();
        }
    }

    private final class SplashActivitySubcomponentImpl implements AndroidInjector<SplashActivity> {
        @Override
        public void inject(SplashActivity instance) {
            // The splash screen gets only these two fields: the app-wide injector and a new view
            // model factory.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            instance.viewModelFactory = getViewModelFactory();
        }
    }

    /** The cashier's card-payment settings, kept on the device and on the server. */
    private com.brabeto.oepay.mportal.app.cashier.settings.data.MportalRepository getCashierSettingsRepository() {
        // Each call makes a new repository. Its remote source reads
        // ServiceLocator.cardPaymentApiManager at each get, and its local source is a new
        // SharedPrefsLocalDataSource over the shared preferences.
        return com.brabeto.oepay.mportal.app.cashier.settings.data.CashierSettingsRepositoryFactory.create(
                com.brabeto.oepay.mportal.app.cashier.settings.data.CardPaymentSettingsRemoteDataSourceFactory.create(coroutineContextsProvider, () -> ServiceLocator.cardPaymentApiManager),
                () -> new com.brabeto.oepay.mportal.app.cashier.settings.data.SharedPrefsLocalDataSource(appPreferences2Provider.get())).get();
    }

    /** The session check, the phone's NFC state and the version/T&C flags the cashier's screens read, as their factories and LoginModule give them. */
    private Provider<com.brabeto.oepay.mportal.session.SessionChecker> getSessionCheckerProvider() {
        // A new provider chain per call, reading the shared account store and logger and a zone id
        // from a new ZoneIdModule.
        return com.brabeto.oepay.mportal.session.SessionCheckerFactory.create(accountKeyValueStoreProvider, ZoneIdProviderFactory.create(new ZoneIdModule()), compositeLoggerProvider);
    }

    private Provider<com.brabeto.oepay.mportal.core.nfc.NfcStateController> getNfcStateControllerProvider() {
        // A new provider per call, over the application, the coroutine contexts and the logger.
        return com.brabeto.oepay.mportal.core.nfc.NfcStateControllerFactory.create(applicationProvider, coroutineContextsProvider, compositeLoggerProvider);
    }

    private Provider<com.brabeto.oepay.mportal.linkage.token.repository.LinkageTokenRepository> getLinkageTokenRepositoryProvider() {
        // A new LoginModule per call is shared by the repository, remote and local factories
        // below. Version data comes from the merchant manager and from the preferences.
        final com.brabeto.oepay.mportal.app.callback.LoginModule loginModule = new com.brabeto.oepay.mportal.app.callback.LoginModule();
        return com.brabeto.oepay.mportal.app.callback.DataRepositoryFactory.create(loginModule,
                com.brabeto.oepay.mportal.app.callback.RemoteDataSourceFactory.create(loginModule, com.brabeto.oepay.mportal.owner.management.version.remote.RemoteVersionDataSourceFactory.create(
                        merchantApiManagerProvider, coroutineContextsProvider, dateTimeFormatHelperProvider)),
                com.brabeto.oepay.mportal.app.callback.LocalDataSourceFactory.create(loginModule, com.brabeto.oepay.mportal.owner.management.version.local.LocalVersionDataSourceFactory.create(
                        appPreferences2Provider, coroutineContextsProvider, dateTimeFormatHelperProvider)),
                appPreferences2Provider);
    }

    /** The cashier's payments, over the phone's store and the back-end, as CashierModule provides them. */
    private Provider<com.brabeto.oepay.mportal.cashier.data.ReaderRepository> getCashierReaderRepositoryProvider() {
        // A new CashierModule per call is shared by the repository, local and remote source
        // factories. Card payments read ServiceLocator.cardPaymentApiManager at each get.
        com.brabeto.oepay.mportal.cashier.data.CashierModule module = new com.brabeto.oepay.mportal.cashier.data.CashierModule();
        return com.brabeto.oepay.mportal.cashier.data.CashierRepositoryFactory.create(module, coroutineContextsProvider,
                com.brabeto.oepay.mportal.cashier.data.LocalDataSourceFactory.create(module, appPreferences2Provider),
                com.brabeto.oepay.mportal.cashier.data.RemoteDataSourceFactory.create(module, merchantApiManagerProvider, () -> com.brabeto.oepay.mportal.ServiceLocator.cardPaymentApiManager,
                        coroutineContextsProvider, accountKeyValueStoreProvider, dateTimeFormatHelperProvider));
    }

    /** The app's one Bluetooth reader controller, the one the payment screens are handed. */
    private com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderController getCashierReaderController() {
        // The factory chain is built on every call but passed as a method reference, so building
        // the controller is left to getOrCreate.
        return com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderController.getOrCreate(com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderControllerFactory.create(
                applicationProvider, coroutineContextsProvider, this::getCashierSettingsRepository, LanguageResolverFactory.create(), getSessionCheckerProvider(),
                com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderServiceFactory.create(applicationProvider, coroutineContextsProvider, compositeLoggerProvider),
                appStatusManagerProvider, compositeLoggerProvider)::get);
    }

    /** What a screen and a page are handed: dialogs on the screen itself, links for the build and language. */
    private DialogFactory<MaterialDialog> getDialogFactory(Context screen) {
        // The dialogs are bound to the Context passed in, which the supplier captures. A new
        // module and dialog set are made on each call, so each screen or page has its own.
        return DialogModuleFactory.provideDialogFactory(new DialogModule(), com.brabeto.oepay.mportal.core.dialog.AppDialogsFactory.create(() -> screen, coroutineContextsProvider).get());
    }

    private LinkProvider getLinkProvider() {
        // A new LinkProvider per call, from the current build type, flavor and language, so the
        // next screen injected sees a change of language.
        return new LinkProvider(getBuildType(), ProductFlavor.current(), LanguageResolverFactory.create().get());
    }

    /** The fields every screen on GeneralActivity takes; its session timeouts come from the session's event manager. */
    private void injectGeneralActivity(GeneralActivity instance) {
        // The app-wide injector is set first. Screens with their own subcomponent overwrite it
        // right after this method returns, so those two calls must stay in that order.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // Each screen gets a new ViewModelFactory, a dialog factory bound to itself and a new
        // LinkProvider; the preferences and the logger are the shared instances.
        instance.setViewModelFactory(getViewModelFactory());
        instance.setSpManager(appPreferences2Provider.get());
        // Cast from ServiceLocator's field at each injection, so the event manager must be set
        // before the first screen injects. A value of another type throws ClassCastException.
        instance.setEventManager((ApplicationEventManagerImpl) ServiceLocator.applicationEventManager);
        instance.setDialogManager(getDialogFactory(instance));
        instance.setLogManager(compositeLoggerProvider.get());
        instance.setUriManager(getLinkProvider());
    }

    /**
     * Sets the common fields for every page. requireActivity runs during injection, so the page
     * must already be attached; otherwise it throws IllegalStateException.
     */
    private void injectBaseFragment(BaseFragment instance) {
        // Sets the app-wide injector; pages hosted by a subcomponent have their screen's injector
        // set again after this call.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // The background task runner slot receives a new ViewModelFactory.
        BaseFragmentMembersInjector.injectBackgroundTaskRunner(instance, getViewModelFactory());
        BaseFragmentMembersInjector.injectSpManager(instance, appPreferences2Provider.get());
        BaseFragmentMembersInjector.injectAppLanguageManager(instance, LanguageResolverFactory.create().get());
        BaseFragmentMembersInjector.injectLogManager(instance, compositeLoggerProvider.get());
        BaseFragmentMembersInjector.injectUriManager(instance, getLinkProvider());
        BaseFragmentMembersInjector.injectDialogManager(instance, getDialogFactory(instance.requireActivity()));
        // The permission gate's dialog factory is a supplier, so requireActivity there is read
        // whenever the gate asks, which must also be while the page is attached.
        BaseFragmentMembersInjector.injectPermissionManager(instance, com.brabeto.oepay.mportal.core.permission.DexterPermissionGateFactory.create(applicationProvider, () -> getDialogFactory(instance.requireActivity())).get());
    }

    private final class GeneralActivitySubcomponentFactory implements AndroidInjector.Factory<GeneralActivity> {
        @Override
        public AndroidInjector<GeneralActivity> create(GeneralActivity instance) {
            Preconditions.checkNotNull(instance);
            return new GeneralActivitySubcomponentImpl();
        }
    }

    /**
     * The one injector behind every GeneralActivity entry; it holds no state.
     */
    private final class GeneralActivitySubcomponentImpl implements AndroidInjector<GeneralActivity> {
        @Override
        public void inject(GeneralActivity instance) {
            injectGeneralActivity(instance);
        }
    }

    private final class BaseFragmentSubcomponentFactory implements AndroidInjector.Factory<BaseFragment> {
        @Override
        public AndroidInjector<BaseFragment> create(BaseFragment instance) {
            Preconditions.checkNotNull(instance);
            return new BaseFragmentSubcomponentImpl();
        }
    }

    private final class BaseFragmentSubcomponentImpl implements AndroidInjector<BaseFragment> {
        @Override
        public void inject(BaseFragment instance) {
            injectBaseFragment(instance);
        }
    }

    final class CardTapTutorialActivitySubcomponentBuilder implements CardTapTutorialActivitySubcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.ui.card.activity.CardTapTutorialActivity> create(com.brabeto.oepay.mportal.ui.card.activity.CardTapTutorialActivity instance) {
            Preconditions.checkNotNull(instance);
            // The card-tap tutorial screen gets only the app-wide injector, through its own
            // members injector.
            return activity -> com.brabeto.oepay.mportal.ui.card.activity.CardTapTutorialActivityMembersInjector.injectDispatchingInjector(activity, getDispatchingAndroidInjectorOfObject());
        }
    }

    final class MainRedirectionActivitySubcomponentBuilder implements MainRedirectionActivitySubcomponent.Builder {
        @Override
        public AndroidInjector<MainRedirectionActivity> create(MainRedirectionActivity instance) {
            Preconditions.checkNotNull(instance);
            return new MainRedirectionActivitySubcomponentImpl();
        }
    }

    private final class MainRedirectionActivitySubcomponentImpl implements MainRedirectionActivitySubcomponent {
        @Override
        public void inject(MainRedirectionActivity instance) {
            injectGeneralActivity(instance);
        }
    }

    private final class MainFragmentV2SubcomponentFactory implements com.brabeto.oepay.mportal.ui.component.MainFragmentComponent.Builder {
        @Override
        public AndroidInjector<MainFragmentV2> create(MainFragmentV2 instance) {
            Preconditions.checkNotNull(instance);
            return new MainFragmentV2SubcomponentImpl();
        }
    }

    private final class MainFragmentV2SubcomponentImpl implements com.brabeto.oepay.mportal.ui.component.MainFragmentComponent {
        @Override
        public void inject(MainFragmentV2 instance) {
            injectBaseFragment(instance);
            // After the common fields, the page gets the build type and the flavor current at
            // injection time.
            MainFragmentV2_MembersInjector.injectBuildType(instance, getBuildType());
            MainFragmentV2_MembersInjector.injectEnvironment(instance, ProductFlavor.current());
        }
    }

    final class ProductTourSubcomponentBuilder implements ProductTourSubcomponent.Builder {
        @Override
        public AndroidInjector<ProductTourActivity> create(ProductTourActivity instance) {
            Preconditions.checkNotNull(instance);
            return new ProductTourSubcomponentImpl();
        }
    }

    private final class ProductTourSubcomponentImpl implements ProductTourSubcomponent {
        @Override
        public void inject(ProductTourActivity instance) {
            // The product tour screen gets the preferences and the app-wide injector only; it does
            // not go through injectGeneralActivity.
            ProductTourActivityMembersInjector.injectSpManager(instance, appPreferences2Provider.get());
            ProductTourActivityMembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfObject());
        }
    }

    final class MerchantTourActivitySubcomponentBuilder implements MerchantTourActivitySubcomponent.Builder {
        @Override
        public AndroidInjector<MerchantTourActivity> create(MerchantTourActivity instance) {
            Preconditions.checkNotNull(instance);
            return activity -> {
                // The same two fields as the product tour screen.
                MerchantTourActivityMembersInjector.injectSpManager(activity, appPreferences2Provider.get());
                MerchantTourActivityMembersInjector.injectSupportFragmentInjector(activity, getDispatchingAndroidInjectorOfObject());
            };
        }
    }

    private final class ProductTourFragmentSubcomponentBuilder implements ProductTourInjector.Builder {
        @Override
        public AndroidInjector<ProductTourFragment> create(ProductTourFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ProductTourFragmentSubcomponentImpl();
        }
    }

    private final class ProductTourFragmentSubcomponentImpl implements ProductTourInjector {
        @Override
        public void inject(ProductTourFragment instance) {
            injectBaseFragment(instance);
        }
    }

    private final class NoticeFragmentSubcomponentFactory implements AndroidInjector.Factory<NoticeFragment> {
        @Override
        public AndroidInjector<NoticeFragment> create(NoticeFragment instance) {
            Preconditions.checkNotNull(instance);
            return fragment -> {
                injectBaseFragment(fragment);
                // Set directly on the field, after the common fields.
                fragment.dateTimeParser = dateTimeFormatHelperProvider.get();
            };
        }
    }

    private final class DeviceListFragmentSubcomponentFactory implements com.brabeto.oepay.mportal.devicemanagement.DeviceListFragmentSubcomponent.Builder {
        @Override
        public AndroidInjector<DeviceListFragment> create(DeviceListFragment instance) {
            Preconditions.checkNotNull(instance);
            return (com.brabeto.oepay.mportal.devicemanagement.DeviceListFragmentSubcomponent) fragment -> {
                injectBaseFragment(fragment);
                // Both setters receive the same shared account store instance; the date helper
                // follows.
                DeviceListFragmentInjector.setAccountManager(fragment, accountKeyValueStoreProvider.get());
                DeviceListFragmentInjector.setAccManager(fragment, accountKeyValueStoreProvider.get());
                DeviceListFragmentInjector.setDateTimeParser(fragment, dateTimeFormatHelperProvider.get());
            };
        }
    }

    private final class OwnerTransactionDateListComponentBuilder implements OwnerTransactionDateListComponent.OwnerTransactionDateListComponentBuilder {
        @Override
        public AndroidInjector<OwnerTransactionDateListFragment> create(OwnerTransactionDateListFragment instance) {
            Preconditions.checkNotNull(instance);
            // The page needs only the common fields, so the method reference itself is the
            // injector.
            return AppComponentImpl.this::injectBaseFragment;
        }
    }

    private final class OwnerTransactionDetailComponentBuilder implements OwnerTransactionDetailComponent.OwnerTransactionDetailComponentBuilder {
        @Override
        public AndroidInjector<OwnerTransactionDetailFragment> create(OwnerTransactionDetailFragment instance) {
            Preconditions.checkNotNull(instance);
            return AppComponentImpl.this::injectBaseFragment;
        }
    }

    private final class OwnerTxnDetailShopListSubcomponentBuilder implements OwnerTransactionDetailSubcomponent.Builder {
        @Override
        public AndroidInjector<OwnerTxnDetailShopListFragment> create(OwnerTxnDetailShopListFragment instance) {
            Preconditions.checkNotNull(instance);
            return AppComponentImpl.this::injectBaseFragment;
        }
    }

    private final class OwnerNewDeviceSignInSubcomponentBuilder implements com.brabeto.oepay.mportal.ui.owner.fragment.OwnerNewDeviceSignInSubcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.ui.owner.fragment.OwnerNewDeviceSignInFragment> create(com.brabeto.oepay.mportal.ui.owner.fragment.OwnerNewDeviceSignInFragment instance) {
            Preconditions.checkNotNull(instance);
            return new OwnerNewDeviceSignInSubcomponentImpl();
        }
    }

    private final class OwnerNewDeviceSignInSubcomponentImpl implements com.brabeto.oepay.mportal.ui.owner.fragment.OwnerNewDeviceSignInSubcomponent {
        @Override
        public void inject(com.brabeto.oepay.mportal.ui.owner.fragment.OwnerNewDeviceSignInFragment instance) {
            injectBaseFragment(instance);
            // The new-device sign-in page also gets the shared date helper.
            com.brabeto.oepay.mportal.ui.owner.fragment.OwnerNewDeviceSignInInjector.injectDateTimeParser(instance, dateTimeFormatHelperProvider.get());
        }
    }

    private final class OwnerSignInAuthenticationCodeFragmentInjectorFactory implements com.brabeto.oepay.mportal.ui.owner.fragment.OwnerSignInAuthenticationCodeFragmentInjector.Factory {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.ui.owner.fragment.OwnerSignInAuthenticationCodeFragment> create(com.brabeto.oepay.mportal.ui.owner.fragment.OwnerSignInAuthenticationCodeFragment instance) {
            Preconditions.checkNotNull(instance);
            // The cast gives the method reference the page's own injector type, which the map
            // entry's provider type expects.
            return (com.brabeto.oepay.mportal.ui.owner.fragment.OwnerSignInAuthenticationCodeFragmentInjector) AppComponentImpl.this::injectBaseFragment;
        }
    }

    private final class OwnerAccountComponentBuilder implements com.brabeto.oepay.mportal.app.owner.account.ui.OwnerAccountComponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.app.owner.account.ui.OwnerAccountFragment> create(com.brabeto.oepay.mportal.app.owner.account.ui.OwnerAccountFragment instance) {
            Preconditions.checkNotNull(instance);
            return (com.brabeto.oepay.mportal.app.owner.account.ui.OwnerAccountComponent) AppComponentImpl.this::injectBaseFragment;
        }
    }

    private final class AutoSettlementFragmentSubcomponentBuilder implements com.brabeto.oepay.mportal.app.owner.autosettlement.ui.AutoSettlementFragmentSubcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.app.owner.autosettlement.ui.AutoSettlementSummaryFragment> create(com.brabeto.oepay.mportal.app.owner.autosettlement.ui.AutoSettlementSummaryFragment instance) {
            Preconditions.checkNotNull(instance);
            return (com.brabeto.oepay.mportal.app.owner.autosettlement.ui.AutoSettlementFragmentSubcomponent) fragment -> {
                injectBaseFragment(fragment);
                // The summary page's injectViewModelFactory receives a language resolver from the
                // shared factory.
                com.brabeto.oepay.mportal.app.owner.autosettlement.ui.AutoSettlementFragmentMembersInjector.injectViewModelFactory(fragment, LanguageResolverFactory.create().get());
            };
        }
    }

    private final class AutoSettlementSettingsSubcomponentBuilder implements com.brabeto.oepay.mportal.app.owner.autosettlement.ui.AutoSettlementSettingsSubcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.app.owner.autosettlement.ui.AutoSettlementEditFragment> create(com.brabeto.oepay.mportal.app.owner.autosettlement.ui.AutoSettlementEditFragment instance) {
            Preconditions.checkNotNull(instance);
            return (com.brabeto.oepay.mportal.app.owner.autosettlement.ui.AutoSettlementSettingsSubcomponent) fragment -> {
                injectBaseFragment(fragment);
                com.brabeto.oepay.mportal.app.owner.autosettlement.ui.AutoSettlementSettingsFragment_MembersInjector.injectLanguageManager(fragment, LanguageResolverFactory.create().get());
            };
        }
    }

    private final class OwnerAchSummaryFragmentSubcomponentBuilder implements com.brabeto.oepay.mportal.app.owner.bank.ui.OwnerAchSummaryFragmentSubcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.app.owner.bank.ui.OwnerAchSummaryFragment> create(com.brabeto.oepay.mportal.app.owner.bank.ui.OwnerAchSummaryFragment instance) {
            Preconditions.checkNotNull(instance);
            return (com.brabeto.oepay.mportal.app.owner.bank.ui.OwnerAchSummaryFragmentSubcomponent) fragment -> {
                injectBaseFragment(fragment);
                // A new AchTransactionStatusStyleResolver is made per injection; the history page
                // below gets its own.
                com.brabeto.oepay.mportal.app.owner.bank.ui.BankFragmentMembersInjector.injectAchTransactionStatusViewStyleResolver(fragment, new com.brabeto.oepay.mportal.achstatus.AchTransactionStatusStyleResolver());
            };
        }
    }

    private final class OwnerAchFragmentSubcomponentBuilder implements com.brabeto.oepay.mportal.app.owner.bank.ui.OwnerAchFragmentSubcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.app.owner.bank.ui.AchInstructionFragment> create(com.brabeto.oepay.mportal.app.owner.bank.ui.AchInstructionFragment instance) {
            Preconditions.checkNotNull(instance);
            return (com.brabeto.oepay.mportal.app.owner.bank.ui.OwnerAchFragmentSubcomponent) AppComponentImpl.this::injectBaseFragment;
        }
    }

    private final class OwnerAchHistoryFragmentSubcomponentBuilder implements com.brabeto.oepay.mportal.app.owner.bank.ui.OwnerAchHistoryFragmentSubcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.app.owner.bank.ui.OwnerAchHistoryFragment> create(com.brabeto.oepay.mportal.app.owner.bank.ui.OwnerAchHistoryFragment instance) {
            Preconditions.checkNotNull(instance);
            return (com.brabeto.oepay.mportal.app.owner.bank.ui.OwnerAchHistoryFragmentSubcomponent) fragment -> {
                injectBaseFragment(fragment);
                com.brabeto.oepay.mportal.app.owner.bank.ui.OwnerAchHistoryFragment_MembersInjector.injectTransactionStatusViewStyleResolver(fragment, new com.brabeto.oepay.mportal.achstatus.AchTransactionStatusStyleResolver());
            };
        }
    }

    private final class OwnerAppLinkageSubcomponentBuilder implements com.brabeto.oepay.mportal.app.owner.settings.ui.OwnerAppLinkageSubcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.app.owner.settings.ui.OwnerAppLinkageFragment> create(com.brabeto.oepay.mportal.app.owner.settings.ui.OwnerAppLinkageFragment instance) {
            Preconditions.checkNotNull(instance);
            return (com.brabeto.oepay.mportal.app.owner.settings.ui.OwnerAppLinkageSubcomponent) AppComponentImpl.this::injectBaseFragment;
        }
    }

    private final class OwnerSettingsSubcomponentBuilder implements com.brabeto.oepay.mportal.app.owner.settings.ui.OwnerSettingsSubcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.app.owner.settings.ui.OwnerSettingsFragment> create(com.brabeto.oepay.mportal.app.owner.settings.ui.OwnerSettingsFragment instance) {
            Preconditions.checkNotNull(instance);
            return (com.brabeto.oepay.mportal.app.owner.settings.ui.OwnerSettingsSubcomponent) AppComponentImpl.this::injectBaseFragment;
        }
    }

    private final class RefundPasswordFragmentSubcomponentBuilder implements com.brabeto.oepay.mportal.app.owner.settings.ui.RefundPasswordFragmentSubcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.app.owner.settings.ui.OwnerSetRefundPasswordFragment> create(com.brabeto.oepay.mportal.app.owner.settings.ui.OwnerSetRefundPasswordFragment instance) {
            Preconditions.checkNotNull(instance);
            return (com.brabeto.oepay.mportal.app.owner.settings.ui.RefundPasswordFragmentSubcomponent) AppComponentImpl.this::injectBaseFragment;
        }
    }

    /**
     * Implements DeviceAddFragmentSubcomponent.Builder; the injector is the common page injection.
     */
    private final class DeviceAddFragmentSubcomponentBuilder implements com.brabeto.oepay.mportal.devicemanagement.DeviceAddFragmentSubcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.deviceadd.DeviceAddFragment> create(com.brabeto.oepay.mportal.deviceadd.DeviceAddFragment instance) {
            Preconditions.checkNotNull(instance);
            return (com.brabeto.oepay.mportal.devicemanagement.DeviceAddFragmentSubcomponent) AppComponentImpl.this::injectBaseFragment;
        }
    }

    private final class DeviceAddScannerFragmentSubcomponentBuilder implements com.brabeto.oepay.mportal.devicemanagement.DeviceAddScannerFragmentSubcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.deviceadd.DeviceAddScannerFragment> create(com.brabeto.oepay.mportal.deviceadd.DeviceAddScannerFragment instance) {
            Preconditions.checkNotNull(instance);
            return (com.brabeto.oepay.mportal.devicemanagement.DeviceAddScannerFragmentSubcomponent) AppComponentImpl.this::injectBaseFragment;
        }
    }

    private final class MonthlyStatementFragmentInjectorBuilder implements com.brabeto.oepay.mportal.statement.monthly.MonthlyStatementFragmentInjector.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.statement.monthly.MonthlyStatementFragment> create(com.brabeto.oepay.mportal.statement.monthly.MonthlyStatementFragment instance) {
            Preconditions.checkNotNull(instance);
            return (com.brabeto.oepay.mportal.statement.monthly.MonthlyStatementFragmentInjector) AppComponentImpl.this::injectBaseFragment;
        }
    }

    private final class MonthlyStatementPdfSubcomponentBuilder implements com.brabeto.oepay.mportal.statement.monthly.MonthlyStatementPdfSubcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.statement.monthly.MonthlyStatementPdfFragment> create(com.brabeto.oepay.mportal.statement.monthly.MonthlyStatementPdfFragment instance) {
            Preconditions.checkNotNull(instance);
            return (com.brabeto.oepay.mportal.statement.monthly.MonthlyStatementPdfSubcomponent) AppComponentImpl.this::injectBaseFragment;
        }
    }

    private final class EmptyFragmentComponentBuilder implements com.brabeto.oepay.mportal.ui.base.EmptyFragmentComponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.ui.base.EmptyFragment> create(com.brabeto.oepay.mportal.ui.base.EmptyFragment instance) {
            Preconditions.checkNotNull(instance);
            return (com.brabeto.oepay.mportal.ui.base.EmptyFragmentComponent) AppComponentImpl.this::injectBaseFragment;
        }
    }

    private final class InstructionVideoFragmentSubcomponentBuilder implements com.brabeto.oepay.mportal.ui.owner.fragment.InstructionVideoFragmentSubcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.ui.owner.fragment.InstructionVideoFragment> create(com.brabeto.oepay.mportal.ui.owner.fragment.InstructionVideoFragment instance) {
            Preconditions.checkNotNull(instance);
            return (com.brabeto.oepay.mportal.ui.owner.fragment.InstructionVideoFragmentSubcomponent) fragment -> {
                injectBaseFragment(fragment);
                // A new InstructionModule and content source are made per injection of the video
                // page.
                com.brabeto.oepay.mportal.ui.owner.fragment.InstructionVideoFragment_MembersInjector.injectEducationResourceManager(fragment, InstructionContentFactory.create(new InstructionModule()).get());
            };
        }
    }

    private final class OwnerFragmentSubcomponentBuilder implements com.brabeto.oepay.mportal.ui.owner.fragment.OwnerFragmentSubcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.ui.owner.fragment.OwnerInfoFragment> create(com.brabeto.oepay.mportal.ui.owner.fragment.OwnerInfoFragment instance) {
            Preconditions.checkNotNull(instance);
            return (com.brabeto.oepay.mportal.ui.owner.fragment.OwnerFragmentSubcomponent) AppComponentImpl.this::injectBaseFragment;
        }
    }

    private final class OwnerPosStatusListFragmentSubcomponentBuilder implements com.brabeto.oepay.mportal.ui.owner.fragment.OwnerPosStatusListFragmentSubcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.ui.owner.fragment.OwnerPosStatusListFragment> create(com.brabeto.oepay.mportal.ui.owner.fragment.OwnerPosStatusListFragment instance) {
            Preconditions.checkNotNull(instance);
            return (com.brabeto.oepay.mportal.ui.owner.fragment.OwnerPosStatusListFragmentSubcomponent) AppComponentImpl.this::injectBaseFragment;
        }
    }

    private final class OwnerTransactionEnquiryFragmentSubcomponentBuilder implements com.brabeto.oepay.mportal.ui.owner.fragment.OwnerTransactionEnquirySubcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.ui.owner.fragment.OwnerTransactionEnquiryFragment> create(com.brabeto.oepay.mportal.ui.owner.fragment.OwnerTransactionEnquiryFragment instance) {
            Preconditions.checkNotNull(instance);
            return (com.brabeto.oepay.mportal.ui.owner.fragment.OwnerTransactionEnquirySubcomponent) AppComponentImpl.this::injectBaseFragment;
        }
    }

    private final class OwnerMainFragmentSubcomponentBuilder implements com.brabeto.oepay.mportal.owner.home.OwnerMainFragmentSubcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.owner.home.OwnerMainFragment> create(com.brabeto.oepay.mportal.owner.home.OwnerMainFragment instance) {
            Preconditions.checkNotNull(instance);
            return (com.brabeto.oepay.mportal.owner.home.OwnerMainFragmentSubcomponent) fragment -> {
                injectBaseFragment(fragment);
                // Outside the tablet hub the home page keeps the app-wide injector; only the hub's
                // version also sets its own.
                com.brabeto.oepay.mportal.owner.home.OwnerMainFragmentMembersInjector.injectDateTimeParser(fragment, dateTimeFormatHelperProvider.get());
            };
        }
    }

    private final class UpdateContactInfoVerifyNewMobileFragmentSubcomponentBuilder implements com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoVerifyNewMobileFragmentSubcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoVerifyNewMobileFragment> create(com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoVerifyNewMobileFragment instance) {
            Preconditions.checkNotNull(instance);
            return (com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoVerifyNewMobileFragmentSubcomponent) AppComponentImpl.this::injectBaseFragment;
        }
    }

    private final class MerchantProfileReviewFragmentSubcomponentBuilder implements com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.MerchantProfileReviewFragmentSubcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.MerchantProfileReviewFragment> create(com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.MerchantProfileReviewFragment instance) {
            Preconditions.checkNotNull(instance);
            return (com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.MerchantProfileReviewFragmentSubcomponent) fragment -> {
                injectBaseFragment(fragment);
                fragment.dateTimeParser = dateTimeFormatHelperProvider.get();
            };
        }
    }

    private final class UpdateContactInfoVerifyOldEmailFragmentSubcomponentBuilder implements com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoVerifyOldEmailFragmentSubcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoVerifyOldEmailFragment> create(com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoVerifyOldEmailFragment instance) {
            Preconditions.checkNotNull(instance);
            return (com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoVerifyOldEmailFragmentSubcomponent) AppComponentImpl.this::injectBaseFragment;
        }
    }

    private final class UpdateContactInfoVerifyNewEmailFragmentSubcomponentFactory implements com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoVerifyNewEmailFragmentSubcomponent.Factory {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoVerifyNewEmailFragment> create(com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoVerifyNewEmailFragment instance) {
            Preconditions.checkNotNull(instance);
            return (com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoVerifyNewEmailFragmentSubcomponent) AppComponentImpl.this::injectBaseFragment;
        }
    }

    private final class UpdateContactInfoInputNewEmailFragmentSubcomponentFactory implements com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoInputNewEmailFragmentSubcomponent.Factory {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.NewEmailInputFragment> create(com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.NewEmailInputFragment instance) {
            Preconditions.checkNotNull(instance);
            return (com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoInputNewEmailFragmentSubcomponent) AppComponentImpl.this::injectBaseFragment;
        }
    }

    /** The profile edit's contact-change pages' injectors, as its providers (MerchantProfile*ProviderFactory) name them. */
    final class ActivityInjectorModule2 {
        /**
         * These builders are non-static inner classes, so each needs an ActivityInjectorModule2,
         * which in turn needs this component; that is how they reach injectBaseFragment.
         */
        final class UpdateContactInfoResumeFragmentSubcomponentBuilder implements com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoResumeFragmentSubcomponent.Builder {
            @Override
            public AndroidInjector<com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoResumeFragment> create(com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoResumeFragment instance) {
                Preconditions.checkNotNull(instance);
                return (com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.UpdateContactInfoResumeFragmentSubcomponent) AppComponentImpl.this::injectBaseFragment;
            }
        }

        final class VerifyPasswordFragmentSubcomponentBuilder implements com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.VerifyPasswordFragmentSubcomponent.Builder {
            @Override
            public AndroidInjector<com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.VerifyPasswordFragment> create(com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.VerifyPasswordFragment instance) {
                Preconditions.checkNotNull(instance);
                return (com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.VerifyPasswordFragmentSubcomponent) AppComponentImpl.this::injectBaseFragment;
            }
        }
    }

    /**
     * The activity builders from here through OwnerTransactionEnquirySubcomponentBuilder all
     * inject just the common GeneralActivity fields. The cast gives injectGeneralActivity each
     * subcomponent's type.
     */
    final class DeviceManagementActivitySubcomponentBuilder implements DeviceManagementActivitySubcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.app.owner.device.ui.DeviceManagementActivity> create(com.brabeto.oepay.mportal.app.owner.device.ui.DeviceManagementActivity instance) {
            Preconditions.checkNotNull(instance);
            return (DeviceManagementActivitySubcomponent) AppComponentImpl.this::injectGeneralActivity;
        }
    }

    final class NoticeActivitySubcomponentBuilder implements NoticeActivitySubcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.app.merchant.notice.ui.NoticeActivity> create(com.brabeto.oepay.mportal.app.merchant.notice.ui.NoticeActivity instance) {
            Preconditions.checkNotNull(instance);
            return (NoticeActivitySubcomponent) AppComponentImpl.this::injectGeneralActivity;
        }
    }

    final class OwnerAchActivitySubcomponentBuilder implements OwnerAchActivitySubcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.app.owner.bank.ui.OwnerAchActivity> create(com.brabeto.oepay.mportal.app.owner.bank.ui.OwnerAchActivity instance) {
            Preconditions.checkNotNull(instance);
            return (OwnerAchActivitySubcomponent) AppComponentImpl.this::injectGeneralActivity;
        }
    }

    final class OwnerPosStatusListActivityComponentBuilder implements OwnerPosStatusListActivityComponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.ui.owner.activity.OwnerPosStatusListActivity> create(com.brabeto.oepay.mportal.ui.owner.activity.OwnerPosStatusListActivity instance) {
            Preconditions.checkNotNull(instance);
            return (OwnerPosStatusListActivityComponent) AppComponentImpl.this::injectGeneralActivity;
        }
    }

    final class RegistrationBankSubcomponentBuilder implements RegistrationBankSubcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.app.registration.banksettlement.ui.RegistrationBankActivity> create(com.brabeto.oepay.mportal.app.registration.banksettlement.ui.RegistrationBankActivity instance) {
            Preconditions.checkNotNull(instance);
            return (RegistrationBankSubcomponent) AppComponentImpl.this::injectGeneralActivity;
        }
    }

    final class ImageProcessingActivitySubcomponentBuilder implements ImageProcessingActivitySubcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.app.registration.ui.ImageProcessingActivity> create(com.brabeto.oepay.mportal.app.registration.ui.ImageProcessingActivity instance) {
            Preconditions.checkNotNull(instance);
            return (ImageProcessingActivitySubcomponent) AppComponentImpl.this::injectGeneralActivity;
        }
    }

    final class RegistrationResultActivityV2SubcomponentBuilder implements RegistrationResultActivityV2Subcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.app.registration.result.ui.RegistrationResultActivityV2> create(com.brabeto.oepay.mportal.app.registration.result.ui.RegistrationResultActivityV2 instance) {
            Preconditions.checkNotNull(instance);
            return (RegistrationResultActivityV2Subcomponent) AppComponentImpl.this::injectGeneralActivity;
        }
    }

    final class RegistrationTypeSelectionActivitySubcomponentBuilder implements RegistrationTypeSelectionActivitySubcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.app.registration.typeselection.ui.RegistrationTypeSelectionActivity> create(com.brabeto.oepay.mportal.app.registration.typeselection.ui.RegistrationTypeSelectionActivity instance) {
            Preconditions.checkNotNull(instance);
            return (RegistrationTypeSelectionActivitySubcomponent) AppComponentImpl.this::injectGeneralActivity;
        }
    }

    /** The owners step's page injectors. */
    final class ActivityInjectorMapModule {
        /**
         * Reached through the ActivityInjectorMapModule instance made for the shareholder page's
         * provider.
         */
        final class ShareholderFragmentComponentBuilder implements com.brabeto.oepay.mportal.app.registration.shareholder.ui.ShareholderFragmentComponent.Builder {
            @Override
            public AndroidInjector<com.brabeto.oepay.mportal.app.registration.shareholder.ui.RegistrationShareholderFragment> create(com.brabeto.oepay.mportal.app.registration.shareholder.ui.RegistrationShareholderFragment instance) {
                Preconditions.checkNotNull(instance);
                return (com.brabeto.oepay.mportal.app.registration.shareholder.ui.ShareholderFragmentComponent) AppComponentImpl.this::injectBaseFragment;
            }
        }
    }

    final class RegistrationPreparationActivitySubcomponentBuilder implements RegistrationPreparationActivitySubcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.app.registration.preparation.ui.RegistrationPreparationActivityV2> create(com.brabeto.oepay.mportal.app.registration.preparation.ui.RegistrationPreparationActivityV2 instance) {
            Preconditions.checkNotNull(instance);
            return (RegistrationPreparationActivitySubcomponent) AppComponentImpl.this::injectGeneralActivity;
        }
    }

    final class OwnerTransactionDetailSubcomponentBuilder implements com.brabeto.oepay.mportal.injection.OwnerTransactionDetailSubcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.ui.owner.activity.OwnerTransactionDetailActivity> create(com.brabeto.oepay.mportal.ui.owner.activity.OwnerTransactionDetailActivity instance) {
            Preconditions.checkNotNull(instance);
            return (com.brabeto.oepay.mportal.injection.OwnerTransactionDetailSubcomponent) AppComponentImpl.this::injectGeneralActivity;
        }
    }

    final class OwnerTransactionEnquirySubcomponentBuilder implements OwnerTransactionEnquirySubcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.ui.owner.activity.OwnerTransactionEnquiryActivity> create(com.brabeto.oepay.mportal.ui.owner.activity.OwnerTransactionEnquiryActivity instance) {
            Preconditions.checkNotNull(instance);
            return (OwnerTransactionEnquirySubcomponent) AppComponentImpl.this::injectGeneralActivity;
        }
    }

    final class EddActivitySubcomponentBuilder implements EddActivitySubcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.app.edd.ui.EddActivity> create(com.brabeto.oepay.mportal.app.edd.ui.EddActivity instance) {
            Preconditions.checkNotNull(instance);
            // A new Impl per screen instance. It holds no fields, so its map is built again each
            // time an injector is asked for.
            return new EddActivitySubcomponentImpl();
        }
    }

    /** The EDD screen's subcomponent: its questionnaire pages are bound here, over the app's bindings. */
    final class EddActivitySubcomponentImpl implements EddActivitySubcomponent {
        /**
         * Copies the app-wide map and adds the seven EDD pages. Those pages can be injected only
         * through this screen's injector or a page that holds it; injected anywhere else, they
         * find no factory. A new copy is built on each call.
         */
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>(getMapOfClassOfAndProviderOfFactoryOf());
            map.put(com.brabeto.oepay.mportal.app.edd.ui.EddTaxiFragment.class, (Provider) new EddDialogProviderFactory(this));
            map.put(com.brabeto.oepay.mportal.app.edd.ui.EddEntertainmentFragment.class, (Provider) new EddEntertainmentProviderFactory(this));
            map.put(com.brabeto.oepay.mportal.app.edd.ui.EddBasicOnlineShopFragment.class, (Provider) new EddFragmentProviderFactory(this));
            map.put(com.brabeto.oepay.mportal.app.edd.ui.EddInsuranceFragment.class, (Provider) new EddInsuranceProviderFactory(this));
            map.put(com.brabeto.oepay.mportal.app.edd.ui.EddDonationFragment.class, (Provider) new EddSecondFragmentProviderFactory(this));
            map.put(com.brabeto.oepay.mportal.app.edd.ui.EddShortTermEventFragment.class, (Provider) new EddShortTermEventProviderFactory(this));
            map.put(com.brabeto.oepay.mportal.app.edd.ui.EddTmIntroductionFragment.class, (Provider) new EddTmIntroductionProviderFactory(this));
            return DispatchingAndroidInjector_Factory.newInstance(map, Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

        @Override
        public void inject(com.brabeto.oepay.mportal.app.edd.ui.EddActivity instance) {
            // injectGeneralActivity has just set the app-wide injector. The next line must follow
            // it and replace that with this screen's injector, or the EDD pages would look up the
            // app-wide map and find nothing.
            injectGeneralActivity(instance);
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        }

        private void injectEddPage(com.brabeto.oepay.mportal.app.ui.BaseDateFragment fragment) {
            // The common fields come first, then this screen's injector over the one
            // injectBaseFragment set, then the date parser, so pages nested in an EDD page also
            // resolve against the EDD map.
            injectBaseFragment(fragment);
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
            DateTimeParserInjector.injectDateTimeParser(fragment, dateTimeFormatHelperProvider.get());
        }

        final class EddTaxiFragmentSubcomponentBuilder implements com.brabeto.oepay.mportal.app.edd.ui.EddTaxiFragmentSubcomponent.Factory {
            @Override
            public AndroidInjector<com.brabeto.oepay.mportal.app.edd.ui.EddTaxiFragment> create(com.brabeto.oepay.mportal.app.edd.ui.EddTaxiFragment instance) {
                Preconditions.checkNotNull(instance);
                // Each EDD builder below returns its own injectPage, which only forwards to
                // injectEddPage; the cast gives it the page's subcomponent type.
                return (com.brabeto.oepay.mportal.app.edd.ui.EddTaxiFragmentSubcomponent) this::injectPage;
            }

            private void injectPage(com.brabeto.oepay.mportal.app.edd.ui.EddTaxiFragment fragment) {
                injectEddPage(fragment);
            }
        }

        final class EddEntertainmentFragmentSubcomponentBuilder implements com.brabeto.oepay.mportal.app.edd.ui.EddEntertainmentFragmentSubcomponent.Builder {
            @Override
            public AndroidInjector<com.brabeto.oepay.mportal.app.edd.ui.EddEntertainmentFragment> create(com.brabeto.oepay.mportal.app.edd.ui.EddEntertainmentFragment instance) {
                Preconditions.checkNotNull(instance);
                return (com.brabeto.oepay.mportal.app.edd.ui.EddEntertainmentFragmentSubcomponent) this::injectPage;
            }

            private void injectPage(com.brabeto.oepay.mportal.app.edd.ui.EddEntertainmentFragment fragment) {
                injectEddPage(fragment);
            }
        }

        final class EddBasicOnlineShopFragmentSubcomponentBuilder implements com.brabeto.oepay.mportal.app.edd.ui.EddBasicOnlineShopFragmentSubcomponent.Factory {
            @Override
            public AndroidInjector<com.brabeto.oepay.mportal.app.edd.ui.EddBasicOnlineShopFragment> create(com.brabeto.oepay.mportal.app.edd.ui.EddBasicOnlineShopFragment instance) {
                Preconditions.checkNotNull(instance);
                return (com.brabeto.oepay.mportal.app.edd.ui.EddBasicOnlineShopFragmentSubcomponent) this::injectPage;
            }

            private void injectPage(com.brabeto.oepay.mportal.app.edd.ui.EddBasicOnlineShopFragment fragment) {
                injectEddPage(fragment);
            }
        }

        final class EddInsuranceFragmentComponentBuilder implements com.brabeto.oepay.mportal.app.edd.ui.EddInsuranceFragmentComponent.Builder {
            @Override
            public AndroidInjector<com.brabeto.oepay.mportal.app.edd.ui.EddInsuranceFragment> create(com.brabeto.oepay.mportal.app.edd.ui.EddInsuranceFragment instance) {
                Preconditions.checkNotNull(instance);
                return (com.brabeto.oepay.mportal.app.edd.ui.EddInsuranceFragmentComponent) this::injectPage;
            }

            private void injectPage(com.brabeto.oepay.mportal.app.edd.ui.EddInsuranceFragment fragment) {
                injectEddPage(fragment);
            }
        }

        final class EddDonationFragmentSubcomponentBuilder implements com.brabeto.oepay.mportal.app.edd.ui.EddDonationFragmentSubcomponent.Builder {
            @Override
            public AndroidInjector<com.brabeto.oepay.mportal.app.edd.ui.EddDonationFragment> create(com.brabeto.oepay.mportal.app.edd.ui.EddDonationFragment instance) {
                Preconditions.checkNotNull(instance);
                return (com.brabeto.oepay.mportal.app.edd.ui.EddDonationFragmentSubcomponent) this::injectPage;
            }

            private void injectPage(com.brabeto.oepay.mportal.app.edd.ui.EddDonationFragment fragment) {
                injectEddPage(fragment);
            }
        }

        final class EddShortTermEventFragmentComponentBuilder implements com.brabeto.oepay.mportal.app.edd.ui.EddShortTermEventFragmentComponent.Builder {
            @Override
            public AndroidInjector<com.brabeto.oepay.mportal.app.edd.ui.EddShortTermEventFragment> create(com.brabeto.oepay.mportal.app.edd.ui.EddShortTermEventFragment instance) {
                Preconditions.checkNotNull(instance);
                return (com.brabeto.oepay.mportal.app.edd.ui.EddShortTermEventFragmentComponent) this::injectPage;
            }

            private void injectPage(com.brabeto.oepay.mportal.app.edd.ui.EddShortTermEventFragment fragment) {
                injectEddPage(fragment);
            }
        }

        final class EddTmIntroductionFragmentSubcomponentBuilder implements com.brabeto.oepay.mportal.app.edd.ui.EddTmIntroductionFragmentSubcomponent.Builder {
            @Override
            public AndroidInjector<com.brabeto.oepay.mportal.app.edd.ui.EddTmIntroductionFragment> create(com.brabeto.oepay.mportal.app.edd.ui.EddTmIntroductionFragment instance) {
                Preconditions.checkNotNull(instance);
                return (com.brabeto.oepay.mportal.app.edd.ui.EddTmIntroductionFragmentSubcomponent) this::injectPage;
            }

            private void injectPage(com.brabeto.oepay.mportal.app.edd.ui.EddTmIntroductionFragment fragment) {
                injectEddPage(fragment);
            }
        }
    }

    private final class OwnerMainTabletSubcomponentBuilder implements AndroidInjector.Factory<com.brabeto.oepay.mportal.ui.owner.activity.tablet.OwnerMainTabletActivity> {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.ui.owner.activity.tablet.OwnerMainTabletActivity> create(com.brabeto.oepay.mportal.ui.owner.activity.tablet.OwnerMainTabletActivity instance) {
            Preconditions.checkNotNull(instance);
            return new OwnerMainTabletSubcomponentImpl();
        }
    }

    /** The owner's tablet hub: its pages (home, notices, shops and tills) are bound here, over the app's bindings. */
    final class OwnerMainTabletSubcomponentImpl implements AndroidInjector<com.brabeto.oepay.mportal.ui.owner.activity.tablet.OwnerMainTabletActivity> {
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            // These puts replace the app-wide entries for the home, notice, shop and till pages
            // rather than adding new keys, so each keeps its position in the map. For example, the
            // app-wide map injects ShopListFragment with common fields only; here it also gets the
            // hub's injector.
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>(getMapOfClassOfAndProviderOfFactoryOf());
            map.put(com.brabeto.oepay.mportal.owner.home.OwnerMainFragment.class, (Provider) new OwnerMainFragmentProviderFactory(this));
            map.put(com.brabeto.oepay.mportal.app.merchant.notice.ui.NoticeFragment.class, (Provider) new NoticeUiProviderFactory(this));
            map.put(com.brabeto.oepay.mportal.pos.PosAddFragment.class, (Provider) new PosAddProviderFactory(this));
            map.put(com.brabeto.oepay.mportal.pos.ShopAddFragment.class, (Provider) new ShopAddProviderFactory(this));
            map.put(com.brabeto.oepay.mportal.pos.PosEditFragment.class, (Provider) new PosEditProviderFactory(this));
            map.put(com.brabeto.oepay.mportal.pos.ShopListFragment.class, (Provider) new ShopListProviderFactory(this));
            map.put(com.brabeto.oepay.mportal.pos.PosListFragment.class, (Provider) new PosListProviderFactory(this));
            map.put(com.brabeto.oepay.mportal.pos.ShopCreateFirstPosFragment.class, (Provider) new AddPosProviderFactory(this));
            map.put(com.brabeto.oepay.mportal.pos.ShopEditFragment.class, (Provider) new ShopEditProviderFactory(this));
            return DispatchingAndroidInjector_Factory.newInstance(map, Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

        @Override
        public void inject(com.brabeto.oepay.mportal.ui.owner.activity.tablet.OwnerMainTabletActivity instance) {
            injectGeneralActivity(instance);
            // Must follow injectGeneralActivity, replacing the app-wide injector so the hub's
            // pages find the entries added above.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            // The hub also gets the shared date helper through injectUserComponent, and a new
            // LanguageResolver through injectSessionComponent.
            com.brabeto.oepay.mportal.ui.owner.activity.tablet.OwnerMainTabletInjector.injectUserComponent(instance, dateTimeFormatHelperProvider.get());
            com.brabeto.oepay.mportal.ui.owner.activity.tablet.OwnerMainTabletInjector.injectSessionComponent(instance, new com.brabeto.oepay.mportal.core.locale.LanguageResolver());
        }

        final class OwnerMainFragmentSubcomponentBuilder implements com.brabeto.oepay.mportal.owner.home.OwnerMainFragmentSubcomponent.Builder {
            @Override
            public AndroidInjector<com.brabeto.oepay.mportal.owner.home.OwnerMainFragment> create(com.brabeto.oepay.mportal.owner.home.OwnerMainFragment instance) {
                Preconditions.checkNotNull(instance);
                return (com.brabeto.oepay.mportal.owner.home.OwnerMainFragmentSubcomponent) fragment -> {
                    injectBaseFragment(fragment);
                    // Hosted pages take the hub's injector after the common fields, so any pages
                    // they host resolve against the same map.
                    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
                    com.brabeto.oepay.mportal.owner.home.OwnerMainFragmentMembersInjector.injectDateTimeParser(fragment, dateTimeFormatHelperProvider.get());
                };
            }
        }

        final class NoticeFragmentSubcomponentBuilder implements com.brabeto.oepay.mportal.app.merchant.notice.ui.NoticeFragmentSubcomponent.Builder {
            @Override
            public AndroidInjector<com.brabeto.oepay.mportal.app.merchant.notice.ui.NoticeFragment> create(com.brabeto.oepay.mportal.app.merchant.notice.ui.NoticeFragment instance) {
                Preconditions.checkNotNull(instance);
                return (com.brabeto.oepay.mportal.app.merchant.notice.ui.NoticeFragmentSubcomponent) fragment -> {
                    injectBaseFragment(fragment);
                    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
                    fragment.dateTimeParser = dateTimeFormatHelperProvider.get();
                };
            }
        }

        final class PosAddFragmentInjectorFactory implements com.brabeto.oepay.mportal.pos.PosAddFragmentInjector.Factory {
            @Override
            public AndroidInjector<com.brabeto.oepay.mportal.pos.PosAddFragment> create(com.brabeto.oepay.mportal.pos.PosAddFragment instance) {
                Preconditions.checkNotNull(instance);
                return (com.brabeto.oepay.mportal.pos.PosAddFragmentInjector) fragment -> {
                    injectBaseFragment(fragment);
                    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
                };
            }
        }

        final class ShopAddComponentBuilder implements com.brabeto.oepay.mportal.pos.ShopAddComponent.Builder {
            @Override
            public AndroidInjector<com.brabeto.oepay.mportal.pos.ShopAddFragment> create(com.brabeto.oepay.mportal.pos.ShopAddFragment instance) {
                Preconditions.checkNotNull(instance);
                return (com.brabeto.oepay.mportal.pos.ShopAddComponent) fragment -> {
                    injectBaseFragment(fragment);
                    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
                };
            }
        }

        final class PosEditFragmentInjectorFactory implements com.brabeto.oepay.mportal.pos.PosEditFragmentInjector.Factory {
            @Override
            public AndroidInjector<com.brabeto.oepay.mportal.pos.PosEditFragment> create(com.brabeto.oepay.mportal.pos.PosEditFragment instance) {
                Preconditions.checkNotNull(instance);
                return (com.brabeto.oepay.mportal.pos.PosEditFragmentInjector) fragment -> {
                    injectBaseFragment(fragment);
                    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
                };
            }
        }

        final class ShopListFragmentInjectorFactory implements com.brabeto.oepay.mportal.pos.ShopListFragmentInjector.Factory {
            @Override
            public AndroidInjector<com.brabeto.oepay.mportal.pos.ShopListFragment> create(com.brabeto.oepay.mportal.pos.ShopListFragment instance) {
                Preconditions.checkNotNull(instance);
                return (com.brabeto.oepay.mportal.pos.ShopListFragmentInjector) fragment -> {
                    injectBaseFragment(fragment);
                    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
                };
            }
        }

        final class PosListFragmentInjectorFactory implements com.brabeto.oepay.mportal.pos.PosListFragmentInjector.Factory {
            @Override
            public AndroidInjector<com.brabeto.oepay.mportal.pos.PosListFragment> create(com.brabeto.oepay.mportal.pos.PosListFragment instance) {
                Preconditions.checkNotNull(instance);
                return (com.brabeto.oepay.mportal.pos.PosListFragmentInjector) fragment -> {
                    injectBaseFragment(fragment);
                    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
                    // As in the app-wide map, the till list also gets a dialog helper bound to its
                    // activity.
                    com.brabeto.oepay.mportal.pos.PosListFragmentMembersInjector.injectDialogHelper(fragment, getDialogFactory(fragment.requireActivity()));
                };
            }
        }

        final class AddPosFragmentComponentBuilder implements com.brabeto.oepay.mportal.pos.AddPosFragmentComponent.Builder {
            @Override
            public AndroidInjector<com.brabeto.oepay.mportal.pos.ShopCreateFirstPosFragment> create(com.brabeto.oepay.mportal.pos.ShopCreateFirstPosFragment instance) {
                Preconditions.checkNotNull(instance);
                return (com.brabeto.oepay.mportal.pos.AddPosFragmentComponent) fragment -> {
                    injectBaseFragment(fragment);
                    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
                };
            }
        }

        final class ShopEditFragmentSubcomponentBuilder implements com.brabeto.oepay.mportal.pos.ShopEditFragmentSubcomponent.Builder {
            @Override
            public AndroidInjector<com.brabeto.oepay.mportal.pos.ShopEditFragment> create(com.brabeto.oepay.mportal.pos.ShopEditFragment instance) {
                Preconditions.checkNotNull(instance);
                return (com.brabeto.oepay.mportal.pos.ShopEditFragmentSubcomponent) fragment -> {
                    injectBaseFragment(fragment);
                    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
                };
            }
        }
    }

    private final class OwnerShopManagementSubcomponentBuilder implements AndroidInjector.Factory<com.brabeto.oepay.mportal.ui.management.activity.OwnerShopManagementActivity> {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.ui.management.activity.OwnerShopManagementActivity> create(com.brabeto.oepay.mportal.ui.management.activity.OwnerShopManagementActivity instance) {
            Preconditions.checkNotNull(instance);
            return new OwnerShopManagementSubcomponentImpl();
        }
    }

    /** The owner's shops screen: its shop pages are bound here, over the app's bindings. */
    final class OwnerShopManagementSubcomponentImpl implements AndroidInjector<com.brabeto.oepay.mportal.ui.management.activity.OwnerShopManagementActivity> {
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            // Replaces four shop page entries of the app-wide map in this copy.
            // PaymentBuilderProvider, ReceiptBuilderProvider, StatementBuilderProvider and
            // TransferBuilderProvider are each constructed with this Impl.
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>(getMapOfClassOfAndProviderOfFactoryOf());
            map.put(com.brabeto.oepay.mportal.pos.ShopEditFragment.class, (Provider) new PaymentBuilderProvider(this));
            map.put(com.brabeto.oepay.mportal.pos.ShopAddFragment.class, (Provider) new ReceiptBuilderProvider(this));
            map.put(com.brabeto.oepay.mportal.pos.ShopCreateFirstPosFragment.class, (Provider) new StatementBuilderProvider(this));
            map.put(com.brabeto.oepay.mportal.pos.ShopListFragment.class, (Provider) new TransferBuilderProvider(this));
            return DispatchingAndroidInjector_Factory.newInstance(map, Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

        @Override
        public void inject(com.brabeto.oepay.mportal.ui.management.activity.OwnerShopManagementActivity instance) {
            injectGeneralActivity(instance);
            // Replaces the app-wide injector that injectGeneralActivity set on the line before.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        }

        final class ShopEditFragmentSubcomponentBuilder implements com.brabeto.oepay.mportal.pos.ShopEditFragmentSubcomponent.Builder {
            @Override
            public AndroidInjector<com.brabeto.oepay.mportal.pos.ShopEditFragment> create(com.brabeto.oepay.mportal.pos.ShopEditFragment instance) {
                Preconditions.checkNotNull(instance);
                return (com.brabeto.oepay.mportal.pos.ShopEditFragmentSubcomponent) fragment -> {
                    injectBaseFragment(fragment);
                    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
                };
            }
        }

        final class ShopAddComponentBuilder implements com.brabeto.oepay.mportal.pos.ShopAddComponent.Builder {
            @Override
            public AndroidInjector<com.brabeto.oepay.mportal.pos.ShopAddFragment> create(com.brabeto.oepay.mportal.pos.ShopAddFragment instance) {
                Preconditions.checkNotNull(instance);
                return (com.brabeto.oepay.mportal.pos.ShopAddComponent) fragment -> {
                    injectBaseFragment(fragment);
                    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
                };
            }
        }

        final class AddPosFragmentComponentBuilder implements com.brabeto.oepay.mportal.pos.AddPosFragmentComponent.Builder {
            @Override
            public AndroidInjector<com.brabeto.oepay.mportal.pos.ShopCreateFirstPosFragment> create(com.brabeto.oepay.mportal.pos.ShopCreateFirstPosFragment instance) {
                Preconditions.checkNotNull(instance);
                return (com.brabeto.oepay.mportal.pos.AddPosFragmentComponent) fragment -> {
                    injectBaseFragment(fragment);
                    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
                };
            }
        }

        final class ShopListFragmentInjectorFactory implements com.brabeto.oepay.mportal.pos.ShopListFragmentInjector.Factory {
            @Override
            public AndroidInjector<com.brabeto.oepay.mportal.pos.ShopListFragment> create(com.brabeto.oepay.mportal.pos.ShopListFragment instance) {
                Preconditions.checkNotNull(instance);
                return (com.brabeto.oepay.mportal.pos.ShopListFragmentInjector) fragment -> {
                    injectBaseFragment(fragment);
                    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
                };
            }
        }
    }

    private final class OwnerLoginSubcomponentBuilder implements AndroidInjector.Factory<com.brabeto.oepay.mportal.app.merchant.login.ui.OwnerLoginActivity> {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.app.merchant.login.ui.OwnerLoginActivity> create(com.brabeto.oepay.mportal.app.merchant.login.ui.OwnerLoginActivity instance) {
            Preconditions.checkNotNull(instance);
            return new OwnerLoginSubcomponentImpl();
        }
    }

    /** The owner's sign-in screen: its sign-in page is bound here, over the app's bindings. */
    final class OwnerLoginSubcomponentImpl implements AndroidInjector<com.brabeto.oepay.mportal.app.merchant.login.ui.OwnerLoginActivity> {
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            // Adds the sign-in page, which the app-wide map does not list, so it can be injected
            // only inside this screen.
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>(getMapOfClassOfAndProviderOfFactoryOf());
            map.put(com.brabeto.oepay.mportal.app.merchant.login.ui.OwnerLoginFragment.class, (Provider) new LoginBuilderProvider(this));
            return DispatchingAndroidInjector_Factory.newInstance(map, Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

        @Override
        public void inject(com.brabeto.oepay.mportal.app.merchant.login.ui.OwnerLoginActivity instance) {
            injectGeneralActivity(instance);
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        }

        final class LoginFragmentSubcomponentBuilder implements com.brabeto.oepay.mportal.app.merchant.login.ui.LoginFragmentSubcomponent.Builder {
            @Override
            public AndroidInjector<com.brabeto.oepay.mportal.app.merchant.login.ui.OwnerLoginFragment> create(com.brabeto.oepay.mportal.app.merchant.login.ui.OwnerLoginFragment instance) {
                Preconditions.checkNotNull(instance);
                return (com.brabeto.oepay.mportal.app.merchant.login.ui.LoginFragmentSubcomponent) fragment -> {
                    injectBaseFragment(fragment);
                    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
                };
            }
        }
    }

    private final class RegistrationResumeV2SubcomponentBuilder implements com.brabeto.oepay.mportal.app.registration.preparation.ui.RegistrationResumeV2Subcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.app.registration.preparation.ui.RegistrationResumeV2Fragment> create(com.brabeto.oepay.mportal.app.registration.preparation.ui.RegistrationResumeV2Fragment instance) {
            Preconditions.checkNotNull(instance);
            return (com.brabeto.oepay.mportal.app.registration.preparation.ui.RegistrationResumeV2Subcomponent) AppComponentImpl.this::injectBaseFragment;
        }
    }

    private final class RegistrationPhoneVerificationSubcomponentBuilder implements com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationPhoneVerificationSubcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationPhoneVerificationFragment> create(com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationPhoneVerificationFragment instance) {
            Preconditions.checkNotNull(instance);
            return (com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationPhoneVerificationSubcomponent) AppComponentImpl.this::injectBaseFragment;
        }
    }

    private final class ChannelCodeFragmentSubcomponentFactory implements com.brabeto.oepay.mportal.app.registration.channelcode.ui.ChannelCodeFragmentSubcomponent.ChannelCodeFragmentSubcomponentFactory {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.app.registration.channelcode.ui.ChannelCodeFragment> create(com.brabeto.oepay.mportal.app.registration.channelcode.ui.ChannelCodeFragment instance) {
            Preconditions.checkNotNull(instance);
            return (com.brabeto.oepay.mportal.app.registration.channelcode.ui.ChannelCodeFragmentSubcomponent) AppComponentImpl.this::injectBaseFragment;
        }
    }

    private final class RegistrationTypeSelectionSubcomponentBuilder implements com.brabeto.oepay.mportal.app.registration.typeselection.ui.RegistrationTypeSelectionSubcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.app.registration.typeselection.ui.RegistrationTypeSelectionFragmentV2> create(com.brabeto.oepay.mportal.app.registration.typeselection.ui.RegistrationTypeSelectionFragmentV2 instance) {
            Preconditions.checkNotNull(instance);
            return (com.brabeto.oepay.mportal.app.registration.typeselection.ui.RegistrationTypeSelectionSubcomponent) AppComponentImpl.this::injectBaseFragment;
        }
    }

    private final class TransactionListFragmentSubcomponentFactory implements com.brabeto.oepay.mportal.ui.cashier.fragment.TransactionListFragmentSubcomponent.Factory {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.ui.cashier.fragment.TransactionListFragment> create(com.brabeto.oepay.mportal.ui.cashier.fragment.TransactionListFragment instance) {
            Preconditions.checkNotNull(instance);
            return (com.brabeto.oepay.mportal.ui.cashier.fragment.TransactionListFragmentSubcomponent) AppComponentImpl.this::injectBaseFragment;
        }
    }

    private final class CashierDeviceActivationFragmentSubcomponentBuilder implements com.brabeto.oepay.mportal.ui.cashier.fragment.CashierDeviceActivationFragmentSubcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.ui.cashier.fragment.CashierDeviceActivationFragment> create(com.brabeto.oepay.mportal.ui.cashier.fragment.CashierDeviceActivationFragment instance) {
            Preconditions.checkNotNull(instance);
            return (com.brabeto.oepay.mportal.ui.cashier.fragment.CashierDeviceActivationFragmentSubcomponent) AppComponentImpl.this::injectBaseFragment;
        }
    }

    private final class CashierFragmentInjectorFactory implements com.brabeto.oepay.mportal.ui.cashier.fragment.CashierFragmentInjector.Factory {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.ui.cashier.fragment.CashierSignInAuthenticationCodeFragment> create(com.brabeto.oepay.mportal.ui.cashier.fragment.CashierSignInAuthenticationCodeFragment instance) {
            Preconditions.checkNotNull(instance);
            return (com.brabeto.oepay.mportal.ui.cashier.fragment.CashierFragmentInjector) AppComponentImpl.this::injectBaseFragment;
        }
    }

    private final class CashierSelectPosFragmentSubcomponentBuilder implements com.brabeto.oepay.mportal.app.cashier.ui.CashierSelectPosFragmentSubcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.ui.cashier.fragment.CashierSelectPosFragment> create(com.brabeto.oepay.mportal.ui.cashier.fragment.CashierSelectPosFragment instance) {
            Preconditions.checkNotNull(instance);
            return (com.brabeto.oepay.mportal.app.cashier.ui.CashierSelectPosFragmentSubcomponent) AppComponentImpl.this::injectBaseFragment;
        }
    }

    private final class CashierSelectPosQrFragmentSubcomponentBuilder implements com.brabeto.oepay.mportal.app.cashier.ui.CashierSelectPosQrFragmentSubcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.ui.cashier.fragment.CashierSelectPosQrFragment> create(com.brabeto.oepay.mportal.ui.cashier.fragment.CashierSelectPosQrFragment instance) {
            Preconditions.checkNotNull(instance);
            return (com.brabeto.oepay.mportal.app.cashier.ui.CashierSelectPosQrFragmentSubcomponent) AppComponentImpl.this::injectBaseFragment;
        }
    }

    final class FcmServiceSubcomponentFactory implements FcmServiceSubcomponent.Factory {
        @Override
        public FcmServiceSubcomponent create(FirebaseCloudMessagingService instance) {
            Preconditions.checkNotNull(instance);
            // Each injection gets a new NotificationController and a new BroadcastSender over the
            // application. The status manager that they and the service receive is the shared one.
            return service -> {
                FcmServiceMembersInjector.injectSpManager(service, appPreferences2Provider.get());
                FcmServiceMembersInjector.injectNotificationController(service,
                        new NotificationController(application, appStatusManagerProvider.get(), compositeLoggerProvider.get()));
                FcmServiceMembersInjector.injectBroadcastManager(service, new BroadcastSender(application));
                FcmServiceMembersInjector.injectLogManager(service, compositeLoggerProvider.get());
                FcmServiceMembersInjector.injectAppStatusManager(service, appStatusManagerProvider.get());
            };
        }
    }

    /** The app's shell: the deep-link entrance, the partner app's linkage request, the PDF viewer page and the debug screens. */
    private void putShellInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
        // DeepLinkEntranceProviderFactory, EmptyActivityProviderFactory and
        // TestActivityProviderFactory are each constructed with this component.
        map.put(com.brabeto.oepay.mportal.ui.main.activity.DeepLinkEntranceActivity.class, (Provider) new DeepLinkEntranceProviderFactory(this));
        map.put(com.brabeto.oepay.mportal.ui.owner.activity.LinkageRequestActivity.class, (Provider) generalActivitySubcomponentFactoryProvider);
        map.put(com.brabeto.oepay.mportal.ui.owner.fragment.LinkageRequestFragment.class, (Provider) (Provider<com.brabeto.oepay.mportal.ui.owner.fragment.LinkageRequestFragmentSubcomponent.Builder>) () -> instance -> this::injectBaseFragment);
        map.put(com.brabeto.oepay.mportal.app.misc.EmptyActivity.class, (Provider) new EmptyActivityProviderFactory(this));
        map.put(com.brabeto.oepay.mportal.TestActivity.class, (Provider) new TestActivityProviderFactory(this));
        map.put(com.brabeto.oepay.mportal.ui.web.activity.WebActivity.class, (Provider) (Provider<WebActivitySubcomponent.Builder>) WebActivitySubcomponentBuilder::new);
    }

    private void putShellViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        // A new AnalyticsTracker over the application is made each time the factory asks,
        // alongside the cashier settings supplier.
        map.put(com.brabeto.oepay.mportal.cashier.activation.DeepLinkEntranceViewModel.class, (Provider) com.brabeto.oepay.mportal.cashier.activation.DeepLinkEntranceViewModelFactory.create(
                () -> new com.brabeto.oepay.mportal.analytics.AnalyticsTracker(application),
                this::getCashierSettingsRepository));
    }

    final class EmptyActivitySubcomponentBuilder implements EmptyActivitySubcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.app.misc.EmptyActivity> create(com.brabeto.oepay.mportal.app.misc.EmptyActivity instance) {
            Preconditions.checkNotNull(instance);
            // The empty screen gets only the common GeneralActivity fields.
            return AppComponentImpl.this::injectGeneralActivity;
        }
    }

    final class RegistrationAccountSetupV2SubcomponentBuilder implements RegistrationAccountSetupV2Subcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationAccountSetupActivityV2> create(com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationAccountSetupActivityV2 instance) {
            Preconditions.checkNotNull(instance);
            return new AccountSetupSubcomponentImpl();
        }
    }

    /** The account set-up screen: its pages are bound here, over the app's bindings. */
    final class AccountSetupSubcomponentImpl implements RegistrationAccountSetupV2Subcomponent {
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            // RegistrationPhoneVerificationFragment already has an app-wide entry; this copy
            // replaces it so that, inside account set-up, the page also gets the screen's
            // injector. The other four pages are added as new keys.
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>(getMapOfClassOfAndProviderOfFactoryOf());
            map.put(com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationAccountSetupIntroductionFragment.class, (Provider) new AccountSetupIntroductionProviderFactory(this));
            map.put(com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationEmailPhoneFragment.class, (Provider) new AccountSetupEmailPhoneProviderFactory(this));
            map.put(com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationPasswordFragment2.class, (Provider) new AccountSetupPasswordProviderFactory(this));
            map.put(com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationPhoneVerificationFragment.class, (Provider) new AccountSetupPhoneVerificationProviderFactory(this));
            map.put(com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationEmailVerificationFragment.class, (Provider) new AccountSetupEmailVerificationProviderFactory(this));
            return DispatchingAndroidInjector_Factory.newInstance(map, Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

        @Override
        public void inject(com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationAccountSetupActivityV2 instance) {
            injectGeneralActivity(instance);
            // The same order rule as the EDD screen: this must come after injectGeneralActivity,
            // never before it.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        }

        /** Each page: the fields every page takes, and the screen's bindings for what it hosts. */
        private void injectPage(BaseFragment fragment) {
            injectBaseFragment(fragment);
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
        }

        final class IntroductionFragmentSubcomponentBuilder implements com.brabeto.oepay.mportal.app.registration.accountsetup.ui.IntroductionFragmentSubcomponent.Builder {
            @Override
            public AndroidInjector<com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationAccountSetupIntroductionFragment> create(com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationAccountSetupIntroductionFragment instance) {
                Preconditions.checkNotNull(instance);
                // Each account set-up builder returns injectPage, cast to the page's subcomponent
                // type.
                return (com.brabeto.oepay.mportal.app.registration.accountsetup.ui.IntroductionFragmentSubcomponent) AccountSetupSubcomponentImpl.this::injectPage;
            }
        }

        final class AccountSetupEmailPhoneSubcomponentBuilder implements com.brabeto.oepay.mportal.app.registration.accountsetup.ui.AccountSetupEmailPhoneSubcomponent.Builder {
            @Override
            public AndroidInjector<com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationEmailPhoneFragment> create(com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationEmailPhoneFragment instance) {
                Preconditions.checkNotNull(instance);
                return (com.brabeto.oepay.mportal.app.registration.accountsetup.ui.AccountSetupEmailPhoneSubcomponent) AccountSetupSubcomponentImpl.this::injectPage;
            }
        }

        final class PasswordFragmentSubcomponentBuilder implements com.brabeto.oepay.mportal.app.registration.accountsetup.ui.PasswordFragmentSubcomponent.Builder {
            @Override
            public AndroidInjector<com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationPasswordFragment2> create(com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationPasswordFragment2 instance) {
                Preconditions.checkNotNull(instance);
                return (com.brabeto.oepay.mportal.app.registration.accountsetup.ui.PasswordFragmentSubcomponent) AccountSetupSubcomponentImpl.this::injectPage;
            }
        }

        final class RegistrationPhoneVerificationSubcomponentBuilder implements com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationPhoneVerificationSubcomponent.Builder {
            @Override
            public AndroidInjector<com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationPhoneVerificationFragment> create(com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationPhoneVerificationFragment instance) {
                Preconditions.checkNotNull(instance);
                return (com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationPhoneVerificationSubcomponent) AccountSetupSubcomponentImpl.this::injectPage;
            }
        }

        final class EmailVerificationFragmentSubcomponentBuilder implements com.brabeto.oepay.mportal.app.registration.accountsetup.ui.EmailVerificationFragmentSubcomponent.Builder {
            @Override
            public AndroidInjector<com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationEmailVerificationFragment> create(com.brabeto.oepay.mportal.app.registration.accountsetup.ui.RegistrationEmailVerificationFragment instance) {
                Preconditions.checkNotNull(instance);
                return (com.brabeto.oepay.mportal.app.registration.accountsetup.ui.EmailVerificationFragmentSubcomponent) AccountSetupSubcomponentImpl.this::injectPage;
            }
        }
    }

    final class TestActivitySubcomponentBuilder implements TestActivitySubcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.TestActivity> create(com.brabeto.oepay.mportal.TestActivity instance) {
            Preconditions.checkNotNull(instance);
            return new TestActivitySubcomponentImpl();
        }
    }

    /** The debug screen: the dormant account's page it shows is bound here, over the app's bindings. */
    final class TestActivitySubcomponentImpl implements TestActivitySubcomponent {
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            // Replaces the app-wide entry for the dormant-account page, within the debug screen
            // only.
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>(getMapOfClassOfAndProviderOfFactoryOf());
            map.put(DormancyReactivationFragment.class, (Provider) new MerchantLoginProviderFactory(this));
            return DispatchingAndroidInjector_Factory.newInstance(map, Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

        @Override
        public void inject(com.brabeto.oepay.mportal.TestActivity instance) {
            injectGeneralActivity(instance);
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        }

        final class DormancyReactivationFragmentSubcomponentBuilder implements com.brabeto.oepay.mportal.app.merchant.login.ui.DormancyReactivationFragmentSubcomponent.Builder {
            @Override
            public AndroidInjector<DormancyReactivationFragment> create(DormancyReactivationFragment instance) {
                Preconditions.checkNotNull(instance);
                return (com.brabeto.oepay.mportal.app.merchant.login.ui.DormancyReactivationFragmentSubcomponent) fragment -> {
                    injectBaseFragment(fragment);
                    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
                };
            }
        }
    }

    /** The PDF screen: its PDF page and the PDF viewer page are bound here, over the app's bindings. */
    final class PdfSubcomponentBuilder implements PdfSubcomponent.Builder {
        @Override
        public AndroidInjector<PdfActivity> create(PdfActivity instance) {
            Preconditions.checkNotNull(instance);
            // A new ActivitySubcomponentImpl6 per screen; it holds no state.
            return new ActivitySubcomponentImpl6();
        }
    }

    final class ActivitySubcomponentImpl6 implements PdfSubcomponent {
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            // Replaces the app-wide PdfFragment entry and adds the PDF viewer page, which the
            // app-wide map does not list.
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>(getMapOfClassOfAndProviderOfFactoryOf());
            map.put(PdfFragment.class, (Provider) new PaymentHistoryBuilderProvider(this));
            map.put(com.brabeto.oepay.mportal.feature.pdf.viewer.PdfViewerFragment.class, (Provider) new WalletBuilderProvider(this));
            return DispatchingAndroidInjector_Factory.newInstance(map, Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

        @Override
        public void inject(PdfActivity instance) {
            injectGeneralActivity(instance);
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        }

        final class PdfFragmentComponentBuilder implements com.brabeto.oepay.mportal.pdf.PdfFragmentComponent.Builder {
            @Override
            public AndroidInjector<PdfFragment> create(PdfFragment instance) {
                Preconditions.checkNotNull(instance);
                return (com.brabeto.oepay.mportal.pdf.PdfFragmentComponent) fragment -> {
                    injectBaseFragment(fragment);
                    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
                };
            }
        }

        final class PdfViewerSubcomponentBuilder implements com.brabeto.oepay.mportal.feature.pdf.viewer.PdfViewerSubcomponent.Builder {
            @Override
            public AndroidInjector<com.brabeto.oepay.mportal.feature.pdf.viewer.PdfViewerFragment> create(com.brabeto.oepay.mportal.feature.pdf.viewer.PdfViewerFragment instance) {
                Preconditions.checkNotNull(instance);
                return (com.brabeto.oepay.mportal.feature.pdf.viewer.PdfViewerSubcomponent) fragment -> {
                    injectBaseFragment(fragment);
                    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
                };
            }
        }
    }

    /** The web page screen: only the injector its pages would be handed. */
    final class WebActivitySubcomponentBuilder implements WebActivitySubcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.ui.web.activity.WebActivity> create(com.brabeto.oepay.mportal.ui.web.activity.WebActivity instance) {
            Preconditions.checkNotNull(instance);
            // The web screen gets the app-wide injector only; none of the common GeneralActivity
            // fields are set.
            return (WebActivitySubcomponent) activity -> DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
        }
    }

    /** The owner's staff list, account termination and forgotten-password pages, each through its own subcomponent. */
    private final class StaffListSubcomponentBuilder implements com.brabeto.oepay.mportal.app.owner.staff.ui.StaffListSubcomponent.Builder {
        @Override
        public AndroidInjector<StaffListFragment> create(StaffListFragment instance) {
            Preconditions.checkNotNull(instance);
            return (com.brabeto.oepay.mportal.app.owner.staff.ui.StaffListSubcomponent) AppComponentImpl.this::injectBaseFragment;
        }
    }

    private final class AccountTerminationSubcomponentBuilder implements com.brabeto.oepay.mportal.app.owner.accterm.AccountTerminationSubcomponent.Builder {
        @Override
        public AndroidInjector<AccountTerminationFragment> create(AccountTerminationFragment instance) {
            Preconditions.checkNotNull(instance);
            return (com.brabeto.oepay.mportal.app.owner.accterm.AccountTerminationSubcomponent) AppComponentImpl.this::injectBaseFragment;
        }
    }

    /** The tablet hub's home page, through its own injector (the first commit names it AutoSettlementViewModel). */
    private final class OwnerTabletHomeFragmentSubcomponentBuilder implements com.brabeto.oepay.mportal.ui.owner.fragment.home.OwnerTabletHomeFragmentSubcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.ui.owner.fragment.home.OwnerTabletHomeFragment> create(com.brabeto.oepay.mportal.ui.owner.fragment.home.OwnerTabletHomeFragment instance) {
            Preconditions.checkNotNull(instance);
            return (com.brabeto.oepay.mportal.ui.owner.fragment.home.OwnerTabletHomeFragmentSubcomponent) AppComponentImpl.this::injectBaseFragment;
        }
    }

    private final class ForgetPasswordFragmentSubcomponentBuilder implements com.brabeto.oepay.mportal.app.owner.forgetpassword.ui.ForgetPasswordFragmentSubcomponent.Builder {
        @Override
        public AndroidInjector<ForgetPasswordMobileFragment> create(ForgetPasswordMobileFragment instance) {
            Preconditions.checkNotNull(instance);
            return (com.brabeto.oepay.mportal.app.owner.forgetpassword.ui.ForgetPasswordFragmentSubcomponent) fragment -> {
                // The forgotten-password mobile page adds the date parser; the email page below
                // also gets the coroutine contexts.
                injectBaseFragment(fragment);
                DateTimeParserInjector.injectDateTimeParser(fragment, dateTimeFormatHelperProvider.get());
            };
        }
    }

    private final class VerifyEmailFragmentSubcomponentBuilder implements com.brabeto.oepay.mportal.app.owner.forgetpassword.ui.VerifyEmailFragmentSubcomponent.Builder {
        @Override
        public AndroidInjector<VerifyEmailFragment> create(VerifyEmailFragment instance) {
            Preconditions.checkNotNull(instance);
            return (com.brabeto.oepay.mportal.app.owner.forgetpassword.ui.VerifyEmailFragmentSubcomponent) fragment -> {
                injectBaseFragment(fragment);
                DateTimeParserInjector.injectDateTimeParser(fragment, dateTimeFormatHelperProvider.get());
                VerifyEmailFragmentMembersInjector.injectAppExecutors(fragment, coroutineContextsProvider.get());
            };
        }
    }

    final class DeepLinkEntranceActivitySubcomponentBuilder implements DeepLinkEntranceActivitySubcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.ui.main.activity.DeepLinkEntranceActivity> create(com.brabeto.oepay.mportal.ui.main.activity.DeepLinkEntranceActivity instance) {
            Preconditions.checkNotNull(instance);
            // Only the common GeneralActivity fields.
            return AppComponentImpl.this::injectGeneralActivity;
        }
    }

    private static final class Builder implements AndroidAppComponent.Builder {

        /**
         * Stays null until setApplication is called; build refuses to continue while it is null.
         */
        private AndroidApplication application;

        private PreferenceModule preferenceModule;

        @Override
        public AndroidAppComponent.Builder setApplication(AndroidApplication application) {
            // checkNotNull throws NullPointerException at once for a null argument, and a second
            // call replaces the first value.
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
            // checkBuilderRequirement throws IllegalStateException naming the missing class if its
            // setter was never called.
            Preconditions.checkBuilderRequirement(application, AndroidApplication.class);
            Preconditions.checkBuilderRequirement(preferenceModule, PreferenceModule.class);
            // Each build makes a new component with its own DoubleCheck instances.
            return new AppComponentImpl(application, preferenceModule);
        }
    }
    /** The merchant-details step's pages: injected as every page, with the date helper their date fields read. */
    private final class MerchantProfileSummarySubcomponentBuilder implements com.brabeto.oepay.mportal.app.registration.merchantprofile.ui.MerchantProfileSummarySubcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.app.registration.merchantprofile.ui.RegistrationMerchantProfileFragment> create(com.brabeto.oepay.mportal.app.registration.merchantprofile.ui.RegistrationMerchantProfileFragment instance) {
            Preconditions.checkNotNull(instance);
            return (com.brabeto.oepay.mportal.app.registration.merchantprofile.ui.MerchantProfileSummarySubcomponent) fragment -> {
                injectBaseFragment(fragment);
                com.brabeto.oepay.mportal.app.ui.DateTimeParserInjector.injectDateTimeParser(fragment, dateTimeFormatHelperProvider.get());
            };
        }
    }

    private final class MerchantProfileSubcomponentBuilder implements com.brabeto.oepay.mportal.app.registration.merchantprofile.ui.MerchantProfileSubcomponent.Builder {
        @Override
        public AndroidInjector<com.brabeto.oepay.mportal.app.registration.merchantprofile.ui.MerchantDetailFragment> create(com.brabeto.oepay.mportal.app.registration.merchantprofile.ui.MerchantDetailFragment instance) {
            Preconditions.checkNotNull(instance);
            return (com.brabeto.oepay.mportal.app.registration.merchantprofile.ui.MerchantProfileSubcomponent) fragment -> {
                injectBaseFragment(fragment);
                com.brabeto.oepay.mportal.app.ui.DateTimeParserInjector.injectDateTimeParser(fragment, dateTimeFormatHelperProvider.get());
            };
        }
    }
}
