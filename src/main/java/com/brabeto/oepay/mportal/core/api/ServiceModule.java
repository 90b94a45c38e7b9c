/*
 * Builds the app's API managers: each provide method creates a fresh instance and injects its
 * collaborators through setters before returning it. The shared AppConfiguration,
 * SessionWebServiceManager and AccountKeyValueStore reach most managers, and some managers depend
 * on others, so they must be built in order: the account store and event manager feed
 * SessionKeepAliveManager, which feeds AuthenticateApiManager, which MerchantApiManager needs. The
 * two factory classes in this package call provideAuthenticateApiManager and
 * provideBankFundTransferApiManager.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.manager.AuthenticateApiManager;
import com.brabeto.mpcore.manager.BankFundTransferApiManager;
import com.brabeto.mpcore.manager.CardPaymentApiManager;
import com.brabeto.mpcore.manager.ControlFlagApiManager;
import com.brabeto.mpcore.manager.MerchantApiManager;
import com.brabeto.mpcore.manager.RegistrationApiManager;
import com.brabeto.mpcore.manager.UpdateProfileApiManager;
import com.brabeto.mpcore.manager.impl.AuthenticateApiManagerImpl;
import com.brabeto.mpcore.manager.impl.BankFundTransferApiManagerImpl;
import com.brabeto.mpcore.manager.impl.CardPaymentApiManagerImpl;
import com.brabeto.mpcore.manager.impl.ControlFlagApiManagerImpl;
import com.brabeto.mpcore.manager.impl.MerchantApiManagerImpl;
import com.brabeto.mpcore.manager.impl.RegistrationApiManagerImpl;
import com.brabeto.mpcore.manager.impl.SessionKeepAliveManager;
import com.brabeto.mpcore.manager.impl.UpdateProfileApiManagerImpl;
import com.brabeto.oepay.mportal.AndroidApplication;
import com.brabeto.oepay.mportal.core.account.AccountKeyValueStore;
import com.brabeto.oepay.mportal.core.device.DeviceInfo;
import com.brabeto.oepay.mportal.core.event.ApplicationEventManagerImpl;
import com.brabeto.oepay.mportal.core.build.ProductFlavor;
import com.brabeto.oepay.mportal.core.logging.CompositeLogger;
import com.brabeto.oepay.mportal.core.packaging.PackagingManager;
import com.brabeto.oepay.mportal.core.network.SessionWebServiceManager;
import com.brabeto.oepay.mportal.preferences.AppPreferences2;

public final class ServiceModule {

    /**
     * Builds the configuration the API managers below receive; the flavor passed in decides which
     * endpoints the whole module talks to.
     */
    public AppConfiguration provideAppConfiguration(
            ProductFlavor productFlavor,
            DeviceInfo deviceManager,
            PackagingManager packagingManager,
            AppPreferences2 sharedPreferencesManager
    ) {
        return new AppConfiguration(productFlavor, deviceManager, packagingManager, sharedPreferencesManager);
    }
    public CardPaymentApiManager provideCardPaymentManager(
            AppConfiguration config,
            SessionWebServiceManager wsManager,
            AccountKeyValueStore accManager
    ) {
        // Instantiates the subtype CardPaymentApiManager2, wired through the
        // CardPaymentApiManagerImpl setters and returned as CardPaymentApiManager.
        CardPaymentApiManagerImpl impl = new CardPaymentApiManager2();
        impl.setConfiguration(config);
        impl.setWebServiceManager(wsManager);
        impl.setAccountManager(accManager);
        return impl;
    }
    public RegistrationApiManager provideRegistrationManager(
            AppConfiguration config,
            SessionWebServiceManager wsManager,
            AccountKeyValueStore accManager
    ) {
        RegistrationApiManagerImpl impl = new RegistrationApiManagerImpl();
        impl.setConfiguration(config);
        impl.setWebServiceManager(wsManager);
        impl.setAccountManager(accManager);
        return impl;
    }

    public UpdateProfileApiManager provideUpdateProfileManager(
            AppConfiguration config,
            SessionWebServiceManager wsManager,
            AccountKeyValueStore accManager
    ) {
        // Same three dependencies as the registration manager, here injected with the account
        // store before the web service manager.
        UpdateProfileApiManagerImpl impl = new UpdateProfileApiManagerImpl();
        impl.setConfiguration(config);
        impl.setAccountManager(accManager);
        impl.setWebServiceManager(wsManager);
        return impl;
    }

    /**
     * Creates a new AccountKeyValueStore from the application and logger on each call, so two
     * calls yield two separate stores.
     */
    public AccountKeyValueStore provideApiExecutor(
            AndroidApplication app, CompositeLogger logManager) {
        return new AccountKeyValueStore(app, logManager);
    }

    public AuthenticateApiManager provideAuthenticateApiManager(
            AppConfiguration config,
            SessionWebServiceManager wsManager,
            AccountKeyValueStore accManager,
            ApplicationEventManagerImpl eventManager,
            SessionKeepAliveManager sessionKeepAliveManager
    ) {
        // Besides the three shared dependencies this manager also gets the event manager and the
        // keep-alive manager, so provideSessionKeepAliveManager must run first.
        AuthenticateApiManagerImpl impl = new AuthenticateApiManagerImpl();
        impl.setConfiguration(config);
        impl.setWebServiceManager(wsManager);
        impl.setAccountManager(accManager);
        impl.setApplicationEventManager(eventManager);
        impl.setSessionKeepAliveManager(sessionKeepAliveManager);
        return impl;
    }

    public BankFundTransferApiManager provideBankFundTransferApiManager(
            AppConfiguration config,
            SessionWebServiceManager wsManager,
            AccountKeyValueStore accManager
    ) {
        // BankFundTransferApi is a subtype of BankFundTransferApiManagerImpl; only the three
        // shared dependencies are injected.
        BankFundTransferApiManagerImpl impl = new BankFundTransferApi();
        impl.setConfiguration(config);
        impl.setWebServiceManager(wsManager);
        impl.setAccountManager(accManager);
        return impl;
    }

    public MerchantApiManager provideMerchantManager(
            AppConfiguration config,
            SessionWebServiceManager wsManager,
            AccountKeyValueStore accManager,
            AuthenticateApiManager authenticateApiManager
    ) {
        // MerchantApiFacade is wired with an AuthenticateApiManager as well, so that manager has
        // to be built before this one.
        MerchantApiManagerImpl impl = new MerchantApiFacade();
        impl.setConfiguration(config);
        impl.setWebServiceManager(wsManager);
        impl.setAccountManager(accManager);
        impl.setAuthenticateApiManager(authenticateApiManager);
        return impl;
    }

    public ControlFlagApiManager provideControlFlagManager(
            AppConfiguration config,
            SessionWebServiceManager wsManager
    ) {
        // Control flag requests get no account store, only the configuration and web service
        // manager.
        ControlFlagApiManagerImpl impl = new ControlFlagApi();
        impl.setConfiguration(config);
        impl.setWebServiceManager(wsManager);
        return impl;
    }

    public SessionKeepAliveManager provideSessionKeepAliveManager(
            AccountKeyValueStore accountManager,
            ApplicationEventManagerImpl eventManager
    ) {
        // Needs the account store and event manager, and is itself an input to
        // provideAuthenticateApiManager.
        SessionKeepAliveManager manager = new SessionKeepAliveManager();
        manager.setAccountManager(accountManager);
        manager.setEventManager(eventManager);
        return manager;
    }

}
